/*
 * Captures BaseBean<String>, which is identical to UpPassType's captured type.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class UpPhoneType : TypeToken<BaseBean<String>>()
