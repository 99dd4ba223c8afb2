/*
 * Selects which snackbar the deliveries screen shows: a discount message for one category,
 * meal-choice success, donation, or None.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models

import com.zendemex.domain.discount.model.DiscountCategory

sealed class MyDeliveriesSnackbarInfo {
    data class DiscountCommunication(val category: DiscountCategory) : MyDeliveriesSnackbarInfo()
    object MealChoiceSuccess : MyDeliveriesSnackbarInfo()
    object Donate : MyDeliveriesSnackbarInfo()
    object None : MyDeliveriesSnackbarInfo()
}
