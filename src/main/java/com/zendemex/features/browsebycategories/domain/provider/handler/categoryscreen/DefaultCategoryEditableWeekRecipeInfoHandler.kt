/*
 * Builds the course and add-on entries for one category screen and appends them after the incoming
 * items. The parent id and optional subcategory id in Params select which menu entries count.
 * Courses from that selection go to the course mapper. Add-ons are taken from the full extras list
 * and kept only when their recipe id appears in the selection. Add-on results are de-duplicated
 * and sorted with selected ones first, and every mapped entry uses the country read lazily from
 * configuration.
 */
package com.zendemex.features.browsebycategories.domain.provider.handler.categoryscreen

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.browsebycategories.domain.provider.CategoryEditableWeekItemsProvider.Params
import com.zendemex.food.editableweek.domain.mapper.AddonInfoListMapper
import com.zendemex.food.editableweek.domain.mapper.EditableWeekAddonInfoMapper
import com.zendemex.food.editableweek.domain.mapper.EditableWeekCourseInfoMapper
import com.zendemex.food.editableweek.domain.model.AddOnEditableMenuInfo
import com.zendemex.food.editableweek.domain.model.CourseInfo

internal class DefaultCategoryEditableWeekRecipeInfoHandler(
    private val addonInfoListMapper: AddonInfoListMapper,
    private val configurationRepository: ConfigurationRepository,
    private val editableWeekAddonInfoMapper: EditableWeekAddonInfoMapper,
    private val editableWeekCourseInfoMapper: EditableWeekCourseInfoMapper,
) : CategoryEditableWeekRecipeInfoHandler() {

    /**
     * Read from the configuration repository on first use and cached for the handler's lifetime,
     * so later country changes are not seen.
     */
    private val country: Country by lazy { configurationRepository.country }

    override fun shouldHandle(params: Params): Boolean = true

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: Params,
    ): List<EditableMenuItem> {
        val editableMenuItems = editableMenuItemList.toMutableList()
        // Recipe ids of the add-ons under the chosen parent or subcategory; they act as a
        // whitelist for the extras mapped below.
        val addonRecipeIds = getAddonsForSpecificSubCategory(
            menu = params.menu,
            parentId = params.parentId,
            subcategoryId = params.subcategoryId,
        ).map { it.recipe.id }
        val addOns = getAddOns(getAddonInfoList(params).filter { addonInfo ->
            addonRecipeIds.contains(addonInfo.recipe.id)
        }, params)
        val courses = getCourses(params)
        // The result lists the input items first, then courses, then add-ons.
        return editableMenuItems + courses + addOns
    }

    private fun getAddonInfoList(params: Params): List<AddOnEditableMenuInfo> = addonInfoListMapper.map(
        extras = params.menu.extras,
        selectedAddons = params.selectedRecipes.selectedAddons,
    )

    /**
     * An empty subcategoryId selects the parent's own parentItems; otherwise only the items of the
     * subcategory with that id under the parent are used. Unknown ids yield an empty list, which
     * filters out every add-on.
     */
    private fun getAddonsForSpecificSubCategory(
        menu: Menu,
        parentId: String,
        subcategoryId: String,
    ) = menu.categoriesToBrowse
        .parents
        .filter { it.id == parentId }
        .flatMap { category ->
            if (subcategoryId.isEmpty()) {
                category.parentItems
            } else {
                category.subcategories.filter { it.id == subcategoryId }.flatMap { it.items }
            }
        }.filterIsInstance<Addon>().distinctBy { it.recipe.id }

    /**
     * Uses the same selection as the add-on lookup but keeps Course entries, and does not remove
     * duplicates.
     */
    private fun getCoursesForSpecificSubcategory(
        menu: Menu,
        parentId: String,
        subcategoryId: String,
    ) = menu.categoriesToBrowse
        .parents
        .filter { it.id == parentId }
        .flatMap { category ->
            if (subcategoryId.isEmpty()) {
                category.parentItems
            } else {
                category.subcategories.filter { it.id == subcategoryId }.flatMap { it.items }
            }
        }.filterIsInstance<Course>()

    private fun getCourses(
        params: Params,
    ): List<EditableMenuItem> = editableWeekCourseInfoMapper.toModels(
        info = CourseInfo(
            courses = getCoursesForSpecificSubcategory(
                menu = params.menu,
                parentId = params.parentId,
                subcategoryId = params.subcategoryId,
            ),
            deliveryDate = params.deliveryDate,
            selectedRecipes = params.selectedRecipes,
            maxMealSizeForSeamless = params.maxMealSize,
            subscriptionPreset = params.subscriptionPreset,
            country = country,
            isEnabled = params.isInteractionEnabled,
        ),
    )

    /**
     * sortedBy is stable and false orders before true, so selected add-ons move to the front while
     * each group keeps its mapper order. For example, [A, B selected, C] becomes [B, A, C].
     */
    private fun getAddOns(
        addOnInfos: List<AddOnEditableMenuInfo>,
        params: Params,
    ): List<EditableMenuItem> = addOnInfos
        .distinctBy { it.id }
        .map { info ->
            editableWeekAddonInfoMapper.toModel(
                addon = info,
                country = country,
                addonSubscriptionDate = params.deliveryDate.defaultDeliveryDate,
                isInteractionsEnabled = params.isInteractionEnabled,
            )
        }.sortedBy { !it.recipeInfo.isSelected } // selected add-ons first
}
