/*
 * Response type token whose data field parses as a List of XzTypeBean.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class GetXZhiApiTypeToken : TypeToken<BaseBean<List<XzTypeBean>>>()
