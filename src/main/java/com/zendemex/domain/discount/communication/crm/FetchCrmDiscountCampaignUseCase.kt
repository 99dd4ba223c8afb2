/*
 * Fetches the CRM discount campaign for the current active subscription when the feature is
 * enabled for it, completing without emitting the campaign. The subscription supplies customer id,
 * subscription id and coupon code, which travel with the feature-check result in a private holder
 * so the last step can call the repository. An error from the subscription lookup, the feature
 * check or the repository fetch ends the Completable with that error.
 */
package com.zendemex.domain.discount.communication.crm

import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.domain.voucher.repository.DiscountCommunicationRepository
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class FetchCrmDiscountCampaignUseCase(
    private val activeSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val isCrmDiscountFeatureEnabledUseCase: IsCrmDiscountFeatureEnabledUseCase,
    private val discountCommunicationRepository: DiscountCommunicationRepository
) : CompletableUseCase<Unit> {

    /**
     * Runs the subscription lookup, then the feature check, in that order, since the check needs
     * ids taken from the subscription.
     */
    override fun execute(params: Unit): Completable =
        activeSubscriptionUseCase.get(Unit)
            .flatMap { subscription ->
                val customerId = subscription.customer.id
                val subscriptionId = subscription.id
                val voucherCode = subscription.couponCode

                // The flag is mapped into FeatureEnabledResult because flatMapCompletable sees
                // only this value, not the subscription.
                isCrmDiscountFeatureEnabledUseCase.get(
                    params = IsCrmDiscountFeatureEnabledUseCase.Params(
                        subscriptionId = subscriptionId,
                        customerId = customerId
                    )
                )
                    .map { featureEnabled ->
                        FeatureEnabledResult(
                            customerId = customerId,
                            subscriptionId = subscriptionId,
                            voucherCode = voucherCode,
                            featureEnabled = featureEnabled
                        )
                    }
            }
            .flatMapCompletable { result ->
                if (result.featureEnabled) {
                    // ignoreElement drops the fetched campaign; only the call's success or failure
                    // reaches the caller.
                    discountCommunicationRepository.getDiscountCampaign(
                        result.subscriptionId,
                        result.customerId,
                        result.voucherCode
                    ).ignoreElement()
                } else {
                    // With the feature disabled the repository is not called and the use case
                    // completes at once.
                    Completable.complete()
                }
            }

    private data class FeatureEnabledResult(
        val customerId: String,
        val subscriptionId: String,
        val voucherCode: String,
        val featureEnabled: Boolean
    )
}
