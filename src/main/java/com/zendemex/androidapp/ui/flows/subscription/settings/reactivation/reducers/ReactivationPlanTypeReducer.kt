/*
 * Applies a plan type pick to the reactivation state by selecting the matching option in the item
 * that offers it, clearing any other selected plan type there, and setting the plan type section's
 * title. invoke calls selectPlanTypeOption, which toggles options in every item and then retitles
 * the section; togglePlanTypeOption runs deselectSelectedOption before selectNewOption on each
 * option. The updated items go to internalItems and, through the mapper, to publicItems, while the
 * pick itself is kept in selectedPlanType and any error is cleared.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.reducers

import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper.ReactivationItemsListMapper
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents.PlanTypeOptionSelected
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationState
import com.zendemex.base.presentation.Reducer

class ReactivationPlanTypeReducer(
    private val reactivationItemsListMapper: ReactivationItemsListMapper
) : Reducer<ReactivationState, PlanTypeOptionSelected> {
    override fun invoke(old: ReactivationState, intent: PlanTypeOptionSelected): ReactivationState {
        val updatedItems = selectPlanTypeOption(old, intent)
        return old.copy(
            internalItems = updatedItems,
            publicItems = reactivationItemsListMapper.apply(updatedItems),
            reactivationError = "",
            selectedPlanType = intent.planTypeOption
        )
    }

    private fun selectPlanTypeOption(
        state: ReactivationState,
        selected: PlanTypeOptionSelected
    ): List<ReactivationUiModel.ReactivationListItem> {
        return state.internalItems
            .map { togglePlanTypeOption(it, selected) }
            .map { item ->
                val currentSection = item.section
                // The title is copied straight from the picked option rather than derived from the
                // section's options, so it changes even when no option in the list matched the
                // pick.
                if (item.id == "PlanTypeSectionId" && currentSection is ReactivationUiModel.ExpandableSection) {
                    item.copy(section = currentSection.copy(title = selected.planTypeOption.title))
                } else item
            }
    }

    private fun togglePlanTypeOption(
        item: ReactivationUiModel.ReactivationListItem,
        selected: PlanTypeOptionSelected
    ): ReactivationUiModel.ReactivationListItem {
        // Containment uses equality, as do the option updates below.
        return if (item.sectionOptions.contains(selected.planTypeOption)) {
            // Deselect runs before select for each option; deselect only touches options unequal
            // to the pick and select only the equal one, so the two steps never act on the same
            // entry.
            item.copy(
                sectionOptions = item.sectionOptions
                    .map { deselectSelectedOption(it, selected) }
                    .map { selectNewOption(it, selected) }
            )
        } else item
    }

    // Plan type options are compared by equality
    private fun deselectSelectedOption(
        option: ReactivationUiModel.Option,
        selected: PlanTypeOptionSelected
    ): ReactivationUiModel.Option {
        return if (option is ReactivationUiModel.PlanTypeOption) {
            // An option is kept only if it is equal to the pick; every other
            // selected plan type is cleared.
            if (option != selected.planTypeOption && option.isSelected) {
                option.copy(isSelected = false)
            } else option
        } else option
    }

    private fun selectNewOption(
        option: ReactivationUiModel.Option,
        selected: PlanTypeOptionSelected
    ): ReactivationUiModel.Option {
        // Only an option equal to the pick is replaced by a selected copy.
        return if (option == selected.planTypeOption) {
            // Example: options A (selected) and B, pick B: A becomes unselected and B is replaced
            // by the pick's copy with isSelected = true.
            selected.planTypeOption.copy(isSelected = true)
        } else option
    }
}
