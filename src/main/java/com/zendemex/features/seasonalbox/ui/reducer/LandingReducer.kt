package com.zendemex.features.seasonalbox.ui.reducer

import com.zendemex.features.seasonalbox.ui.model.LandingCommand
import com.zendemex.features.seasonalbox.ui.model.LandingCommand.Analytics
import com.zendemex.features.seasonalbox.ui.model.LandingCommand.ApplyVoucherCode
import com.zendemex.features.seasonalbox.ui.model.LandingCommand.LoadInitialData
import com.zendemex.features.seasonalbox.ui.model.LandingEvent
import com.zendemex.features.seasonalbox.ui.model.LandingEvent.Internal
import com.zendemex.features.seasonalbox.ui.model.LandingEvent.Ui
import com.zendemex.features.seasonalbox.ui.model.LandingState
import com.zendemex.support.mvi.Effect
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * The Ui and Internal class references let the base reducer send each incoming event to ui() or
 * internal() by its type.
 */
internal class LandingReducer :
    ScreenDslReducer<LandingEvent, LandingEvent.Ui, LandingEvent.Internal, LandingState, Effect, LandingCommand>(
        Ui::class, Internal::class
    ) {

    /**
     * UI events here only emit commands and never change state. Init asks for the initial data
     * load and the screen-open analytics event together, and for the voucher code the landing was
     * opened with to be applied, when it came with one.
     */
    override fun Result.ui(event: Ui) = when (event) {
        is Ui.Init -> commands {
            +LoadInitialData
            +Analytics.ScreenOpen
            if (event.voucherCode.isNotEmpty()) +ApplyVoucherCode(event.voucherCode)
        }
        is Ui.TellMeMoreClicked -> commands {
            +Analytics.TellMeMoreClicked(event.productHandle)
        }
    }

    /**
     * Success and error both replace landingModel with the model the event carries, so the screen
     * always shows whatever model the loader produced. The voucher's outcome leaves the screen as
     * it is: an applied code is kept for the checkout, and the landing has no place to show it.
     */
    override fun Result.internal(event: Internal) = when (event) {
        is Internal.InitialDataLoaded -> state { copy(landingModel = event.landingModel) }
        is Internal.LoadInitialDataError -> state { copy(landingModel = event.landingModel) }
        Internal.OnVoucherError, Internal.OnVoucherSuccess -> Unit
    }

    companion object
}
