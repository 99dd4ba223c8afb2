/*
 * Closed set of three singleton snackbar states, so a when over them needs no else branch.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models

sealed class MyDeliveriesSnackbarInfo {

    object None : MyDeliveriesSnackbarInfo()
    object Donate : MyDeliveriesSnackbarInfo()
    object MealChoiceSuccess : MyDeliveriesSnackbarInfo()
}
