package com.zendemex.food.recipecard.ui.mapper

import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModelBorderStyle
import com.zendemex.food.recipecard.ui.model.RecipeImageUiModel
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.url.UrlPresentationFactory

/**
 * The component responsible for the recipe card view model creation
 */
class RecipeCardUiModelMapper(
    private val stringProvider: StringProvider,
    private val recipeLabelMapper: RecipeLabelUiModelMapper,
    private val imageAlphaMapper: ImageAlphaMapper,
    private val urlPresentationFactory: UrlPresentationFactory
) {

    /**
     * Builds the recipe card UI model from a [RecipeItem]
     */
    fun apply(recipeItem: RecipeItem, isPostCutOffWeek: Boolean = false) = apply(
        Input(
            recipeName = recipeItem.recipeInfo.name,
            recipeHeadline = recipeItem.recipeInfo.headline,
            recipeImage = recipeItem.recipeInfo.image,
            recipeLabel = recipeItem.recipeInfo.label,
            isSelected = recipeItem.isInTheBox,
            quantity = recipeItem.quantity,
            isSoldOut = recipeItem.recipeInfo.isSoldOut,
            isInteractionEnabled = true,
            isActiveWeek = false,
            isPostCutOffWeek = isPostCutOffWeek
        )
    )

    /**
     * @param Input.recipeName - simple field that is used for recipe card UI model
     * @param Input.recipeHeadline - simple field that is used for recipe card UI model
     * @param Input.recipeImage - simple field that is used for recipe card UI model
     * @param Input.recipeLabel - simple field that is used for recipe card UI model
     * @param Input.isSelected - whether recipe card is selected or not
     * @param Input.isActiveWeek - whether recipe card is related to editable week or not
     * @param Input.isPostCutOffWeek - whether recipe card is related to post cutoff week or not
     * @param Input.quantity - recipe quantity
     * @param Input.isSoldOut - can/cannot be switched to status of recipe
     * @param Input.isInteractionEnabled - allow user to interact with recipe item
     * @return recipe card UI model
     */
    fun apply(input: Input): RecipeCardUiModel =
        RecipeCardUiModel(
            title = input.recipeName,
            subtitle = input.recipeHeadline,
            recipeImage = RecipeImageUiModel(
                imageUrl = urlPresentationFactory.fromValue(input.recipeImage),
                imageAlpha = imageAlphaMapper.map(
                    isSoldOut = input.isSoldOut,
                    isSelected = input.isSelected
                )
            ),
            recipeLabelUiModel = recipeLabelMapper.toModelForMenu(
                label = input.recipeLabel,
                isSoldOut = input.isSoldOut,
                isSelected = input.isSelected
            ),
            baseCardAccessibility = mapAccessibility(input.recipeName, input.recipeHeadline, input.quantity),
            borderStyle = borderStyle(
                isEditableWeek = input.isActiveWeek,
                isPostCutOffWeek = input.isPostCutOffWeek,
                isSelected = input.isSelected
            ),
            isInteractionEnabled = input.isInteractionEnabled
        )

    private fun borderStyle(
        isEditableWeek: Boolean,
        isPostCutOffWeek: Boolean,
        isSelected: Boolean
    ): RecipeCardUiModelBorderStyle = when {
        // The green border needs selection plus either an editable week or a post cutoff week;
        // selection alone in any other week gives a transparent border.
        isEditableWeek && isSelected -> RecipeCardUiModelBorderStyle.GREEN
        isPostCutOffWeek && isSelected -> RecipeCardUiModelBorderStyle.GREEN
        else -> RecipeCardUiModelBorderStyle.TRANSPARENT
    }

    /**
     * Builds the spoken description: the title alone when nothing is chosen, otherwise the in-box
     * text, the title and the selected count, e.g. quantity 2 gives "<in_box>, <title> <selected
     * for 2>".
     */
    private fun mapAccessibility(
        title: String,
        subtitle: String,
        quantityChosen: Int
    ): String {

        // Lazy delegates defer each string lookup until the string template reads it, so the
        // in-box and count strings are never looked up when quantity is zero or below.
        val recipeTitle by lazy {
            val recipeName = "$title $subtitle"

            stringProvider.getString(
                "content_recipe",
                recipeName
            )
        }

        return when {
            // Only a positive quantity counts as selected here; zero or a negative value falls to
            // the title-only text, independent of Input.isSelected.
            quantityChosen > 0 -> {
                val selected by lazy {
                    stringProvider.getString(
                        "my-deliveries-experiments.multiple-up.selected",
                        quantityChosen
                    )
                }

                val inBoxTitle by lazy {
                    stringProvider.getString("in_box")
                }

                "$inBoxTitle, $recipeTitle $selected"
            }
            else -> {
                recipeTitle
            }
        }
    }

    /**
     * Plain class rather than data class, so two inputs with equal fields are not equal and have
     * no copy.
     */
    class Input(
        val recipeName: String,
        val recipeHeadline: String,
        val recipeImage: String,
        val recipeLabel: RecipeMenu.Label?,
        val isSelected: Boolean,
        val quantity: Int,
        val isSoldOut: Boolean,
        val isActiveWeek: Boolean,
        val isPostCutOffWeek: Boolean,
        val isInteractionEnabled: Boolean
    )

    companion object
}
