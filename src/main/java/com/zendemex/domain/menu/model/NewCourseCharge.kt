/*
 * Represents either no charge for a new course, or a charge with amounts, a reason and optional
 * servings.
 */
package com.zendemex.domain.menu.model

sealed class NewCourseCharge {

    object NoCharge : NewCourseCharge()

    data class Charge(
        private val label: String,
        val unitAmount: Int,
        val totalAmount: Int,
        val reason: String,
        val servings: Int?,
    ) : NewCourseCharge()
}
