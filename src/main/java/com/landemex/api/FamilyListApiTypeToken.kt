/*
 * Response type token whose data field parses as a List of FamilyBean.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class FamilyListApiTypeToken : TypeToken<BaseBean<List<FamilyBean>>>()
