/*
 * Flattens section items into the display list, keeping input order: each section row comes first
 * and is followed by its options only when it is an expanded ExpandableSection.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper

import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.ExpandableSection
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.Option
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.ReactivationListItem
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.Section

class ReactivationItemsListMapper {

    fun apply(item: List<ReactivationListItem>): List<ReactivationUiModel> {
        val reactivationItems = mutableListOf<ReactivationUiModel>()
        item.forEach {
            val section = it.section
            // Each section must also be a ReactivationUiModel, or this cast throws.
            reactivationItems.add(section as ReactivationUiModel)
            // Options are listed only under an expanded section
            if (section.isSectionExpanded()) {
                // For example, an expanded section with three options followed by a collapsed
                // section gives five entries.
                reactivationItems.addAll(it.sectionOptions.getAllOptions())
            }
        }
        return reactivationItems
    }

    /**
     * NonExpandableSection and any other section type count as collapsed.
     */
    private fun Section.isSectionExpanded() =
        this is ExpandableSection && this.expanded

    /**
     * Options that are not a ReactivationUiModel are dropped rather than cast.
     */
    private fun List<Option>.getAllOptions(): List<ReactivationUiModel> =
        filterIsInstance<ReactivationUiModel>()
}
