/*
 * Loads the active subscription, then checks the CRM discount feature for its subscription and
 * customer ids, and fetches the discount campaign only when that check is true. The flatMaps chain
 * the steps, so each one waits for the previous result. The campaign itself is discarded and the
 * Single emits Unit.
 */
package com.zendemex.domain.discount.communication.crm

import com.zendemex.domain.subscription.GetCurrentActiveSubscriptionUseCase
import com.zendemex.domain.voucher.repository.DiscountCommunicationRepository
import io.reactivex.rxjava3.core.Single

/**
 * Fetches the discount campaign for the active subscription when the CRM discount feature is enabled
 */
class CrmDiscountFetchDataUseCase(
    private val activeSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val isCrmDiscountFeatureEnabledUseCase: IsCrmDiscountFeatureEnabledUseCase,
    private val discountCommunicationRepository: DiscountCommunicationRepository
) {

    fun build(params: Unit): Single<Unit> {
        return activeSubscriptionUseCase.build(Unit).flatMap { subscription ->

            val customer = subscription.customer
            val subscriptionId = subscription.id
            val customerId = customer.id
            val couponCode = subscription.couponCode

            isCrmDiscountFeatureEnabledUseCase.get(
                IsCrmDiscountFeatureEnabledUseCase.Params(
                    subscriptionId, customerId
                )
            ).map { FeatureEnabledResult(customerId, subscriptionId, couponCode, it) }
        }.flatMap {
            // When the feature is off, Unit is emitted without calling the repository. When it is
            // on, map { } discards the fetched campaign and emits Unit.
            if (it.featureEnabled) {
                discountCommunicationRepository.getDiscountCampaign(it.subscriptionId, it.customerId,
                    it.voucherCode).map { }
            } else Single.just(Unit)
        }
    }

    /**
     * Carries the ids and the feature flag from the first flatMap into the second; the
     * subscription's couponCode travels here as voucherCode.
     */
    private data class FeatureEnabledResult(val customerId: String, val subscriptionId: String,
        val voucherCode: String, val featureEnabled: Boolean)
}
