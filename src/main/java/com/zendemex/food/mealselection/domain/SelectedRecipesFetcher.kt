/*
 * Streams a week's selected meals for one subscription as an Observable.
 */
package com.zendemex.food.mealselection.domain

import com.zendemex.food.mealselection.model.SelectedMeal
import io.reactivex.rxjava3.core.Observable

interface SelectedRecipesFetcher {
    fun getSelectedMeals(weekId: String, subscriptionId: String): Observable<List<SelectedMeal>>
}
