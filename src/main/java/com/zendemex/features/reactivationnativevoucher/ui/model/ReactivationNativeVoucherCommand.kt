/*
 * Defines the closed set of commands for the reactivation voucher screen: load initial data, apply
 * a voucher, check a voucher against a subscription id, or record one of two analytics actions.
 */
package com.zendemex.features.reactivationnativevoucher.ui.model

sealed class ReactivationNativeVoucherCommand {

    data object LoadInitialData : ReactivationNativeVoucherCommand()

    data class ApplyNewVoucher(val voucher: String) : ReactivationNativeVoucherCommand()

    data class CheckVoucherValidity(val voucher: String, val subscriptionId: String) : ReactivationNativeVoucherCommand()

    /**
     * Each subclass passes its own public screenName into this private base value.
     */
    sealed class Analytics(private val screenName: String) : ReactivationNativeVoucherCommand() {
        data class OpenView(
            val screenName: String,
            val hasVoucher: Boolean
        ) : Analytics(screenName)

        data class ApplyVoucher(
            val screenName: String,
            val voucher: String,
            val isValid: Boolean
        ) : Analytics(screenName)
    }
}
