/*
 * Works out, as a stream of booleans, whether Amazon Prime free shipping applies to one week. A
 * feature flag gates everything. When the flag is on, the week's subscription is loaded and its
 * wallet benefits for the week id are observed. Each offer is then reduced to yes or no by the
 * applicable flag of that week's delivery unit tied to the Prime promise with a shipping benefit.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.core.customerwallet.api.domain.AmazonPrimeFreeShippingFeatureFlagState
import com.zendemex.core.customerwallet.api.domain.usecase.IsAmazonFreeShippingEnabledForWeekUseCase
import com.zendemex.domain.customerwallet.model.BenefitSource.AMAZON_PRIME
import com.zendemex.domain.customerwallet.model.OfferDistribution
import com.zendemex.domain.customerwallet.model.Promise
import com.zendemex.domain.customerwallet.model.Unit
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletBenefitsUseCase.OfferDistributionResult
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletBenefitsUseCase.Params
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Observable

class DefaultIsAmazonFreeShippingEnabledForWeekUseCase(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getCustomerWalletBenefitsUseCase: GetCustomerWalletBenefitsUseCase,
    private val amazonPrimeFreeShippingFeatureFlagState: AmazonPrimeFreeShippingFeatureFlagState
) : IsAmazonFreeShippingEnabledForWeekUseCase {

    override fun observe(params: WeekId): Observable<Boolean> {
        // The flag is read once, when observe is called, not on subscription; a later flag change
        // does not alter a stream already returned.
        return if (amazonPrimeFreeShippingFeatureFlagState.isEnabled()) {
            isAmazonFreeShippingEnabledFor(params)
        } else {
            Observable.just(false)
        }
    }

    private fun isAmazonFreeShippingEnabledFor(weekId: WeekId): Observable<Boolean> {
        // switchMap drops the benefits stream of an earlier subscription value once a new one
        // arrives, and distinctUntilChanged keeps repeated equal answers, such as false after
        // false, from reaching subscribers.
        return getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(weekId.subscriptionId, false))
            .switchMap { subscription ->
                getCustomerWalletBenefitsUseCase.observe(Params(subscription, weekId.id))
            }
            .map { offerDistributionResult ->
                when (offerDistributionResult) {
                    is OfferDistributionResult.Offer -> checkEligibilityForPrimeShipping(
                        offerDistributionResult,
                        weekId.id
                    )
                    is OfferDistributionResult.None -> false
                }
            }.distinctUntilChanged()
    }

    private fun checkEligibilityForPrimeShipping(
        offer: OfferDistributionResult.Offer,
        weekId: String
    ): Boolean {
        // Both lookups must succeed, and even then the unit decides: a Prime promise P with a
        // shipping benefit plus a unit for this week with promiseId P and applicable false still
        // yields false.
        val amazonPrimePromise = validatePromise(offer.offerDistribution) ?: return false
        val weekPromiseUnit = findUnitWithShippingBenefitAndFor(
            offerDistribution = offer.offerDistribution,
            weekId,
            amazonPrimePromise.id
        ) ?: return false

        return weekPromiseUnit.applicable
    }

    private fun validatePromise(offerDistribution: OfferDistribution): Promise? {
        // Only the first AMAZON_PRIME promise is checked; if none of its units has a shipping
        // benefit the result is null, even when a later Prime promise has one.
        return offerDistribution.promises
            .find { it.source == AMAZON_PRIME }
            ?.takeIf { promise ->
                promise.units.any {
                    it.benefits.any { benefit ->
                        benefit.applicableTo == SHIPPING
                    }
                }
            }
    }

    private fun findUnitWithShippingBenefitAndFor(
        offerDistribution: OfferDistribution,
        weekId: String,
        amazonPrimePromise: String
    ): Unit? {
        val weeks = offerDistribution.deliveries.find {
            it.id == weekId
        } ?: return null

        // A null units list gives null just like no match; the first unit matching both the
        // promise id and a shipping benefit wins.
        return weeks.units?.find { unit ->
            unit.promiseId == amazonPrimePromise && unit.benefits.any { it.applicableTo == SHIPPING }
        }
    }

    private companion object {
        private const val SHIPPING = "shipping"
    }
}
