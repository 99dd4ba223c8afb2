package com.zendemex.features.legacy.ui.flows.main.settings

sealed class WalletAppNavigationEntryPointUiModel {
    class Valid(
        val reminder: Boolean,
        val badge: String,
        val quantityBenefits: String,
        val cta: String,
    ) : WalletAppNavigationEntryPointUiModel()

    object EMPTY : WalletAppNavigationEntryPointUiModel()
}
