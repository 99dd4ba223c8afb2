/*
 * Turns a share click into a recipe share. It fetches the recipe by id, sends a share tracking
 * event tagged with the current screen name, then hands the recipe to the attached view.
 */
package com.zendemex.cookbookrecipes.share.ui

import com.zendemex.cookbookrecipes.recipes.domain.SearchRecipesTrackingHelper
import com.zendemex.cookbookrecipes.share.ui.model.UiModelListContainer
import com.zendemex.food.recipe.api.domain.usecase.GetRecipeByIdUseCase
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.rx.extensions.withDefaultSchedulers

class RecipeSharePresenter(
    private val getRecipeByIdUseCase: GetRecipeByIdUseCase,
    private val trackingHelper: SearchRecipesTrackingHelper
) : BasePresenter<RecipeShareContract.View>(), OnShareClickListener {

    private var uiModelListContainer: UiModelListContainer? = null
    /**
     * Must be set through setTrackingScreenProvider before a fetched recipe arrives. Otherwise,
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var trackingScreenProvider: TrackingScreenProvider

    fun setUiModelListContainer(uiModelListContainer: UiModelListContainer) {
        this.uiModelListContainer = uiModelListContainer
    }

    fun setTrackingScreenProvider(trackingScreenProvider: TrackingScreenProvider) {
        this.trackingScreenProvider = trackingScreenProvider
    }

    override fun onShareClick(recipeId: String) {
        subscribeToDisposeLater(
            getRecipeByIdUseCase.get(GetRecipeByIdUseCase.Params(recipeId)).withDefaultSchedulers()
        ) {
            // Tracking runs before the view null check, so the event is sent even when no view is
            // attached and no share happens.
            trackingHelper.sendRecipeShareEvent(
                trackingScreenProvider.getScreenName(),
                it.name,
                it.id
            )

            view?.shareRecipe(it)
        }
    }
}
