package com.zendemex.core.loyaltychallenge.domain.model

/**
 * The current enrollment of the customer, or NotAvailable with the reason why there is none.
 */
sealed class Enrollments {
    data class Available(val enrollment: Enrollment) : Enrollments()
    data class NotAvailable(val reason: String) : Enrollments()
}
