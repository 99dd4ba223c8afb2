/*
 * Handles the see-available-slots click by storing MY_MENU as the ultimate-unpause entry point
 * through the use case and, once that write completes, emitting the analytics intent for the
 * click.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares

import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models.UltimateUnpauseEntryPoint
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.usecases.SetUltimateUnpauseEntryPointUseCase
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseIntents
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class ClickUltimateUnpauseSeeAvailableSlotsMiddleware(
    private val setEntryPointUseCase: SetUltimateUnpauseEntryPointUseCase
) : BaseMviMiddleware<UltimateUnpauseIntents.OnSeeAvailableSlotsClick, UltimateUnpauseIntents, UltimateUnpauseState>() {

    override fun getFilterType() = UltimateUnpauseIntents.OnSeeAvailableSlotsClick::class.java

    public override fun processIntent(
        intent: UltimateUnpauseIntents.OnSeeAvailableSlotsClick,
        state: UltimateUnpauseState
    ): Observable<UltimateUnpauseIntents> =
        setEntryPointUseCase.execute(UltimateUnpauseEntryPoint.MY_MENU)
            .andThen(
                Observable.just(
                    UltimateUnpauseIntents.Analytics.LogClickAvailableSlots
                )
            )

    override fun getErrorHandler(throwable: Throwable) =
        UltimateUnpauseIntents.Error(throwable)
}
