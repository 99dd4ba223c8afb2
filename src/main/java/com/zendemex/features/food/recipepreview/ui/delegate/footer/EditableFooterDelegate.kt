/*
 * Turns taps in an editable recipe preview footer into meal-selection or addon-subscription calls.
 * The footer info in the shared RecipePreviewState decides the route. When it marks the meal as an
 * addon, quantity changes go through handleAddonsChange to the addon quantity feature; otherwise
 * they become MealSelector actions built from the state's recipe, week and subscription ids. The
 * click handlers run inside debounceClick, which is set up once from the autosave delay. Saves
 * reported by the addon features come back through showConfirmationToast, and onClose discards a
 * course that is neither an addon nor selected.
 */
package com.zendemex.features.food.recipepreview.ui.delegate.footer

import com.zendemex.features.food.recipepreview.domain.model.footer.PreviewFooterInfo
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.Editable.UserAction
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.View
import com.zendemex.food.addonssubscription.AddonSubscriptionFooterFeature
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature.Action as QuantityAction
import com.zendemex.food.addonssubscription.AddonSubscriptionStatus
import com.zendemex.food.addonssubscription.domain.model.AddonSubscriptionInfo
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.domain.model.ConfirmationToastMapperInput
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.MealSelector.Action
import com.zendemex.food.mealselection.domain.MealSelector.Action.AddCourse
import com.zendemex.food.mealselection.domain.MealSelector.Action.DiscardCourse
import com.zendemex.food.mealselection.domain.MealSelector.Action.IncreaseCourseQuantity
import com.zendemex.food.menu.api.WeekId
import com.zendemex.legacy.mvp.BaseMvpAssociate
import com.zendemex.presentation.compose.DebounceClick
import com.zendemex.presentation.compose.get
import com.zendemex.route.SoldOutConfirmationDialogRoute
import com.zendemex.usecase.Mapper
import timber.log.Timber

/**
 * statusMapper turns addon subscription info into the status that both addon features receive.
 * confirmationToastUiModelMapper builds the toast shown after a save.
 */
class EditableFooterDelegate(
    autoSaveDebounceDelay: AutoSaveDebounceDelay,
    private val mealSelector: MealSelector,
    private val addonSubscriptionFeature: AddonSubscriptionFooterFeature,
    private val addonSubscriptionQuantityChangeFeature: AddonSubscriptionQuantityChangeFeature,
    private val statusMapper: Mapper<AddonSubscriptionInfo, AddonSubscriptionStatus>,
    private val confirmationToastUiModelMapper: Mapper<ConfirmationToastMapperInput, ConfirmationToastUiModel>
) : BaseMvpAssociate<View, RecipePreviewState>(), UserAction {

    companion object {
        private const val PAGE_NAME_RECIPE_PREVIEW = "Recipe Overview"
    }

    /**
     * Created once per delegate from the autosave delay in milliseconds, so every handler that
     * wraps its body in it shares this instance.
     */
    private val debounceClick = DebounceClick.get(autoSaveDebounceDelay.timeInMillis)

    override fun onQuantityIncreasedClick() = debounceClick {
        // Hard cast: the footer info must be EditableMeal here, or the cast throws inside the
        // debounced block.
        val previewInfo = state.previewInfo?.footerInfo as PreviewFooterInfo.EditableMeal
        val isAddon = previewInfo.isAddon

        // isAddon and !isAddon cover every case, so exactly one branch runs. Addons go to the
        // addon quantity feature and courses go to MealSelector.
        when {
            isAddon -> handleAddonsChange(QuantityAction.INCREASE_QUANTITY)
            !isAddon -> mealSelector.perform(IncreaseCourseQuantity(state.recipeId, state.weekId, state.subscriptionId))
        }
    }

    override fun onQuantityDecreasedClick() = debounceClick {
        val previewInfo = state.previewInfo?.footerInfo as PreviewFooterInfo.EditableMeal
        // Same addon/course split as the increase handler, sending DECREASE_QUANTITY or
        // DecreaseCourseQuantity.
        when (previewInfo.isAddon) {
            true -> handleAddonsChange(QuantityAction.DECREASE_QUANTITY)
            else -> mealSelector.perform(Action.DecreaseCourseQuantity(state.recipeId, state.weekId, state.subscriptionId))
        }
    }

    override fun onAddMealClick() = debounceClick {
        val previewInfo = state.previewInfo?.footerInfo as PreviewFooterInfo.EditableMeal
        val isAddon = previewInfo.isAddon
        // An addon sends ADD to the addon feature, while a course sends AddCourse with the state's
        // ids.
        when {
            isAddon -> handleAddonsChange(QuantityAction.ADD)
            !isAddon -> mealSelector.perform(
                AddCourse(
                    recipeId = state.recipeId,
                    weekId = state.weekId,
                    subscriptionId = state.subscriptionId,
                ),
            )
        }
    }

    override fun onSubscriptionClickListener() = debounceClick {
        // Safe cast here: if the footer is not an editable meal or has no addonSubscriptionInfo,
        // the tap does nothing.
        val previewInfo = state.previewInfo?.footerInfo as? PreviewFooterInfo.EditableMeal
        val addonSubscriptionInfo = previewInfo?.addonSubscriptionInfo ?: return@debounceClick

        // Runs only with an attached view, because the view's onViewCartClicked is bound as the
        // cart callback.
        view?.let {
            addonSubscriptionFeature.onFooterClick(
                weekId = WeekId(id = state.weekId, subscriptionId = state.subscriptionId),
                recipeId = state.recipeId,
                addonSubscriptionStatus = statusMapper.apply(addonSubscriptionInfo),
                onItemSaved = ::showConfirmationToast,
                onViewCartClicked = it::onViewCartClicked,
                screenName = PAGE_NAME_RECIPE_PREVIEW,
            )
        }
    }

    /**
     * Passed as onItemSaved to both addon features. It always maps an input with isSaved = true
     * and shows nothing without a view.
     */
    fun showConfirmationToast() {
        view?.showConfirmationToast(confirmationToastUiModelMapper.apply(ConfirmationToastMapperInput(isSaved = true)))
    }

    /**
     * Shared by the three addon branches above. It rechecks the footer with a safe cast, returns
     * when there is no addon subscription info, and sends nothing when no view is attached.
     */
    private fun handleAddonsChange(quantityAction: QuantityAction) {
        val previewInfo = state.previewInfo?.footerInfo as? PreviewFooterInfo.EditableMeal
        val addonSubscriptionInfo = previewInfo?.addonSubscriptionInfo ?: return

        view?.let {
            // The chosen and preselected quantities are read from the current state, so the
            // feature gets the counts as they stand before this change.
            addonSubscriptionQuantityChangeFeature.onQuantityChanged(
                addon = AddonSubscriptionQuantityChangeFeature.Addon(
                    recipeId = state.recipeId,
                    weekId = state.weekId,
                    subscriptionId = state.subscriptionId,
                    addonSelectionInfo = AddonSubscriptionQuantityChangeFeature.SelectionInfo(
                        action = quantityAction,
                        selectedQuantity = addonSubscriptionInfo.quantityChosen,
                        preselectedQuantity = addonSubscriptionInfo.preselectedQuantity,
                    ),
                    status = statusMapper.apply(addonSubscriptionInfo),
                ),
                screenName = PAGE_NAME_RECIPE_PREVIEW,
                onItemSaved = ::showConfirmationToast,
                onViewCartClicked = it::onViewCartClicked,
            )
        }
    }

    /**
     * Confirms a removal from the sold-out dialog. The recipe id comes from the dialog's action,
     * while week and subscription come from the state. Any other ActionToConfirm subtype is
     * ignored.
     */
    override fun onMealSelectedSoldOutUnSelectionConfirmed(action: SoldOutConfirmationDialogRoute.ActionToConfirm) = debounceClick {
        when (action) {
            is SoldOutConfirmationDialogRoute.ActionToConfirm.RemoveAddon -> {
                mealSelector.perform(
                    Action.ConfirmDecreaseAddonQuantity(action.recipeId, state.weekId, state.subscriptionId),
                )
            }
            is SoldOutConfirmationDialogRoute.ActionToConfirm.RemoveCourse -> {
                mealSelector.perform(
                    Action.ConfirmDecreaseCourseQuantity(action.recipeId, state.weekId, state.subscriptionId),
                )
            }
            else -> Unit
        }
    }

    override fun onClose() {
        // runCatching stops an exception during the discard from leaving onClose and logs it with
        // Timber instead. The return inside this inline lambda exits onClose when the footer is
        // not an editable meal.
        runCatching {
            val info = state.previewInfo?.footerInfo as? PreviewFooterInfo.EditableMeal ?: return
            // Discard customization and pairing when closing the recipe preview if the meal was never added
            discardCustomizationAndPairing(info)
        }.onFailure {
            Timber.e(it, "EditableFooterDelegate.onClose() - Crash while closing RecipePreview")
        }
    }

    /*
    * Discard the customization and pairing applied by the user if the meal hasn't been selected.
    * */
    private fun discardCustomizationAndPairing(info: PreviewFooterInfo.EditableMeal) {
        // Addons are never discarded
        val isWasneverAdded = info.isAddon
        // mealQuantity > 0 means the meal is already selected
        val isSelected = info.mealQuantity > 0

        // Example: a course with mealQuantity 0 and isAddon false gets past this check and is
        // discarded. A mealQuantity of 2, or any addon, returns here.
        if (isWasneverAdded || isSelected) {
            // don't discard addons or meals that are already selected
            return
        }
        // discard recipe added, customization and pairing
        mealSelector.perform(DiscardCourse(info.recipeId, state.weekId, state.subscriptionId))
    }
}
