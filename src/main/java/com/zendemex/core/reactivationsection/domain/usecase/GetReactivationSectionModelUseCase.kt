/*
 * Builds the reactivation section model by watching the discount stream for one subscription. For
 * every discount emitted, it fetches feature availability once and merges both with the caller's
 * screen data. The discount comes from an Observable while availability is a Single, so
 * availability is requested again on each discount emission. The subscription in Params supplies
 * the id, plan id and SKU that key the discount lookup.
 */
package com.zendemex.core.reactivationsection.domain.usecase

import com.zendemex.core.reactivationsection.domain.usecase.model.ReactivationSectionModel
import com.zendemex.domain.reactivation.domain.usecases.GetReactivationDiscountUseCase
import com.zendemex.domain.reactivation.models.SubscriptionBFF
import com.zendemex.route.ReactivationWebViewRoute
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetReactivationSectionModelUseCase(
    private val getReactivationDiscountUseCase: GetReactivationDiscountUseCase,
    private val getReactivationFeatureAvailabilityUseCase: GetReactivationFeatureAvailabilityUseCase
) : ObservableUseCase<GetReactivationSectionModelUseCase.Params, ReactivationSectionModel> {

    /**
     * An error from either the discount stream or the availability Single terminates the returned
     * Observable, since no fallback is applied.
     */
    override fun observe(params: Params): Observable<ReactivationSectionModel> {
        // switchMap disposes a pending availability lookup when a newer discount arrives, so no
        // model is built from a superseded discount after that point.
        return getReactivationDiscountUseCase
            .observe(
                GetReactivationDiscountUseCase.Params(
                    subscriptionId = params.subscriptionBff.id,
                    planId = params.subscriptionBff.customerPlanId,
                    sku = params.subscriptionBff.product.sku
                )
            )
            .switchMap { reactivationDiscount ->
                getReactivationFeatureAvailabilityUseCase.get(Unit)
                    .toObservable()
                    .map { featureAvailability ->
                        ReactivationSectionModel(
                            reactivationSubscription = params.subscriptionBff,
                            reactivationDiscount = reactivationDiscount,
                            reactivationFeatureAvailability = featureAvailability,
                            screenName = params.screenName,
                            entryPoint = params.entryPoint
                        )
                    }
            }
    }

    /**
     * screenName and entryPoint are copied unchanged into every emitted model.
     */
    data class Params(
        val subscriptionBff: SubscriptionBFF,
        val screenName: String,
        val entryPoint: ReactivationWebViewRoute.ScreenEntryPoint
    )
}
