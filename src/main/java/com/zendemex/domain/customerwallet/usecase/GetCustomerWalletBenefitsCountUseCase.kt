/*
 * Counts the wallet benefits for the current active subscription as a live stream. The
 * subscription is fetched once. Its first editable delivery date then drives two counts that are
 * summed: at most one for the free addon-for-life benefit, and one per promise in the offer
 * distribution for that delivery date.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletBenefitsUseCase.OfferDistributionResult
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletBenefitsUseCase.Params
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.just

class GetCustomerWalletBenefitsCountUseCase(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val getCustomerWalletBenefitsUseCase: GetCustomerWalletBenefitsUseCase,
    private val getFreeAddonForLifeBenefitInfoUseCase: GetFreeAddonForLifeBenefitInfoUseCase,
    private val rcsFeatureFlagProvider: FeatureFlagProvider
) : ObservableUseCase<Unit, Int> {

    override fun observe(params: Unit): Observable<Int> =
        getCurrentActiveSubscriptionUseCase.get(params)
            .flatMapObservable { subscription ->
                getFirstEditableDeliveryDateUseCase.observe(subscription.id)
                    .flatMap { deliveryDate ->
                        Observable.combineLatest(
                            getFreeAddonForLifeCount(subscription.id),
                            getOfferDistributionCount(deliveryDate.id, subscription)
                        ) { freeProgramCount, offersCount ->
                            freeProgramCount + offersCount
                        }
                    }
                    .onErrorReturn { 0 }
            }

    private fun getFreeAddonForLifeCount(subscriptionId: String): Observable<Int> =
        getFreeAddonForLifeBenefitInfoUseCase.observe(
            GetFreeAddonForLifeBenefitInfoUseCase.Params(subscriptionId, false, false)
        )
            .flatMap {
                // Yields 0 for EMPTY info and 0 while the named feature flag is enabled; only
                // non-empty info with the flag off counts as 1. The flag is read again on every
                // emitted info.
                when {
                    it == WalletBenefitInfo.EMPTY -> just(0)
                    rcsFeatureFlagProvider.isEnabled(FF_CUSTOMER_WALLET_FREE_X_FOR_LIFE) -> just(0)
                    else -> just(1)
                }
            }

    private fun getOfferDistributionCount(
        deliveryDateId: String,
        subscription: Subscription
    ): Observable<Int> =
        getCustomerWalletBenefitsUseCase.observe(Params(subscription, deliveryDateId))
            .switchMap { offerDistributionResult ->
                when (offerDistributionResult) {
                    is OfferDistributionResult.Offer -> just(offerDistributionResult.offerDistribution.promises.size)
                    is OfferDistributionResult.None -> just(0)
                }
            }

    private companion object {
        private const val FF_CUSTOMER_WALLET_FREE_X_FOR_LIFE = "customerWalletFreeXForLife"
    }
}
