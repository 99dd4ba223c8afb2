/*
 * Turns a selected menu item, which is either a course or an add-on, into the UI model for a
 * selected recipe in the menu view. apply dispatches on the item's type to one of two overloads.
 * Both overloads fill the same fields: id, name, headline, a carousel image whose alpha depends on
 * sold-out and selected state, menu info made of highlights and tags, footer text, and a label.
 * Courses get their label from recipeLabelUiModelMapper and compute a servings count for the
 * footer. Add-ons get their label from the injected MenuViewInterfaceMapper together with their
 * price catalog, and they pass zero servings, so their footer never mentions servings.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper

import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.model.NewCourseCharge
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.domain.menu.recipeitem.model.toRecipeInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.model.MenuViewInterfaceSelectedAddon
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.model.MenuViewInterfaceSelectedItem
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.model.MenuViewInterfaceSelectedRecipe
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceMapper
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceFooterUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceRecipeLabelMapperParams
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipeUiModel
import com.zendemex.food.recipecard.ui.mapper.ImageAlphaMapper
import com.zendemex.food.recipecard.ui.model.RecipeImageUiModel
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.food.recipetags.ui.mapper.RecipePropertyHighlightUiModelMapper
import com.zendemex.food.recipetags.ui.mapper.RecipeSignaleticTagMapper
import com.zendemex.food.recipetags.ui.mapper.RecipeTagUiModelMapper
import com.zendemex.food.recipetags.ui.model.RecipeCardMenuInfoUiModel
import com.zendemex.localisation.StringProvider

class MenuViewInterfaceSelectedRecipeMapper(
    private val recipeLabelUiModelMapper: RecipeLabelUiModelMapper,
    private val recipeSignaleticTagMapper: RecipeSignaleticTagMapper,
    private val recipePropertyHighlightUiModelMapper: RecipePropertyHighlightUiModelMapper,
    private val recipeTagUiModelMapper: RecipeTagUiModelMapper,
    private val imageAlphaMapper: ImageAlphaMapper,
    private val menuViewInterfaceRecipeLabelMapper: MenuViewInterfaceMapper<MenuViewInterfaceRecipeLabelMapperParams, RecipeLabelUiModel>,
    private val stringProvider: StringProvider,
) : MenuViewInterfaceMapper<MenuViewInterfaceSelectedItem, MenuViewInterfaceSelectedRecipeUiModel> {

    /**
     * The when has no else branch, so adding another subtype of MenuViewInterfaceSelectedItem
     * stops this from compiling until that subtype gets a branch here.
     */
    override fun apply(input: MenuViewInterfaceSelectedItem): MenuViewInterfaceSelectedRecipeUiModel {
        return when (input) {
            is MenuViewInterfaceSelectedRecipe -> toMenuViewInterfaceSelectedRecipeUiModel(input.course, input.subscriptionPreset, input.numberOfPeople)
            is MenuViewInterfaceSelectedAddon -> toMenuViewInterfaceSelectedRecipeUiModel(input.addon, input.subscriptionPreset)
        }
    }

    /**
     * The course is passed to getServings as both the course and the selected course, so the
     * footer servings come from this course's own selected quantity. Only this overload forwards
     * modular add-ons into the tag mapping.
     */
    private fun toMenuViewInterfaceSelectedRecipeUiModel(
        course: Course,
        subscriptionPreset: String,
        numberOfPeople: Int,
    ): MenuViewInterfaceSelectedRecipeUiModel.Course =
        MenuViewInterfaceSelectedRecipeUiModel.Course(
            recipeId = course.recipe.id,
            recipeName = course.recipe.name,
            recipeHeadline = course.recipe.headline,
            image = RecipeImageUiModel(
                image = UrlPresentation.fromValue(course.recipe.image),
                imageAlpha = imageAlphaMapper.map(
                    soldOut = course.isSoldOut,
                    isSelected = course.isSelected,
                ),
                type = RecipeImageUiModel.Type.CAROUSEL,
            ),
            menuInfo = recipeCardMenuInfoUiModel(
                menu = course.recipe,
                subscriptionPreset = subscriptionPreset,
                soldOut = course.isSoldOut,
                modularAddons = course.modularAddons,
            ),
            footer = getMenuViewInterfaceFooterUiModel(
                quantityChosen = course.selection.quantity,
                totalFinalServings = getServings(
                    course = course,
                    selectedCourse = course,
                    numberOfPeople = numberOfPeople,
                ),
            ),
            label = recipeLabelUiModelMapper.toModelForMenu(
                recipeLabel = course.recipe.label,
                soldOut = course.isSoldOut,
                isSelected = course.isSelected,
            ),
        )

    /**
     * Add-ons rely on the empty default for modular add-ons. The fixed servings of 0 means the
     * footer is either the without-serving text, when quantityChosen is positive, or Empty.
     */
    private fun toMenuViewInterfaceSelectedRecipeUiModel(
        addon: Addon,
        subscriptionPreset: String,
    ): MenuViewInterfaceSelectedRecipeUiModel.Addon =
        MenuViewInterfaceSelectedRecipeUiModel.Addon(
            recipeId = addon.recipe.id,
            recipeName = addon.recipe.name,
            recipeHeadline = addon.recipe.headline,
            image = RecipeImageUiModel(
                image = UrlPresentation.fromValue(addon.recipe.image),
                imageAlpha = imageAlphaMapper.map(
                    soldOut = addon.isSoldOut,
                    isSelected = addon.isSelected,
                ),
                type = RecipeImageUiModel.Type.CAROUSEL,
            ),
            menuInfo = recipeCardMenuInfoUiModel(
                menu = addon.recipe,
                subscriptionPreset = subscriptionPreset,
                soldOut = addon.isSoldOut,
            ),
            footer = getMenuViewInterfaceFooterUiModel(
                quantityChosen = addon.quantityChosen,
                totalFinalServings = 0,
            ),
            label = menuViewInterfaceRecipeLabelMapper.apply(
                input = MenuViewInterfaceRecipeLabelMapperParams(
                    recipeLabel = addon.recipe.label,
                    priceCatalog = addon.priceCatalog,
                    soldOut = addon.isSoldOut,
                    isSelected = addon.isSelected,
                ),
            ),
        )
    /**
     * The highlight is derived from the recipe info built with the sold-out flag. The signaletic
     * tag models are then mapped one by one through recipeTagUiModelMapper, keeping their order.
     * modularAddons sits before soldOut with a default, so callers name soldOut to skip it.
     */
    private fun recipeCardMenuInfoUiModel(
        menu: RecipeMenu,
        subscriptionPreset: String,
        modularAddons: List<ModularAddon> = emptyList(),
        soldOut: Boolean,
    ): RecipeCardMenuInfoUiModel {
        val highlightModel = recipePropertyHighlightUiModelMapper.toUiModel(menu.toRecipeInfo(soldOut = soldOut))

        val tags = recipeSignaleticTagMapper.toRecipeTagModels(
            tags = menu.tags,
            modularAddons = modularAddons,
            subscriptionPreset = subscriptionPreset,
            excludedAddonTypes = emptyList(),
        ).map(recipeTagUiModelMapper::apply)

        return RecipeCardMenuInfoUiModel(highlightModel = highlightModel, recipeTagModels = tags)
    }

    private fun getMenuViewInterfaceFooterUiModel(quantityChosen: Int, totalFinalServings: Int): MenuViewInterfaceFooterUiModel =
        when {
            // Worked case: quantity 2 with 4 servings gives the with-serving text with args (2,
            // 4). Quantity 2 with 0 servings falls to the next branch. Quantity 0 or below gives
            // Empty, whatever the servings are.
            quantityChosen > 0 && totalFinalServings > 0 ->
                MenuViewInterfaceFooterUiModel.Info(
                    text = stringProvider.getString(
                        key = STRING_PROVIDER_KEY_FOOTER_INFO_WITH_SERVING,
                        args = arrayOf(quantityChosen, totalFinalServings),
                    ),
                )
            // Reached only when servings are zero or negative, so only the quantity is formatted
            // into the text.
            quantityChosen > 0 ->
                MenuViewInterfaceFooterUiModel.Info(
                    text = stringProvider.getString(
                        key = STRING_PROVIDER_KEY_FOOTER_INFO_WITHOUT_SERVING,
                        args = arrayOf(quantityChosen),
                    ),
                )
            else -> MenuViewInterfaceFooterUiModel.Empty
        }

    /**
     * The result is the servings per recipe times the chosen quantity. Example: with no Charge and
     * numberOfPeople 2, a quantity of 3 gives 6. With a Charge of 4 servings and a quantity of 1,
     * the result is 4.
     */
    private fun getServings(course: Course, selectedCourse: Course?, numberOfPeople: Int): Int {
        // course not selected in the MenuViewInterface should have servings as 0
        val quantityChosen = selectedCourse?.selection?.quantity ?: 0
        // The safe cast yields null for a null charge or for any other NewCourseCharge type, and
        // the next line then falls back to numberOfPeople.
        val charge = course.charge as? NewCourseCharge.Charge
        val servingPerRecipe = charge?.servings ?: numberOfPeople
        return servingPerRecipe * quantityChosen
    }

    /**
     * The with-serving key is formatted with two args (quantity, servings), and the
     * without-serving key with one (quantity).
     */
    private companion object {
        private const val STRING_PROVIDER_KEY_FOOTER_INFO_WITH_SERVING = "myMenu.menuviewinterface.recipes.footerinfo.withserving"
        private const val STRING_PROVIDER_KEY_FOOTER_INFO_WITHOUT_SERVING = "myMenu.menuviewinterface.recipes.footerinfo.withoutserving"
    }
}
