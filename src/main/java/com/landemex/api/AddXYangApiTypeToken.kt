/*
 * Response type token for a BaseBean whose data field holds one Int.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class AddXYangApiTypeToken : TypeToken<BaseBean<Int>>()
