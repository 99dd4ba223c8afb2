/*
 * A new course either costs something, carrying unit amount, total amount and an optional servings
 * count, or is NoCharge; callers branch on the two subtypes.
 */
package com.zendemex.domain.menu.repository.model

sealed class NewCourseCharge {
    data class Charge(
        val label: String,
        val unitAmount: Int,
        val totalAmount: Int,
        private val reason: String,
        val servings: Int?
    ) : NewCourseCharge()
    
    object NoCharge : NewCourseCharge()
}
