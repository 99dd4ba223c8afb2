/*
 * Pairs one card's collapsed and expanded content models with an isExpanded flag that picks which
 * applies, plus a content description for each state's action. Both models are always kept, so
 * flipping the flag alters nothing else.
 */
package com.zendemex.features.hellofriends.ui.model

data class CreditAchievementCardUiModel(
    val isExpanded: Boolean,
    val collapsedActionContentDescription: String,
    val expandedActionContentDescription: String,
    val collapsedContentUiModel: CreditAchievementCardCollapsedUiModel,
    val expandedContentUiModel: CreditAchievementCardExpandedUiModel
) {
    companion object {
        /**
         * Starts collapsed with empty descriptions and nests the EMPTY model of each state.
         */
        val EMPTY = CreditAchievementCardUiModel(
            isExpanded = false,
            collapsedActionContentDescription = "",
            expandedActionContentDescription = "",
            collapsedContentUiModel = CreditAchievementCardCollapsedUiModel.EMPTY,
            expandedContentUiModel = CreditAchievementCardExpandedUiModel.EMPTY
        )
    }
}
