/*
 * Defines the closed set of list row types, each supplying a string id and a selection flag.
 * Category, recipe and anchor-bar rows carry display data, while the banner carousel and two
 * divider singletons fill layout slots. Only recipe and anchor-bar rows can report being selected.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.models

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel
import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.menu.repository.model.QuantityOption

sealed class AddonUiModel : ListItemUiModel {
    open val isSelected: Boolean get() = false

    data class AddonCategory(
        val key: String,
        val title: String,
        val subtitle: String,
        val isFirstCategory: Boolean,
        val backgroundColor: Int
    ) : AddonUiModel() {
        /**
         * Set once at construction from key, so two categories with the same key share an id.
         */
        override val id: String = key
    }

    data class AddonRecipe(
        val recipeId: String,
        val sku: String,
        val title: String,
        val subtitle: String,
        val selectedQuantity: Int,
        val quantityOptions: List<QuantityOption>,
        val originalPrice: Int,
        val imageUrl: String,
        val imageAlpha: Float,
        val recipeLabelUiModel: UiModel,
        val addMealAndModularityFooterUiModel: EditableRecipeFooterUiModel.Add,
        val quantityAndModularityFooterUiModel: EditableRecipeFooterUiModel.Selected,
        val isSoldOut: Boolean,
        val defaultQuantity: Int,
        val groupType: String,
        val isPseudoCategory: Boolean,
        val maxUnits: Int,
        val maxUnitsType: Int,
        val isSkippedWeek: Boolean,
        override val isSelected: Boolean,
        val backgroundColor: Int
    ) : AddonUiModel(), UiModel {
        /**
         * Read through on each access, so two recipe rows with the same recipeId get the same id
         * even when their other fields differ.
         */
        override val id: String
            get() = this.recipeId
    }

    data class AnchorBarCategory(
        val title: String,
        val isNeedToShowPromoIcon: Boolean,
        override val isSelected: Boolean
    ) : AddonUiModel(), UiModel {
        override val id: String
            get() = this.title
    }

    data class AddonWeeklyBannerCarouselUiModel(
        val isSingleBannerMode: Boolean,
        val banners: List<AddonWeeklyBannerUiModel>
    ) : AddonUiModel() {

        /**
         * Comes from the data-class hash of both fields, so the id changes whenever the banner
         * list or the single-banner mode changes.
         */
        override val id: String
            get() = this.hashCode().toString()
    }

    /**
     * A single instance whose id is its class simple name, so every divider row shares one fixed
     * id.
     */
    object AddonCategoryDivider : AddonUiModel() {
        override val id: String = AddonCategoryDivider::class.java.simpleName
    }

    object AddonCategoryWhiteDivider : AddonUiModel() {
        override val id: String = AddonCategoryWhiteDivider::class.java.simpleName
    }
}
