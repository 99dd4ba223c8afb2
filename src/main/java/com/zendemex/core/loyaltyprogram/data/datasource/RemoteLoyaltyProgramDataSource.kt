/*
 * Thin remote source that hands the enrollments request straight to the Retrofit API and returns
 * its Single unchanged, with no mapping or caching.
 */
package com.zendemex.core.loyaltyprogram.data.datasource

import com.zendemex.core.loyaltyprogram.data.datasource.api.LoyaltyProgramApi
import com.zendemex.core.loyaltyprogram.data.model.EnrollmentRaw
import io.reactivex.rxjava3.core.Single

internal class RemoteLoyaltyProgramDataSource(
    private val api: LoyaltyProgramApi,
) {

    fun fetchEnrollments(): Single<List<EnrollmentRaw>> = api.fetchEnrollments()
}
