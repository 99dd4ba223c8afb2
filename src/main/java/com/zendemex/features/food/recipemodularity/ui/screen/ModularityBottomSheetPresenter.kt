/*
 * Drives a bottom sheet for choosing among variations of a recipe. setParams stores the recipe
 * identity, the edit flag and the source; onPostAttach then tracks an open event and loads the
 * variations. Every load, check, confirmation and save goes through selectedVariationIndex, and
 * each change re-renders the view through ModularityMapper. Leaving a sold-out variation first
 * shows a confirmation dialog, whose answer comes back through onSoldOutUnselectionConfirmed.
 * Analytics events are sent fire-and-forget, and failures are only logged.
 */
package com.zendemex.features.food.recipemodularity.ui.screen

import com.zendemex.base.navigation.route.ModularityRoute
import com.zendemex.base.navigation.route.SoldOutConfirmationDialogRoute
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.model.RecipeId
import com.zendemex.domain.menu.model.toWeekId
import com.zendemex.features.food.recipemodularity.domain.model.ModularityInfo
import com.zendemex.features.food.recipemodularity.domain.model.RecipeModularityEvent
import com.zendemex.features.food.recipemodularity.domain.usecase.GetModularityInfoUseCase
import com.zendemex.features.food.recipemodularity.domain.usecase.SelectVariationUseCase
import com.zendemex.features.food.recipemodularity.domain.usecase.SendRecipeModularityEventsUseCase
import com.zendemex.features.food.recipemodularity.ui.mapper.ModularityErrorMapper
import com.zendemex.features.food.recipemodularity.ui.mapper.ModularityMapper
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.rx.extensions.withDefaultSchedulers
import timber.log.Timber

internal class ModularityBottomSheetPresenter(
    private val getModularityInfoUseCase: GetModularityInfoUseCase,
    private val modularityMapper: ModularityMapper,
    private val modularityErrorMapper: ModularityErrorMapper,
    private val selectVariationUseCase: SelectVariationUseCase,
    private val sendRecipeModularityEventsUseCase: SendRecipeModularityEventsUseCase
) : BasePresenter<ModularityContract.View>() {
    /**
     * Set only when a load returns Data; onVariationChecked, onSaveClick and
     * onSoldOutUnselectionConfirmed read it and throw if called before such a load.
     */
    private lateinit var modularityInfo: ModularityInfo.Data
    /**
     * setParams must set this and source before attach, because onPostAttach reads both at once.
     */
    private lateinit var recipeId: RecipeId
    /**
     * Holds a variation's courseIndex, not a list position; it stays null until a load picks a
     * default.
     */
    private var selectedVariationIndex: Int? = null
    private var isEditable = true
    private lateinit var source: ModularityRoute.Source

    /**
     * Recomputed from recipeId on each access, so it always follows the last setParams.
     */
    private val weekId: WeekId
        get() = recipeId.toWeekId()

    override fun onPostAttach() {
        // Clearing the selection makes the next load take its default from fresh data instead of
        // an earlier pick.
        selectedVariationIndex = null
        trackOpenEvent()

        val disposable = getModularityInfoUseCase.get(
            GetModularityInfoUseCase.Params(
                recipeId = recipeId,
                isEditable = isEditable
            )
        )
            .withDefaultSchedulers()
            .subscribe(::onModularityInfoLoaded, ::onError)
        compositeDisposable.add(disposable)
    }

    fun setParams(params: ModularityContract.Params) {
        // Destructuring is positional and follows the property order of Params, so reordering
        // those properties would silently swap these values.
        val (recipeId, weekId, subscriptionId, isEditable, source) = params

        this.recipeId = RecipeId(recipeId, weekId, subscriptionId)
        this.isEditable = isEditable
        this.source = source
    }

    fun onVariationChecked(newSelectedIndex: Int) {
        // first throws if no variation has a courseIndex equal to the current selection.
        val currentVariation = modularityInfo.variations
            .first { variation -> variation.courseIndex == selectedVariationIndex }

        // Lazy, so the new variation is looked up only when the sold-out branch needs its
        // recipeId.
        val selectedVariation by lazy {
            modularityInfo.variations
                .first { variation -> variation.courseIndex == newSelectedIndex }
        }

        // Leaving a sold-out variation has to be confirmed by the user first
        if (currentVariation.isSoldOut) {
            showSoldOutConfirmationDialog(selectedVariation.recipeId)
        } else {
            confirmSelectedVariation(newSelectedIndex)
        }
    }

    fun onSaveClick() {
        if (modularityInfo.isMenuEditable) {
            // On an editable menu with no selection, the tap does nothing and the sheet stays
            // open.
            selectedVariationIndex?.let { checkedIndex ->
                trackSaveModularity(selectedVariationIndex = checkedIndex)

                val disposable = selectVariationUseCase.execute(
                    SelectVariationUseCase.Params(
                        recipeId = recipeId,
                        selectedCourseId = checkedIndex
                    )
                )
                    .withDefaultSchedulers()
                    .subscribe(::onSavedCompleted, ::onError)
                compositeDisposable.add(disposable)
            }
        } else {
            // A menu that cannot be edited has nothing to save, so the tap only closes the sheet.
            view?.close()
        }
    }

    private fun onSavedCompleted() {
        view?.close()
    }

    fun onSoldOutUnselectionConfirmed(action: SoldOutConfirmationDialogRoute.ActionToConfirm) {
        // Maps the dialog's recipeId back to a courseIndex; an unmatched recipeId leaves the
        // selection and the UI unchanged.
        val newSelection = modularityInfo.variations
            .firstOrNull { variation -> variation.recipeId == action.recipeId }
            ?.courseIndex

        if (newSelection != null) confirmSelectedVariation(newSelection)
    }

    /**
     * Stores the selection, re-renders and tracks the selection event, in that order.
     */
    private fun confirmSelectedVariation(selectedVariation: Int) {
        selectedVariationIndex = selectedVariation
        mapModularityUiModel()
        trackSelectModularityVariationEvent(selectedVariation)
    }

    private fun onModularityInfoLoaded(modularityInfo: ModularityInfo) {
        // Other ModularityInfo results are dropped, so nothing is rendered.
        if (modularityInfo !is ModularityInfo.Data) return

        this.modularityInfo = modularityInfo

        // Example: with courseIndex 1, 2 and 3 and variation 2 marked selected, the result is 2;
        // if none is marked, it is 1; an empty list makes first() throw.
        if (selectedVariationIndex == null) {
            selectedVariationIndex = modularityInfo.variations
                .firstOrNull { variation -> variation.isSelectedVariation }
                ?.courseIndex
                ?: modularityInfo.variations.first().courseIndex
        }

        mapModularityUiModel()
    }

    private fun mapModularityUiModel() {
        val modularityUiModel = modularityMapper.toModel(modularityInfo, selectedVariationIndex)

        view?.renderDialog(modularityUiModel)
    }

    private fun onError(error: Throwable) {
        view?.showError(modularityErrorMapper(error))
    }

    private fun showSoldOutConfirmationDialog(actionToConfirm: String) {
        view?.showSoldOutConfirmation(SoldOutConfirmationDialogRoute.ActionToConfirm.SwapModularRecipe(actionToConfirm))
    }

    private fun trackOpenEvent() {
        val event = when (source) {
            ModularityRoute.Source.RECIPE_PREVIEW -> RecipeModularityEvent.OpenFromPreview(recipeId)
            ModularityRoute.Source.EDITABLE_WEEK -> RecipeModularityEvent.Open(recipeId)
        }

        track(event)
    }

    private fun trackSaveModularity(selectedVariationIndex: Int) {
        track(RecipeModularityEvent.Save(selectedVariationIndex, weekId))
    }

    private fun trackSelectModularityVariationEvent(selectedVariationIndex: Int) {
        track(RecipeModularityEvent.Select(selectedVariationIndex, weekId))
    }

    private fun track(event: RecipeModularityEvent) {
        // Completion is ignored and errors only go to Timber, so tracking failures never reach the
        // view.
        subscribeToDisposeLater(
            sendRecipeModularityEventsUseCase.execute(event).withDefaultSchedulers(),
            {},
            Timber::e
        )
    }
}
