/*
 * Builds the delivery header by merging three separate streams (banner, toolbar info and actions)
 * into one DeliveryHeaderInfo, which re-emits whenever any of them emits. All three streams are
 * keyed by the same subscription and delivery date ids from Params. Banner and actions failures
 * fall back to placeholder values. Only a toolbar failure reaches the subscriber as an error.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.usecase

import android.annotation.SuppressLint
import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase.GetDeliveryBannerUseCase
import com.zendemex.androidapp.ui.flows.deliveryheader.model.DeliveryActionsInfo
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.header.DeliveryToolbarInfo
import com.zendemex.domain.delivery.header.state.GetDeliveryToolbarInfoUseCase

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

class GetDeliveryHeaderInfoUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryBannerUseCase: GetDeliveryBannerUseCase,
    private val getDeliveryToolbarInfoUseCase: GetDeliveryToolbarInfoUseCase,
    private val getDeliveryDateDiscountCategoryUseCase: GetDeliveryDateDiscountCategoryUseCase,
    private val getDeliveryActionsUseCase: GetDeliveryActionsUseCase
) {
    /**
     * combineLatest emits nothing until each of the three sources has produced at least one value.
     * After that, every new value from any source yields a header built with the latest values of
     * the other two.
     */
    fun build(params: Params): Observable<DeliveryHeaderInfo> = Observable.combineLatest(
        getDeliveryBanner(params),
        getDeliveryToolbarInfo(params),
        getDeliveryActions(params)
    ) { banner, toolbarInfo, actions ->
        DeliveryHeaderInfo(banner, toolbarInfo, actions)
    }

    /**
     * Errors are replaced by DeliveryBanner.None without logging, so a failing banner hides the
     * banner instead of breaking the header.
     */
    private fun getDeliveryBanner(params: Params): Observable<DeliveryBanner> = getDeliveryBannerUseCase.build(
        GetDeliveryBannerUseCase.Params(
            subscriptionId = params.subscriptionId,
            deliveryDateId = params.deliveryDateId
        )
    )
        .onErrorResumeNext { Observable.just(DeliveryBanner.None) }

    @SuppressLint("CheckResult")
    private fun getDeliveryToolbarInfo(params: Params): Observable<DeliveryToolbarInfo> {
        // The delivery date and its discount category are paired. distinctUntilChanged drops a
        // pair equal to the previous one, so the toolbar use case is not rebuilt for repeated
        // values. flatMap keeps earlier inner toolbar streams subscribed when a new pair arrives.
        return Observable.combineLatest(
            getDeliveryDateUseCase.build(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.deliveryDateId
                )
            ),
            getDeliveryDateDiscountCategoryUseCase.build(
                GetDeliveryDateDiscountCategoryUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.deliveryDateId
                )
            ),
            pair()
        ).distinctUntilChanged()
            .flatMap { (deliveryDate, deliveryDateDiscountCategory) ->
                getDeliveryToolbarInfoUseCase.build(
                    GetDeliveryToolbarInfoUseCase.Params(
                        subscriptionId = params.subscriptionId,
                        deliveryDate = deliveryDate,
                        deliveryDateDiscountCategory = deliveryDateDiscountCategory
                    )
                )
            }.doOnError {
                // The error is only logged here and not recovered, so it still ends the stream
                // returned by build.
                Timber.tag(TAG)
                    .e(it, "Failed to load Delivery Toolbar Info")
            }
    }

    private fun getDeliveryActions(params: Params): Observable<DeliveryActionsInfo> = getDeliveryActionsUseCase.build(
        GetDeliveryActionsUseCase.Params(
            subscriptionId = params.subscriptionId,
            deliveryDateId = params.deliveryDateId
        )
    ).doOnError {
        // Logging happens before onErrorResumeNext swaps the error for NoActions, so the failure
        // shows in the logs while the header keeps rendering.
        Timber.tag(TAG)
            .e(it, "Failed to load Delivery Actions")
    }.onErrorResumeNext { Observable.just(DeliveryActionsInfo.NoActions) }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )

    companion object {
        /**
         * Tag shared by both error logs in this class.
         */
        private const val TAG = "GetDeliveryHeaderInfoUC"
    }
}
