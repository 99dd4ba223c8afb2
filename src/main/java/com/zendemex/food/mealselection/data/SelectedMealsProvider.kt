/*
 * Asynchronously fetches the selected meals of one subscription and week as a Single.
 */
package com.zendemex.food.mealselection.data

import com.zendemex.food.mealselection.model.SelectedMeal

import io.reactivex.rxjava3.core.Single

interface SelectedMealsProvider {
    fun get(subscriptionId: String, weekId: String): Single<List<SelectedMeal>>
}
