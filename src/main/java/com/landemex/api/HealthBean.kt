/*
 * Bundles a HealthVo list with four nullable string fields.
 */
package com.landemex.api

data class HealthBean(
    val healthVos: MutableList<HealthVo>,
    val renqun: String?,
    val changjianbing: String?,
    val manbing: String?,
    val tizhi: String?
)
