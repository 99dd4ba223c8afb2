/*
 * Converts picked add-ons into raw selection extras. Add-ons with the same group type and SKU are
 * merged into one extra, which holds one selection per add-on.
 */
package com.zendemex.data.menu

import com.zendemex.data.menu.datasource.model.SelectionRaw
import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.androidapp.data.menu.datasource.model.CourseIndex

class AddOnsSelectionRawMapper {

    operator fun invoke(selectedAddons: List<AddonToSave>): List<SelectionRaw.Extra> {
        // Groups keep first-seen order. For example, add-ons A/x, B/y, A/x give two extras, and
        // the first has two selections.
        return selectedAddons
            .groupBy { it.groupType to it.sku }
            .map { (pair, group) ->
                SelectionRaw.Extra(
                    groupType = pair.first,
                    sku = pair.second,
                    selections = group.toExtraSelection()
                )
            }
    }

    private fun List<AddonToSave>.toExtraSelection(): List<SelectionRaw.Extra.ExtraSelection> {
        return map {
            SelectionRaw.Extra.ExtraSelection(
                index = it.index,
                oneOffQuantity = it.quantity,
                preselectedQuantity = it.preselectedQuantity,
                course = it.linkedCourses.toLinkedCourses()
            )
        }
    }

    /**
     * Null stays null rather than becoming an empty list.
     */
    private fun List<CourseIndex>?.toLinkedCourses(): List<SelectionRaw.Extra.ExtraCourse>? =
        this?.map { SelectionRaw.Extra.ExtraCourse(it.index) }
}
