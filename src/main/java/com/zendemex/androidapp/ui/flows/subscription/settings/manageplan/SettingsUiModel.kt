package com.zendemex.androidapp.ui.flows.subscription.settings.manageplan

/**
 * boxType is a constructor property, so the value passed in is kept on
 * the model.
 */
class SettingsUiModel(
    val boxType: String,
    val servingAmount: String,
    val disableServingAmount: Boolean,
    val menuPrefEnabled: Boolean,
    val menuPreference: String,
    val shippingAddress: String,
    val footerText: String,
    val voucherText: String,
    val deliveryWindow: String,
    val showCancelButton: Boolean,
    val isEditingEnabled: Boolean
)
