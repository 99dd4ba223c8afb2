/*
 * On back press, fetches the menu for the state's subscription and week and compares its addons
 * with the addons in the state's calculation model. A difference yields
 * ShowBackConfirmationDialog, and equality closes the screen. Only the first menu emission is
 * used.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.menu.GetMenuUseCase

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

class BackButtonPressedMiddleware(
    private val getMenuUseCase: GetMenuUseCase
) : BaseMiddleware<AddonsIntents.OnBackButtonPressed, AddonsIntents, AddonsState>() {

    override fun processIntent(
        intent: AddonsIntents.OnBackButtonPressed,
        state: AddonsState
    ): Observable<AddonsIntents> {
        // firstOrError takes one menu; an empty stream fails with NoSuchElementException and is
        // handled like any other error below.
        return getMenuUseCase.build(
            GetMenuUseCase.Params(
                subscriptionId = state.subscriptionId,
                weekDate = state.week
            )
        ).firstOrError().toObservable()
            .map { menuModel ->
                if (menuModel.extras.addons != state.calculationModel.addons) {
                    // if model changed
                    AddonsIntents.ShowBackConfirmationDialog
                } else {
                    AddonsIntents.CloseMegaAddonsScreen
                }
            }
            .doOnError {
                // The error is logged before onErrorReturnItem replaces it with
                // CloseMegaAddonsScreen, so a failed lookup closes the screen and the stream does
                // not error.
                Timber.e(it)
            }.onErrorReturnItem(AddonsIntents.CloseMegaAddonsScreen)
    }

    override fun getErrorHandler(throwable: Throwable): AddonsIntents = AddonsIntents.Error(throwable)

    override fun getFilterType(): Class<AddonsIntents.OnBackButtonPressed> = AddonsIntents.OnBackButtonPressed::class.java
}
