/*
 * Declares the HTTP endpoints for onboarding completed tasks and the per-customer onboarding
 * profile, returning RxJava types that the remote data source passes on.
 */
package com.zendemex.data.customeronboarding.datasource

import com.zendemex.data.customeronboarding.model.CompletedTaskRaw
import com.zendemex.data.customeronboarding.model.CustomerOnboardingProfileRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomerOnboardingApi {

    @GET("onboarding/completed-tasks")
    fun fetchCompletedTasks(): Single<List<CompletedTaskRaw>>

    /**
     * Posts one task to the same path the list is read from, and the response body is emitted as
     * the created task.
     */
    @POST("onboarding/completed-tasks")
    fun createCompletedTasks(@Body completedTask: CompletedTaskRaw): Single<CompletedTaskRaw>

    @GET("onboarding/profile")
    fun fetchOnboardingProfile(
        @Query("customer_id") customerId: String,
    ): Single<CustomerOnboardingProfileRaw>

    /**
     * Sends the whole profile as the body, so callers must include every delivery they want kept;
     * the Completable carries no response body.
     */
    @POST("onboarding/profile")
    fun updateOnboardingProfile(
        @Query("customer_id") customerId: String,
        @Body onboardingProfile: CustomerOnboardingProfileRaw,
    ): Completable
}
