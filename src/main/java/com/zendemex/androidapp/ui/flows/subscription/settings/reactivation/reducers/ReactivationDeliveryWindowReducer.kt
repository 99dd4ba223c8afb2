/*
 * Handles a delivery window pick on the reactivation screen by marking the chosen option as
 * selected and rebuilding both screen lists. invoke calls selectDeliveryOption, which first passes
 * every item through toggleDeliveryOption and then refreshes the delivery date section's title
 * from the updated options. toggleDeliveryOption runs deselectSelectedOption and then
 * selectNewOption over each option of any item that holds the pick. The result replaces
 * internalItems and, through the mapper, publicItems, so both lists come from the same data.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.reducers

import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper.ReactivationItemsListMapper
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents.DeliveryOptionSelected
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationState
import com.zendemex.base.presentation.Reducer

class ReactivationDeliveryWindowReducer(
    private val reactivationItemsListMapper: ReactivationItemsListMapper
) : Reducer<ReactivationState, DeliveryOptionSelected> {

    override fun invoke(old: ReactivationState, intent: DeliveryOptionSelected): ReactivationState {
        val updatedItems = selectDeliveryOption(old, intent)
        // Any earlier reactivation error is cleared on every pick, even when no item held the
        // chosen option.
        return old.copy(
            internalItems = updatedItems,
            publicItems = reactivationItemsListMapper.apply(updatedItems),
            reactivationError = ""
        )
    }

    private fun selectDeliveryOption(
        state: ReactivationState,
        selected: DeliveryOptionSelected
    ): List<ReactivationUiModel.ReactivationListItem> {
        return state.internalItems
            .map { toggleDeliveryOption(it, selected) }
            .map { item ->
                val currentSection = item.section
                // This pass runs after the toggle pass so that getSelectedDeliveryOption reads the
                // new selection; only an expandable section with this id gets a new title.
                if (item.id == "DeliveryDateSectionId" && currentSection is ReactivationUiModel.ExpandableSection) {
                    val updatedSectionTitle = ReactivationUiModel.DeliveryWindowOption
                        .getSelectedDeliveryOption(item.sectionOptions)
                    item.copy(section = currentSection.copy(title = updatedSectionTitle))
                } else item
            }
    }

    private fun toggleDeliveryOption(
        item: ReactivationUiModel.ReactivationListItem,
        selected: DeliveryOptionSelected
    ): ReactivationUiModel.ReactivationListItem {
        // Items whose options do not include the pick, compared with ==, are returned unchanged,
        // so a pick only affects the item that offers it.
        return if (item.sectionOptions.contains(selected.deliveryWindowOption)) {
            item.copy(
                sectionOptions = item.sectionOptions
                    .map { deselectSelectedOption(it, selected) }
                    .map { selectNewOption(it, selected) }
            )
        } else item
    }

    private fun deselectSelectedOption(
        option: ReactivationUiModel.Option,
        selected: DeliveryOptionSelected
    ): ReactivationUiModel.Option {
        return if (option is ReactivationUiModel.DeliveryWindowOption) {
            // Example: options A (selected) and B, pick B: A is unselected here and B is left for
            // selectNewOption; options that are not delivery window options are never touched.
            if (option != selected.deliveryWindowOption && option.isSelected) {
                option.copy(isSelected = false)
            } else option
        } else option
    }

    private fun selectNewOption(
        option: ReactivationUiModel.Option,
        selected: DeliveryOptionSelected
    ): ReactivationUiModel.Option {
        return if (option == selected.deliveryWindowOption) {
            selected.deliveryWindowOption.copy(isSelected = true)
        } else option
    }
}
