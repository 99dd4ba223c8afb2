/*
 * Maps each kind of enrolled profile to the enrollment state description section the hub shows.
 * Ongoing enrollments get no section, while concluded, pending-reward and expired profiles each
 * get an Available section whose state names the exact case. The result is wrapped in an
 * Observable that emits one value and completes.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubEnrollmentStateSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubExpiredProfile
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubPendingRewardsUserActionProfile
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProfile
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * Use case to retrieve the appropriate enrollment state description section for an enrolled profile.
 *
 * This use case returns an Observable that emits the appropriate section based on the input profile.
 */
class GetHubEnrollmentStateDescriptionSectionUseCase :
    ObservableUseCase<HubProfile.Enrolled, HubEnrollmentStateSection> {

    /**
     * Observes the appropriate enrollment state description section for the given enrolled profile.
     *
     * @param params The enrolled profile to map
     * @return Observable emitting the appropriate HubEnrollmentStateSection
     */
    override fun observe(params: HubProfile.Enrolled): Observable<HubEnrollmentStateSection> {
        // The when is used as an expression, so it must be exhaustive; adding a new Enrolled
        // subtype or enum value fails to compile until it is mapped here.
        val section = when (params) {
            is HubProfile.Enrolled.Ongoing -> {
                // An ongoing enrollment maps to NotAvailable, the only branch that carries no
                // enrollment state.
                HubEnrollmentStateSection.NotAvailable
            }

            is HubProfile.Enrolled.Concluded -> {
                HubEnrollmentStateSection.Available(
                    enrollmentState = HubEnrollmentStateSection.HubEnrollmentState.CONCLUDED,
                )
            }

            is HubProfile.Enrolled.PendingRewardsUserAction -> {
                // Pending-reward profiles split on whether rewards still need activating or still
                // need using, and both map to EXPIRED_ states.
                when (params.profile) {
                    HubPendingRewardsUserActionProfile.STILL_REWARDS_TO_ACTIVATE -> {
                        HubEnrollmentStateSection.Available(
                            enrollmentState = HubEnrollmentStateSection.HubEnrollmentState.EXPIRED_STILL_REWARDS_TO_ACTIVATE,
                        )
                    }

                    HubPendingRewardsUserActionProfile.STILL_REWARDS_TO_USE -> {
                        HubEnrollmentStateSection.Available(
                            enrollmentState = HubEnrollmentStateSection.HubEnrollmentState.EXPIRED_STILL_REWARDS_TO_USE,
                        )
                    }
                }
            }

            is HubProfile.Enrolled.Expired -> {
                // Expired profiles split on whether every reward expired or none was reached.
                when (params.profile) {
                    HubExpiredProfile.ALL_REWARDS_EXPIRED -> {
                        HubEnrollmentStateSection.Available(
                            enrollmentState = HubEnrollmentStateSection.HubEnrollmentState.EXPIRED_ALL_REWARDS_EXPIRED,
                        )
                    }

                    HubExpiredProfile.NO_REWARDS_REACHED -> {
                        HubEnrollmentStateSection.Available(
                            enrollmentState = HubEnrollmentStateSection.HubEnrollmentState.EXPIRED_NO_REWARDS_REACHED,
                        )
                    }
                }
            }
        }

        // The section is computed when observe is called, not on subscription, so every subscriber
        // receives the same single value.
        return Observable.just(section)
    }
}
