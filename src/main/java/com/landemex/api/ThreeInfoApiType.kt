/*
 * Captures BaseBean<List<SportInfoBean>>, a list of the element SportDetailType returns alone.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class ThreeInfoApiType : TypeToken<BaseBean<List<SportInfoBean>>>()
