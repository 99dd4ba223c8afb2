/*
 * Builds the shortcuts section for an enrolled profile, marking shortcuts available only when the
 * challenge has concluded or expired.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProfile
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubShortcutsSection
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetHubShortcutsSectionUseCase :
    ObservableUseCase<HubProfile.Enrolled, HubShortcutsSection> {

    override fun observe(profile: HubProfile.Enrolled): Observable<HubShortcutsSection> {
        val section = HubShortcutsSection(available = profile.isAvailable())
        // Observable.just emits this one section and completes, so later profile changes need a
        // new observe call.
        return Observable.just(section)
    }

    /**
     * Every Enrolled subtype other than Concluded and Expired falls to else and gives false.
     */
    private fun HubProfile.Enrolled.isAvailable(): Boolean {
        return when (this) {
            is HubProfile.Enrolled.Concluded -> true
            is HubProfile.Enrolled.Expired -> true
            else -> false
        }
    }
}
