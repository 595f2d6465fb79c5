/*
 * Data is typed List<BzDetailBean>?, so callers must handle a null list.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class DisInfoApiTypeToken : TypeToken<BaseBean<List<BzDetailBean>?>>()
