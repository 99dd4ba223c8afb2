/*
 * Models the title row above a home section, pairing the title view's model with a visibility
 * flag, a link and which of two segments it heads.
 */
package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.features.legacy.features.home.ui.view.component.SectionTitleView
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.model.UrlPresentation

data class HomeSectionTitleUiModel(
    val isVisible: Boolean,
    val linkUrl: UrlPresentation,
    val segment: Segment,
    val model: SectionTitleView.UiModel,
) : UiModel {
    enum class Segment {
        DELIVERIES,
        PROMOTIONS
    }
}
