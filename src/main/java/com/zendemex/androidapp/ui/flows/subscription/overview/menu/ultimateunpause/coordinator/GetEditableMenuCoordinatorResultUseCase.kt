/*
 * Decides which menu screen a week should open with. It loads the week's delivery date, then asks
 * the ultimate-unpause use case whether that date is suitable. A Suitable result becomes
 * ULTIMATE_UNPAUSE, and any other result becomes MY_MENU.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.coordinator

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.delivery.status.ultimateunpause.GetUltimateUnpauseResultUseCase
import com.zendemex.domain.delivery.status.ultimateunpause.GetUltimateUnpauseResultUseCase.Result.Suitable
import io.reactivex.rxjava3.core.Observable

class GetEditableMenuCoordinatorResultUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getUltimateUnpauseResultUseCase: GetUltimateUnpauseResultUseCase,
) {
    /**
     * params.id goes in as the week id. Every date the delivery stream emits triggers a fresh
     * suitability check, so several decisions can follow one another. After an error,
     * onErrorReturn emits MY_MENU once and then completes.
     */
    fun build(params: WeekId): Observable<Type> = getDeliveryDateUseCase
        .build(GetDeliveryDateUseCase.Params(subscriptionId = params.subscriptionId, weekId = params.id))
        .flatMap { date ->
            getUltimateUnpauseResultUseCase.build(
                GetUltimateUnpauseResultUseCase.Params(previouslyPausedWeek = date, subscriptionId = params.subscriptionId),
            )
                .toObservable()
                .map { result ->
                    when (result) {
                        is Suitable -> Type.ULTIMATE_UNPAUSE
                        else -> Type.MY_MENU
                    }
                }
        }
        // Any failure falls back to the regular menu
        .onErrorReturn { Type.MY_MENU }

    enum class Type {
        MY_MENU,
        ULTIMATE_UNPAUSE,
    }
}
