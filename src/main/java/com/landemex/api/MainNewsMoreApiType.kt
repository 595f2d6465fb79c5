/*
 * Same captured type as MainNewsApiType: BaseBean<ArrayList<MainNewsBean>> kept past erasure.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class MainNewsMoreApiType : TypeToken<BaseBean<ArrayList<MainNewsBean>>>()
