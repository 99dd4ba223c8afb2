/*
 * Loads the recipe preview for the recipe, week and subscription held in state, reports each
 * loaded result back as a new state through the caller's callback, maps it to a UI model and
 * renders it. On success it traces the load and, when the recipe shows the AddOn modularity
 * variant, starts selector updates through the injected AddOnsModularity component. On failure it
 * traces the error, shows a message and closes the view.
 */
package com.zendemex.features.food.recipepreview.ui.component.details

import com.zendemex.domain.menu.model.RecipeId
import com.zendemex.features.food.recipepreview.domain.model.details.RecipePreviewInfo
import com.zendemex.features.food.recipepreview.domain.performance.RecipePreviewTracer
import com.zendemex.features.food.recipepreview.domain.usecase.details.GetRecipePreviewUseCase
import com.zendemex.features.food.recipepreview.ui.mapper.details.RecipePreviewErrorHandler
import com.zendemex.features.food.recipepreview.ui.mapper.details.RecipePreviewUiModelMapper
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewUiModel
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularityUiModel
import com.zendemex.legacy.mvp.BaseMvpAssociate
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.rx.extensions.withDefaultSchedulers

internal class RecipeDetailsComponent(
    private val getRecipePreviewUseCase: GetRecipePreviewUseCase,
    private val recipePreviewUiModelMapper: RecipePreviewUiModelMapper,
    private val errorHandler: RecipePreviewErrorHandler,
    private val recipePreviewTracer: RecipePreviewTracer,
    private val addOnsModularity: RecipePreviewContract.AddOnsModularity.Internal
) : BaseMvpAssociate<RecipePreviewContract.View, RecipePreviewState>(), RecipePreviewContract.RecipeDetails.Internal {

    override fun loadRecipePreviewData(onNewState: (newState: RecipePreviewState?) -> Unit) {
        // The query ids and the mapper's modularityType and isEditable come from the state as it
        // is when loading starts.
        with(state) {
            getRecipePreviewUseCase.observe(
                params = RecipeId(recipeId, weekId, subscriptionId)
            )
                .withDefaultSchedulers()
                .withProgressLoad(view)
                .doOnNext {
                    // Each emission is handed to the caller as a new state before mapping, so the
                    // caller's state is updated even if mapping then fails.
                    onNewState(toNewState(it))
                }
                .map {
                    recipePreviewUiModelMapper.toModel(it, modularityType, isEditable)
                }
                .subscribeToDisposeLater(
                    this@RecipeDetailsComponent::onRecipeLoadSuccess,
                    this@RecipeDetailsComponent::onRecipeLoadFail
                )
        }
    }

    private fun onRecipeLoadSuccess(model: RecipePreviewUiModel) {
        // Nothing here runs without an attached view, including the tracer call.
        view?.apply {
            render(model)
            recipePreviewTracer.onRecipeLoaded()
            // Only the AddOn variant starts selector updates, and every successful emission of
            // that kind calls it again.
            if (model.previewAddonModularityUiModel.addOnsModularityUiModel is AddOnsModularityUiModel.AddOn) {
                addOnsModularity.initModularitySelectorUpdates()
            }
        }
    }

    /**
     * recipeId is replaced with the id of the recipe that was actually returned, so the state
     * follows the loaded recipe.
     */
    private fun toNewState(it: RecipePreviewInfo) = state.copy(
        recipeId = it.recipe.recipe.id,
        previewInfo = it
    )

    /**
     * Errors from the use case and from the mapper both end up here and end the stream.
     */
    private fun onRecipeLoadFail(error: Throwable) {
        view?.apply {
            recipePreviewTracer.onErrorLoadingRecipe()
            showError(errorHandler.getOnRecipeFailErrorMessage(error))
            // The view is closed right after the error message is shown, so a failed load leaves
            // no preview open.
            close()
        }
    }
}
