package com.landemex.utils

/**
 * Addresses of the food and recipe detail pages; callers append "userId=..&id=..".
 */
object Tool {
    //食材详情
    const val shiCaiDetail = "https://h5.food-app.example/food/index.html?"

    //菜品详情
    const val caiDetail = "http://203.0.113.1/#/pages_shopping/recipe-detail/recipe-detail?"

    //食谱详情
    const val shiPuDetail = "http://203.0.113.1/#/pages_shopping/recipe-detail/recipe-detail?"

    fun getShiCaiDetail(): String = shiCaiDetail

    fun getShiPuDetail(): String = shiPuDetail
}
