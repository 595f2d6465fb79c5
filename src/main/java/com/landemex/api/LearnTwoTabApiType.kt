/*
 * Captures BaseBean<List<LearnBean>>, which has the same element type as LearnTabApiType but uses
 * List.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class LearnTwoTabApiType : TypeToken<BaseBean<List<LearnBean>>>()
