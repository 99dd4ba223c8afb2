/*
 * Declares a check of whether calories are visible, given a subscription preset that may be null.
 */
package com.zendemex.food.recipeinfo.api.domain.provider

interface CaloriesVisibilityProvider {

    fun isVisible(subscriptionPreset: String?): Boolean
}
