/*
 * Response type token whose data field parses into a single HealthBean.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class HealthRecordApiTypeToken : TypeToken<BaseBean<HealthBean>>()
