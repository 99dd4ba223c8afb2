/*
 * Holds the display-ready data for one subscription row: texts already resolved for display, plus
 * flags that decide row taps, the reactivate button, text colouring and seasonal handling.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.mymenu

import com.zendemex.base.presentation.model.UiModel

data class SubscriptionUiModel(
    val id: String,
    val boxName: String,
    val productDescription: String,
    val deliveryInformation: String,
    val reactivateButtonText: String,
    val productTypeFamilyHandle: String,
    val isSeasonal: Boolean,
    val isReactivateButtonEnabled: Boolean,
    val isActiveSubscription: Boolean,
    val isCellEnabled: Boolean,
    val isEnabled: Boolean
) : UiModel
