/*
 * Carries everything the subscription settings screen needs from one load, built by
 * GetSubscriptionSettingsInfoUseCase.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.manageplan

import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment.CancelButtonExperiment
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.subscription.repository.model.Preset
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.repository.model.Subscription

data class SettingsInfo(
    val subscription: Subscription,
    val cancelExperiment: CancelButtonExperiment.Variation,
    val productOptions: ProductOptions?,
    val preset: Preset,
    val nextDeliveryFormatted: String,
    val deliveryOption: DeliveryOptionInfo
)
