/*
 * Models a box road step as a sealed choice between a plain progress step and a prize step, so a
 * when over it needs only these two cases. A prize step pairs trophy data with banner data.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.model

import com.zendemex.core.loyaltyprogram.domain.model.Milestone

sealed interface BoxRoadStep {
    data class Default(
        val progress: Int,
        val type: Type
    ) : BoxRoadStep {
        enum class Type {
            PREVIOUS,
            CURRENT,
            NEXT
        }
    }

    data class Prize(
        val trophyInfo: TrophyInfo,
        val bannerInfo: BannerInfo
    ) : BoxRoadStep {
        data class TrophyInfo(
            val progress: Int,
            val type: TrophyType
        )

        enum class TrophyType {
            PREVIOUS,
            CURRENT,
            NEXT
        }

        data class BannerInfo(
            val progress: Int,
            val number: Int,
            val milestoneStatus: Milestone.Status,
            val benefits: List<PrizeBenefit>
        )

        /**
         * Keeps only the kind and discount of a Benefit, dropping its id and lifecycle policy.
         */
        data class PrizeBenefit(
            val benefitType: BenefitType,
            val discount: Discount
        )
    }
}
