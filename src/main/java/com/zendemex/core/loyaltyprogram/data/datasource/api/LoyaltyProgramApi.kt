/*
 * Retrofit interface with one GET call that returns the raw enrollment list as a Single.
 */
package com.zendemex.core.loyaltyprogram.data.datasource.api

import com.zendemex.core.loyaltyprogram.data.model.EnrollmentRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface LoyaltyProgramApi {

    @GET("loyalty/v1/programs/enrollments")
    fun fetchEnrollments(): Single<List<EnrollmentRaw>>
}
