/*
 * Captures BaseBean<ArrayList<LearnBean>> at runtime, naming the concrete ArrayList rather than
 * List.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class LearnTabApiType : TypeToken<BaseBean<ArrayList<LearnBean>>>()
