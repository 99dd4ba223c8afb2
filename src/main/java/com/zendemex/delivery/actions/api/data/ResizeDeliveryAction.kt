/*
 * Contract for changing a week's box size by people and meals.
 */
package com.zendemex.delivery.actions.api.data

import io.reactivex.rxjava3.core.Single

interface ResizeDeliveryAction {

    fun resize(weekId: String, numberOfPeople: Int, numberOfMeals: Int): Single<String>
}
