/*
 * Declares every message the add-ons screen can send or receive as one sealed hierarchy
 * implementing Intent, with the data each message needs held in read-only fields. Messages without
 * data are objects, so there is one shared instance each and they compare by identity. Messages
 * with data are data classes, so they compare by field values. LoadToolbar and Analytics are
 * nested sealed groups, so a `when` can match a whole group or each of its members.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons

import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.AddonPreviewParams
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonInfoModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonQuantityLimitType
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AgeVerificationUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.FeedbackBarUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.PriceCalculationModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketUiModel
import com.zendemex.base.presentation.Intent
import com.zendemex.data.configuration.model.feature.weeklysales.AddonBannerInfo
import com.zendemex.domain.menu.repository.model.Addon
import com.zendemex.domain.menu.repository.model.Menu

/**
 * Every subtype shown is nested here, so a `when` over AddonsIntents with no else branch must be
 * extended whenever a case is added.
 */
sealed class AddonsIntents : Intent {
    /**
     * All six fields are non-null Strings or a Boolean, so a caller must supply a value for each,
     * including the deeplink id.
     */
    data class LoadData(
        val subscriptionId: String,
        val week: String,
        val selectedCategory: String,
        val selectedAddon: String,
        val isAddonUpdateFromViewMode: Boolean,
        val addonIdFromDeeplink: String
    ) : AddonsIntents()

    data class LoadSelection(
        val subscriptionId: String,
        val weekId: String,
        val menu: Menu,
        val isSkippedWeek: Boolean
    ) : AddonsIntents()

    /**
     * Carries the same menu and skipped-week flag as LoadSelection, plus the chosen meals and a
     * separate userInteraction flag that can vary on its own.
     */
    data class ApplySelection(
        val menu: Menu,
        val selectedMeals: List<SelectedMeal>,
        val isSkippedWeek: Boolean,
        val userInteraction: Boolean
    ) : AddonsIntents()

    data class UpdateToolbar(
        val actionButtonTitle: String,
        val title: String,
        val subtitle: String,
        val showCloseButton: Boolean,
        val isSkippedWeek: Boolean,
        val unSkipButtonText: String
    ) : AddonsIntents()

    /**
     * ViewMode and SkippedWeek carry the same two fields with a nullable cutoffDate, while the two
     * edit-mode variants hold no data and are singletons.
     */
    sealed class LoadToolbar : AddonsIntents() {
        data class ViewMode(
            val deliveryDate: String,
            val cutoffDate: String?
        ) : LoadToolbar()

        object EditModeWithSkipButton : LoadToolbar()
        object EditModeWithSaveButton : LoadToolbar()
        data class SkippedWeek(
            val deliveryDate: String,
            val cutoffDate: String?
        ) : LoadToolbar()
    }

    data class OnPriceCalculationModelLoaded(
        val menuHasChanged: Boolean,
        val priceCalculationModel: PriceCalculationModel,
        val menuId: String
    ) : AddonsIntents()

    /**
     * Add-on info comes grouped as a map from a String key to a list, next to the banners and the
     * selected add-on id.
     */
    data class OnAddonsAndCategoriesLoaded(
        val weeklyBanners: List<AddonBannerInfo>,
        val addonInfoWithCategories: Map<String, List<AddonInfoModel>>,
        val selectedAddon: String
    ) : AddonsIntents()

    data class OnAnchorBarCategoriesLoaded(
        val categories: Map<String, List<AddonInfoModel>>,
        val selectedCategory: String,
        val isPromoIconEnabled: Boolean,
    ) : AddonsIntents()

    object CalculatePrice : AddonsIntents()

    data class OnPriceCalculated(
        val basketUiModel: BasketUiModel
    ) : AddonsIntents()

    data class ShowAddonDetails(
        val addonRecipe: AddonUiModel.AddonRecipe
    ) : AddonsIntents()

    data class OpenRecipePreview(
        val previewParams: AddonPreviewParams
    ) : AddonsIntents()

    /**
     * With the default, IncreaseQuantity(addon, 3) means one more portion at visible position 3,
     * and IncreaseQuantity(addon, 3, 2) means two more; nothing here keeps the count positive.
     */
    data class IncreaseQuantity(
        val addon: AddonUiModel.AddonRecipe,
        val currentVisiblePosition: Int,
        val quantityToAdd: Int = 1
    ) : AddonsIntents()

    /**
     * Unlike IncreaseQuantity, this carries no visible position; quantityToRemove also defaults to
     * 1.
     */
    data class DecreaseQuantity(
        val addon: AddonUiModel.AddonRecipe,
        val quantityToRemove: Int = 1
    ) : AddonsIntents()

    data class AddonQuantityChanged(
        val addon: AddonUiModel.AddonRecipe
    ) : AddonsIntents()

    /**
     * reSelection defaults to false, so OnAddonCategorySelected("x") and
     * OnAddonCategorySelected("x", false) are equal.
     */
    data class OnAddonCategorySelected(
        val selectedCategory: String,
        val reSelection: Boolean = false
    ) : AddonsIntents()

    /**
     * Nothing here checks that the first position is not greater than the last.
     */
    data class OnAddonItemVisible(
        val firstVisibleItemPosition: Int,
        val lastVisibleItemPosition: Int
    ) : AddonsIntents()

    object ValidateAddonsQuantities : AddonsIntents()

    /**
     * Limit types are keyed by String, with one entry per key.
     */
    data class UpdateAddonLimitQuantities(
        val quantityValidations: Map<String, AddonQuantityLimitType>
    ) : AddonsIntents()

    data class ShowIncreaseLimitTooltip(
        val recipeId: String,
        val quantityLimitType: AddonQuantityLimitType
    ) : AddonsIntents()

    object SaveMealSelection : AddonsIntents()

    object MealSelectionSaved : AddonsIntents()

    object UpdateCalculationModel : AddonsIntents()

    object OnBackButtonPressed : AddonsIntents()

    object ShowBackConfirmationDialog : AddonsIntents()

    object CloseMegaAddonsScreen : AddonsIntents()

    object DeliveryWeekSkipped : AddonsIntents()

    object OnUnskipWeekClick : AddonsIntents()

    object WeekUnskipped : AddonsIntents()

    /**
     * Has the same field shape as ConfirmedDecreaseSoldOutItem, so the two are told apart only by
     * their type.
     */
    data class ShowConfirmationDecreaseSoldOutItem(
        val addonId: String,
        val quantityToRemove: Int = 1
    ) : AddonsIntents()

    data class ConfirmedDecreaseSoldOutItem(
        val addonId: String,
        val quantityToRemove: Int = 1
    ) : AddonsIntents()

    data class ScrollToAddonId(val addonId: String) : AddonsIntents()

    data class ScrollToCategorySelected(val category: String) : AddonsIntents()

    object ScrollToWeeklyBanner : AddonsIntents()

    object ApplyAdditionalVoucher : AddonsIntents()

    /**
     * AdditionalVoucherApplied and AdditionalVoucherError both wrap a FeedbackBarUiModel and
     * differ only by type.
     */
    data class AdditionalVoucherApplied(val uiModel: FeedbackBarUiModel) : AddonsIntents()

    data class AdditionalVoucherError(val uiModel: FeedbackBarUiModel) : AddonsIntents()

    object SaveMealSelectionVerification : AddonsIntents()

    data class ShowAgeConfirmationDialog(val uiModel: AgeVerificationUiModel) : AddonsIntents()

    object ApplyWeeklySalesStrikethroughPrice : AddonsIntents()

    data class BuildCategoriesData(
        val isAddonSectionsEnabled: Boolean,
        val addons: List<Addon>
    ) : AddonsIntents()

    object IsFromSecondStepFlow : AddonsIntents()

    /**
     * Throwable does not override equals, so two Error intents are equal only when they wrap the
     * same throwable instance.
     */
    data class Error(val throwable: Throwable) : AddonsIntents()
    object Ignored : AddonsIntents()

    /**
     * A `when` over this group matches only these seven tracking variants, separate from the
     * screen intents above.
     */
    sealed class Analytics : AddonsIntents() {
        data class CategoryAnchorBarSelected(val categoryTitle: String) : Analytics()
        object OpenScreen : Analytics()
        object Save : Analytics()
        // Selected and Unselected hold the same three fields, but values of the two classes are
        // never equal, even with the same fields.
        data class Selected(
            val productSku: String,
            val addonId: String,
            val category: String
        ) : Analytics()

        data class Unselected(
            val productSku: String,
            val addonId: String,
            val category: String
        ) : Analytics()

        // AddedPortion and RemovedPortion omit the category that Selected and Unselected carry.
        data class AddedPortion(
            val productSku: String,
            val addonId: String
        ) : Analytics()

        data class RemovedPortion(
            val productSku: String,
            val addonId: String
        ) : Analytics()

        object Skip : Analytics()
    }
}
