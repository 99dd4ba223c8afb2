/*
 * Holds a home section heading: whether it is visible, its link, its display model and which
 * segment it belongs to.
 */
package com.zendemex.androidapp.ui.flows.home.models

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.design.component.HXDSectionTitle

data class HomeSectionTitleUiModel(
    val isVisible: Boolean,
    val linkUrl: UrlPresentation,
    val segment: HomeSectionTitleUiModel.Segment,
    val model: HXDSectionTitle.UiModel
) : UiModel {

    /**
     * Tells deliveries headings apart from promotions headings.
     */
    enum class Segment {
        DELIVERIES,
        PROMOTIONS
    }
}
