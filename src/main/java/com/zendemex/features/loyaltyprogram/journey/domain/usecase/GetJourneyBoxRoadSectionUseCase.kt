/*
 * Maps every milestone of an enrollment into box-road steps and returns them at once as an
 * already-completed Single. The country code is read from configuration on each call and passed to
 * the step mapper.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.usecase

import com.zendemex.core.loyaltyprogram.domain.model.Enrollment
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.loyaltyprogram.journey.domain.model.JourneyBoxRoadSection
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetJourneyBoxRoadSectionUseCase internal constructor(
    private val configurationRepository: ConfigurationRepository,
    private val boxRoadStepMapper: BoxRoadStepMapper
    ) : UseCase<Enrollment, JourneyBoxRoadSection> {
    override fun get(enrollment: Enrollment): Single<JourneyBoxRoadSection> {
        val countryCode = configurationRepository.country

        // Produces one section milestone per enrollment milestone, in the same order. Every
        // milestone receives the enrollment's overall progress rather than a per-milestone value.
        // An enrollment with no milestones yields an empty list.
        val milestones = enrollment.milestones.map {
            JourneyBoxRoadSection.Milestone(steps = boxRoadStepMapper.apply(enrollment.progress, it, countryCode))
        }

        return Single.just(JourneyBoxRoadSection(milestones = milestones))
    }
}
