/*
 * Same captured type as SportApiType: BaseBean<List<SportBean>> kept past erasure.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class SportSearchApiType : TypeToken<BaseBean<List<SportBean>>>()
