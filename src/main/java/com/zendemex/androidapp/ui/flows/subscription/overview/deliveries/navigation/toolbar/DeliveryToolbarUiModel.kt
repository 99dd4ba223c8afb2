/*
 * Models what the delivery toolbar shows: visibility, title, subtitle, and an optional action
 * button with its label. Regular leaves the button off unless asked, and EMPTY is hidden with
 * blank text.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.navigation.toolbar

import com.zendemex.base.presentation.model.UiModel

sealed class DeliveryToolbarUiModel(
    val isVisible: Boolean,
    val title: String,
    val subTitle: String,
    val buttonTitle: String = "",
    val showSkipButton: Boolean = false,
) : UiModel {
    class Regular(isVisible: Boolean, title: String, subTitle: String, buttonTitle: String = "", showSkipButton: Boolean = false) : DeliveryToolbarUiModel(isVisible, title, subTitle, buttonTitle, showSkipButton)
    /**
     * Always passes true for showSkipButton, so this variant shows the button.
     */
    class UltimateUnpause(isVisible: Boolean, title: String, subTitle: String, buttonTitle: String) : DeliveryToolbarUiModel(isVisible, title, subTitle, buttonTitle, true)
    object EMPTY : DeliveryToolbarUiModel(false, "", "", "")
}
