/*
 * Names four pricing-detail modes: the first editable week and three future-week variants.
 */
package com.zendemex.food.editableordersummary.domain.model

enum class PricingDetailsMode {
    FirstEditableWeek,

    FutureWeekWithDiscount,

    FutureWeekWithoutDiscount,

    FutureWeekWithDisclaimerOnly
}
