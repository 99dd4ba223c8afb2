/*
 * Builds the banner for a prize step from a milestone. It takes over the milestone's progress,
 * number and status, and turns each reward into a prize benefit through the benefit type and
 * discount mappers.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.usecase

import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.loyaltyprogram.journey.domain.mapper.BenefitTypeMapper
import com.zendemex.features.loyaltyprogram.journey.domain.mapper.DiscountMapper
import com.zendemex.features.loyaltyprogram.journey.domain.model.BoxRoadStep

internal class BoxRoadPrizeBannerInfoMapper(
    private val benefitTypeMapper: BenefitTypeMapper,
    private val discountMapper: DiscountMapper
) {
    /**
     * The country reaches only the discount mapper, together with each reward's details.
     */
    fun apply(milestone: Milestone, country: Country) =
        BoxRoadStep.Prize.BannerInfo(
            progress = milestone.atProgress,
            number = milestone.number,
            milestoneStatus = milestone.status,
            benefits = milestone.rewards.map {
                // One PrizeBenefit per reward, kept in reward order, so an empty rewards list
                // gives an empty benefits list.
                BoxRoadStep.Prize.PrizeBenefit(
                    benefitType = benefitTypeMapper.apply(it.type),
                    discount = discountMapper.apply(
                        country = country,
                        item = it.details
                    )
                )
            }
        )
}
