/*
 * Reduces an Enrollment to an EnrollmentIdentifier built from its id and enrollmentId, dropping
 * every other field.
 */
package com.zendemex.core.loyaltychallenge.domain.home.mapper

import com.zendemex.core.loyaltychallenge.domain.model.Enrollment
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentIdentifier

class EnrollmentIdentifierMapper {
    fun apply(enrollment: Enrollment) = EnrollmentIdentifier(enrollment.id, enrollment.enrollmentId)
}
