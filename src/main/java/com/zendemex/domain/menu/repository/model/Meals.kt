/*
 * Groups a menu's courses with readiness and preselection flags.
 */
package com.zendemex.domain.menu.repository.model

data class Meals(
            val courses: List<Course>,
            val mealsReady: Boolean,
            val mealsPreselected: Boolean
)
