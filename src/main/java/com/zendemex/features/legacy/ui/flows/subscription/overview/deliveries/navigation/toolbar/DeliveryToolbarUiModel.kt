/*
 * Models the delivery toolbar as a closed set of states that all share visibility, title and
 * subtitle. Each variant decides which extras it carries. The base constructor's defaults supply
 * an empty button title, an empty badge and a back-style discard button.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar

import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import com.zendemex.base.presentation.model.UiModel

/**
 * Because buttonTitle is private here, callers can read it only on variants that redeclare it.
 * SkippedStore and EMPTY keep the empty default.
 */
sealed class DeliveryToolbarUiModel(
    open val isVisible: Boolean,
    open val title: String,
    open val subTitle: String,
    private val buttonTitle: String = "",
    open val selectedItemsBadgeUiModel: SelectedItemsBadgeUiModel = SelectedItemsBadgeUiModel.EMPTY,
    open val discardButton: DiscardButton = DiscardButton.BACK
) : UiModel {

    data class Regular(
        override val isVisible: Boolean,
        override val title: String,
        override val subTitle: String,
        val buttonTitle: String = "",
        override val selectedItemsBadgeUiModel: SelectedItemsBadgeUiModel = SelectedItemsBadgeUiModel.EMPTY
    ) : DeliveryToolbarUiModel(isVisible, title, subTitle, buttonTitle, selectedItemsBadgeUiModel)

    /**
     * SkippedStore is the only variant that switches the discard button to CLOSE, and its subtitle
     * is always empty.
     */
    data class SkippedStore(
        override val isVisible: Boolean,
        override val title: String
    ) : DeliveryToolbarUiModel(
        isVisible = isVisible,
        title = title,
        subTitle = "",
        discardButton = DiscardButton.CLOSE
    )

    /**
     * Paused keeps the default badge and back button, and its two flags choose the unskip button
     * and the skipped-state layout.
     */
    data class Paused(
        override val isVisible: Boolean,
        override val title: String,
        override val subTitle: String,
        val buttonTitle: String,
        val showUnskipButton: Boolean,
        val showSkippedStateNewDesign: Boolean
    ) : DeliveryToolbarUiModel(isVisible, title, subTitle, buttonTitle)

    data class UltimateUnpause(
        override val isVisible: Boolean,
        override val title: String,
        override val subTitle: String,
        val buttonTitle: String
    ) : DeliveryToolbarUiModel(isVisible, title, subTitle, buttonTitle)

    /**
     * EMPTY is hidden, with empty title and subtitle and every other default.
     */
    object EMPTY : DeliveryToolbarUiModel(isVisible = false, title = "", subTitle = "")

    enum class DiscardButton {
        CLOSE,
        BACK
    }
}
