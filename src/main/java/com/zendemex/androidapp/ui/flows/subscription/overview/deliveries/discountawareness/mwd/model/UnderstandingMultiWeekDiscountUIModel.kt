/*
 * Groups a title, a Description with its two price spans, button text, per-week discount models
 * from MultiWeekDiscountUnderstandingView and a delivered-box count into one immutable value.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.model

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.customview.MultiWeekDiscountUnderstandingView

data class UnderstandingMultiWeekDiscountUIModel(
    val title: String,
    val description: Description,
    val buttonText: String,
    val weekDiscounts: List<MultiWeekDiscountUnderstandingView.MultiWeekDiscountUIModel>,
    val amountOfDeliveredBoxes: Int
)
