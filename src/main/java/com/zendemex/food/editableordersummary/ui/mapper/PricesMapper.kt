/*
 * Joins a course's surcharge text and its add-on text into one pair, ordered by which text should
 * come first.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.selection.model.SelectedModularAddon

class PricesMapper(private val surchargeMapper: SurchargeMapper, private val addonModularityMapper: AddonModularityMapper) {

    fun apply(country: Country, course: Course, modularAddons: List<SelectedModularAddon>?, numberOfPeople: Int): Pair<String, String> {
        // If the surcharge is blank, the add-on text moves to first place and the blank surcharge
        // goes second, so ("", "X\nadditional") becomes ("X\nadditional", "").
        return surchargeMapper.apply(country, course.charge, course.recipe.label).let { surcharge ->
            addonModularityMapper.apply(country, modularAddons, numberOfPeople).let { modularity ->
                if (surcharge.isNotBlank()) Pair(surcharge, modularity) else Pair(modularity, surcharge)
            }
        }
    }
}
