/*
 * A LinearLayout that inflates the recipe details layout into itself and fills it from one
 * RecipePreviewUiModel. The public bind call passes each sub-model to a private setter in a fixed
 * order. Each setter binds the matching child view, and most setters also show or hide that
 * section's divider by comparing the model with its EMPTY or "none" value. Click callbacks given
 * to bind are handed to the child views, so user actions flow back out to the caller instead of
 * being handled here. The binding is built lazily, so the layout is inflated on the first bind
 * call.
 */
package com.zendemex.features.food.recipepreview.ui.view.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zendemex.features.food.recipepreview.databinding.VRecipeDetailsBinding
import com.zendemex.features.food.recipepreview.ui.model.details.CookingSectionUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.IngredientsSectionUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.PartnershipUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.PreviewAddonModularityUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipeDescriptionUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipeHeaderUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewUiModel
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularitySelectionState
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularityUiModel
import com.zendemex.food.addonsmodularity.ui.model.RecipeParingUiModel
import com.zendemex.food.recipeinfo.ui.model.RecipeInfoUiModel
import com.zendemex.food.recipemodularity.api.ui.model.RecipeCustomizationCarouselUiModel
import com.zendemex.food.recipemodularity.ui.model.RecipeModularityUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePropertiesUiModel
import com.zendemex.food.recipetags.ui.model.RecipeTagPreviewUiModel
import com.zendemex.food.recipeutensils.ui.model.UtensilsUiModel
import kotlin.LazyThreadSafetyMode

class RecipeDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * No synchronization is used. Inflation attaches the layout to this view (attachToRoot is
     * true), and it happens once, on the first setter that touches the binding.
     */
    private val binding: VRecipeDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        VRecipeDetailsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * bind may be called again with a new model. Each call rebinds every section and sets the
     * click listeners again, replacing the earlier ones. The add-on and pairing sections share
     * onAddonViewClicked and onShowAddonModularityDetailClicked.
     */
    fun bind(
        uiModel: RecipePreviewUiModel,
        onCloseButtonClicked: () -> Unit,
        onTranslationClicked: (RecipeDescriptionUiModel.TranslationInfo) -> Unit,
        onCookingStepsClicked: () -> Unit,
        onAddonViewClicked: (AddOnsModularitySelectionState) -> Unit,
        onShowAddonModularityDetailClicked: (String) -> Unit,
        onRecipeModularityClicked: () -> Unit,
        onCustomizationTileClicked: (id: String) -> Unit
    ) {
        with(uiModel) {
            setHeader(recipeHeaderUiModel, onCloseButtonClicked)
            setInfo(infoUiModel)
            setUtensils(utensilsUiModel)
            setStartCookingSection(cookingSectionUiModel, onCookingStepsClicked)
            setDescription(descriptionUiModel, onTranslationClicked)
            setNutritionFactsView(nutritionUiModel)
            setAddonsModularity(previewAddonModularityUiModel, onAddonViewClicked, onShowAddonModularityDetailClicked)
            setRecipePairingView(recipeParingUiModel, onAddonViewClicked, onShowAddonModularityDetailClicked)
            setRecipeModularity(recipeModularityUiModel, onRecipeModularityClicked)
            setCustomization(
                customizationCarouselUiModel,
                onCustomizationTileClicked = onCustomizationTileClicked
            )
            setPartnership(partnershipUiModel)
            setRecipePropertiesView(recipePropertiesUiModel)
            setIngredients(ingredientsSectionUiModel)
            setTags(tagsUiModel)
        }
    }

    private fun setCustomization(
        model: RecipeCustomizationCarouselUiModel,
        onCustomizationTileClicked: (id: String) -> Unit
    ) {
        binding
            .customizationCarousel
            .bind(model, onCustomizationTileClicked)
        // The divider is hidden only when the model equals EMPTY. Any other carousel model shows
        // it.
        binding.dividerCustomizationCarousel.root.isVisible =
            model != RecipeCustomizationCarouselUiModel.EMPTY
    }

    private fun setDescription(
        model: RecipeDescriptionUiModel,
        onTranslationClicked: (RecipeDescriptionUiModel.TranslationInfo) -> Unit
    ) {
        with(binding) {
            // The lambda reads translationInfo from the model captured in this bind call. A later
            // bind replaces it with a lambda over the newer model.
            viewRecipeDescription.bind(model) {
                onTranslationClicked(model.translationInfo)
            }
            dividerDescription.root.isVisible = model != RecipeDescriptionUiModel.EMPTY
        }
    }

    private fun setNutritionFactsView(model: NutritionUiModel) {
        with(binding) {
            nutritionFactsView.bind(model)
            // Unlike most sections, the divider depends only on the tab model. A nutrition model
            // whose tabUiModel is NONE hides the divider even if its other fields are filled.
            dividerNutrition.root.isVisible =
                model.tabUiModel != NutritionUiModel.TabUiModel.NONE
        }
    }

    private fun setPartnership(model: PartnershipUiModel) {
        with(binding) {
            viewRecipePreviewPartnership.bind(model)
            dividerPartnership.root.isVisible = model != PartnershipUiModel.EMPTY
        }
    }

    private fun setTags(list: List<RecipeTagPreviewUiModel>) {
        with(binding) {
            viewRecipeTags.bind(list)
            // The divider copies the tag view's visibility as it stands after bind. This line must
            // stay below the bind call, or it would read the visibility left from the previous
            // bind.
            dividerTags.root.isVisible = viewRecipeTags.isVisible
        }
    }

    private fun setRecipePairingView(
        model: RecipeParingUiModel,
        onAddonViewClicked: (AddOnsModularitySelectionState) -> Unit,
        onShowAddonModularityDetailClicked: (String) -> Unit
    ) {
        with(binding) {
            // This divider depends only on the model, so it may be set before bind. Note that
            // recipePairingView.bind takes the detail callback before the add-on click callback,
            // the reverse of this method's parameters.
            dividerRecipePairingView.root.isVisible = model != RecipeParingUiModel.EMPTY
            recipePairingView.bind(model, onShowAddonModularityDetailClicked, onAddonViewClicked)
        }
    }

    private fun setHeader(model: RecipeHeaderUiModel, onCloseButtonClicked: () -> Unit) {
        binding.recipeHeaderView.bind(model, onCloseButtonClicked)
        // The close image shows only for a Full header. Its listener is still set for every header
        // type. The header view also receives the same callback.
        binding.imageViewClose.isVisible = model is RecipeHeaderUiModel.Full
        binding.imageViewClose.setOnClickListener { onCloseButtonClicked() }
    }

    private fun setRecipePropertiesView(model: RecipePropertiesUiModel) {
        with(binding) {
            recipePropertiesView.bind(model)
            dividerAllergens.root.isVisible = model != RecipePropertiesUiModel.EMPTY
        }
    }

    private fun setInfo(model: RecipeInfoUiModel) {
        with(binding) {
            recipeInfoView.bind(model)
            dividerInfo.root.isVisible = model != RecipeInfoUiModel.EMPTY
        }
    }

    /**
     * This section has no divider to toggle. The view is bound whatever the model holds.
     */
    private fun setStartCookingSection(model: CookingSectionUiModel, onCookingStepsClicked: () -> Unit) {
        with(binding) {
            cookingStepsView.bind(model) {
                onCookingStepsClicked()
            }
        }
    }

    private fun setUtensils(model: UtensilsUiModel) {
        with(binding) {
            utensilsView.bind(model)
            // The divider follows the model's showUtensilsSection flag rather than an EMPTY
            // comparison.
            dividerUtensils.root.isVisible = model.showUtensilsSection
        }
    }

    private fun setIngredients(model: IngredientsSectionUiModel) {
        with(binding) {
            recipeIngredientView.bind(model)
            dividerIngredients.root.isVisible = model != IngredientsSectionUiModel.EMPTY
        }
    }

    private fun setAddonsModularity(
        model: PreviewAddonModularityUiModel,
        onAddonViewClicked: (AddOnsModularitySelectionState) -> Unit,
        onShowAddonModularityDetailClicked: (String) -> Unit
    ) {
        with(binding) {
            viewAddOnsModularityPreview.bind(model.addOnsModularityUiModel)
            // The shared suffix is also applied to the recipe modularity view, so both previews
            // carry the same test-tag suffix.
            viewAddOnsModularityPreview.setTestTagSuffix(TEST_TAG_SUFFIX)
            viewAddOnsModularityPreview.setOnCheckedChangeListener { modularitySelectionState ->
                onAddonViewClicked(modularitySelectionState)
            }
            textViewShowAddonModularityRecipeDetails.text = model.addonModularityRecipeDetails
            // The underline is turned on through the text paint. The safe call skips it when paint
            // is null.
            textViewShowAddonModularityRecipeDetails.paint?.isUnderlineText = true
            // The details link shows only for the AddOn case of the add-ons model. Its click
            // listener is set in every case.
            textViewShowAddonModularityRecipeDetails.isVisible = model.addOnsModularityUiModel is AddOnsModularityUiModel.AddOn
            textViewShowAddonModularityRecipeDetails.setOnClickListener {
                // The id is read from the model captured in this bind call when the link is
                // clicked.
                onShowAddonModularityDetailClicked(model.id)
            }
        }
    }

    private fun setRecipeModularity(model: RecipeModularityUiModel, onRecipeModularityClicked: () -> Unit) {
        with(binding) {
            // Only NoModularity hides the view. It is still bound and given a click listener and
            // test tag while hidden.
            viewRecipeModularity.isVisible = model != RecipeModularityUiModel.NoModularity
            viewRecipeModularity.bind(model)
            viewRecipeModularity.setOnClickListener { onRecipeModularityClicked() }
            viewRecipeModularity.setTestTagSuffix(TEST_TAG_SUFFIX)
        }
    }

    private companion object {
        /**
         * Used by setAddonsModularity and setRecipeModularity to mark their views for tests.
         */
        private const val TEST_TAG_SUFFIX = "recipe_preview"
    }
}
