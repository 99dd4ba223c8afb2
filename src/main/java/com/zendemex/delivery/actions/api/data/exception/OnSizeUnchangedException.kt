/*
 * Internal Throwable whose message names the week and the requested people and meal counts, which
 * match the current delivery.
 */
package com.zendemex.delivery.actions.api.data.exception

internal class OnSizeUnchangedException(weekId: String, numberOfPeople: Int, numberOfMeals: Int) : Throwable(
    message = "Failed to change box size for " +
        "$weekId. Number of people ($numberOfPeople) " +
        "or meals ($numberOfMeals) is the same as the current delivery"
)
