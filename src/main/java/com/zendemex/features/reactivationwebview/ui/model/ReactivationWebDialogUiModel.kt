/*
 * Holds the success dialog's texts and where to navigate on confirm. MyMenu carries the single
 * subscription id picked by the mapper.
 */
package com.zendemex.features.reactivationwebview.ui.model

import com.zendemex.base.presentation.model.UiModel

data class ReactivationWebDialogUiModel(
    val title: String,
    val message: String,
    val confirm: String,
    val nextScreen: NextScreen
) : UiModel {

    sealed class NextScreen {

        object SubscriptionList : NextScreen()

        object Settings : NextScreen()

        data class MyMenu(val subscriptionId: String) : NextScreen()
    }
}
