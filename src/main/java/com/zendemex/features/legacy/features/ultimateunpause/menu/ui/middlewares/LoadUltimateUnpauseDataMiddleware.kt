/*
 * Builds the intents for the first load of the ultimate-unpause menu. It reads the delivery date
 * once, then asks whether the subscription is eligible for that date. When it is, it calls the
 * toggle-menu middleware's processIntent directly with a collapsed ToggleMenu intent and combines
 * each toggle result with the wallet-pill flag into a LoadTopViewData intent. An unsuitable result
 * yields a single Ignore intent. No error handling happens inside this stream, so a failure in any
 * step ends it with that error.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares

import com.zendemex.domain.customerwallet.usecase.ShouldShowWalletPillInUltimateUnpauseUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.IsEligibleForUltimateUnpauseUseCase
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseIntents
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class LoadUltimateUnpauseDataMiddleware(
    private val isEligibleForUltimateUnpauseUseCase: IsEligibleForUltimateUnpauseUseCase,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val toggleMenuMiddleware: UltimateUnpauseToggleMenuMiddleware,
    private val shouldShowWalletPillInUltimateUnpauseUseCase: ShouldShowWalletPillInUltimateUnpauseUseCase
) : BaseMviMiddleware<UltimateUnpauseIntents.LoadInitialData, UltimateUnpauseIntents, UltimateUnpauseState>() {

    override fun getFilterType() = UltimateUnpauseIntents.LoadInitialData::class.java

    override fun processIntent(
        intent: UltimateUnpauseIntents.LoadInitialData,
        state: UltimateUnpauseState
    ): Observable<UltimateUnpauseIntents> {
        // getDeliveryDate emits at most one value because of firstOrError, so switchMap never has
        // an earlier inner stream to cancel here.
        return getDeliveryDate(intent.subscriptionId, intent.deliveryDateId)
            .switchMap { deliveryDate ->
                getUltimateUnpauseResult(intent.subscriptionId, deliveryDate)
                    .flatMap { result ->
                        when (result) {
                            is IsEligibleForUltimateUnpauseUseCase.Result.Suitable -> {
                                // The toggle middleware's output is spliced into this stream
                                // rather than dispatched separately. For every toggle intent, the
                                // wallet use case is observed anew, and every wallet emission
                                // yields a pair of intents. For example, one toggle intent with
                                // wallet values true then false gives LoadTopViewData(true),
                                // toggle, LoadTopViewData(false), toggle.
                                toggleMenuMiddleware.processIntent(toToggleMenuIntent(intent), state)
                                    .flatMap { toggleMenuResultIntents ->
                                        shouldShowWalletPillInUltimateUnpauseUseCase.observe(
                                            ShouldShowWalletPillInUltimateUnpauseUseCase.Params(intent.subscriptionId)
                                        ).flatMap {
                                            // The list order puts the top-view data ahead of the
                                            // toggle result in each pair.
                                            Observable.fromIterable(
                                                listOf(
                                                    toLoadTopViewDataIntent(result, it),
                                                    toggleMenuResultIntents
                                                )
                                            )
                                        }
                                    }
                            }

                            // When the subscription is not eligible, neither the toggle middleware
                            // nor the wallet use case is called.
                            IsEligibleForUltimateUnpauseUseCase.Result.Unsuitable ->
                                Observable.just(UltimateUnpauseIntents.Ignore)
                        }
                    }
            }
    }

    /**
     * Only the repository's first emission is used. Later updates are ignored, and an empty stream
     * fails with NoSuchElementException instead of completing silently.
     */
    private fun getDeliveryDate(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<DeliveryDate> =
        deliveryDateRepository.getDeliveryDate(subscriptionId, deliveryDateId)
            .firstOrError()
            .toObservable()

    /**
     * The eligibility check is keyed by the id of the loaded DeliveryDate, not the raw intent id.
     * It is converted to an Observable so it can be chained in the operators above.
     */
    private fun getUltimateUnpauseResult(
        subscriptionId: String,
        deliveryDate: DeliveryDate
    ): Observable<IsEligibleForUltimateUnpauseUseCase.Result> =
        isEligibleForUltimateUnpauseUseCase.get(
            IsEligibleForUltimateUnpauseUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDate.id
            )
        ).toObservable()

    /**
     * shouldBeExpanded is false because this toggle comes from initial loading, not from the menu
     * header.
     */
    private fun toToggleMenuIntent(intent: UltimateUnpauseIntents.LoadInitialData) =
        UltimateUnpauseIntents.ToggleMenu(
            subscriptionId = intent.subscriptionId,
            deliveryDateId = intent.deliveryDateId,
            shouldBeExpanded = false
        )

    /**
     * Copies the three dates from the Suitable result unchanged and adds the wallet flag observed
     * for this subscription.
     */
    private fun toLoadTopViewDataIntent(
        result: IsEligibleForUltimateUnpauseUseCase.Result.Suitable,
        shouldShowWallet: Boolean
    ) = UltimateUnpauseIntents.LoadTopViewData(
        firstAvailableDeliveryDate = result.firstAvailableDeliveryDate,
        lastAvailableDeliveryDate = result.lastAvailableDeliveryDate,
        ultimateCutoffDate = result.ultimateCutoffDate,
        showWalletPill = shouldShowWallet
    )

    override fun getErrorHandler(throwable: Throwable) =
        UltimateUnpauseIntents.Error(throwable)
}
