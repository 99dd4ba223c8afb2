/*
 * Drives the reactivation voucher screen by turning each event into a new state plus commands,
 * leaving the actual work to whoever runs those commands. Init stores the entry point and
 * subscription id, then asks for initial data. An apply tap sets the loading flag and requests a
 * validity check for the stored subscription id. Valid and invalid voucher results are both logged
 * with their validity flag and then sent on to be applied. The apply outcome clears the loading
 * flag, and on success it also shows the web view and marks the sheet inactive.
 */
package com.zendemex.features.reactivationnativevoucher.ui

import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherCommand
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherCommand.Analytics
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherCommand.ApplyNewVoucher
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherCommand.CheckVoucherValidity
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherCommand.LoadInitialData
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent.Internal
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent.Internal.Ignore
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent.Internal.InitialDataLoaded
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent.Internal.InvalidVoucher
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent.Internal.ValidVoucher
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent.Internal.VoucherApplied
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent.Internal.VoucherNotApplied
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent.Ui
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent.Ui.Init
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent.Ui.OnApplyClick
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * The two class arguments let the base reducer route each incoming event to either ui or internal
 * by its class.
 */
class ReactivationNativeVoucherReducer :
    ScreenDslReducer<ReactivationNativeVoucherEvent, Ui, Internal, ReactivationNativeVoucherState, Unit, ReactivationNativeVoucherCommand>(
        uiEventClass = Ui::class,
        internalEventClass = Internal::class
    ) {

    /**
     * Handles events produced by command results; each branch changes state, emits commands, or
     * both.
     */
    override fun Result.internal(event: Internal) {
        when (event) {
            is InitialDataLoaded -> {
                state { copy(screenModel = event.screenModel) }
                // The entry point here is the one Init stored before it issued LoadInitialData, so
                // the OpenView event carries the screen's real origin.
                commands { +Analytics.OpenView(state.screenEntryPoint, event.screenModel.hasVoucher) }
            }

            is ValidVoucher -> commands {
                +Analytics.ApplyVoucher(state.screenEntryPoint, event.voucher, isValid = true)
                +ApplyNewVoucher(event.voucher)
            }

            is InvalidVoucher -> commands {
                +Analytics.ApplyVoucher(state.screenEntryPoint, event.voucher, isValid = false)
                +ApplyNewVoucher(event.voucher)
            }

            is VoucherApplied -> state { copy(isLoading = false, showWebView = true, isActive = false) }

            // A failed apply ends the check, so the sheet takes the next apply tap.
            is VoucherNotApplied -> state { copy(isLoading = false) }

            // Leaves both state and commands untouched.
            Ignore -> Unit
        }
    }

    /**
     * Handles user-driven events. Both branches update state before emitting commands, so the
     * commands read the fresh values.
     */
    override fun Result.ui(event: Ui) {
        when (event) {
            is Init -> {
                // These are saved first because later analytics and the validity check read them
                // back from state.
                state {
                    copy(
                        screenEntryPoint = event.screenEntryPoint,
                        subscriptionId = event.subscriptionId
                    )
                }
                commands { +LoadInitialData }
            }

            is OnApplyClick -> {
                // Drops a second tap while any load is in flight, so only one validity check runs
                // at a time; isLoading is set right after, which closes this guard until
                // VoucherApplied or VoucherNotApplied clears it.
                if (state.isLoading) return
                state { copy(isLoading = true) }
                // subscriptionId is the value Init stored; without an earlier Init it stays at the
                // state's initial value.
                commands { +CheckVoucherValidity(event.newVoucher, state.subscriptionId) }
            }
        }
    }
}
