/*
 * Sealed set of commands for the seasonal box landing: apply a voucher code, load initial data, or
 * send analytics for screen open and tell-me-more clicks.
 */
package com.zendemex.features.seasonalbox.ui.model

internal sealed class LandingCommand {
    /**
     * Hand-written equals and hashCode compare by voucher code alone, so two commands with the
     * same code are equal.
     */
    class ApplyVoucherCode(val voucherCode: String) : LandingCommand() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApplyVoucherCode) return false
            return voucherCode == other.voucherCode
        }

        override fun hashCode(): Int = voucherCode.hashCode()

        override fun toString(): String = "ApplyVoucherCode(voucherCode=$voucherCode)"
    }

    object LoadInitialData : LandingCommand()

    sealed class Analytics : LandingCommand() {
        object ScreenOpen : Analytics()
        data class TellMeMoreClicked(val productFamilyHandle: String) : Analytics()
    }
}
