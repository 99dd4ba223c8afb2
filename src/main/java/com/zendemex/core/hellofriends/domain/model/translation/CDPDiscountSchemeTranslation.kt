package com.zendemex.core.hellofriends.domain.model.translation

/**
 * Discount scheme translations, which can be either:
 *     [Data] when the discount scheme translations are available
 *     [NoData] when the discount scheme translations are not available
 */
sealed class CDPDiscountSchemeTranslation {

    /**
     * topBanner is readable by callers and counts in equals, hashCode, toString and copy like the
     * other properties.
     */
    data class Data(
        val helloShareCard: HelloShareCardTranslation,
        val sharingPanelOtherOptions: String,
        val sharingPanelSuccess: SharingPanelSuccessTranslation,
        val mealChoiceSlider: MealChoiceSliderTranslation,
        val topBanner: TopBannerTranslation,
        val promoBanner: PromoBannerTranslation,
        val dynamicReward: DynamicRewardTranslation,
        val manualCredit: ManualCreditTranslation

    ) : CDPDiscountSchemeTranslation()

    /**
     * Used when no translations are available, so callers must handle this case.
     */
    data object NoData : CDPDiscountSchemeTranslation()
}
