/*
 * Keeps BaseBean<CodeBean> available at runtime despite generic erasure.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class SendSmsApiType : TypeToken<BaseBean<CodeBean>>()
