/*
 * Turns a share tap into a shared recipe. It loads the recipe by id through the use case, sends a
 * share tracking event with the current screen name, recipe name and id, and then asks the
 * attached view to share it. Call setTrackingScreenProvider before any share load finishes,
 * because the result callback reads that lateinit field.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.share

import com.zendemex.features.legacy.ui.flows.main.tabs.UiModelListContainer
import com.zendemex.features.legacy.ui.flows.recipe.RecipeTrackingHelper
import com.zendemex.features.legacy.util.TrackingScreenProvider
import com.zendemex.food.recipe.api.domain.usecase.GetRecipeByIdUseCase
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.rx.extensions.withDefaultSchedulers

class RecipeSharePresenter(
    private val getRecipeByIdUseCase: GetRecipeByIdUseCase,
    private val trackingHelper: RecipeTrackingHelper
) : BasePresenter<RecipeShareContract.View>(), OnShareClickListener {

    /**
     * If a recipe load succeeds before this is set, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var trackingScreenProvider: TrackingScreenProvider
    private lateinit var uiModelListContainer: UiModelListContainer

    fun setUiModelListContainer(uiModelListContainer: UiModelListContainer) {
        this.uiModelListContainer = uiModelListContainer
    }

    fun setTrackingScreenProvider(trackingScreenProvider: TrackingScreenProvider) {
        this.trackingScreenProvider = trackingScreenProvider
    }

    override fun onShareClick(recipeId: String) {
        // A missing screen name is tracked as an empty string.
        subscribeToDisposeLater(
            getRecipeByIdUseCase.get(GetRecipeByIdUseCase.Params(recipeId)).withDefaultSchedulers()
        ) { recipe ->
            trackingHelper.sendRecipeShareEvent(
                trackingScreenProvider.getScreenName().orEmpty(),
                recipe.name,
                recipe.id
            )
            // The view may have detached by the time the load returns, so a null view skips the
            // share.
            view?.shareRecipe(recipe)
        }
    }

}
