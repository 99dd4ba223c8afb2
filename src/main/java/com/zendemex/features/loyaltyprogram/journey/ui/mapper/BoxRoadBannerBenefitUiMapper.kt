/*
 * Produces the long benefit name shown in a milestone banner, choosing a locked or an unlocked
 * string key by milestone status and filling it with the formatted discount.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.features.loyaltyprogram.journey.domain.model.BenefitType
import com.zendemex.features.loyaltyprogram.journey.domain.model.BoxRoadStep
import com.zendemex.localisation.StringProvider

class BoxRoadBannerBenefitUiMapper(
    private val stringProvider: StringProvider,
    private val discountFormatter: BenefitDiscountFormatter,
) {
    fun apply(
        it: BoxRoadStep.Prize.PrizeBenefit,
        milestoneStatus: Milestone.Status
    ): String {
        // UNKNOWN returns early, before any formatting, so it never reaches the else branches
        // below, which treat every type other than ADDON as a surcharge.
        if (it.benefitType == BenefitType.UNKNOWN) return EMPTY_STRING

        val discount = discountFormatter.format(it.discount)

        // Only UPCOMING counts as locked, so REACHED and COMPLETED both take the unlocked keys.
        return if (milestoneStatus == Milestone.Status.UPCOMING) {
            // Each benefit type has its own locked key, as it has its own unlocked one below.
            when (it.benefitType) {
                BenefitType.ADDON -> stringProvider.getString(
                    "loyaltyProgram.benefit.locked.addon.name.long",
                    discount
                )
                else -> stringProvider.getString(
                    "loyaltyProgram.benefit.locked.surcharge.name.long",
                    discount
                )
            }
        } else {
            when (it.benefitType) {
                BenefitType.ADDON -> stringProvider.getString(
                    "loyaltyProgram.benefit.addon.name.long",
                    discount
                )
                else -> stringProvider.getString("loyaltyProgram.benefit.surcharge.name.long", discount)
            }
        }
    }

    private companion object {
        private const val EMPTY_STRING = ""
    }
}
