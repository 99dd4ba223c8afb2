/*
 * Converts raw add-on data for one menu week into the domain Extras model. apply splits the groups
 * into modularity groups and regular add-on groups, and both kinds go through getAddonList, which
 * drops duplicates and builds one Addon per remaining raw add-on using fields from both the add-on
 * and its group. Only the regular path logs a DuplicatedAddonsException when duplicates were
 * dropped. Recipe mapping is delegated to the injected RecipeMenuDomainMapper, and price catalog
 * mapping to AddonPriceCatalogMapper.
 */
package com.zendemex.data.menu.mapper

import com.zendemex.data.menu.datasource.model.AddOnGroupRaw
import com.zendemex.data.menu.datasource.model.AddOnRaw
import com.zendemex.data.menu.datasource.model.AddOnSelectionRaw
import com.zendemex.data.menu.datasource.model.AddOnsRaw
import com.zendemex.data.menu.exception.DuplicatedAddonsException
import com.zendemex.domain.menu.model.Addon
import com.zendemex.androidapp.data.menu.datasource.model.CourseIndex
import com.zendemex.domain.menu.model.Extras
import com.zendemex.domain.menu.model.QuantityOption
import com.zendemex.domain.menu.model.RecipeMenu
import timber.log.Timber

class ExtrasDomainMapper(
    private val addonPriceCatalogMapper: AddonPriceCatalogMapper,
    private val recipeMenuDomainMapper: RecipeMenuDomainMapper,
) {

    fun apply(item: AddOnsRaw?, week: String, menuId: String): Extras {
        // A null raw input returns the shared Extras.EMPTY value instead of building a new Extras.
        if (item == null) return Extras.EMPTY
        // partition keeps the original group order on both sides; only a groupType exactly equal
        // to "modularity" lands in the first list, and every other group is treated as a regular
        // add-on group.
        val (modularityGroups, addonsGroups) = item.groups.partition { it.groupType == MODULARITY_GROUP_TYPE }

        // A missing overall selectionLimit becomes 0.
        return Extras(
            selectionLimit = item.selectionLimit ?: 0,
            addons = getAddonsList(addonsGroups, week, menuId),
            modularityAddons = getModularityAddonsList(modularityGroups)
        )
    }

    /**
     * Modularity add-ons are flattened across groups in group order, without the duplicate check
     * that getAddonsList performs.
     */
    private fun getModularityAddonsList(groups: List<AddOnGroupRaw>): List<Addon> {
        return mutableListOf<Addon>().apply {
            groups.forEach {
                addAll(getAddonList(it))
            }
        }
    }

    private fun getAddonsList(groups: List<AddOnGroupRaw>, week: String, menuId: String): List<Addon> {
        return mutableListOf<Addon>().apply {
            groups.forEach {
                val addons = getAddonList(it)
                // Fewer mapped addons than raw ones means duplicates were dropped
                it.addOns?.let { rawAddons ->
                    if (addons.size != rawAddons.size) {
                        // The exception is only logged, not thrown, so mapping continues with the
                        // deduplicated list; for example, a group of 3 raw add-ons where two share
                        // index and recipe id maps to 2 addons, and 2 != 3 triggers the log.
                        Timber.e(DuplicatedAddonsException(week, menuId, it.groupType))
                    }
                }
                addAll(addons)
            }
        }
    }

    private fun getAddonList(addOnGroupRaw: AddOnGroupRaw): List<Addon> {
        return addOnGroupRaw.addOns?.run {
            // Two raw add-ons count as duplicates only when both index and recipe id match, and
            // the first occurrence is kept; a group with null addOns yields an empty list through
            // the elvis below.
            val uniqueAddons = distinctBy { addOnRaw -> addOnRaw.index to addOnRaw.recipe.id }.toList()
            uniqueAddons.map {
                // The recipe is mapped once and reused for both the recipe field and addOnTags.
                val recipe = it.toRecipe()

                // Per-add-on values come from the raw add-on, while type, isNew, group name,
                // description, image and selectionLimitPerType are copied from the enclosing
                // group, so every addon in one group shares them.
                Addon(
                    index = it.index,
                    selectionLimit = it.getSelectionLimit(),
                    isSoldOut = it.isSoldOut ?: false,
                    quantityChosen = it.selection.getQuantityChosen(),
                    quantityOptions = it.getQuantityOptions(),
                    recipe = recipe,
                    linkedCourses = it.getLinkedCourses(),
                    type = addOnGroupRaw.groupType,
                    isNew = addOnGroupRaw.isNew,
                    groupName = addOnGroupRaw.groupName,
                    groupDescription = addOnGroupRaw.groupDescription,
                    groupImageUrl = addOnGroupRaw.groupImageUrl,
                    isPseudoCategory = addOnGroupRaw.isPseudoCategory(),
                    sku = it.getSku(addOnGroupRaw),
                    selectionLimitPerType = addOnGroupRaw.selectionLimit ?: 0,
                    isPreselectable = it.isPreselectable,
                    preselectedQuantity = it.selection?.preselectedQuantity ?: 0,
                    priceCatalog = addonPriceCatalogMapper.apply(it.priceCatalog),
                    addOnTags = recipe.tags
                )
            }
        } ?: emptyList()
    }

    /**
     * A group whose sku is empty is treated as a pseudo category.
     */
    private fun AddOnGroupRaw.isPseudoCategory(): Boolean = sku.isEmpty()

    private fun AddOnRaw.toRecipe(): RecipeMenu {
        return recipeMenuDomainMapper.apply(recipe)
    }

    private fun AddOnRaw.getSelectionLimit(): Int {
        // The limit is the largest quantity among the options; for example, options of 1, 2 and 4
        // give 4, and an empty option list gives 0.
        return quantityOptions.maxOfOrNull { it.quantity } ?: 0
    }

    private fun AddOnRaw.getLinkedCourses(): List<CourseIndex> {
        return selection?.courses?.map {
            CourseIndex(it.index)
        } ?: emptyList()
    }

    private fun AddOnRaw.getQuantityOptions(): List<QuantityOption> {
        return getQuantityOptionsFromAddon(this)
    }

    private fun getQuantityOptionsFromAddon(addon: AddOnRaw) = addon.quantityOptions.map {
        QuantityOption(
            it.quantity,
            it.totalAmount,
            it.people,
            it.unitAmount,
            baseTotalPrice = it.baseTotalAmount,
            baseUnitPrice = it.baseUnitAmount,
        )
    }

    private fun AddOnSelectionRaw?.getQuantityChosen(): Int =
        when (val selection = this) {
            null -> 0
            else -> if (selection.skipped || selection.oneOffQuantity > 0) {
                selection.oneOffQuantity
            } else {
                selection.preselectedQuantity
            }
        }

    /**
     * The add-on's own sku takes precedence, and the group sku is used only when it is null.
     */
    private fun AddOnRaw.getSku(addOnGroupRaw: AddOnGroupRaw) = this.sku ?: addOnGroupRaw.sku

    companion object {
        private const val MODULARITY_GROUP_TYPE = "modularity"
    }
}
