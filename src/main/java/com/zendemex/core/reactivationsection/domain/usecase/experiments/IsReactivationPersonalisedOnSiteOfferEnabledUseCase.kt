/*
 * Decides whether the reactivation personalised on-site offer is on, as a single Boolean. It
 * checks the configured feature toggle through UniversalToggle first and asks the personalised
 * on-site repository only when that toggle is enabled.
 */
package com.zendemex.core.reactivationsection.domain.usecase.experiments

import com.zendemex.core.reactivationsection.domain.personalisedonsite.PersonalisedOnSiteRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class IsReactivationPersonalisedOnSiteOfferEnabledUseCase(
    private val personalisedOnSiteRepository: PersonalisedOnSiteRepository,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, Boolean> {
    override fun get(params: Unit): Single<Boolean> =
        if (!universalToggle.isFeatureEnabled(configurationRepository.configuration.features.reactivationPersonalisedOnSiteOfferToggle)) {
            // A disabled toggle emits true right away and never calls the repository.
            Single.just(true)
        } else {
            // The repository's Single is returned as is, so its value and any error reach the
            // subscriber unchanged.
            personalisedOnSiteRepository.getPersonalisedOnSiteDataRemoteValue()
        }
}
