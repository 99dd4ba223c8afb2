/*
 * Manage-week row model holding a title; its only subclass is the free-shipping variant.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import com.zendemex.androidapp.presentation.model.UiModel

sealed class BundleManageWeekUiModel(val title: String) : UiModel {
    class FreeShippingUiModel(title: String) : BundleManageWeekUiModel(title)
}
