/*
 * Groups search results into three separate FoodMain lists: drugs, foods and recipes.
 */
package com.landemex.api

data class MainSearchBean(
    val drugs: List<FoodMain>,
    val foods: List<FoodMain>,
    val recipes: List<FoodMain>
)
