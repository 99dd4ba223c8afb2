/*
 * Applies a plan size pick to the reactivation state: the chosen size is marked selected inside
 * the item that offers it, other selected sizes there are cleared, and the plan size section's
 * title is recomputed from the updated options. Control runs from invoke to selectPlanSizeOption,
 * which maps every item through togglePlanSizeOption and then retitles the section;
 * togglePlanSizeOption passes options through deselectSelectedOption before selectNewOption.
 * invoke also stores the pick's handle, clears the error and rebuilds publicItems from the new
 * internal list.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.reducers

import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper.ReactivationItemsListMapper
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents.PlanSizeOptionSelected
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationState
import com.zendemex.base.presentation.Reducer

class ReactivationPlanSizeReducer(
    private val reactivationItemsListMapper: ReactivationItemsListMapper
) : Reducer<ReactivationState, PlanSizeOptionSelected> {

    override fun invoke(old: ReactivationState, intent: PlanSizeOptionSelected): ReactivationState {
        val updatedItems = selectPlanSizeOption(old, intent)
        return old.copy(
            internalItems = updatedItems,
            publicItems = reactivationItemsListMapper.apply(updatedItems),
            reactivationError = "",
            planSizeHandle = intent.planSizeOption.handle
        )
    }

    private fun selectPlanSizeOption(
        state: ReactivationState,
        selected: PlanSizeOptionSelected
    ): List<ReactivationUiModel.ReactivationListItem> {
        return state.internalItems
            .map { togglePlanSizeOption(it, selected) }
            .map { item ->
                val currentSection = item.section
                // Retitling is a second pass so getSelectedPlanSizeOption sees the toggled
                // options; items with another id or a non-expandable section pass through.
                if (item.id == "PlanSizeSectionId" && currentSection is ReactivationUiModel.ExpandableSection) {
                    val updatedSectionTitle = ReactivationUiModel.PlanSizeOption
                        .getSelectedPlanSizeOption(item.sectionOptions)
                    item.copy(section = currentSection.copy(title = updatedSectionTitle))
                } else item
            }
    }

    private fun togglePlanSizeOption(
        item: ReactivationUiModel.ReactivationListItem,
        selected: PlanSizeOptionSelected
    ): ReactivationUiModel.ReactivationListItem {
        return if (item.sectionOptions.contains(selected.planSizeOption)) {
            item.copy(
                sectionOptions = item.sectionOptions
                    .map { deselectSelectedOption(it, selected) }
                    .map { selectNewOption(it, selected) }
            )
        } else item
    }

    private fun deselectSelectedOption(
        option: ReactivationUiModel.Option,
        selected: PlanSizeOptionSelected
    ): ReactivationUiModel.Option {
        return if (option is ReactivationUiModel.PlanSizeOption) {
            // An option equal to the pick keeps its state here; selectNewOption then swaps it for
            // the intent's copy with isSelected = true.
            if (option != selected.planSizeOption && option.isSelected) {
                option.copy(isSelected = false)
            } else option
        } else option
    }

    private fun selectNewOption(
        option: ReactivationUiModel.Option,
        selected: PlanSizeOptionSelected
    ): ReactivationUiModel.Option {
        return if (option == selected.planSizeOption) {
            // The returned option is built from the intent's value, not from the list entry it
            // replaces.
            selected.planSizeOption.copy(isSelected = true)
        } else option
    }
}
