/*
 * Turns a week's menu info into carousel info describing what is selected. Courses, addons and
 * modular addons are each reduced to their selected items and wrapped with the subscription
 * preset. The week id and the promo card info pass through unchanged.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.features.legacy.features.menu.editable.domain.model.MenuViewInterfaceRecipesCarouselInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.model.MenuViewInterfaceSelectedAddon
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.model.MenuViewInterfaceSelectedRecipe
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceMapper
import com.zendemex.food.editableweek.domain.model.MenuRecipeInfo

class MenuViewInterfaceRecipesCarouselInfoMapper :
    MenuViewInterfaceMapper<MenuRecipeInfo, MenuViewInterfaceRecipesCarouselInfo> {

    /**
     * Only the selected courses receive the box's numberOfPeople as confirmed portions; the addon
     * and modular addon entries are built without a portion count.
     */
    override fun apply(input: MenuRecipeInfo): MenuViewInterfaceRecipesCarouselInfo = MenuViewInterfaceRecipesCarouselInfo(
        selectedCourses = getMenuViewInterfaceSelectedRecipes(
            selectedCourses = input.menu.meals.courses.filter { it.isSelected },
            subscriptionId = input.subscriptionPreset,
            confirmedPortions = input.deliveryDate.boxSpecs.numberOfPeople
        ),
        selectedAddons = getMenuViewInterfaceSelectedAddons(
            addons = input.menu.extras.addons,
            subscriptionId = input.subscriptionPreset
        ),
        selectedModularAddon = getMenuViewInterfaceSelectedModularAddons(
            addons = input.menu.meals.courses,
            subscriptionId = input.subscriptionPreset
        ),
        weekId = input.deliveryDate.id,
        extraMealsPromoCardInfo = input.extraMealsPromoCardInfo
    )
    /**
     * Pseudo-category addons are dropped even when selected; for example, three selected addons,
     * one of them a pseudo category, yield two entries.
     */
    private fun getMenuViewInterfaceSelectedAddons(
        addons: List<Addon>,
        subscriptionId: String
    ) = addons
        .filter { it.isSelected && it.isPseudoCategory.not() }
        .map { MenuViewInterfaceSelectedAddon(it, subscriptionId) }

    private fun getMenuViewInterfaceSelectedRecipes(
        selectedCourses: List<Course>,
        subscriptionId: String,
        confirmedPortions: Int
    ) = selectedCourses
        .map { MenuViewInterfaceSelectedRecipe(it, subscriptionId, confirmedPortions) }

    /**
     * Gathers selected modular addons from every course and skips courses whose modularAddons is
     * null. Calling groupBy on addon and then taking keys keeps each distinct addon once, in
     * first-seen order, so the same addon selected under two courses yields a single entry.
     */
    private fun getMenuViewInterfaceSelectedModularAddons(
        addons: List<Course>,
        subscriptionId: String
    ) = addons
        .asSequence()
        .mapNotNull { it.modularAddons }
        .flatten()
        .filter { it.isSelected }
        .groupBy { it.addon }
        .keys
        .map { MenuViewInterfaceSelectedAddon(it, subscriptionId) }
}
