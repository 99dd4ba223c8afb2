/*
 * Handles a menu-header load by reading the delivery date once and checking ultimate-unpause
 * eligibility for it. A suitable result becomes HideOrShowMenuHeader carrying the intent's own
 * shouldBeExpanded flag, and an unsuitable one becomes Ignore. Unlike the initial-data middleware,
 * errors are caught inside this stream.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.IsEligibleForUltimateUnpauseUseCase
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseIntents
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class LoadUltimateUnpauseHeaderMenuMiddleware(
    private val isEligibleForUltimateUnpauseUseCase: IsEligibleForUltimateUnpauseUseCase,
    private val deliveryDateRepository: DeliveryDateRepository
) : BaseMviMiddleware<UltimateUnpauseIntents.LoadMenuHeaderData, UltimateUnpauseIntents, UltimateUnpauseState>() {

    override fun getFilterType() = UltimateUnpauseIntents.LoadMenuHeaderData::class.java

    override fun processIntent(
        intent: UltimateUnpauseIntents.LoadMenuHeaderData,
        state: UltimateUnpauseState
    ): Observable<UltimateUnpauseIntents> {
        // The trailing onErrorReturn catches a failure from any step, including firstOrError on an
        // empty delivery-date stream. The stream then ends with one Error intent instead of the
        // error.
        return getDeliveryDate(intent.subscriptionId, intent.deliveryDateId)
            .flatMap { deliveryDate ->
                getUltimateUnpauseResult(
                    intent.subscriptionId,
                    deliveryDate
                )
            }
            .map { result ->
                when (result) {
                    is IsEligibleForUltimateUnpauseUseCase.Result.Suitable ->
                        UltimateUnpauseIntents.HideOrShowMenuHeader(intent.shouldBeExpanded)

                    // An ineligible subscription leaves the header untouched by emitting Ignore,
                    // whatever shouldBeExpanded asked for.
                    IsEligibleForUltimateUnpauseUseCase.Result.Unsuitable ->
                        UltimateUnpauseIntents.Ignore
                }
            }.onErrorReturn { throwable -> UltimateUnpauseIntents.Error(throwable) }
    }

    /**
     * Takes only the first delivery date the repository emits. An empty repository stream becomes
     * an error, which onErrorReturn then turns into an Error intent.
     */
    private fun getDeliveryDate(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<DeliveryDate> =
        deliveryDateRepository.getDeliveryDate(subscriptionId, deliveryDateId)
            .firstOrError()
            .toObservable()

    /**
     * The eligibility query uses the loaded DeliveryDate's id, so it runs only after the date
     * lookup has succeeded.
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

    override fun getErrorHandler(throwable: Throwable) =
        UltimateUnpauseIntents.Error(throwable)
}
