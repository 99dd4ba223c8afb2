/*
 * Holds the immutable state of the browse-by-category screen. It bundles the widget UI models
 * (toolbar, header, carousel, tabs, tiled subcategory sections, recipes, CTA button, sticky pill
 * and cross-selling) with flags and optional values for toasts, dialogs, navigation targets,
 * progress and exit. Because it is a data class, a changed state is produced with copy() rather
 * than by mutating an instance. The companion's EMPTY value is a complete instance: every widget
 * model is set to a blank or hidden form, every nullable property is null, every list is empty and
 * the status is Loading.
 */
package com.zendemex.features.browsebycategories.ui.browsebycategory.model

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseCategoryCarouselUiModel
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.ConfirmOrderInfo
import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseTiledSubcategorySectionItemUiModel
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.AddonSubscriptionTooltipUiModel
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeUiModel
import com.zendemex.core.browsebycategories.widgets.sectionsHeader.model.SectionHeaderUiModel
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCustomizationNavigation
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipePreviewNavigation
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiModel
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CategoriesRecipesUiModel
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.discardconfirmation.ConfirmDiscardDialogUiModel
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.model.FeedbackBarUiModel
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature
import com.zendemex.food.addonssubscription.ui.model.UnsubscribedAddonWarningPillUiModel
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel
import com.zendemex.route.BrowseByCategoriesRoute
import com.zendemex.route.SoldOutConfirmationDialogRoute

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property,
 * including the private subcategoryId. Two states that differ only in subcategoryId are therefore
 * unequal. copy(subcategoryId = ...) still works from outside, even though the property cannot be
 * read there. Most overlay and navigation properties are nullable and have no default, so every
 * construction must pass all of them.
 */
data class BrowseState(
    val toolbarUiModel: BrowseToolbarUiModel,
    val sectionHeaderUiModel: SectionHeaderUiModel,
    val categoryCarouselUiModel: BrowseCategoryCarouselUiModel,
    val categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    val tiledSubcategoriesSectionsUiModel: List<BrowseTiledSubcategorySectionItemUiModel>,
    val recipeUiModel: BrowseRecipeUiModel,
    val menuFloatingCTAButtonUiModel: MenuFloatingCTAButtonUiModel,
    val menuStickyPillUiModel: MenuStickyPillUiModel,
    val crossSellingUiModel: CrossSellingUiModel,
    val confirmationToastUiModel: ConfirmationToastUiModel?,
    val categoryId: String,
    private val subcategoryId: String?,
    val actionToConfirm: SoldOutConfirmationDialogRoute.ActionToConfirm?,
    val feedbackBarUiModel: FeedbackBarUiModel?,
    val confirmDiscardDialogUiModel: ConfirmDiscardDialogUiModel?,
    val mealChoiceDone: Boolean,
    val result: BrowseByCategoriesRoute.BrowseCategoryResult?,
    val showProgress: Boolean,
    val recipePreviewNavigation: RecipePreviewNavigation?,
    val status: Status,
    val shouldExit: Boolean,
    val shouldShowBoxDowngradeConfirmation: Boolean,
    val shouldShowAgeVerification: Boolean,
    val crossSellingScreenNavigation: CrossSellingScreenNavigation,
    val recipeCustomizationNavigation: RecipeCustomizationNavigation?,
    val addonSubscriptionCheckBoxTooltipUiModel: AddonSubscriptionTooltipUiModel?,
    val unsubscribedAddonWarningPillUiModel: UnsubscribedAddonWarningPillUiModel?,
    val categoriesRecipesUiModel: CategoriesRecipesUiModel?,
    val subscription: Boolean,
    val addonSubscription: AddonSubscriptionQuantityChangeFeature.Addon?,
    val confirmOrderInfo: List<ConfirmOrderInfo>
) {
    // Status has only two values, and EMPTY starts in Loading. The separate showProgress boolean
    // is not derived from Status, so the two can be set independently.
    enum class Status {
        Ready, Loading
    }

    // Supplies the baseline instance from which other states can be built with copy().
    companion object {
        /**
         * Named arguments let this list use a different order from the constructor; for example,
         * mealChoiceDone and shouldShowAgeVerification appear in other positions, and this has no
         * effect. The sticky pill uses the Hidden value rather than an EMPTY constant, and
         * crossSellingScreenNavigation uses NoNavigation because that property is not nullable.
         * All booleans are false, so no dialog, verification prompt or exit is requested at the
         * start.
         */
        val EMPTY = BrowseState(
            toolbarUiModel = BrowseToolbarUiModel.EMPTY,
            sectionHeaderUiModel = SectionHeaderUiModel.EMPTY,
            categoryCarouselUiModel = BrowseCategoryCarouselUiModel.EMPTY,
            categoryTabIndicatorUiModel = CategoryTabIndicatorUiModel.EMPTY,
            tiledSubcategoriesSectionsUiModel = emptyList(),
            recipeUiModel = BrowseRecipeUiModel.EMPTY,
            menuFloatingCTAButtonUiModel = MenuFloatingCTAButtonUiModel.EMPTY,
            menuStickyPillUiModel = MenuStickyPillUiModel.Hidden,
            crossSellingUiModel = CrossSellingUiModel.EMPTY,
            confirmationToastUiModel = null,
            categoryId = "",
            mealChoiceDone = false,
            subcategoryId = null,
            actionToConfirm = null,
            feedbackBarUiModel = null,
            confirmDiscardDialogUiModel = null,
            result = null,
            showProgress = false,
            recipePreviewNavigation = null,
            status = Status.Loading,
            shouldExit = false,
            shouldShowAgeVerification = false,
            shouldShowBoxDowngradeConfirmation = false,
            crossSellingScreenNavigation = CrossSellingScreenNavigation.NoNavigation,
            recipeCustomizationNavigation = null,
            addonSubscriptionCheckBoxTooltipUiModel = null,
            unsubscribedAddonWarningPillUiModel = null,
            categoriesRecipesUiModel = null,
            subscription = false,
            addonSubscription = null,
            confirmOrderInfo = emptyList(),
        )
    }
}
