/*
 * Declares an asynchronous check of whether charging at meal selection is available for a given
 * week.
 */
package com.zendemex.domain.chargeatmealselection

import com.zendemex.food.menu.api.WeekId

import io.reactivex.rxjava3.core.Single

interface ChargeAtMealSelectionFeatureChecker {

    fun isAvailableForWeek(weekId: WeekId): Single<Boolean>
}
