/*
 * Response type token whose data field parses into one CrowdListBean object.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class CrowdListApiTypeToken : TypeToken<BaseBean<CrowdListBean>>()
