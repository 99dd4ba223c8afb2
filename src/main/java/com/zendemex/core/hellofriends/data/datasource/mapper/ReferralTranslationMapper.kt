/*
 * Turns one flat raw translation record into a nested domain structure. Its flat string fields are
 * grouped by name prefix into separate translation objects, such as share card, sharing panel
 * success, meal choice slider, top banner, promo banner, dynamic reward and manual credit. The
 * mapper has no state, and the result depends only on its argument.
 */
package com.zendemex.core.hellofriends.data.datasource.mapper

import com.zendemex.core.hellofriends.data.datasource.model.ReferralTranslationRaw
import com.zendemex.core.hellofriends.domain.model.translation.CDPDiscountSchemeTranslation
import com.zendemex.core.hellofriends.domain.model.translation.DynamicRewardTranslation
import com.zendemex.core.hellofriends.domain.model.translation.HelloShareCardTranslation
import com.zendemex.core.hellofriends.domain.model.translation.ManualCreditTranslation
import com.zendemex.core.hellofriends.domain.model.translation.MealChoiceSliderTranslation
import com.zendemex.core.hellofriends.domain.model.translation.PromoBannerTranslation
import com.zendemex.core.hellofriends.domain.model.translation.SharingPanelSuccessTranslation
import com.zendemex.core.hellofriends.domain.model.translation.TopBannerTranslation

class ReferralTranslationMapper {
    /**
     * Each prefixed raw field feeds exactly one property of one group. For example,
     * helloShareCardTitle becomes helloShareCard.title.
     */
    fun toDomain(
        referralTranslationRaw: ReferralTranslationRaw
    ): CDPDiscountSchemeTranslation.Data {
        // Some names change along the way. helloShareCardRedBubble becomes badge and
        // sharingPanelSuccessCta becomes primaryCta. sharingPanelOtherOptions is copied directly
        // instead of being wrapped in a group object.
        return CDPDiscountSchemeTranslation.Data(
            helloShareCard = HelloShareCardTranslation(
                badge = referralTranslationRaw.helloShareCardRedBubble,
                title = referralTranslationRaw.helloShareCardTitle,
                description = referralTranslationRaw.helloShareCardDescription,
                cta = referralTranslationRaw.helloShareCardCta
            ),
            sharingPanelOtherOptions = referralTranslationRaw.sharingPanelOtherOptions,
            sharingPanelSuccess = SharingPanelSuccessTranslation(
                title = referralTranslationRaw.sharingPanelSuccessTitle,
                description = referralTranslationRaw.sharingPanelSuccessDescription,
                primaryCta = referralTranslationRaw.sharingPanelSuccessCta
            ),
            mealChoiceSlider = MealChoiceSliderTranslation(
                description = referralTranslationRaw.mealChoiceSliderDescription,
                cta = referralTranslationRaw.mealChoiceSliderCta
            ),
            topBanner = TopBannerTranslation(
                title = referralTranslationRaw.topBannerTitle,
                description = referralTranslationRaw.topBannerDescription
            ),
            promoBanner = PromoBannerTranslation(
                title = referralTranslationRaw.promoBannerTitle,
                description = referralTranslationRaw.promoBannerDescription
            ),
            dynamicReward = DynamicRewardTranslation(
                cta = referralTranslationRaw.dynamicRewardCta
            ),
            manualCredit = ManualCreditTranslation(
                cta = referralTranslationRaw.manualCreditCta
            )
        )
    }
}
