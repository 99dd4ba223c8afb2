/*
 * Turns an enrolled hub profile into the improved header section, emitting exactly one value
 * through Observable.just. The header type follows the profile state: Ongoing gives IN_PROGRESS,
 * Concluded gives COMPLETED, and pending-reward or expired profiles share OTHER.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.improved.usecase

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubHeaderSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProfile
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetHubImprovedHeaderSectionUseCase : ObservableUseCase<HubProfile.Enrolled, HubHeaderSection> {
    override fun observe(profile: HubProfile.Enrolled): Observable<HubHeaderSection> = Observable.just(
        HubHeaderSection.Improved(type = getTypeByProfile(profile)),
    )

    /**
     * The when has no else, so a new Enrolled subtype will not compile until it is mapped here.
     */
    private fun getTypeByProfile(profile: HubProfile.Enrolled) =
        when (profile) {
            is HubProfile.Enrolled.Ongoing -> HubHeaderSection.Improved.Type.IN_PROGRESS
            is HubProfile.Enrolled.Concluded -> HubHeaderSection.Improved.Type.COMPLETED
            is HubProfile.Enrolled.PendingRewardsUserAction,
            is HubProfile.Enrolled.Expired,
            -> HubHeaderSection.Improved.Type.OTHER
        }
}
