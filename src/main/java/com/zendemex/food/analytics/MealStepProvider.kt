/*
 * Supplies the current MealStep on demand through a single no-argument get call.
 */
package com.zendemex.food.analytics

interface MealStepProvider {
    fun get(): MealStep
}
