/*
 * Flattens raw add-on groups into a single list of domain add-ons, copying each group's type, sku
 * and selection limit onto every add-on it holds. A null raw input yields Extras.EMPTY. Each
 * add-on's recipe goes through the shared recipe mapper, so add-on recipes match meal recipes.
 */
package com.zendemex.androidapp.domain.menu.bff.mapper.bfftomenu

import com.zendemex.androidapp.data.bff.datasource.model.AddOnGroupRaw
import com.zendemex.androidapp.data.bff.datasource.model.AddOnQuantityOptionRaw
import com.zendemex.data.menu.datasource.model.AddOnRaw
import com.zendemex.androidapp.data.bff.datasource.model.AddOnSelectionRaw
import com.zendemex.data.menu.datasource.model.AddOnsRaw
import com.zendemex.androidapp.data.menu.datasource.model.CourseIndex
import com.zendemex.androidapp.data.menu.datasource.model.QuantityOption
import com.zendemex.androidapp.domain.menu.bff.model.Addon
import com.zendemex.androidapp.domain.menu.bff.model.Extras

class ExtrasDomainMapper(private val recipeMenuDomainMapper: RecipeMenuDomainMapper) {
    /**
     * A missing top-level selection limit is stored as 0.
     */
    fun apply(item: AddOnsRaw?): Extras = item?.let {
        Extras(
            it.selectionLimit ?: 0,
            getAddonsList(it.groups)
        )
    } ?: Extras.EMPTY

    private fun getAddonsList(addons: List<AddOnGroupRaw>): List<Addon> = buildList {
        addons.forEach {
            // Group order, and add-on order within each group, are kept in the flattened result; a
            // null group limit becomes 0.
            addAll(getAddonList(it.addOns, it.groupType, it.sku, it.selectionLimit ?: 0))
        }
    }

    private fun getAddonList(
        addons: List<AddOnRaw>,
        groupType: String,
        sku: String,
        selectionLimit: Int
    ): List<Addon> {
        // The maximum quantity is the largest offered quantity, or 0 when there are no options.
        // For example, raw options of 1 and 2 give a maximum of 2 and an option list of quantities
        // 0, 1, 2.
        return addons.map { addonRaw ->
            Addon(
                addonRaw.index,
                addonRaw.quantityOptions.map { it.quantity }.maxOrNull() ?: 0,
                addonRaw.isSoldOut ?: false,
                getQuantityChosen(addonRaw.selection),
                // A zero-quantity option always comes first
                listOf(QuantityOption(0, 0)) + getQuantityOptions(addonRaw.quantityOptions),
                recipeMenuDomainMapper.apply(addonRaw.recipe),
                getLinkedCourses(addonRaw.selection),
                groupType,
                sku,
                selectionLimit
            )
        }
    }

    /**
     * A null selection, or a selection without courses, gives an empty list of linked courses.
     */
    private fun getLinkedCourses(addOnSelectionRaw: AddOnSelectionRaw?): List<CourseIndex> =
        addOnSelectionRaw?.courses?.map { CourseIndex(it.index) } ?: emptyList()

    private fun getQuantityOptions(options: List<AddOnQuantityOptionRaw>) =
        options.map { QuantityOption(it.quantity, it.totalAmount) }

    /**
     * A skipped selection or a positive one-off quantity returns oneOffQuantity, so skipped with a
     * one-off of 0 gives 0. Otherwise the preselected quantity is used, and no selection gives 0.
     * For example, not skipped, one-off 0 and preselected 2 gives 2.
     */
    private fun getQuantityChosen(addOnSelectionRaw: AddOnSelectionRaw?) =
        if (addOnSelectionRaw != null) {
            if (addOnSelectionRaw.skipped || addOnSelectionRaw.oneOffQuantity > 0) {
                addOnSelectionRaw.oneOffQuantity
            } else {
                addOnSelectionRaw.preselectedQuantity
            }
        } else {
            0
        }
}
