/*
 * Combines a dynamic card's collapsed and expanded content with an expansion flag and two private
 * action content descriptions. Its two copy overrides let code typed against
 * CreditAchievementCardUiModel change just the flag or just the expanded content, and each
 * forwards to the generated data-class copy.
 */
package com.zendemex.features.hellofriends.ui.model

data class CreditAchievementDynamicCardUiModel (
    override val isExpanded: Boolean,
    private val collapsedActionContentDescription:String,
    private val expandedActionContentDescription:String,
    val collapsedContentUiModel: CreditAchievementDynamicCardCollapsedUiModel,
    override val expandedContentUiModel: CreditAchievementCardExpandedUiModel,

    ) : CreditAchievementCardUiModel() {
    companion object {
        private val EMPTY = CreditAchievementDynamicCardUiModel(
            isExpanded = false,
            collapsedActionContentDescription = "",
            expandedActionContentDescription = "",
            collapsedContentUiModel = CreditAchievementDynamicCardCollapsedUiModel.EMPTY,
            expandedContentUiModel = CreditAchievementDynamicCardExpandedUiModel.EMPTY,
        )
    }

    /**
     * The parameter shadows the property, so the new flag goes in first position and every other
     * field is carried over unchanged.
     */
    override fun copy(isExpanded: Boolean): CreditAchievementCardUiModel = copy(
        isExpanded,
        collapsedActionContentDescription,
        expandedActionContentDescription,
        collapsedContentUiModel,
        expandedContentUiModel,
    )

    /**
     * Here the parameter shadows the fifth property instead, so the new expanded model replaces
     * the old one and the rest stays.
     */
    override fun copy(expandedContentUiModel: CreditAchievementCardExpandedUiModel): CreditAchievementCardUiModel = copy(
        isExpanded,
        collapsedActionContentDescription,
        expandedActionContentDescription,
        collapsedContentUiModel,
        expandedContentUiModel,
    )
}
