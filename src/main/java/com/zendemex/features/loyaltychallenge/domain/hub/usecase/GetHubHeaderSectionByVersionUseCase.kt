/*
 * Chooses which header implementation feeds the hub for an enrolled profile, based on the version
 * configured for the header section.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import com.zendemex.features.loyaltychallenge.domain.hub.improved.usecase.GetHubImprovedHeaderSectionUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubHeaderSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProfile
import com.zendemex.features.loyaltychallenge.domain.model.HubSection
import com.zendemex.features.loyaltychallenge.domain.model.HubSectionVersion
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetHubHeaderSectionByVersionUseCase(
    private val getVersionBySectionUseCase: GetHubVersionBySectionUseCase,
    internal val getLegacyHeaderUseCase: GetHubLegacyHeaderSectionUseCase,
    internal val getImprovedHeaderUseCase: GetHubImprovedHeaderSectionUseCase,
) : ObservableUseCase<HubProfile.Enrolled, HubHeaderSection> {

    /**
     * The version is looked up once per call, and the chosen header use case's stream is then
     * passed on unchanged.
     */
    override fun observe(profile: HubProfile.Enrolled): Observable<HubHeaderSection> =
        getVersionBySectionUseCase.get(
            section = HubSection.HEADER,
        ).flatMapObservable { version ->
            when {
                // Legacy is used only when the version is LEGACY and the enrollment did not come
                // through opt-in. An opt-in enrollment gets the improved header even on LEGACY,
                // and so does every other version.
                version == HubSectionVersion.LEGACY && !profile.enrollment.wasEnrolledThroughOptIn ->
                    getLegacyHeaderUseCase.observe(profile)

                else -> getImprovedHeaderUseCase.observe(profile)
            }
        }
}
