/*
 * Models the experiment outcome as either Disabled or Enabled with five boolean flags, so callers
 * must check for Enabled before reading any flag.
 */
package com.zendemex.domain.menu.experiment.editableordersummary.model

sealed class EditableOrderSummaryVariationInfo {
    object Disabled : EditableOrderSummaryVariationInfo()
    data class Enabled(
        val isEditableOrderSummaryWithCTA: Boolean,
        val isMenuSelectionFunnelLayout: Boolean,
        val isMealChoiceReviewStep: Boolean,
        val isMarketCarousel: Boolean,
        val isMarketList: Boolean
    ) : EditableOrderSummaryVariationInfo()
}
