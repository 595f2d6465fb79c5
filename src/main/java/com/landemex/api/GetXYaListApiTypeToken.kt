/*
 * Response type token whose data field parses as a List of XYaListBean.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class GetXYaListApiTypeToken : TypeToken<BaseBean<List<XYaListBean>>>()
