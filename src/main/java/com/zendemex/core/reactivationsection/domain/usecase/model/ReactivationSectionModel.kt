/*
 * Bundles everything the reactivation section needs into one immutable value: the subscription to
 * reactivate, its discount, the result of the feature availability use case, the screen name and
 * the web view entry point.
 */
package com.zendemex.core.reactivationsection.domain.usecase.model

import com.zendemex.core.reactivationsection.domain.usecase.GetReactivationFeatureAvailabilityUseCase
import com.zendemex.domain.reactivation.domain.promo.model.ReactivationDiscount
import com.zendemex.domain.reactivation.models.SubscriptionBFF
import com.zendemex.route.ReactivationWebViewRoute

data class ReactivationSectionModel(
    val reactivationSubscription: SubscriptionBFF,
    val reactivationDiscount: ReactivationDiscount,
    val reactivationFeatureAvailability: GetReactivationFeatureAvailabilityUseCase.ReactivationFeatureAvailability,
    val screenName: String,
    val entryPoint: ReactivationWebViewRoute.ScreenEntryPoint,
)
