/*
 * Declares a Retrofit call that loads the plans configuration, decoded into PlanConfigRaw and
 * delivered as one RxJava emission.
 */
package com.zendemex.features.onboarding.data.datasource

import com.zendemex.features.onboarding.data.model.PlanConfigRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface PlanConfigApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/plans-config/v2/1")
    fun getPlansConfig(
        @Query("include") include: String,
    ): Single<PlanConfigRaw>
}
