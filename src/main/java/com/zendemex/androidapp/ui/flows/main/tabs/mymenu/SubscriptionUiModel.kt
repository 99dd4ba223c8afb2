/*
 * Holds the display text and flags for one subscription row, which SubscriptionUiModelMapper fills
 * from a Subscription and from the list that subscription belongs to.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.mymenu

import com.zendemex.base.presentation.model.UiModel

internal data class SubscriptionUiModel constructor(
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
