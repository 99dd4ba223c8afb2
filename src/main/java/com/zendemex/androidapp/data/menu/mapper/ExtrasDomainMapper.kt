/*
 * Converts the raw add-on payload into Extras by splitting groups on type. Groups of type
 * "modularity" feed modularityAddons, and all other groups feed addons. Each group's add-ons are
 * flattened into one list. Each Addon combines its own fields with group data such as name, image
 * and selection limit, plus a price catalog and recipe mapped by the injected mappers. A null
 * payload yields Extras.EMPTY.
 */
package com.zendemex.androidapp.data.menu.mapper

import com.zendemex.androidapp.data.menu.datasource.model.AddOnGroupRaw
import com.zendemex.data.menu.datasource.model.AddOnRaw
import com.zendemex.androidapp.data.menu.datasource.model.AddOnSelectionRaw
import com.zendemex.data.menu.datasource.model.AddOnsRaw
import com.zendemex.domain.menu.model.Addon
import com.zendemex.androidapp.data.menu.datasource.model.CourseIndex
import com.zendemex.domain.menu.model.Extras
import com.zendemex.domain.menu.model.QuantityOption

class ExtrasDomainMapper(
    private val addonPriceCatalogMapper: AddonPriceCatalogMapper,
    private val recipeMenuDomainMapper: RecipeMenuDomainMapper,
) {

    fun apply(addOnRaw: AddOnsRaw?): Extras {
        return addOnRaw?.let {
            val maxQuantity = addOnRaw.selectionLimit ?: 0
            // partition keeps input order in both lists. Any groupType that is not exactly
            // "modularity" lands among the regular groups.
            val (nonModularityGroups, modularityGroups) = addOnRaw.groups.partition { it.groupType != "modularity" }
            Extras(
                maxQuantity = maxQuantity,
                addons = getAddonsList(nonModularityGroups),
                modularityAddons = getModularityAddonsList(modularityGroups)
            )
        } ?: Extras.EMPTY
    }

    private fun getModularityAddonsList(addonGroups: List<AddOnGroupRaw>) =
        ArrayList<Addon>().apply {
            addonGroups.forEach { addonGroup ->
                addAll(getAddonList(addonGroup))
            }
        }

    private fun getAddonsList(addonGroups: List<AddOnGroupRaw>) =
        ArrayList<Addon>().apply {
            addonGroups.forEach { addonGroup ->
                addAll(getAddonList(addonGroup))
            }
        }

    /**
     * A group with null addOns adds nothing. Missing values default as follows: a null isSoldOut
     * becomes false, and a missing group selectionLimit or preselected quantity becomes 0.
     */
    private fun getAddonList(addonGroup: AddOnGroupRaw) =
        addonGroup.addOns?.map { addon ->
            Addon(
                index = addon.index,
                maxQuantity = getSelectionLimit(addon),
                isSoldOut = addon.isSoldOut ?: false,
                quantityChosen = getQuantityChosen(addon.selection),
                quantityOptions = getQuantityOptions(addon),
                recipe = recipeMenuDomainMapper.apply(addon.recipe),
                linkedToCourses = getLinkedCourses(addon),
                groupType = addonGroup.groupType,
                isNew = addonGroup.isNew,
                groupName = addonGroup.groupName,
                groupDescription = addonGroup.groupDescription,
                groupImageUrl = addonGroup.groupImageUrl,
                isPseudoCategory = isPseudoCategory(addonGroup),
                sku = getSku(addon, addonGroup),
                selectionLimit = addonGroup.selectionLimit ?: 0,
                isPreselectable = addon.isPreselectable,
                preselectedQuantity = addon.selection?.preselectedQuantity ?: 0,
                addOnPriceCatalog = addonPriceCatalogMapper.apply(addon.priceCatalog),
                tags = getTagList(addon),
            )
        } ?: emptyList()

    private fun isPseudoCategory(addonGroup: AddOnGroupRaw) = addonGroup.sku.isEmpty()

    /**
     * maxQuantity is the largest non-null quantity among the add-on's options, e.g. options 1, 2
     * and null give 2. With no usable option it is 0.
     */
    private fun getSelectionLimit(addon: AddOnRaw): Int {
        val quantityOptions = addon.quantityOptions.mapNotNull { it.quantity }
        return quantityOptions.maxOrNull() ?: 0
    }

    /**
     * Without a selection, or without a course list in it, the add-on is linked to no course.
     */
    private fun getLinkedCourses(addon: AddOnRaw) =
        addon.selection?.courses?.map { CourseIndex(it.index) } ?: emptyList()

    private fun getTagList(addon: AddOnRaw) = recipeMenuDomainMapper.apply(addon.recipe).tags

    private fun getQuantityOptions(addon: AddOnRaw) = getQuantityOptionsFromAddon(addon)

    private fun getQuantityOptionsFromAddon(rawData: AddOnRaw) = rawData.quantityOptions.map { quantityOptions ->
        QuantityOption(
            quantity = quantityOptions.quantity,
            totalAmount = quantityOptions.totalAmount,
            people = quantityOptions.people
        )
    }

    /**
     * If the selection is skipped or has a positive one-off quantity, oneOffQuantity is the chosen
     * amount. So a skip with oneOffQuantity 0 yields 0 even when preselectedQuantity is 3.
     * Otherwise the preselected quantity applies.
     */
    private fun getQuantityChosen(selection: AddOnSelectionRaw?): Int = when {
        selection == null -> 0
        selection.skipped || selection.oneOffQuantity > 0 -> selection.oneOffQuantity
        else -> selection.preselectedQuantity
    }

    /**
     * The add-on's own sku overrides the group's sku. The group's sku alone decides
     * isPseudoCategory.
     */
    private fun getSku(addon: AddOnRaw, addonGroup: AddOnGroupRaw) = addon.sku ?: addonGroup.sku
}
