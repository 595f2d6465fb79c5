/*
 * Captures BaseBean<String> as a runtime type despite generic erasure.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class UpPassType : TypeToken<BaseBean<String>>()
