package com.landemex.api

import java.io.Serializable

/**
 * Serializable; every field is a String or Int, so instances serialize without extra work.
 */
data class CookBean constructor(
    /**烹饪方式*/
    val cookMethod: String,
    /**创建时间*/
    val crtTime: String,
    /**是否删除*/
    val deleted: Int,
    /**适应疾病*/
    val dietaryIds: String,
    /**食材材料*/
    val foodMaterial: String,
    /**功效*/
    val function: String,
    val id: String,
    /**标题*/
    val name: String,
    /**图片*/
    val picture: String,
    val status: Int,
    /**更新时间*/
    val updTime: String
):Serializable
