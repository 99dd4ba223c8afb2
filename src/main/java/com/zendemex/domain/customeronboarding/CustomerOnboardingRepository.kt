/*
 * Declares the onboarding data contract as RxJava streams: a per-customer profile, per-delivery
 * property flags that can be set and read, and a list of completed tasks. It also takes on the
 * async logout behaviour it extends.
 */
package com.zendemex.domain.customeronboarding

import com.zendemex.androidapp.data.customeronboarding.model.CompletedTask
import com.zendemex.domain.customeronboarding.model.CustomerOnboardingProfile
import com.zendemex.domain.customeronboarding.model.ProfileProperty
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface CustomerOnboardingRepository : LogoutBehaviour.Async {

    /**
     * forceFetch defaults to false, so callers that omit it get the non-forced read.
     */
    fun getOnboardingProfile(
        customerId: String,
        forceFetch: Boolean = false
    ): Observable<CustomerOnboardingProfile>

    /**
     * Marks one of the four ProfileProperty flags for the given customer and delivery.
     */
    fun setProfilePropertyDone(
        customerId: String,
        deliveryId: String,
        property: ProfileProperty
    ): Completable

    /**
     * Reads the same flag that setProfilePropertyDone writes, keyed by customer, delivery and
     * property.
     */
    fun isProfilePropertyDone(
        customerId: String,
        deliveryId: String,
        property: ProfileProperty
    ): Observable<Boolean>

    fun getCompletedTasks(): Observable<List<CompletedTask>>

    fun containsCompletedTask(completedTask: CompletedTask): Observable<Boolean>

    /**
     * The returned Single carries a CompletedTask value.
     */
    fun updateCompletedTask(completedTask: CompletedTask): Single<CompletedTask>
}
