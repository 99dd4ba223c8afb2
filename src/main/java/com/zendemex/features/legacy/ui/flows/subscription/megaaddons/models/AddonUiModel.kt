/*
 * Defines the closed set of rows for an add-on list as a sealed hierarchy, where each row supplies
 * the id required by ListItemUiModel. The isSelected flag defaults to false, and only
 * AnchorBarCategory and AddonRecipe override it. Each row type gets its id from a different
 * source: the category title, a hash of the pill's contents, the recipe id, the category key, or a
 * divider class's simple name.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models

import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.QuantityOption
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.recipeinfotags.api.ui.model.RecipeInfoTagsUiModel
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.model.UrlPresentation

sealed class AddonUiModel : ListItemUiModel {
    /**
     * Rows that cannot be selected inherit false, while the two selectable rows take the flag as a
     * constructor value.
     */
    open val isSelected: Boolean get() = false

    data class AnchorBarCategory(
        val title: String,
        val titleMaxLines: Int,
        val image: String,
        val tag: Tag,
        override val isSelected: Boolean
    ) : AddonUiModel(), UiModel {
        /**
         * Uses the title as id, so two anchor categories with the same title get the same id.
         */
        override val id: String
            get() = title

        sealed class Tag {
            object None : Tag()
            object Promo : Tag()
            data class New(val text: String) : Tag()
        }
    }

    data class PriceDropCommunicationPillUiModel(
        val message: String,
        val icon: Int
    ) : AddonUiModel() {
        /**
         * The id comes from the data class hash of message and icon, so pills with equal contents
         * share an id and changing either value changes it.
         */
        override val id: String
            get() = hashCode().toString()
    }

    data class AddonRecipe(
        val recipeId: String,
        val sku: String,
        val title: String,
        val subtitle: String,
        val selectedQuantity: Int,
        val quantityOptions: List<QuantityOption>,
        val priceCatalog: AddOnPriceCatalog?,
        val imageUrl: UrlPresentation,
        val imageAlpha: Float,
        val recipeLabelUiModel: RecipeLabelUiModel,
        val addMealFooterUiModel: EditableRecipeFooterUiModel.Add,
        val quantityFooterUiModel: EditableRecipeFooterUiModel.Selected,
        val isSoldOut: Boolean,
        val defaultQuantity: Int,
        val groupType: String,
        private val isNew: Boolean,
        val isPseudoCategory: Boolean,
        val maxUnits: Int,
        val maxUnitsType: Int,
        val isSkippedWeek: Boolean,
        override val isSelected: Boolean,
        val backgroundColor: Int,
        val recipeInfoTagsUiModel: RecipeInfoTagsUiModel,
        private val ageVerificationTags: List<RecipeMenu.Tag>,
        val shouldDisplayBorder: Boolean,
        val addOnsSubscriptionUiModel: AddonSubscriptionUiModel,
        val preselectedQuantity: Int
    ) : AddonUiModel(), UiModel {
        /**
         * Keyed by recipeId alone, so changing the quantity or selection keeps the same id while
         * the row content differs.
         */
        override val id: String
            get() = recipeId
    }

    object AddonCategoryDivider : AddonUiModel() {
        /**
         * An object has a single instance, so its class simple name gives a constant id, and the
         * two divider objects differ only by that name.
         */
        override val id: String
            get() = AddonCategoryDivider::class.java.simpleName
    }

    object AddonCategoryWhiteDivider : AddonUiModel() {
        override val id: String
            get() = AddonCategoryWhiteDivider::class.java.simpleName
    }

    data class AddonCategory(
        val key: String,
        val title: String,
        val subtitle: String,
        private val isFirstCategory: Boolean,
        val backgroundColor: Int
    ) : AddonUiModel() {
        /**
         * Uses key rather than title, so two categories with the same title still get distinct ids
         * when their keys differ.
         */
        override val id: String
            get() = key
    }
}
