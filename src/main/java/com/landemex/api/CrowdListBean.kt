package com.landemex.api

/**
 * Both disease lists may be null, so callers must check before iterating.
 */
data class CrowdListBean constructor(
    /**头像*/
    val avatar: String,
    /**慢性病*/
    val chronicDisease: List<ChronicDisease>?,
    val id: String,
    /**昵称*/
    val nickname: String,
    /**正常病*/
    val normalDisease: List<ChronicDisease>?,
    /**健康档案id*/
    val phyId: String,
    /**性别*/
    val sex: Int,
    /**特殊人群id*/
    val specialType: Int,
    /**特殊人群名称*/
    val specialTypeName: String
)
