/*
 * Declares the Retrofit endpoints for loyalty onboarding flags: a GET returning all flags as a
 * handle-to-boolean map, and a PATCH sending such a map.
 */
package com.zendemex.core.loyaltyonboardingflags.data.datasource.api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

interface LoyaltyOnboardingFlagsApi {

    @GET("loyalty/onboarding")
    fun fetchOnboardingFlags(): Single<Map<String, Boolean>>

    @PATCH("loyalty/onboarding")
    fun patchOnboardingFlag(@Body flag: Map<String, Boolean>): Completable
}
