/*
 * Response type token whose data field parses into a single HealthInfoBean.
 */
package com.landemex.api

import com.drake.net.reflect.TypeToken

class HealthDetailTypeToken : TypeToken<BaseBean<HealthInfoBean>>()
