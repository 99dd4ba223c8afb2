/*
 * Decides where to go after the success dialog when a RedirectToMyMenuIfRequired intent arrives.
 * It reads the entry-point flag and emits CloseDialog for the MY_MENU entry point. For any other
 * entry point it emits an OpenWeek intent built from the current state's week and subscription
 * ids.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.ui.middlewares

import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models.UltimateUnpauseEntryPoint
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models.UltimateUnpauseEntryPointFlag
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessIntents
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class RedirectToMyMenuMiddleware(
    private val ultimateUnpauseEntryPointFlag: UltimateUnpauseEntryPointFlag
) : BaseMviMiddleware<
    UltimateUnpauseSuccessIntents.RedirectToMyMenuIfRequired,
        UltimateUnpauseSuccessIntents,
        UltimateUnpauseSuccessState>() {

    override fun processIntent(
        intent: UltimateUnpauseSuccessIntents.RedirectToMyMenuIfRequired,
        state: UltimateUnpauseSuccessState
    ): Observable<UltimateUnpauseSuccessIntents> =
        ultimateUnpauseEntryPointFlag
            .observe().onErrorReturnItem(UltimateUnpauseEntryPoint.MY_MENU)
            .map {
                when (it) {
                    UltimateUnpauseEntryPoint.MY_MENU -> UltimateUnpauseSuccessIntents.CloseDialog
                    else -> UltimateUnpauseSuccessIntents.OpenWeek(
                        weekId = state.weekId,
                        subscriptionId = state.subscriptionId
                    )
                }
            }

    override fun getErrorHandler(throwable: Throwable): UltimateUnpauseSuccessIntents.Error =
        UltimateUnpauseSuccessIntents.Error(throwable)

    override fun getFilterType(): Class<UltimateUnpauseSuccessIntents.RedirectToMyMenuIfRequired> =
        UltimateUnpauseSuccessIntents.RedirectToMyMenuIfRequired::class.java
}
