/*
 * Pairs a menu's courses with a flag for meal readiness.
 */
package com.zendemex.androidapp.domain.menu.bff.model

data class Meals(
    val courses: List<Course>,
    val mealsReady: Boolean
)
