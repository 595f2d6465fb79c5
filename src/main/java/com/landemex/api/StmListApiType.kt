/*
 * Captures BaseBean<List<StmListBean>> as a runtime type through the TypeToken subclass.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class StmListApiType : TypeToken<BaseBean<List<StmListBean>>>()
