/*
 * Pairs the raw meals with a ready flag so the meals mapper takes both as one argument.
 */
package com.zendemex.androidapp.domain.menu.bff.mapper.bfftomenu

import com.zendemex.androidapp.data.bff.datasource.model.MealRaw

data class MealsData(
    val mealsRaw: List<MealRaw>,
    val mealsReady: Boolean
)
