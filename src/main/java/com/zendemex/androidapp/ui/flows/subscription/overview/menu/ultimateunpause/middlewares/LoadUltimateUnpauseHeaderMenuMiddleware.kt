/*
 * Handles the menu-header intent. It repeats the initial load's lookup: first delivery date, then
 * suitability for that date. An unsuitable date yields Ignore. A suitable one yields
 * HideOrShowMenuHeader, which passes the variation flag through and hides the header whenever the
 * menu is expanded. Failures anywhere in the chain become an Error intent inside this stream.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.middlewares

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseIntents.LoadMenuHeaderData
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.ultimateunpause.GetUltimateUnpauseResultUseCase
import com.zendemex.domain.delivery.status.ultimateunpause.GetUltimateUnpauseResultUseCase.Result.Suitable
import com.zendemex.domain.delivery.status.ultimateunpause.GetUltimateUnpauseResultUseCase.Result.Unsuitable
import io.reactivex.rxjava3.core.Observable

class LoadUltimateUnpauseHeaderMenuMiddleware(
    private val getUltimateUnpauseResultUseCase: GetUltimateUnpauseResultUseCase,
    private val deliveryDateRepository: DeliveryDateRepository,
) : BaseMiddleware<LoadMenuHeaderData, UltimateUnpauseIntents, UltimateUnpauseState>() {

    override fun getFilterType(): Class<LoadMenuHeaderData> = LoadMenuHeaderData::class.java

    override fun getErrorHandler(throwable: Throwable): UltimateUnpauseIntents.Error = UltimateUnpauseIntents.Error(throwable)

    override fun processIntent(
        intent: LoadMenuHeaderData,
        state: UltimateUnpauseState,
    ): Observable<UltimateUnpauseIntents> =
        getDeliveryDate(intent.subscriptionId, intent.deliveryDateId)
            .flatMap { date ->
                getUltimateUnpauseResult(intent.subscriptionId, date)
            }.map { result ->
                when (result) {
                    // For example, a Suitable result with shouldBeExpanded true gives shouldHide
                    // true, so the header is hidden. With shouldBeExpanded false, shouldHide is
                    // false and the header is shown.
                    Unsuitable -> UltimateUnpauseIntents.Ignore
                    is Suitable -> UltimateUnpauseIntents.HideOrShowMenuHeader(
                        isVariationOne = intent.isVariationOne,
                        shouldHide = intent.shouldBeExpanded,
                    )
                }
            }
            .onErrorReturn { e -> UltimateUnpauseIntents.Error(e) }

    private fun getDeliveryDate(subscriptionId: String, deliveryDateId: String): Observable<DeliveryDate> =
        deliveryDateRepository.getDeliveryDate(subscriptionId, deliveryDateId).firstOrError().toObservable()

    /**
     * Params is built with positional arguments here, which relies on its constructor taking the
     * subscription id before the date.
     */
    private fun getUltimateUnpauseResult(subscriptionId: String, date: DeliveryDate) =
        getUltimateUnpauseResultUseCase.build(
            GetUltimateUnpauseResultUseCase.Params(subscriptionId, date),
        ).toObservable()
}
