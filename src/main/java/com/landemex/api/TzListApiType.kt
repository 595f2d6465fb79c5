/*
 * Captures BaseBean<ArrayList<TzBean>>, naming the concrete ArrayList as the container.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class TzListApiType : TypeToken<BaseBean<ArrayList<TzBean>>>()
