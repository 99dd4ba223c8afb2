/*
 * Lists the four states that Enrollment.status can hold.
 */
package com.zendemex.core.loyaltychallenge.domain.model

enum class EnrollmentStatus {
    IN_PROGRESS,
    COMPLETED,
    INCOMPLETE,
    CANCELLED,
}
