/*
 * A course charge, either none or a labelled charge with unit and total amounts, a reason and
 * optional servings.
 */
package com.zendemex.androidapp.domain.menu.bff.model

sealed class NewCourseCharge {
    object NoCharge : NewCourseCharge()
    data class Charge(
        val label: String,
        val unitAmount: Int,
        val totalAmount: Int,
        val reason: String,
        val servings: Int?
    ) : NewCourseCharge()
}
