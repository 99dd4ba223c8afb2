package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers

import com.zendemex.base.presentation.mvi.EffectHandler
import com.zendemex.domain.menu.experiment.editableordersummary.model.EditableOrderSummaryVariationInfo
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsEffect
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.UpdateToolbar
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.ToolBarCtaUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.ToolBarCtaUiModel.Badge
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.ToolBarCtaUiModel.Button
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.ToolbarUiModel
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel

/**
 * This class is an Effect Handler that listens for the [UpdateToolbar] intent
 * and converts the data to a [ToolbarUiModel] object with the optional extra associated data
 * from the state
 */
class ToolbarEffectHandler : EffectHandler<UpdateToolbar, AddonsState, AddonsEffect.UpdateToolbar> {

    override fun invoke(intent: UpdateToolbar, state: AddonsState): AddonsEffect.UpdateToolbar {
        // The intent is not forwarded as is: it is mapped to a UI model so the badge can depend on
        // the experiment state held in the store.
        return AddonsEffect.UpdateToolbar(getToolbarUiModel(intent, state))
    }

    /**
     * Generates a [ToolbarUiModel] object from the [UpdateToolbar] intent and the data from the state
     * @param toolbar [UpdateToolbar] intent
     * @param state the current [AddonsState]
     */
    private fun getToolbarUiModel(toolbar: UpdateToolbar, state: AddonsState): ToolbarUiModel {
        return ToolbarUiModel(
            actionButtonText = getActionButtonTitle(toolbar.toolBarCtaUiModel),
            title = toolbar.title,
            subTitle = toolbar.subtitle,
            showCloseButton = toolbar.showCloseButton,
            isSkippedWeek = toolbar.isSkippedWeek,
            unskipButtonText = toolbar.unskipButtonText,
            actionButtonEnabled = toolbar.actionButtonEnabled,
            selectedItemsBadgeUiModel = if (state.editableOrderSummaryVariationInfo is EditableOrderSummaryVariationInfo.Enabled) {
                getSelectedItemsBadgeUiModel(toolbar.toolBarCtaUiModel)
            } else {
                SelectedItemsBadgeUiModel.EMPTY
            },
            navigationButtonAccessibility = toolbar.navigationButtonAccessibility
        )
    }

    /**
     * Only a Button CTA has a title; a Badge CTA leaves the action button with an empty label, so
     * the two CTA kinds never show text and badge together.
     */
    private fun getActionButtonTitle(model: ToolBarCtaUiModel) =
        if (model is Button) model.title
        else ""

    /**
     * A Button CTA carries no badge data, so it falls back to the empty badge model.
     */
    private fun getSelectedItemsBadgeUiModel(model: ToolBarCtaUiModel) =
        if (model is Badge) model.selectedItemsBadgeUiModel
        else SelectedItemsBadgeUiModel.EMPTY
}
