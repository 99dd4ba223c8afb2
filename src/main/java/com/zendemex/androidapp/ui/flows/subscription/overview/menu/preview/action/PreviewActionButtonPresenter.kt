/*
 * Drives the action-button area of a recipe preview and turns taps into meal-selection, cooking,
 * nutrition and rating actions. `init` must run first because it fills the `lateinit` state. For
 * an editable meal, it subscribes to the preview-info stream and the meal-selector update stream.
 * For any other kind of info, it maps that info to a UI model once. Quantity and add taps send
 * addon or course actions to `MealSelector`, chosen by the last preview info received, and
 * selection errors come back through the update stream as tooltips or a sold-out confirmation.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.domain.SelectionState
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.model.ActionType
import com.zendemex.androidapp.model.SelectionError
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeErrorHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewButtonsInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.usecase.RecipePreviewInfoUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.soldout.model.SoldOutConfirmation
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipUiModel
import com.zendemex.domain.recipe.RateRecipeUseCase
import com.zendemex.domain.recipe.RecipeId
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter

class PreviewActionButtonPresenter constructor(
    private val actionButtonMapper: PreviewActionButtonMapper,
    private val rateRecipeUseCase: RateRecipeUseCase,
    private val tooltipMapper: RecipePreviewTooltipMapper,
    private val stringProvider: StringProvider,
    private val previewInfoUseCase: RecipePreviewInfoUseCase,
    private val mealSelector: MealSelector,
    private val previewActionButtonEditableMealMapper: PreviewActionButtonEditableMealMapper,
    private val rateRecipeErrorHelper: RateRecipeErrorHelper
) : BasePresenter<PreviewActionButtonContract.View>() {
    /**
     * Set only for editable meals, and overwritten by the `recipeId` of each preview-info
     * emission.
     */
    private lateinit var recipeId: String
    private lateinit var week: String
    private lateinit var subscription: String
    /**
     * Replaced by `onRatingUpdated`, so later renders reflect the newest rating.
     */
    private lateinit var actionButtonInfo: PreviewActionButtonInfo
    /**
     * Filled only by the first preview-info emission. Until then, the add, quantity and sold-out
     * paths throw `UninitializedPropertyAccessException` when they read `isAddon`.
     */
    private lateinit var recipePreviewButtonsInfo: RecipePreviewButtonsInfo

    /**
     * Every other method reads these fields, so this call must come first.
     */
    fun init(info: PreviewActionButtonInfo, weekId: String, subscriptionId: String) {
        this.actionButtonInfo = info
        this.week = weekId
        this.subscription = subscriptionId

        // Only editable meals get live updates; every other kind is rendered once from the given
        // info.
        if (info is PreviewActionButtonInfo.EditableMeal) {
            this.recipeId = info.recipeId
            initPreviewInfoUpdates()
            initMealSelectorUpdates()
        } else {
            showModel(actionButtonMapper.toUiModel(actionButtonInfo))
        }
    }

    @Suppress("unused")
    fun onAddMealClick() {
        // `isAddon` picks the addon or course action. The outcome arrives later through
        // `handleMealSelectorStates`, not as a return value here.
        if (recipePreviewButtonsInfo.isAddon) {
            mealSelector.perform(
                MealSelector.Action.AddAddon(recipeId, week, subscription)
            )
        } else if (!recipePreviewButtonsInfo.isAddon) {
            mealSelector.perform(
                MealSelector.Action.AddCourse(recipeId, week, subscription)
            )
        }
    }

    @Suppress("unused")
    fun onQuantityDecreasedClick() {
        // A decrease of a sold-out item may come back as a SoldOut error, which leads to the
        // confirmation dialog instead of a tooltip.
        if (recipePreviewButtonsInfo.isAddon) {
            mealSelector.perform(
                MealSelector.Action.DecreaseAddonQuantity(recipeId, week, subscription)
            )
        } else if (!recipePreviewButtonsInfo.isAddon) {
            mealSelector.perform(
                MealSelector.Action.DecreaseCourseQuantity(recipeId, week, subscription)
            )
        }
    }

    @Suppress("unused")
    fun onQuantityIncreasedClick() {
        // Uses the same addon-or-course split as the add and decrease taps.
        if (recipePreviewButtonsInfo.isAddon) {
            mealSelector.perform(
                MealSelector.Action.IncreaseAddonQuantity(recipeId, week, subscription)
            )
        } else if (!recipePreviewButtonsInfo.isAddon) {
            mealSelector.perform(
                MealSelector.Action.IncreaseCourseQuantity(recipeId, week, subscription)
            )
        }
    }

    @Suppress("unused")
    fun onCookItClick(model: PreviewActionButtonUiModel.Delivered) {
        view?.openCookingSteps(model.recipeId)
    }

    @Suppress("unused")
    fun onNutritionsClick(model: PreviewActionButtonUiModel.Delivered) {
        view?.openNutritionCard("Recipe preview", model.nutritionCardData)
    }

    @Suppress("unused")
    fun onCommentClicked(model: PreviewActionButtonUiModel.Rating) {
        // Reopens the rate screen with the comment step enabled and the rating data otherwise
        // unchanged.
        view?.showRecipeRateScreen(
            model.rateRecipeData.copy(showCommentScreen = true)
        )
    }

    @Suppress("unused")
    fun onRateClicked(model: PreviewActionButtonUiModel.Rating, rating: Int) {
        // Tapping the rating already shown sends no request; for example, a stored 4 followed by a
        // tap on 4 returns here.
        if (rating == model.ratingModel.rating) return

        // Only the rating changes; the comment, origin and menu id are carried over from the
        // current data.
        val params = RateRecipeUseCase.Params(
            recipeId = model.rateRecipeData.recipeId,
            rating = rating,
            origin = model.rateRecipeData.origin,
            comment = model.rateRecipeData.recipeRating.comment,
            menuId = model.rateRecipeData.menuId
        )

        // On success, the view is given a copy with the new rating and the comment step off; the
        // presenter's own info is changed only later by `onRatingUpdated`. On failure, the error
        // helper's message is shown.
        subscribeToDisposeLater(rateRecipeUseCase.build(params).withDefaultSchedulers(),
            {
                val updatedRating = model.rateRecipeData.recipeRating.copy(rating = rating)
                val updatedRateRecipeData = model.rateRecipeData.copy(
                    recipeRating = updatedRating,
                    showCommentScreen = false
                )

                view?.showRecipeRateScreen(updatedRateRecipeData)
            }, { error -> view?.showError(rateRecipeErrorHelper.getMessage(error)) })
    }

    fun onRatingUpdated(model: RecipeRatingUiModel) {
        // This cast holds only when `init` received Rating info; any other kind throws
        // `ClassCastException`.
        val ratingInfo = actionButtonInfo as PreviewActionButtonInfo.Rating
        actionButtonInfo = ratingInfo.copy(
            rateRecipeData = ratingInfo.rateRecipeData.copy(recipeRating = model),
            ratingModel = model
        )
        showModel(actionButtonMapper.toUiModel(actionButtonInfo))
    }

    /**
     * Only Error states lead to UI here; every other selection state is ignored.
     */
    internal fun handleMealSelectorStates(state: SelectionState) {
        when (state) {
            is SelectionState.Error -> handleErrorSelectionState(state, state.actionType)
        }
    }

    /**
     * The confirmation carries its own `recipeId`, while week and subscription come from `init`.
     * Any other confirmation type does nothing.
     */
    fun onSoldOutUnselectionConfirmed(confirmation: SoldOutConfirmation) {
        if (confirmation is SoldOutConfirmation.AddOn) {
            mealSelector.perform(
                MealSelector.Action.ConfirmDecreaseAddonQuantity(confirmation.recipeId, week, subscription)
            )
        } else if (confirmation is SoldOutConfirmation.Course) {
            mealSelector.perform(
                MealSelector.Action.ConfirmDecreaseCourseQuantity(confirmation.recipeId, week, subscription)
            )
        }
    }

    /**
     * Each emission stores the buttons info, takes its `recipeId`, and re-renders through the
     * editable-meal mapper, so the footer follows the latest selection data.
     */
    private fun initPreviewInfoUpdates() {
        subscribeToDisposeLater(
            previewInfoUseCase.build(
                RecipeId(this.recipeId, week, subscription)
            ).withDefaultSchedulers(),
            {
                recipePreviewButtonsInfo = it
                this.recipeId = it.recipeId
                showModel(previewActionButtonEditableMealMapper.apply(it))
            }
        )
    }

    /**
     * Updates are scoped by week and subscription only; each one is routed to
     * `handleMealSelectorStates`.
     */
    private fun initMealSelectorUpdates() {
        subscribeToDisposeLater(
            mealSelector.subscribeToUpdates(week, subscription).withDefaultSchedulers(),
            this::handleMealSelectorStates
        )
    }

    private fun handleErrorSelectionState(
        state: SelectionState.Error,
        actionType: ActionType
    ) {
        // A SoldOut error on a decrease asks the user to confirm removal. SoldOut on any other
        // action, and every other error, goes to the tooltip mapper.
        when (val selectionError = state.selectionError) {
            is SelectionError.SoldOut -> when (actionType) {
                ActionType.DECREASE_QUANTITY -> showSoldOutUnselectionConfirmation()
                else -> showTooltipIfNeededByError(selectionError)
            }
            else -> showTooltipIfNeededByError(selectionError)
        }
    }

    /**
     * Empty renders nothing, so whatever the view already shows stays in place.
     */
    private fun showModel(model: PreviewActionButtonUiModel) {
        when (model) {
            PreviewActionButtonUiModel.Empty -> {
                // do nothing
            }
            is PreviewActionButtonUiModel.Delivered -> {
                view?.showCookIt(model)
            }
            is PreviewActionButtonUiModel.Rating -> {
                view?.showRating(model)
            }
            is PreviewActionButtonUiModel.AddMeal -> {
                view?.setAddMealAndModularityFooter(model.addMeal)
            }
            is PreviewActionButtonUiModel.Editable -> {
                view?.setQuantityAndModularityFooter(model.quantitySelector)
            }
        }
    }

    private fun showTooltipIfNeeded(action: () -> TooltipUiModel) {
        val model = action()
        // The mapper returns `EMPTY` when there is no tooltip for the error, and then nothing is
        // shown.
        if (model != TooltipUiModel.EMPTY) {
            view?.showTooltip(model)
        }
    }

    private fun showTooltipIfNeededByError(selectionError: SelectionError) {
        val tooltipModel = tooltipMapper.apply(selectionError)
        showTooltipIfNeeded { tooltipModel }
    }

    private fun showSoldOutUnselectionConfirmation() {
        // The confirmation type follows `isAddon`, so `onSoldOutUnselectionConfirmed` later sends
        // the matching confirm action.
        val unselectionConfirmation = if (recipePreviewButtonsInfo.isAddon) {
            SoldOutConfirmation.AddOn(recipeId)
        } else {
            SoldOutConfirmation.Course(recipeId)
        }

        view?.showSoldOutConfirmation(
            stringProvider.getString(MENU_SOLD_OUT_ALERT_TITLE_LABEL),
            stringProvider.getString(MENU_SOLD_OUT_ALERT_DESCRIPTION_LABEL),
            stringProvider.getString(MENU_SOLD_OUT_ALERT_BUTTON_TITLE_REMOVE_LABEL),
            stringProvider.getString(MENU_SOLD_OUT_ALERT_BUTTON_TITLE_KEEP_LABEL),
            unselectionConfirmation
        )
    }

    /**
     * Keys passed to `StringProvider` to build the sold-out dialog's title, description and two
     * button labels.
     */
    companion object {
        private const val MENU_SOLD_OUT_ALERT_TITLE_LABEL = "myMenu.soldOut.alert.title"
        private const val MENU_SOLD_OUT_ALERT_DESCRIPTION_LABEL = "myMenu.soldOut.alert.description"
        private const val MENU_SOLD_OUT_ALERT_BUTTON_TITLE_REMOVE_LABEL = "myMenu.soldOut.alert.remove"
        private const val MENU_SOLD_OUT_ALERT_BUTTON_TITLE_KEEP_LABEL = "myMenu.soldOut.alert.keep"
    }
}
