/*
 * Captures BaseBean<List<String>> so the data field parses into a list of strings.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class CancelStoreApiTypeToken : TypeToken<BaseBean<List<String>>>()
