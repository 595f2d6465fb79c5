/*
 * Captures BaseBean<ArrayList<AllLabelBean>>, so the data field parses as a concrete ArrayList.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class AllLabelApiTypeToken : TypeToken<BaseBean<ArrayList<AllLabelBean>>>()
