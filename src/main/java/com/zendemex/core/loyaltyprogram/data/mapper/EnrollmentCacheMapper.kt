/*
 * Turns a cached enrollment into the domain availability type. Milestones and the state string go
 * through the injected mappers, while id and progress are copied as they are.
 */
package com.zendemex.core.loyaltyprogram.data.mapper

import com.zendemex.core.loyaltyprogram.data.model.EnrollmentCache
import com.zendemex.core.loyaltyprogram.domain.model.Enrollment
import com.zendemex.core.loyaltyprogram.domain.model.EnrollmentAvailability

class EnrollmentCacheMapper(
    private val milestoneRawMapper: MilestoneRawMapper,
    private val stateMapper: StateMapper,
) {
    /**
     * The when has no else branch yet is used as an expression, so it must cover every
     * EnrollmentCache case; adding a new case means this mapping has to be updated before it
     * compiles.
     */
    fun apply(enrollmentCache: EnrollmentCache): EnrollmentAvailability =
        when (enrollmentCache) {
            is EnrollmentCache.Available -> EnrollmentAvailability.Available(
                Enrollment(
                    id = enrollmentCache.enrollment.id,
                    milestones = enrollmentCache.enrollment.milestones.map(transform = milestoneRawMapper::invoke),
                    progress = enrollmentCache.enrollment.progress,
                    state = stateMapper.invoke(state = enrollmentCache.enrollment.state),
                ),
            )

            EnrollmentCache.Unavailable -> EnrollmentAvailability.Unavailable
        }
}
