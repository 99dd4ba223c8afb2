/*
 * Bundles the raw meals, the raw modularity entries, the already mapped modularity add-ons and two
 * menu-level flags that MealsDomainMapper turns into Meals.
 */
package com.zendemex.androidapp.data.menu.mapper

import com.zendemex.androidapp.data.menu.datasource.model.MealRaw
import com.zendemex.androidapp.data.menu.datasource.model.ModularityRaw
import com.zendemex.domain.menu.model.Addon

data class MealsData(
    val mealsRaw: List<MealRaw>,
    val modularity: List<ModularityRaw>?,
    val modularityAddOns: List<Addon>,
    val mealsReady: Boolean,
    val mealsPreselected: Boolean
)
