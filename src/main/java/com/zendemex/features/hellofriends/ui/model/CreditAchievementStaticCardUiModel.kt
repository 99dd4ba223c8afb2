/*
 * Holds a static credit achievement card's state: whether it is expanded, the action descriptions
 * for each state, and its collapsed and expanded content. The two single-argument copy overrides
 * let callers that see only the base card type change one value and keep the rest.
 */
package com.zendemex.features.hellofriends.ui.model

data class CreditAchievementStaticCardUiModel(
    override val isExpanded: Boolean,
    private val collapsedActionContentDescription: String,
    private val expandedActionContentDescription: String,
    val collapsedContentUiModel: CreditAchievementStaticCardCollapsedUiModel,
    override val expandedContentUiModel: CreditAchievementCardExpandedUiModel
) : CreditAchievementCardUiModel() {

    /**
     * Four named arguments resolve to the generated data-class copy, which keeps the current
     * expandedContentUiModel as its default.
     */
    override fun copy(isExpanded: Boolean): CreditAchievementCardUiModel = copy(
        isExpanded = isExpanded,
        collapsedActionContentDescription = collapsedActionContentDescription,
        expandedActionContentDescription = expandedActionContentDescription,
        collapsedContentUiModel = collapsedContentUiModel
    )

    /**
     * Five positional arguments select the generated copy, and here expandedContentUiModel is the
     * parameter, so only that value changes.
     */
    override fun copy(expandedContentUiModel: CreditAchievementCardExpandedUiModel): CreditAchievementCardUiModel = copy(
        isExpanded,
        collapsedActionContentDescription,
        expandedActionContentDescription,
        collapsedContentUiModel,
        expandedContentUiModel
    )

    companion object {
        // A collapsed placeholder with blank descriptions and the empty collapsed and expanded
        // content models.
        private val EMPTY = CreditAchievementStaticCardUiModel(
            isExpanded = false,
            collapsedActionContentDescription = "",
            expandedActionContentDescription = "",
            collapsedContentUiModel = CreditAchievementStaticCardCollapsedUiModel.EMPTY,
            expandedContentUiModel = CreditAchievementStaticCardExpandedUiModel.EMPTY
        )
    }
}
