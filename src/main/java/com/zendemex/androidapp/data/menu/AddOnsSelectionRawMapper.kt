/*
 * Rebuilds the raw extras payload from chosen add-ons. It groups them by group type and SKU, so
 * each pair becomes one Extra holding one selection per add-on.
 */
package com.zendemex.androidapp.data.menu

import com.zendemex.androidapp.data.menu.datasource.model.SelectionRaw.Extra
import com.zendemex.androidapp.data.menu.datasource.model.SelectionRaw.Extra.ExtraCourse
import com.zendemex.androidapp.data.menu.datasource.model.SelectionRaw.Extra.ExtraSelection
import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.androidapp.data.menu.datasource.model.CourseIndex

class AddOnsSelectionRawMapper {

    operator fun invoke(selectedAddons: List<AddonToSave>): List<Extra> {
        // groupBy keeps first-seen order. For example, two add-ons with SKU X in group A produce
        // one Extra with two selections, placed where the first of them appeared.
        val addonsByExtra = selectedAddons.groupBy { it.groupType to it.sku }

        return addonsByExtra.map { (extra, addons) ->
            Extra(
                groupType = extra.first,
                sku = extra.second,
                selections = addons.toExtraSelection()
            )
        }
    }

    private fun List<AddonToSave>.toExtraSelection(): List<ExtraSelection> {
        return map { addon ->
            ExtraSelection(
                index = addon.index,
                oneOffQuantity = addon.quantity,
                preselectedQuantity = addon.preselectedQuantity,
                course = addon.linkedCourses.toLinkedCourses()
            )
        }
    }

    /**
     * A null course list stays null rather than becoming empty.
     */
    private fun List<CourseIndex>?.toLinkedCourses() = this?.map { course -> ExtraCourse(course.index) }
}
