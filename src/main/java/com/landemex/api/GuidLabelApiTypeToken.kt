/*
 * Captures BaseBean<ArrayList<String>>, so the data field parses as a concrete ArrayList of
 * strings.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class GuidLabelApiTypeToken : TypeToken<BaseBean<ArrayList<String>>>()
