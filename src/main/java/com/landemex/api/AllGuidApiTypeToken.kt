/*
 * Captures BaseBean<ArrayList<GuidBigListBean>>, so the data parses as a concrete ArrayList, not a
 * list interface.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class AllGuidApiTypeToken : TypeToken<BaseBean<ArrayList<GuidBigListBean>>>()
