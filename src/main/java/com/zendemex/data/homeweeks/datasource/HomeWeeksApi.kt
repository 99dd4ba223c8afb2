/*
 * Declares one Retrofit endpoint that posts the requested weeks as the body, with subscription and
 * preference as query parameters, and returns HomeWeeksRaw.
 */
package com.zendemex.data.homeweeks.datasource

import com.zendemex.data.homeweeks.datasource.model.HomeWeekRequestRaw
import com.zendemex.data.homeweeks.datasource.model.HomeWeeksRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeWeeksApi {
    @POST("my-deliveries/home")
    fun fetchHomeWeeks(
        @Query("subscription") subscriptionId: String,
        @Query("preference") preference: String,
        @Body weeks: List<HomeWeekRequestRaw>,
    ): Single<HomeWeeksRaw>
}
