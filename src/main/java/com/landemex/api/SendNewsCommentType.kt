/*
 * Captures BaseBean<PlBean>, a single object, as a runtime type.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class SendNewsCommentType : TypeToken<BaseBean<PlBean>>()
