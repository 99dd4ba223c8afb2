/*
 * Works out which dialog to show when a delivery is unskipped, returning SEAMLESS or NONE. build
 * first needs a product handle and a delivery option handle. It then needs the seamless
 * rescheduling feature toggle to be on. Next, IsEligibleForSeamlessReschedulingUseCase must emit
 * true. Last, the seamless reschedule experiment must give a variant other than CONTROL. Each step
 * runs only after the one before succeeds, and in the toggle-on branch any error along the chain
 * becomes NONE.
 */
package com.zendemex.androidapp.domain.delivery

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.delivery.model.UnskipDeliveryDialogState
import com.zendemex.androidapp.domain.delivery.reschedule.IsEligibleForSeamlessReschedulingUseCase
import com.zendemex.androidapp.experiment.optimizely.OptimizelySeamlessDeliveryRescheduleExperiment
import com.zendemex.androidapp.util.getDeliveryOptionHandle
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class GetRescheduleDrawerInfoUseCase(
    private val isEligibleForSeamlessReschedulingUseCase: IsEligibleForSeamlessReschedulingUseCase,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) {
    fun build(params: Params): Single<UnskipDeliveryDialogState> {
        val deliveryDate = params.deliveryDate
        val subscription = params.subscription

        // A missing product or delivery option handle returns NONE at once, before any toggle,
        // eligibility or experiment lookup.
        val deliveryProductHandle = deliveryDate.product?.handle
            ?: return Single.just(UnskipDeliveryDialogState.NONE)
        val deliveryOptionHandle = deliveryDate.getDeliveryOptionHandle(subscription)
            ?: return Single.just(UnskipDeliveryDialogState.NONE)
        // The toggle key is read from the current configuration on every build call, not cached in
        // this class.
        val seamlessReschedulingToggle = configurationRepository.configuration.features.seamlessRescheduling

        return when {
            // Errors from the eligibility check or from loading the experiment variant are turned
            // into NONE here, so callers of this branch get a dialog state rather than an error.
            universalToggle.isFeatureEnabled(seamlessReschedulingToggle) -> getStateForSeamlessRescheduling(
                deliveryDate = deliveryDate,
                productHandle = deliveryProductHandle,
                shipmentAddress = subscription,
                deliveryOptionHandle = deliveryOptionHandle
            ).onErrorReturn { UnskipDeliveryDialogState.NONE }
            else -> Single.just(UnskipDeliveryDialogState.NONE)
                .onErrorReturn { UnskipDeliveryDialogState.NONE }
        }
    }

    private fun getStateForSeamlessRescheduling(
        deliveryDate: DeliveryDateRaw,
        productHandle: String,
        shipmentAddress: Subscription,
        deliveryOptionHandle: String
    ): Single<UnskipDeliveryDialogState> {
        // The postcode comes from the subscription's shipping address, and the delivery option
        // handle is the one resolved in build.
        val eligibilityParams = IsEligibleForSeamlessReschedulingUseCase.Params(
            deliveryDateId = deliveryDate.id,
            productHandle = productHandle,
            postcode = shipmentAddress.shippingAddress.postcode,
            selectedDeliveryOptionHandle = deliveryOptionHandle
        )
        // The experiment variant is loaded only when eligibility emits true; false leads straight
        // to NONE.
        return isEligibleForSeamlessReschedulingUseCase.build(eligibilityParams)
            .flatMap {
                when (it) {
                    true -> getDialogStateForExperimentVariation()
                    false -> Single.just(UnskipDeliveryDialogState.NONE)
                }
            }
    }

    /**
     * Maps the allocation flag to a dialog state: true gives SEAMLESS, false gives NONE.
     */
    private fun getDialogStateForExperimentVariation(): Single<UnskipDeliveryDialogState> =
        allocateToSeamlessRescheduling().map {
            if (it) UnskipDeliveryDialogState.SEAMLESS
            else UnskipDeliveryDialogState.NONE
        }

    // Every variation other than CONTROL counts as allocated to seamless rescheduling
    private fun allocateToSeamlessRescheduling(): Single<Boolean> =
        universalToggle.loadCurrentVariant(OptimizelySeamlessDeliveryRescheduleExperiment::class)
            .map { variation -> variation != OptimizelySeamlessDeliveryRescheduleExperiment.Variation.CONTROL }

    /**
     * Both fields are internal, so code outside this module can build Params but cannot read them
     * back.
     */
    class Params(internal val deliveryDate: DeliveryDateRaw, internal val subscription: Subscription)
}
