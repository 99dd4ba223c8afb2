/*
 * Classifies a meal as an add-on, a course, or NONE.
 */
package com.zendemex.food.mealselection.model

enum class MealType {
    ADDON,
    COURSE,
    NONE
}
