/*
 * Adds course and add-on items for one root category, taken from the menu parents whose id equals
 * params.parentId, to the incoming list. Courses go into one CourseInfo, which the course mapper
 * turns into models. Add-ons start from the info list built from menu.extras and the selected
 * add-ons. That list is cut down to recipes found under the parent, deduplicated by id, and mapped
 * one by one. Both mappers share the lazily read country, and shouldHandle accepts every params.
 */
package com.zendemex.features.browsebycategories.domain.provider.handler.editablemenuscreen

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.browsebycategories.domain.provider.RootEditableWeekItemsProvider
import com.zendemex.food.editableweek.domain.mapper.AddonInfoListMapper
import com.zendemex.food.editableweek.domain.mapper.EditableWeekAddonInfoMapper
import com.zendemex.food.editableweek.domain.mapper.EditableWeekCourseInfoMapper
import com.zendemex.food.editableweek.domain.model.AddOnEditableMenuInfo
import com.zendemex.food.editableweek.domain.model.CourseInfo

class DefaultRootEditableWeekRecipeInfoHandler(
    private val addonInfoListMapper: AddonInfoListMapper,
    private val configurationRepository: ConfigurationRepository,
    private val editableWeekAddonInfoMapper: EditableWeekAddonInfoMapper,
    private val editableWeekCourseInfoMapper: EditableWeekCourseInfoMapper
) : RootEditableWeekRecipeInfoHandler() {

    /**
     * Read from the repository on first use and reused by every later call on this instance, so
     * later repository changes are not picked up.
     */
    private val country: Country by lazy {
        configurationRepository.country
    }

    /**
     * Covers all menu extras, not just the current parent; doHandle narrows the result by recipe
     * id afterwards.
     */
    private fun getAddonInfoList(params: RootEditableWeekItemsProvider.Params): List<AddOnEditableMenuInfo> {
        return addonInfoListMapper.map(params.menu.extras, params.selectedRecipes.selectedAddons)
    }

    private fun Menu.getAddon(parentId: String): List<Addon> {
        return filterAndFlatten<Addon>(parentId)
    }

    private fun Menu.getCourses(parentId: String): List<Course> {
        return filterAndFlatten<Course>(parentId)
    }

    // Collects the items of type T from all parent categories with the given id
    private inline fun <reified T> Menu.filterAndFlatten(parentId: String): List<T> {
        // Matching parents are concatenated in menu order, and no matching parent yields an empty
        // list.
        return categoriesToBrowse.parents
            .filter { it.id == parentId }
            .flatMap { it.parentItems.filterIsInstance<T>() }
    }

    /**
     * Always true, so doHandle runs for every params.
     */
    override fun shouldHandle(params: RootEditableWeekItemsProvider.Params) = true

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: RootEditableWeekItemsProvider.Params
    ): List<EditableMenuItem> {
        val items = editableMenuItemList.toMutableList()
        // Recipe ids of Addon items under the parent; with ids [a, b], only add-on infos whose
        // recipe id is a or b survive the filter below.
        val addonRecipeIds = params.menu.getAddon(params.parentId).map { addon -> addon.recipe.id }
        val addOns = getAddOns(
            getAddonInfoList(params).filter { addonRecipeIds.contains(it.recipe.id) },
            params
        )
        val courses = getCourses(params)
        // Result order is incoming items, then courses, then add-ons; the caller's list itself is
        // not modified.
        return items + courses + addOns
    }

    /**
     * Every course under the parent goes into a single CourseInfo, with maxMealSize passed as
     * maxMealSizeForSeamless and isInteractionEnabled as isEnabled.
     */
    private fun getCourses(params: RootEditableWeekItemsProvider.Params): List<EditableMenuItem> =
        editableWeekCourseInfoMapper.toModels(
            CourseInfo(
                courses = params.menu.getCourses(params.parentId),
                deliveryDate = params.deliveryDate,
                selectedRecipes = params.selectedRecipes,
                maxMealSizeForSeamless = params.maxMealSize,
                subscriptionPreset = params.subscriptionPreset,
                country = country,
                isEnabled = params.isInteractionEnabled
            )
        )

    private fun getAddOns(
        list: List<AddOnEditableMenuInfo>,
        params: RootEditableWeekItemsProvider.Params
    ): List<EditableMenuItem> =
        list.distinctBy { it.id }.map {
            editableWeekAddonInfoMapper.toModel(
                addon = it,
                country = country,
                addonSubscriptionDate = params.deliveryDate.defaultDeliveryDate,
                isInteractionsEnabled = params.isInteractionEnabled
            )
        }
}
