/*
 * Declares the reactive contract for reading one subscription and changing it: dedicated patches
 * for date and skip, plan and menu, coupon and delivery interval, plus a general DTO patch,
 * one-off changes, product options, cancellation, feedback and reactivation. It also takes on the
 * asynchronous logout contract it extends.
 */
package com.zendemex.androidapp.domain.repository

import com.zendemex.androidapp.data.subscription.datasource.model.CancellationResponse
import com.zendemex.androidapp.data.subscription.datasource.model.OneOffChangeApplied
import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.data.subscription.datasource.model.SubscriptionPatchRequestDto
import com.zendemex.androidapp.platform.model.CollectionOfItems
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

interface SubscriptionRepository : LogoutBehaviour.Async {
    /**
     * Unlike every other member, this returns a plain String synchronously rather than a reactive
     * type.
     */
    fun getActiveSubscriptionId(): String

    /**
     * An Observable may emit more than once, so callers wanting a single value take the first, as
     * GetDeliveryWindowInfoUseCase does with firstOrError; forceSync defaults to false.
     */
    fun getSubscription(id: String, forceSync: Boolean = false): Observable<Subscription>
    /**
     * Month, year, skip action and delivery interval all travel as strings here.
     */
    fun patchSubscription(subscriptionId: String, month: String, year: String, skipAction: String, deliveryInterval: String): Single<Subscription>
    fun patchSubscriptionMenuPreference(subscriptionId: String, planId: String, recipeId: String): Single<Subscription>
    fun patchSubscriptionProduct(subscriptionId: String, planId: String, recipeId: String): Single<Subscription>
    fun patchSubscriptionProductAndMenuPreference(subscriptionId: String, planId: String, deliverySlotId: String, dbId: String): Single<Subscription>
    fun patchSubscriptionCouponCode(subscriptionId: String, couponCode: String): Single<Subscription>
    /**
     * dbId is a nullable Int here, whereas patchSubscriptionProductAndMenuPreference takes it as a
     * String.
     */
    fun patchSubscriptionDeliveryInterval(subscriptionId: String, dbId: Int?): Single<Subscription>
    fun patchSubscriptionV2(patch: SubscriptionPatchRequestDto): Single<Subscription>
    /**
     * Returns the raw retrofit Response, so callers see the HTTP status and body themselves
     * instead of only a parsed model.
     */
    fun applyOneOffChanges(subscriptionId: String, skipAction: String, planId: String, recipeId: String, deliveryInterval: String): Single<Response<OneOffChangeApplied>>
    fun getProductOptions(subscriptionId: String, isUpgrade: Int?): Single<CollectionOfItems<ProductOptions>>
    fun cancelSubscription(subscriptionId: String, message: String): Single<CancellationResponse>
    fun sendFeedback(subscriptionId: String, feedback: String): Completable
    /**
     * The base URL is supplied by the caller rather than taken from configuration.
     */
    fun reactivateSubscription(subscriptionId: String, baseUrl: String): Single<Subscription>
}
