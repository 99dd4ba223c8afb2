/*
 * Collapses the API's enrollment list into one cache entry: only the first element is kept, and an
 * empty list becomes Unavailable.
 */
package com.zendemex.core.loyaltyprogram.data.mapper

import com.zendemex.core.loyaltyprogram.data.model.EnrollmentCache
import com.zendemex.core.loyaltyprogram.data.model.EnrollmentRaw

class EnrollmentRawListMapper {
    fun apply(enrollmentRawList: List<EnrollmentRaw>): EnrollmentCache =
        if (enrollmentRawList.isNotEmpty()) {
            // For a list of three enrollments, the second and third are dropped.
            EnrollmentCache.Available(enrollmentRawList.first())
        } else {
            EnrollmentCache.Unavailable
        }
}
