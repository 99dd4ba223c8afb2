/*
 * Appends editable addon entries to the incoming list, but only for addons that also appear in the
 * menu's browse categories. It gathers Addon recipes from all subcategories of every browse
 * parent. It maps the menu extras and the selected addons to AddOnEditableMenuInfo and keeps the
 * infos whose recipe id matches one of those recipes. It then drops repeated info ids and converts
 * each info with the country, the default delivery date and the interaction flag.
 */
package com.zendemex.features.browsebycategories.domain.provider.handler.crosssellingscreen

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.browsebycategories.domain.provider.CrossSellingEditableWeekItemsProvider
import com.zendemex.food.editableweek.domain.mapper.AddonInfoListMapper
import com.zendemex.food.editableweek.domain.mapper.EditableWeekAddonInfoMapper
import com.zendemex.food.editableweek.domain.model.AddOnEditableMenuInfo

/**
 * Default implementation of [CrossSellingEditableWeekAddonInfoHandler].
 */
class DefaultCrossSellingEditableWeekAddonInfoHandler(
    private val addonInfoListMapper: AddonInfoListMapper,
    private val configurationRepository: ConfigurationRepository,
    private val editableWeekAddonInfoMapper: EditableWeekAddonInfoMapper,
) : CrossSellingEditableWeekAddonInfoHandler() {
    /**
     * The country is read from the repository once, on first use, and reused by every later call
     * on this instance.
     */
    private val country by lazy { configurationRepository.country }

    override fun shouldHandle(params: CrossSellingEditableWeekItemsProvider.Params) = true

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: CrossSellingEditableWeekItemsProvider.Params,
    ): List<EditableMenuItem> {
        val originalList = editableMenuItemList.toMutableList()
        val addons = getAddon(params.menu)
        val recipeIds = addons.map { it.recipe.id }
        // Example: if the browse addons carry recipe ids r1 and r2 and the infos carry r1 and r3,
        // only the r1 info survives.
        val filteredAddons = getAddonInfoList(params).filter { recipeIds.contains(it.recipe.id) }
        val addonsEditable = getAddOns(filteredAddons, params)
        // The incoming items stay first and in order, and the new addon entries follow. The copy
        // and the plus build a new list and leave the caller's list untouched.
        return originalList + addonsEditable
    }

    private fun getAddonInfoList(addonInfoList: CrossSellingEditableWeekItemsProvider.Params): List<AddOnEditableMenuInfo> = addonInfoListMapper.map(
        extras = addonInfoList.menu.extras,
        selectedAddons = addonInfoList.selectedRecipes.selectedAddons,
    )

    /**
     * Addons with the same recipe appear here once per subcategory they sit in. Only their recipe
     * ids are used, so the repeats do not add output entries.
     */
    private fun getAddon(menu: Menu): List<Addon> = menu.categoriesToBrowse.parents
        .flatMap { parent ->
            parent.subcategories
                .filter { subcategory -> subcategory.items.filterIsInstance<Addon>().isNotEmpty() }
                .flatMap { it.items.filterIsInstance<Addon>() }
        }

    /**
     * distinctBy keeps the first info seen for each id, so each id yields one editable item.
     */
    private fun getAddOns(
        addonsEditable: List<AddOnEditableMenuInfo>,
        params: CrossSellingEditableWeekItemsProvider.Params,
    ): List<EditableMenuItem> = addonsEditable.distinctBy { it.id }.map {
        editableWeekAddonInfoMapper.toModel(
            addon = it,
            country = country,
            addonSubscriptionDate = params.deliveryDate.defaultDeliveryDate,
            isInteractionsEnabled = params.isInteractionEnabled,
        )
    }
}
