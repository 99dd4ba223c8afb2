/*
 * Turns a selected menu item, either a recipe course or an addon, into the UI model for a
 * selected-recipe card. apply checks the item's subtype and hands it to one of two private
 * builders. Both builders fill the same fields: id, name, headline, an image whose alpha depends
 * on the sold-out and selected flags, info tags and a label. Both also pass through one footer
 * chooser. Only the course builder adds a customization nudge, and only the addon builder gets its
 * label from the price-aware label mapper. The class keeps no mutable state; every collaborator
 * comes in through the constructor.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.mapper

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.CourseCharge
import com.zendemex.domain.menu.recipeitem.model.toRecipeInfo
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.menu.editable.domain.model.MenuViewInterfaceSelectedAddon
import com.zendemex.features.legacy.features.menu.editable.domain.model.MenuViewInterfaceSelectedItem
import com.zendemex.features.legacy.features.menu.editable.domain.model.MenuViewInterfaceSelectedRecipe
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceMapper
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceFooterUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceRecipeLabelMapperParams
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipeUiModel
import com.zendemex.food.recipecard.ui.mapper.ImageAlphaMapper
import com.zendemex.food.recipecard.ui.model.RecipeImageUiModel
import com.zendemex.food.recipecustomization.api.ui.mapper.CustomizationNudgeUiModelMapper
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel
import com.zendemex.food.recipeinfotags.api.ui.mapper.RecipeInfoTagsUiModelMapper
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.url.UrlPresentationFactory

@Suppress("TooManyFunctions", "ReturnCount")
class MenuViewInterfaceSelectedRecipeMapper(
    private val recipeLabelUiModelMapper: RecipeLabelUiModelMapper,
    private val imageAlphaMapper: ImageAlphaMapper,
    private val menuViewInterfaceRecipeLabelMapper: MenuViewInterfaceMapper<MenuViewInterfaceRecipeLabelMapperParams, RecipeLabelUiModel>,
    private val stringProvider: StringProvider,
    private val nonEditableCustomizationNudgeUiModelMapper: CustomizationNudgeUiModelMapper,
    private val urlPresentationFactory: UrlPresentationFactory,
    private val recipeInfoTagsUiModelMapper: RecipeInfoTagsUiModelMapper
) : MenuViewInterfaceMapper<MenuViewInterfaceSelectedItem, MenuViewInterfaceSelectedRecipeUiModel> {

    /**
     * The when has no else branch, so the compiler requires these two type checks to cover every
     * MenuViewInterfaceSelectedItem subtype. A new subtype needs a new branch here. The item's
     * isSkippedState is passed on as isSkippedStoredEnabled.
     */
    override fun apply(input: MenuViewInterfaceSelectedItem): MenuViewInterfaceSelectedRecipeUiModel =
        when (input) {
            is MenuViewInterfaceSelectedRecipe -> input.run {
                // Only courses carry numberOfPeople, which later feeds the servings count in the
                // footer text.
                toMenuViewInterfaceSelectedRecipeUiModel(
                    course = course,
                    subscriptionPreset = subscriptionPreset,
                    recipeTagsInfo = recipeTagsInfo,
                    numberOfPeople = numberOfPeople,
                    isSkippedStoredEnabled = isSkippedState
                )
            }

            is MenuViewInterfaceSelectedAddon -> input.run {
                // Addons pass no number of people. Their footer relies on quantityChosen and
                // preselectedQuantity instead.
                toMenuViewInterfaceSelectedRecipeUiModel(
                    addonItem = addon,
                    recipeTagsInfo = recipeTagsInfo,
                    subscriptionPreset = subscriptionPreset,
                    isSkippedStoredEnabled = isSkippedState
                )
            }
        }

    /**
     * Sets preselectedQuantity to 0, so a course can never reach the subscribed-addon footer.
     * Servings come from getServings. For example, quantity 2 with 4 people and no charge servings
     * gives 8, and the footer shows 2 and 8. With 0 people and no charge servings, the result is 0
     * and the footer falls back to the quantity-only text.
     */
    private fun toMenuViewInterfaceSelectedRecipeUiModel(
        course: Course,
        subscriptionPreset: String?,
        recipeTagsInfo: List<RecipeTagInfo>,
        numberOfPeople: Int,
        isSkippedStoredEnabled: Boolean
    ) = MenuViewInterfaceSelectedRecipeUiModel.Course(
        recipeId = course.recipe.id,
        title = course.recipe.name,
        subtitle = course.recipe.headline,
        recipeImageUiModel = RecipeImageUiModel(
            imageUrl = urlPresentationFactory.fromValue(course.recipe.image),
            imageAlpha = imageAlphaMapper.map(
                isSoldOut = course.isSoldOut,
                isSelected = course.isSelected
            ),
            type = RecipeImageUiModel.Type.CAROUSEL
        ),
        recipeInfoTagsUiModel = recipeInfoTagsUiModelMapper.apply(
            subscriptionPreset = subscriptionPreset,
            recipeInfo = course.recipe.toRecipeInfo(course.isSoldOut, course.isSelected),
            recipeTagsInfo = recipeTagsInfo
        ),
        footerUiModel = getMenuViewInterfaceFooterUiModel(
            quantity = course.selection.quantity,
            servings = getServings(course, course, numberOfPeople),
            preselectedQuantity = EMPTY_PRESELECTED_QUANTITY,
            isSkippedStoredEnabled = isSkippedStoredEnabled
        ),
        recipeLabelUiModel = recipeLabelUiModelMapper.toModelForMenu(
            label = course.recipe.label,
            isSoldOut = course.isSoldOut,
            isSelected = course.isSelected
        ),
        customizationNudgeUiModel = getRecipeCustomizationNudgeUiModel(course)
    )

    /**
     * Sets servings to 0, so an addon never gets the with-servings footer. Its label comes from
     * the params-based label mapper, which also receives the price catalog. No customization nudge
     * is set here.
     */
    private fun toMenuViewInterfaceSelectedRecipeUiModel(
        addonItem: Addon,
        recipeTagsInfo: List<RecipeTagInfo>,
        subscriptionPreset: String?,
        isSkippedStoredEnabled: Boolean
    ) = MenuViewInterfaceSelectedRecipeUiModel.Addon(
        recipeId = addonItem.recipe.id,
        title = addonItem.recipe.name,
        subtitle = addonItem.recipe.headline,
        recipeImageUiModel = RecipeImageUiModel(
            imageUrl = urlPresentationFactory.fromValue(addonItem.recipe.image),
            imageAlpha = imageAlphaMapper.map(
                isSoldOut = addonItem.isSoldOut,
                isSelected = addonItem.isSelected
            ),
            type = RecipeImageUiModel.Type.CAROUSEL
        ),
        recipeInfoTagsUiModel = recipeInfoTagsUiModelMapper.apply(
            subscriptionPreset = subscriptionPreset,
            recipeInfo = addonItem.recipe.toRecipeInfo(addonItem.isSoldOut, addonItem.isSelected),
            recipeTagsInfo = recipeTagsInfo
        ),
        footerUiModel = getMenuViewInterfaceFooterUiModel(
            quantity = addonItem.quantityChosen,
            servings = EMPTY_SERVINGS,
            preselectedQuantity = addonItem.preselectedQuantity,
            isSkippedStoredEnabled = isSkippedStoredEnabled
        ),
        recipeLabelUiModel = menuViewInterfaceRecipeLabelMapper.apply(
            input = MenuViewInterfaceRecipeLabelMapperParams(
                recipeLabel = addonItem.recipe.label,
                priceCatalog = addonItem.priceCatalog,
                isSoldOut = addonItem.isSoldOut,
                isSelected = addonItem.isSelected
            )
        )
    )

    private fun getMenuViewInterfaceFooterUiModel(
        quantity: Int,
        servings: Int,
        preselectedQuantity: Int,
        isSkippedStoredEnabled: Boolean
    ): MenuViewInterfaceFooterUiModel {
        // Branch order decides the footer. A skipped state overrides everything and gives an empty
        // footer. The subscribed check must stay ahead of the plain quantity > 0 branch, or a
        // subscribed addon would show the ordinary checkmark text. Any quantity of 0 or below ends
        // in Empty, because every other branch needs quantity > 0.
        return when {
            isSkippedStoredEnabled -> MenuViewInterfaceFooterUiModel.Empty

            // Reached only by courses, since addons always pass 0 servings.
            quantity > 0 && servings > 0 -> MenuViewInterfaceFooterUiModel.Info(
                iconId = R.drawable.ic_ckeckmark_green_mvi_recipe,
                text = stringProvider.getString(
                    "myMenu.menuviewinterface.recipes.footerinfo.withserving",
                    quantity,
                    servings
                )
            )

            // Example: an addon with quantity 3 and preselected 2 matches here and gets the repeat
            // icon with the different-quantity text.
            isSubscribedAddon(
                quantity = quantity,
                preselectedQuantity = preselectedQuantity
            ) -> {
                getSubscribedAddonFooterMessage(
                    quantity = quantity,
                    preselectedQuantity = preselectedQuantity
                )
            }

            // Covers an addon with no preselected quantity, or a course whose servings came out as
            // 0.
            quantity > 0 -> MenuViewInterfaceFooterUiModel.Info(
                iconId = R.drawable.ic_ckeckmark_green_mvi_recipe,
                text = stringProvider.getString(
                    "myMenu.menuviewinterface.recipes.footerinfo.withoutserving",
                    quantity
                )
            )

            else -> MenuViewInterfaceFooterUiModel.Empty
        }
    }

    private fun getSubscribedAddonFooterMessage(quantity: Int, preselectedQuantity: Int): MenuViewInterfaceFooterUiModel.Info {
        // Equal counts need only one argument. Different counts show the current quantity first,
        // then the preselected one.
        val text = if (quantity == preselectedQuantity) {
            stringProvider.getString(
                "myMenu.menuviewinterface.recipes.footerinfo.subscribedaddon.samequantity",
                quantity
            )
        } else {
            stringProvider.getString(
                "myMenu.menuviewinterface.recipes.footerinfo.subscribedaddon.differentquantity",
                quantity,
                preselectedQuantity
            )
        }
        // Uses the repeat icon rather than the checkmark used by the other Info footers.
        return MenuViewInterfaceFooterUiModel.Info(
            iconId = R.drawable.ic_repeat_green_mvi_subscribed_addon,
            text = text
        )
    }

    /**
     * Both counts must be positive, so an addon that was preselected but now has quantity 0 ends
     * up with an empty footer.
     */
    private fun isSubscribedAddon(
        quantity: Int,
        preselectedQuantity: Int
    ): Boolean = quantity > 0 && preselectedQuantity > 0

    // Servings from a charge, when present, take precedence over the number of people.
    private fun getServings(chargeCourse: Course, course: Course?, numberOfPeople: Int): Int {
        // A null course or a missing selection gives a chosen quantity of 0, which makes the
        // result 0 whatever the servings.
        val quantityChosen: Int = course?.selection?.quantity ?: 0
        var servings: Int = numberOfPeople
        val charge = chargeCourse.charge

        // Only the CourseCharge.Charge case can override the servings. Any other charge keeps
        // numberOfPeople.
        if (charge is CourseCharge.Charge) {
            charge.run {
                // A null servings value on the charge leaves numberOfPeople in place.
                this.servings?.let { servings = it }
            }
        }

        // Returns the total servings, not servings per unit. For example, a charge with 4 servings
        // and quantity 3 gives 12, even when numberOfPeople is 2.
        return servings * quantityChosen
    }

    private fun getRecipeCustomizationNudgeUiModel(course: Course): CustomizationNudgeUiModel {
        // Arguments are positional, so their order (variations, index, selected, sold out) must
        // match the mapper's apply signature.
        return nonEditableCustomizationNudgeUiModelMapper.apply(
            course.variations,
            course.index,
            course.isSelected,
            course.isSoldOut
        )
    }

    /**
     * Both zeros disable footer branches: 0 servings skips the with-servings text, and 0
     * preselected quantity skips the subscribed-addon text.
     */
    private companion object {
        private const val EMPTY_SERVINGS = 0
        private const val EMPTY_PRESELECTED_QUANTITY = 0
    }
}
