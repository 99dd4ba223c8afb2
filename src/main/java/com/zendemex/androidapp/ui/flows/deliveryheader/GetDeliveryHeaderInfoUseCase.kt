/*
 * Produces a live stream of delivery header state for one subscription and delivery date by
 * combining banner, toolbar and action sources built from the same Params. Every source logs its
 * errors, but only the banner and action sources recover with defaults.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.deliveryheader.actions.DeliveryActionsInfo
import com.zendemex.androidapp.domain.deliveryheader.actions.GetDeliveryActionsUseCase
import com.zendemex.androidapp.domain.deliveryheader.banner.GetHolidayBannerUseCase
import com.zendemex.androidapp.domain.deliveryheader.banner.HolidayBanner
import com.zendemex.androidapp.domain.deliveryheader.state.GetDeliveryDateDiscountCategoryUseCase
import com.zendemex.androidapp.domain.deliveryheader.state.GetDeliveryToolbarInfoUseCase
import com.zendemex.rx.extensions.pair
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class GetDeliveryHeaderInfoUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getHolidayBannerUseCase: GetHolidayBannerUseCase,
    private val getDeliveryToolbarInfoUseCase: GetDeliveryToolbarInfoUseCase,
    private val getDeliveryDateDiscountCategoryUseCase: GetDeliveryDateDiscountCategoryUseCase,
    private val getDeliveryActionsUseCase: GetDeliveryActionsUseCase
) {

    /**
     * combineLatest emits nothing until each source has emitted once, then emits a new header on
     * any later emission; the constructor reference takes values in banner, toolbar, actions
     * order.
     */
    fun build(params: Params): Observable<DeliveryHeaderInfo> = Observable.combineLatest(
        getHolidayBanner(params),
        getDeliveryToolbarInfo(params),
        getDeliveryActions(params),
        ::DeliveryHeaderInfo
    )

    private fun getHolidayBanner(params: Params) = getHolidayBannerUseCase.build(
        GetHolidayBannerUseCase.Params(params.subscriptionId, params.deliveryDateId)
    ).doOnError {
        // Logged before the error is swapped for HolidayBanner.Hidden, so a banner failure hides
        // the banner instead of failing the header.
        Timber.tag("GetDeliveryHeaderInfoUC").e(it, "Failed to load Holiday Banner Info")
    }.onErrorResumeNext { Observable.just(HolidayBanner.Hidden) }

    /**
     * distinctUntilChanged skips a date and category pair equal to the previous one, so unchanged
     * input does not rebuild the toolbar; firstOrError keeps the first toolbar value per pair and
     * fails if none arrives.
     */
    private fun getDeliveryToolbarInfo(params: Params) = Observable.combineLatest(
        getDeliveryDateUseCase.build(
            GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId)
        ),
        getDeliveryDateDiscountCategoryUseCase.build(
            GetDeliveryDateDiscountCategoryUseCase.Params(params.subscriptionId, params.deliveryDateId)
        ),
        pair()
    ).distinctUntilChanged().flatMapSingle { (rawData, category) ->
        getDeliveryToolbarInfoUseCase.build(
            GetDeliveryToolbarInfoUseCase.Params(params.subscriptionId, rawData, category)
        ).firstOrError()
    }.doOnError {
        // No fallback follows, so this error reaches build and ends the whole header stream.
        Timber.tag("GetDeliveryHeaderInfoUC").e(it, "Failed to load Delivery Toolbar Info")
    }

    private fun getDeliveryActions(params: Params) = getDeliveryActionsUseCase.build(
        GetDeliveryActionsUseCase.Params(
            params.subscriptionId,
            params.deliveryDateId
        )
    ).doOnError {
        // The error becomes NoActions, keeping the header alive without actions.
        Timber.tag("GetDeliveryHeaderInfoUC").e(it, "Failed to load Delivery Actions")
    }.onErrorResumeNext { Observable.just(DeliveryActionsInfo.NoActions) }

    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
