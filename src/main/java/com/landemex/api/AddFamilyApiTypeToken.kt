/*
 * Captures BaseBean<List<String>> as a full runtime type, so responses deserialize despite generic
 * erasure.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class AddFamilyApiTypeToken : TypeToken<BaseBean<List<String>>>()
