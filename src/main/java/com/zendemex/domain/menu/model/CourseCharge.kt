/*
 * Models whether a course adds a cost; a charge carries per-unit and total amounts alongside base
 * amounts.
 */
package com.zendemex.domain.menu.model

sealed class CourseCharge {
    data object NoCharge : CourseCharge()

    data class Charge(
        private val label: String,
        val unitAmount: Int,
        val totalAmount: Int,
        val baseUnitAmount: Int,
        val baseTotalAmount: Int,
        val reason: String,
        val servings: Int?
    ) : CourseCharge()
}
