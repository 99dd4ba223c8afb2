/*
 * Drives a recipe preview screen by building one mutable state from the input params and, on
 * attach, handing live view and state accessors to two collaborators that do the actual work. User
 * actions are delegated wholesale to the listener, so the presenter only tracks the display, binds
 * collaborators and starts loading.
 */
package com.zendemex.features.food.recipepreview.ui.view

import com.zendemex.features.food.recipepreview.ui.analytics.RecipePreviewAnalyticsEvent
import com.zendemex.features.food.recipepreview.ui.analytics.tracker.RecipePreviewTracker
import com.zendemex.features.food.recipepreview.ui.model.RecipePreviewParams
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.model.footer.PreviewFooterType
import com.zendemex.legacy.mvp.BasePresenter

class RecipePreviewPresenter(
    inputParams: RecipePreviewParams,
    private val userActionListener: RecipePreviewContract.UserActionListener,
    private val internal: RecipePreviewContract.Internal,
    private val tracker: RecipePreviewTracker,
) : BasePresenter<RecipePreviewContract.View>(), RecipePreviewContract.UserActionListener by userActionListener {

    /**
     * The fifth argument is true only when footerType is EditableMeal, and the sixth starts as
     * null.
     */
    private var state: RecipePreviewState = RecipePreviewState(
        inputParams.recipeId,
        inputParams.weekId,
        inputParams.subscriptionId,
        inputParams.footerType,
        inputParams.footerType is PreviewFooterType.EditableMeal,
        null,
        inputParams.headerStyle,
        inputParams.source,
        inputParams.fetchOnlyRecipeById,
    )

    override fun onPostAttach() {
        tracker.track(RecipePreviewAnalyticsEvent.Display(state))
            .subscribeToDisposeLater()

        // Passing property references lets collaborators read the current view and state on every
        // access, and adding the returned disposables ties them to compositeDisposable.
        compositeDisposable.add(userActionListener.bind(this::view, this::state))
        compositeDisposable.add(internal.bind(this::view, this::state))

        // The callback replaces state, which bound collaborators then see through this::state.
        internal.loadRecipePreview { state = it }
        internal.initConsumerUpdates()
        internal.initMealSelectorUpdates()
        internal.initAutoSaveUpdates()
    }
}
