/*
 * Handles the initial-load intent. It reads the first delivery date for the subscription and week,
 * then checks ultimate-unpause suitability for that date. An unsuitable date yields Ignore. A
 * suitable one yields LoadTopViewData with the first available delivery date, followed by whatever
 * the toggle-menu middleware emits for a ToggleMenu built from the result. getErrorHandler wraps a
 * failure as an Error intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.middlewares

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseIntents.LoadInitialData
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.ultimateunpause.GetUltimateUnpauseResultUseCase
import com.zendemex.domain.delivery.status.ultimateunpause.GetUltimateUnpauseResultUseCase.Result.Suitable
import com.zendemex.domain.delivery.status.ultimateunpause.GetUltimateUnpauseResultUseCase.Result.Unsuitable
import io.reactivex.rxjava3.core.Observable

class LoadUltimateUnpauseDataMiddleware(
    private val getUltimateUnpauseResultUseCase: GetUltimateUnpauseResultUseCase,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val toggleMenuMiddleware: UltimateUnpauseToggleMenuMiddleware,
) : BaseMiddleware<LoadInitialData, UltimateUnpauseIntents, UltimateUnpauseState>() {

    override fun getFilterType(): Class<LoadInitialData> = LoadInitialData::class.java

    override fun getErrorHandler(throwable: Throwable): UltimateUnpauseIntents.Error = UltimateUnpauseIntents.Error(throwable)

    override fun processIntent(intent: LoadInitialData, state: UltimateUnpauseState): Observable<UltimateUnpauseIntents> =
        getDeliveryDate(intent.subscriptionId, intent.deliveryDateId).flatMap { date ->
            getUltimateUnpauseResult(intent.subscriptionId, date).flatMap { result ->
                when (result) {
                    // Unsuitable is matched by equality, while Suitable is matched by type because
                    // its fields are read below.
                    Unsuitable -> Observable.just(UltimateUnpauseIntents.Ignore)
                    is Suitable -> mutableListOf<UltimateUnpauseIntents>(
                        UltimateUnpauseIntents.LoadTopViewData(result.firstAvailableDeliveryDate),
                    ).let { intents ->
                        val shouldBeExpanded = result.showRecipes
                        // ToggleMenu is handed straight to the toggle middleware along with the
                        // current state, not emitted as an intent. showRecipes decides the
                        // expansion, and shouldDisplayToggle is false.
                        toggleMenuMiddleware.processIntent(
                            UltimateUnpauseIntents.ToggleMenu(
                                subscriptionId = intent.subscriptionId,
                                deliveryDateId = intent.deliveryDateId,
                                shouldShowRecipes = shouldBeExpanded,
                                shouldDisplayToggle = false,
                            ),
                            state,
                        ).flatMap {
                            // Each toggle emission is appended to the same list, and the whole
                            // list is replayed. If the toggle emits A and then B, the output is
                            // LoadTopViewData, A, then LoadTopViewData, A, B.
                            intents.add(it)
                            Observable.fromIterable(intents)
                        }
                    }
                }
            }
        }

    private fun getUltimateUnpauseResult(subscriptionId: String, date: DeliveryDate) =
        getUltimateUnpauseResultUseCase.build(
            GetUltimateUnpauseResultUseCase.Params(subscriptionId, date),
        ).toObservable()

    /**
     * firstOrError takes only the first date, so later changes in the repository do not re-run the
     * load. A repository stream that completes empty fails with NoSuchElementException.
     */
    private fun getDeliveryDate(subscriptionId: String, deliveryDateId: String): Observable<DeliveryDate> =
        deliveryDateRepository.getDeliveryDate(subscriptionId, deliveryDateId).firstOrError().toObservable()
}
