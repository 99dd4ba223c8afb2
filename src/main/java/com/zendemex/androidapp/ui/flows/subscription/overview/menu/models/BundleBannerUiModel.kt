/*
 * Banner row states: the premium and free-shipping variants carry a title and a close-button flag,
 * while Unavailable is a shared singleton with fixed values and the close button hidden.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import com.zendemex.androidapp.presentation.model.UiModel

sealed class BundleBannerUiModel(val title: String, val isCloseBtnShown: Boolean) : UiModel {
    class PremiumUiModel(title: String, isCloseBtnShown: Boolean) : BundleBannerUiModel(title, isCloseBtnShown)
    class FreeShippingUiModel(title: String, isCloseBtnShown: Boolean) : BundleBannerUiModel(title, isCloseBtnShown)
    object Unavailable : BundleBannerUiModel("", false)
}
