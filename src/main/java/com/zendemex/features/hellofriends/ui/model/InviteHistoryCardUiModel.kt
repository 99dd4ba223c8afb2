/*
 * Pairs the card's expand flag with separate collapsed and expanded content models, so one value
 * carries both views while isExpanded picks which applies.
 */
package com.zendemex.features.hellofriends.ui.model

data class InviteHistoryCardUiModel(
    val isExpanded: Boolean,
    val expandableCardUiModel: ExpandableCardUiModel,
    val collapsedContentUiModel: InviteHistoryCardCollapsedUiModel,
    val expandedContentUiModel: InviteHistoryCardExpandedUiModel,
    val showToolTipOnId: String? = null
) {
    companion object {
        /**
         * EMPTY starts collapsed, with every nested model at its own EMPTY and no tooltip id.
         */
        val EMPTY = InviteHistoryCardUiModel(
            isExpanded = false,
            expandableCardUiModel = ExpandableCardUiModel.EMPTY,
            collapsedContentUiModel = InviteHistoryCardCollapsedUiModel.EMPTY,
            expandedContentUiModel = InviteHistoryCardExpandedUiModel.EMPTY,
            showToolTipOnId = null
        )
    }
}
