/*
 * Wraps CustomerOnboardingApi for the data layer: task calls and the profile update are passed
 * through unchanged, while the fetched profile is cleaned before it is emitted. Errors from the
 * API travel down the returned Single or Completable without handling here.
 */
package com.zendemex.data.customeronboarding.datasource

import com.zendemex.data.customeronboarding.model.CompletedTaskRaw
import com.zendemex.data.customeronboarding.model.CustomerOnboardingProfileRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RemoteCustomerOnboardingDataSource(
    private val api: CustomerOnboardingApi,
) {
    
    fun fetchCompletedTasks(): Single<List<CompletedTaskRaw>> =
        api.fetchCompletedTasks()

    fun updateCompletedTask(
        completedTask: CompletedTaskRaw,
    ): Single<CompletedTaskRaw> {
        return api.createCompletedTasks(completedTask)
    }

    fun fetchOnboardingProfile(customerId: String): Single<CustomerOnboardingProfileRaw> {
        // The filter runs inside map, so it applies only to a successful response.
        return api.fetchOnboardingProfile(customerId).map(::filterUndefinedWeekTouchPoints)
    }

    fun updateOnboardingProfile(
        customerId: String,
        onboardingProfile: CustomerOnboardingProfileRaw,
    ): Completable {
        return api.updateOnboardingProfile(customerId, onboardingProfile)
    }

    /**
     * Drops the touchpoint stored under the literal key "undefined"; every other delivery is kept.
     */
    private fun filterUndefinedWeekTouchPoints(
        onboardingProfile: CustomerOnboardingProfileRaw,
    ): CustomerOnboardingProfileRaw = with(onboardingProfile) {
        copy(
            touchpoints = touchpoints.filterKeys { it != "undefined" },
        )
    }

    companion object
}
