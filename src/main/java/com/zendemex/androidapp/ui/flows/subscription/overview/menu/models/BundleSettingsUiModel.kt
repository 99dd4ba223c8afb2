/*
 * Settings row model with a title and description, split into premium and free-shipping subclasses
 * that add no fields of their own.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import com.zendemex.androidapp.presentation.model.UiModel

sealed class BundleSettingsUiModel(val title: String, val description: String) : UiModel {
    class PremiumUiModel(title: String, description: String) : BundleSettingsUiModel(title, description)
    class FreeShippingUiModel(title: String, description: String) : BundleSettingsUiModel(title, description)
}
