/*
 * Maps the enrollment state string to EnrollmentStatus by exact, case-sensitive match on four
 * lowercase, hyphenated values.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentStatus
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentStatus.CANCELLED
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentStatus.COMPLETED
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentStatus.INCOMPLETE
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentStatus.IN_PROGRESS

class EnrollmentStatusMapper {

    fun apply(statusRaw: String): EnrollmentStatus {
        // Any other value, such as "In-Progress", throws IllegalStateException, and since
        // EnrollmentRawMapper does not catch it, the whole enrollment mapping fails.
        return when (statusRaw) {
            "in-progress" -> IN_PROGRESS
            "incomplete" -> INCOMPLETE
            "completed" -> COMPLETED
            "cancelled" -> CANCELLED
            else -> throw IllegalStateException("Unknown enrollment state: $statusRaw")
        }
    }
}
