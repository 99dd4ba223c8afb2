/*
 * Holds either no cached enrollment or one cached EnrollmentRaw.
 */
package com.zendemex.core.loyaltyprogram.data.model

sealed class EnrollmentCache {
    data object Unavailable : EnrollmentCache()
    data class Available(val enrollment: EnrollmentRaw) : EnrollmentCache()
}
