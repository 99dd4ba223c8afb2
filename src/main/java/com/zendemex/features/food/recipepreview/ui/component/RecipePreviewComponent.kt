/*
 * Loads a recipe preview for the current state, pushes an updated state to a caller-supplied
 * callback, and renders the mapped UI model on the view. `loadRecipePreview` picks one of two data
 * paths by `fetchOnlyRecipeById`. Each path combines recipe details, footer info and the header
 * style into a `RecipePreviewInfo`. That info is turned into a new state for the callback, mapped
 * to a `RecipePreviewUiModel`, and handed to `onSuccess`. Any error that reaches the subscriber
 * goes to `onFail`, which shows a message and closes the view.
 */
package com.zendemex.features.food.recipepreview.ui.component

import com.zendemex.features.food.recipepreview.domain.model.RecipePreviewInfo
import com.zendemex.features.food.recipepreview.domain.model.footer.PreviewFooterInfo
import com.zendemex.features.food.recipepreview.domain.performance.RecipePreviewTracer
import com.zendemex.features.food.recipepreview.domain.usecase.details.GetModularRecipeIdUseCase
import com.zendemex.features.food.recipepreview.domain.usecase.details.GetOnlyRecipePreviewInfoUseCase
import com.zendemex.features.food.recipepreview.domain.usecase.details.GetRecipePreviewUseCase
import com.zendemex.features.food.recipepreview.domain.usecase.footer.GetPreviewFooterInfoUseCase
import com.zendemex.features.food.recipepreview.ui.mapper.RecipePreviewUiModelMapper
import com.zendemex.features.food.recipepreview.ui.mapper.details.RecipePreviewErrorHandler
import com.zendemex.features.food.recipepreview.ui.model.RecipePreviewParams
import com.zendemex.features.food.recipepreview.ui.model.RecipePreviewUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.legacy.mvp.BaseMvpAssociate
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

internal class RecipePreviewComponent(
    private val getOnlyRecipePreviewInfoUseCase: GetOnlyRecipePreviewInfoUseCase,
    private val getModularRecipeIdUseCase: GetModularRecipeIdUseCase,
    private val getRecipePreviewUseCase: GetRecipePreviewUseCase,
    private val getPreviewFooterInfoUseCase: GetPreviewFooterInfoUseCase,
    private val errorHandler: RecipePreviewErrorHandler,
    private val recipePreviewTracer: RecipePreviewTracer,
    private val previewUiModelMapper: RecipePreviewUiModelMapper
) : BaseMvpAssociate<RecipePreviewContract.View, RecipePreviewState>(), RecipePreviewContract.RecipePreview.Internal {

    /**
     * The callback runs for every emission before mapping, so it can fire many times when the
     * underlying streams re-emit.
     */
    override fun loadRecipePreview(onNewState: (RecipePreviewState) -> Unit) {
        getRecipePreviewInfo(state)
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .doOnNext {
                // This state carries the recipe id of the loaded details, which on the menu path
                // can differ from the id that was requested.
                val newState = it.toNewState()
                onNewState(newState)
            }
            .map(previewUiModelMapper::apply)
            .subscribeToDisposeLater(::onSuccess, ::onFail)
    }

    private fun getRecipePreviewInfo(previewState: RecipePreviewState): Observable<RecipePreviewInfo> {
        // When true, the recipe is fetched by id alone; otherwise the id is first resolved through
        // the menu data using week and subscription.
        return if (previewState.fetchOnlyRecipeById) {
            previewState.getInfoForRecipe()
        } else {
            previewState.getInfoForRecipeInMenu()
        }
    }

    private fun RecipePreviewState.getInfoForRecipe(): Observable<RecipePreviewInfo> {
        // `combineLatest` emits only after all three sources have emitted once. A later footer
        // emission re-emits together with the last details value.
        return Observable.combineLatest(
            getOnlyRecipePreviewInfoUseCase.get(recipeId).toObservable(),
            getFooterInfo(this, recipeId),
            Observable.just(state.headerStyle),
            ::RecipePreviewInfo
        )
    }

    private fun RecipePreviewState.getInfoForRecipeInMenu(): Observable<RecipePreviewInfo> {
        // With `switchMap`, each newly resolved recipe id cancels the details and footer streams
        // of the previous id.
        return getModularRecipeIdUseCase.observe(RecipeId(recipeId, weekId, subscriptionId)).switchMap { updatedRecipeId ->
            Observable.combineLatest(
                getRecipePreviewUseCase.observe(updatedRecipeId),
                getFooterInfo(this, updatedRecipeId.id),
                Observable.just(state.headerStyle),
                ::RecipePreviewInfo
            )
        }
    }

    /**
     * Footer errors are logged and replaced by `PreviewFooterInfo.None`, so a footer failure never
     * fails the whole preview. The footer stream then ends, and `combineLatest` keeps that last
     * value.
     */
    private fun getFooterInfo(previewState: RecipePreviewState, recipeId: String): Observable<PreviewFooterInfo> =
        getPreviewFooterInfoUseCase
            .observe(previewState.recipePreviewParams(recipeId))
            .doOnError { Timber.e("PreviewFooterInfoUseCase", it.toString()) }
            .onErrorReturn { PreviewFooterInfo.None(recipeId) }

    /**
     * Copies the state's fields into params but substitutes the given recipe id, so the footer
     * follows a resolved menu id rather than the original one.
     */
    private fun RecipePreviewState.recipePreviewParams(updatedRecipeId: String): RecipePreviewParams {
        return RecipePreviewParams(
            updatedRecipeId,
            weekId,
            subscriptionId,
            footerType,
            headerStyle,
            source,
            fetchOnlyRecipeById
        )
    }

    private fun onSuccess(uiModel: RecipePreviewUiModel) {
        doOnView {
            render(uiModel)
            // Tracing happens only after rendering, so it marks the point where the view has
            // received the model.
            recipePreviewTracer.onRecipeLoaded()
        }
    }

    private fun onFail(throwable: Throwable) {
        doOnView {
            recipePreviewTracer.onErrorLoadingRecipe()
            showError(errorHandler.getOnRecipeFailErrorMessage(throwable))
            // The view is closed after the error message, so a failed load never leaves an empty
            // preview open.
            close()
        }
    }

    private fun doOnView(action: RecipePreviewContract.View.() -> Unit) = view.action()

    private fun RecipePreviewInfo.toNewState() =
        state.copy(recipeId = detailsInfo.recipe.recipe.id, previewInfo = this)
}
