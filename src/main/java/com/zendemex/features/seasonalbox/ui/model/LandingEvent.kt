package com.zendemex.features.seasonalbox.ui.model

internal sealed class LandingEvent {
    sealed class Ui : LandingEvent() {
        /**
         * Carries the voucher code the landing was opened with; empty when it came with none.
         */
        data class Init(val voucherCode: String) : Ui()

        data class TellMeMoreClicked(val productHandle: String) : Ui()
    }

    internal sealed class Internal : LandingEvent() {
        /**
         * Holds only the Success variant, so this event can never carry a Loading or Error model.
         */
        data class InitialDataLoaded(val landingModel: LandingModel.Success) : Internal()
        object OnVoucherSuccess : Internal()
        object OnVoucherError : Internal()

        /**
         * Error counterpart of InitialDataLoaded.
         */
        data class LoadInitialDataError(val landingModel: LandingModel.Error) : Internal()
    }
}
