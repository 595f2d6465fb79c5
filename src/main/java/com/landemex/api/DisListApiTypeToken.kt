/*
 * Response type token whose data field parses into one DisListBean object.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class DisListApiTypeToken : TypeToken<BaseBean<DisListBean>>()
