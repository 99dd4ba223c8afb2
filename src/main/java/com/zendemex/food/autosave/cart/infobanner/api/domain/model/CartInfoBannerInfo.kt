/*
 * Closed set of banner states: none, a minimum meal count, or a cut-off date in two variants;
 * being sealed, a when over it can be exhaustive.
 */
package com.zendemex.food.autosave.cart.infobanner.api.domain.model

sealed class CartInfoBannerInfo {

    data object None : CartInfoBannerInfo()

    data class AddMinimumMeal(val minimumMealRequired: Int) : CartInfoBannerInfo()

    data class CutOffDateSaved(val cutOffDate: String) : CartInfoBannerInfo()

    data class CutOffDateNormal(val cutOffDate: String) : CartInfoBannerInfo()
}
