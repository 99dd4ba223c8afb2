/*
 * Loads the recipe preview footer for the current recipe, week, subscription, footer type and
 * modularity type, and keeps it current for as long as the observed stream emits. For each emitted
 * footer info, the code starts meal-selector updates if this is the first value, then writes the
 * info back into state through the caller's callback, then maps it to a UI model and renders it on
 * the attached view. Failures are only logged. The subscription is passed to
 * subscribeToDisposeLater from the MVP base class.
 */
package com.zendemex.features.food.recipepreview.ui.component.footer

import androidx.annotation.VisibleForTesting
import com.zendemex.features.food.recipepreview.domain.usecase.footer.GetPreviewFooterInfoUseCase
import com.zendemex.features.food.recipepreview.ui.mapper.footer.PreviewFooterUiModelMapper
import com.zendemex.features.food.recipepreview.ui.model.RecipePreviewParams
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.model.footer.PreviewFooterUiModel
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract
import com.zendemex.legacy.mvp.BaseMvpAssociate
import com.zendemex.rx.extensions.withDefaultSchedulers
import timber.log.Timber

internal class RecipeFooterComponent(
    private val editableFooterComponent: RecipePreviewContract.Editable.Internal,
    private val getPreviewFooterInfoUseCase: GetPreviewFooterInfoUseCase,
    private val previewFooterUiModelMapper: PreviewFooterUiModelMapper
) : BaseMvpAssociate<RecipePreviewContract.View, RecipePreviewState>(), RecipePreviewContract.RecipeFooter.Internal {

    override fun loadFooterData(onNewState: (RecipePreviewState) -> Unit) {
        // Params are read from state once, when this is called, so later state changes do not
        // change what this subscription observes.
        val recipePreviewParams = RecipePreviewParams(
            recipeId = state.recipeId,
            weekId = state.weekId,
            subscriptionId = state.subscriptionId,
            footerType = state.footerType,
            modularityType = state.modularityType
        )

        // Each emission re-runs the chain below, so state is pushed for every new footer value;
        // meal-selector updates are initialised only on the first.
        var mealSelectorUpdatesInitialised = false
        getPreviewFooterInfoUseCase.observe(recipePreviewParams)
            .withDefaultSchedulers()
            .doOnNext {
                // The flag is local to each call, so every call to loadFooterData starts
                // meal-selector updates once, on its own first emission.
                if (!mealSelectorUpdatesInitialised) {
                    mealSelectorUpdatesInitialised = true
                    editableFooterComponent.initMealSelectorUpdates()
                }
            }
            .doOnNext {
                // The recipeId is taken from the emitted info rather than kept from state, and
                // state is updated before the value is mapped and rendered.
                onNewState(
                    state.copy(recipeId = it.recipeId, previewFooterInfo = it)
                )
            }
            .map(previewFooterUiModelMapper::apply)
            .subscribeToDisposeLater(::onFooterLoadSuccess, ::onFooterLoadFail)
    }

    @VisibleForTesting
    internal fun onFooterLoadSuccess(model: PreviewFooterUiModel) {
        // If no view is attached, the model is dropped and nothing is rendered.
        view?.render(model)
    }

    @VisibleForTesting
    internal fun onFooterLoadFail(throwable: Throwable) {
        // An Rx error ends the stream, so no further footer updates arrive after this point.
        Timber.e(TAG, throwable.toString())
    }

    companion object {
        private const val TAG = "RecipeFooterComponent"
    }
}
