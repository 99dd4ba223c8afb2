/*
 * Either wraps an available Enrollment or is the single Unavailable object.
 */
package com.zendemex.core.loyaltyprogram.domain.model

sealed class EnrollmentAvailability {

    data class Available(val enrollment: Enrollment) : EnrollmentAvailability()

    data object Unavailable : EnrollmentAvailability()
}
