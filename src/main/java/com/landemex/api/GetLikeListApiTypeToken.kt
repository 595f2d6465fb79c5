/*
 * Data is typed List<LikeListBean>?, so callers must handle a null list.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class GetLikeListApiTypeToken : TypeToken<BaseBean<List<LikeListBean>?>>()
