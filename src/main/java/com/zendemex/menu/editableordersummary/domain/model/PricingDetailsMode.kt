/*
 * Four distinct pricing-detail cases; BasketInfo carries exactly one of them.
 */
package com.zendemex.menu.editableordersummary.domain.model

enum class PricingDetailsMode {
    FirstEditableWeek,
    FutureWeekWithDiscount,
    FutureWeekWithoutDiscount,
    None,
}
