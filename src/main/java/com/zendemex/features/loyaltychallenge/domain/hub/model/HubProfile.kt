/*
 * Models the hub's top-level state as a closed hierarchy, so a `when` over it must handle every
 * case: not enrolled (empty, or offering a challenge to opt into), or enrolled in one of four
 * phases.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

import com.zendemex.core.loyaltychallenge.domain.model.Challenge
import com.zendemex.core.loyaltychallenge.domain.model.Enrollment

sealed interface HubProfile {

    sealed interface NotEnrolled : HubProfile {

        data object Empty : NotEnrolled

        data class OptIn(val challenge: Challenge) : NotEnrolled
    }

    sealed class Enrolled : HubProfile {

        /**
         * Every Enrolled subtype overrides this, so matching on Enrolled alone is enough to read
         * the enrollment without knowing the phase.
         */
        abstract val enrollment: Enrollment

        data class Ongoing(
            override val enrollment: Enrollment,
            val showOnboarding: Boolean,
        ) : Enrolled()

        data class Expired(
            override val enrollment: Enrollment,
            val profile: HubExpiredProfile,
        ) : Enrolled()

        data class PendingRewardsUserAction(
            override val enrollment: Enrollment,
            val profile: HubPendingRewardsUserActionProfile,
        ) : Enrolled()

        data class Concluded(override val enrollment: Enrollment) : Enrolled()
    }
}
