/*
 * Generic response type token whose data field is read as a plain String.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class ApiDefaultTypeToken : TypeToken<BaseBean<String>>()
