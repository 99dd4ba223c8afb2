/*
 * Builds the drawer's UI model from the domain drawer info. The recipe fills the header, the title
 * is looked up by a string key, and three sub-mappers build the customization carousel, the
 * pairing carousel and the add-course footer. The input's interaction flag goes to each
 * sub-mapper, as isEditable or isInteractionEnabled, and is also stored on the model. That one
 * flag therefore decides whether every section can be changed.
 */
package com.zendemex.feature.food.customizationdrawer.ui.mapper

import com.zendemex.feature.food.customizationdrawer.domain.model.CustomizationDrawerInfo
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerUiModel
import com.zendemex.food.recipecustomization.api.ui.mapper.RecipeCustomizationCarouselUiMapper
import com.zendemex.food.recipepairing.api.ui.mapper.RecipeParingUiModelMapper
import com.zendemex.food.recipeselector.ui.mapper.AddCourseFooterMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class CustomizationDrawerUiModelMapper(
    private val stringProvider: StringProvider,
    private val addCourseFooterMapper: AddCourseFooterMapper,
    private val customizationCarouselUiMapper: RecipeCustomizationCarouselUiMapper,
    private val recipePairingUiModelMapper: RecipeParingUiModelMapper
) : Mapper<CustomizationDrawerInfo, CustomizationDrawerUiModel> {

    /**
     * with(input) lets recipe, surchargeInfo and isInteractionEnabled be read without a prefix,
     * while the helpers still take the whole input.
     */
    override fun apply(input: CustomizationDrawerInfo): CustomizationDrawerUiModel =
        with(input) {
            CustomizationDrawerUiModel(
                recipeId = recipe.id,
                title = stringProvider.getString(customizationDrawerTitle),
                header = CustomizationDrawerUiModel.RecipeHeader(
                    imageUrl = recipe.imageUrl,
                    title = recipe.name,
                    subtitle = recipe.headline
                ),
                customization = getCustomization(input),
                pairing = getPairing(input),
                footer = getFooter(input),
                isInteractionEnabled = isInteractionEnabled
            )
        }

    /**
     * The footer is always built as not sold out and able to increase, whatever the input holds; only
     * the recipe name, interaction flag and surcharge come from the input.
     */
    private fun getFooter(input: CustomizationDrawerInfo): CustomizationDrawerUiModel.Footer =
        CustomizationDrawerUiModel.Footer(
            editableRecipeFooter = addCourseFooterMapper.map(
                recipeName = input.recipe.name,
                isSoldOut = false,
                canIncrease = true,
                isInteractionEnabled = input.isInteractionEnabled,
                courseSurchargeInfo = input.surchargeInfo
            )
        )

    /**
     * Wraps the carousel mapper's result in the model's own Customization type; the carousel is
     * editable only while interaction is enabled.
     */
    private fun getCustomization(input: CustomizationDrawerInfo): CustomizationDrawerUiModel.Customization =
        CustomizationDrawerUiModel.Customization(
            customizationCarouselUiMapper.apply(
                input.customizationInfo,
                isEditable = input.isInteractionEnabled
            )
        )

    /**
     * Built the same way as getCustomization, but from the pairing info.
     */
    private fun getPairing(input: CustomizationDrawerInfo): CustomizationDrawerUiModel.Pairing =
        CustomizationDrawerUiModel.Pairing(recipePairingUiModelMapper.apply(input.pairingInfo, isEditable = input.isInteractionEnabled))

    private companion object {
        // This is a localisation key, resolved by stringProvider in apply; the title text itself
        // is never held by this class.
        const val customizationDrawerTitle = "recipe.customizationDrawer.title"
    }
}
