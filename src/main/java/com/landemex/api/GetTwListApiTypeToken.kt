/*
 * Response type token whose data field parses as a List of TwListBean.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class GetTwListApiTypeToken : TypeToken<BaseBean<List<TwListBean>>>()
