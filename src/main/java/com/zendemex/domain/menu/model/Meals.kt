package com.zendemex.domain.menu.model

/**
 * Courses are kept in the given order, and each course carries its own selection flag.
 */
data class Meals(
    val courses: List<Course>, // todo model mealList differently
    val mealsReady: Boolean, // todo remove?
    val mealsPreselected: Boolean // todo remove?
)
