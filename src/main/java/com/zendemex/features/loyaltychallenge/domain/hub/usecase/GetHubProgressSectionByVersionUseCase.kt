/*
 * Picks which progress-section builder handles an enrolled profile. The configured version for the
 * PROGRESS section is fetched once, and its single result is flattened into the chosen builder's
 * observable. The legacy builder serves only enrollments that did not come through opt-in; every
 * other case goes to the improved builder.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import com.zendemex.features.loyaltychallenge.domain.hub.improved.usecase.GetHubImprovedProgressSectionUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProfile
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProgressSection
import com.zendemex.features.loyaltychallenge.domain.model.HubSection
import com.zendemex.features.loyaltychallenge.domain.model.HubSectionVersion
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetHubProgressSectionByVersionUseCase(
    private val getVersionBySectionUseCase: GetHubVersionBySectionUseCase,
    private val getLegacyProgressSectionUseCase: GetHubLegacyProgressSectionUseCase,
    private val getImprovedProgressSectionUseCase: GetHubImprovedProgressSectionUseCase,
) : ObservableUseCase<HubProfile.Enrolled, HubProgressSection> {
    override fun observe(profile: HubProfile.Enrolled): Observable<HubProgressSection> =
        getVersionBySectionUseCase.get(HubSection.PROGRESS).flatMapObservable { version ->
            when {
                // Both conditions must hold for legacy. An opt-in enrollment uses the improved
                // builder even when the version is LEGACY, and so does any non-LEGACY version.
                version == HubSectionVersion.LEGACY && !profile.enrollment.wasEnrolledThroughOptIn ->
                    getLegacyProgressSectionUseCase.observe(profile)
                else -> getImprovedProgressSectionUseCase.observe(profile)
            }
        }
}
