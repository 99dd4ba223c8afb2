/*
 * Passes each call straight to CustomerOnboardingApi and returns its RxJava Single or Completable
 * unchanged, with no caching, mapping or retry. The profile is always sent and received whole for
 * one customer id.
 */
package com.zendemex.androidapp.data.customeronboarding.datasource

import com.zendemex.data.customeronboarding.model.CompletedTaskRaw
import com.zendemex.androidapp.data.customeronboarding.model.CustomerOnboardingProfileRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RemoteCustomerOnboardingDataSource(
    private val api: CustomerOnboardingApi,
) {
    fun fetchCompletedTasks(): Single<List<CompletedTaskRaw>> =
        api.fetchCompletedTasks()

    /**
     * Forwards to the api's create call and emits the task the api returns.
     */
    fun updateCompletedTask(completedTask: CompletedTaskRaw): Single<CompletedTaskRaw> =
        api.createCompletedTasks(completedTask)

    fun fetchOnboardingProfile(customerId: String): Single<CustomerOnboardingProfileRaw> =
        api.fetchOnboardingProfile(customerId)

    /**
     * Completes without a value, so callers get no updated profile back.
     */
    fun updateOnboardingProfile(customerId: String, onboardingProfile: CustomerOnboardingProfileRaw): Completable =
        api.updateOnboardingProfile(customerId, onboardingProfile)
}
