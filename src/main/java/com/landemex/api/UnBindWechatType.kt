/*
 * Captures BaseBean<String>, the same type as UpPassType and UpPhoneType.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class UnBindWechatType : TypeToken<BaseBean<String>>()
