/*
 * Holds the title, rich message, accessibility text and flags for one delivery layer section, plus
 * a nested highlight model. The companion provides a shared blank default.
 */
package com.zendemex.features.menuviewinterface.ui.model

import com.zendemex.core.highlightunselectedweeks.ui.model.HighlightUnSelectedWeeksUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

data class DeliveryLayerSectionUiModel(
    val title: String,
    val message: AnnotatedStringWrapper,
    val accessibilityDescription: String,
    val hideTitle: Boolean,
    val highlightUnSelectedWeeksUiModel: HighlightUnSelectedWeeksUiModel,
    val isInEditMode: Boolean = false
) {
    companion object {
        /**
         * isInEditMode takes its false default here, and the highlight model uses
         * HighlightUnSelectedWeeksUiModel.EMPTY.
         */
        val empty = DeliveryLayerSectionUiModel(
            title = "",
            message = AnnotatedStringWrapper(""),
            accessibilityDescription = "",
            hideTitle = false,
            highlightUnSelectedWeeksUiModel = HighlightUnSelectedWeeksUiModel.EMPTY
        )
    }
}
