/*
 * Bundles the raw meals, optional modularity entries, already-mapped modularity add-ons and menu
 * flags that MealsDomainMapper needs to build courses.
 */
package com.zendemex.data.menu.mapper

import com.zendemex.data.menu.datasource.model.MealRaw
import com.zendemex.data.menu.datasource.model.ModularityRaw
import com.zendemex.domain.menu.model.Addon

data class MealsData(
    val mealsRaw: List<MealRaw>,
    val modularity: List<ModularityRaw>?,
    val modularityAddOns: List<Addon>,
    val mealsReady: Boolean,
    val mealsPreselected: Boolean
)
