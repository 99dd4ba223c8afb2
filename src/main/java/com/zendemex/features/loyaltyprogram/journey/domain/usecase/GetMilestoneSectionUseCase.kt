/*
 * Builds the milestone section for the first milestone marked REACHED, pairing its id with
 * benefits mapped from its rewards and the configured country. The section is wrapped in an
 * Observable that emits once and completes.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.usecase

import com.zendemex.core.loyaltyprogram.domain.model.Enrollment
import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.loyaltyprogram.journey.domain.mapper.BenefitMapper
import com.zendemex.features.loyaltyprogram.journey.domain.model.MilestoneSection
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetMilestoneSectionUseCase(
    private val benefitMapper: BenefitMapper,
    private val configurationRepository: ConfigurationRepository
) : ObservableUseCase<Enrollment, MilestoneSection> {

    override fun observe(params: Enrollment): Observable<MilestoneSection> {
        val countryCode = configurationRepository.country
        // The lookup runs when observe is called, not at subscription. If no milestone is REACHED,
        // NoSuchElementException is thrown straight to the caller instead of arriving as an
        // onError signal.
        return params.milestones.first { it.status == Milestone.Status.REACHED }
            .let {
                Observable.just(
                    MilestoneSection(
                        id = it.id,
                        benefits = benefitMapper.apply(it.rewards, countryCode)
                    )
                )
            }
    }
}
