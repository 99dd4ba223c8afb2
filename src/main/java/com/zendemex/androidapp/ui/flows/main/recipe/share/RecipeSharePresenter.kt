/*
 * Fetches a recipe when its share button is tapped, records a share tracking event, and then asks
 * the view to open the share flow. A list position is resolved through the UiModelListContainer to
 * a recipe id, and the id is loaded with GetRecipeByIdUseCase on the default schedulers. The
 * subscription is handed to the base presenter's subscribeToDisposeLater. Both setters must run
 * before the first click, because the lateinit fields throw UninitializedPropertyAccessException
 * otherwise.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.share

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.tabs.BaseRecipeUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.UiModelListContainer
import com.zendemex.androidapp.ui.flows.recipe.RecipeTrackingHelper
import com.zendemex.androidapp.util.TrackingScreenProvider
import com.zendemex.domain.recipe.GetRecipeByIdUseCase
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.legacy.presentation.BasePresenter

class RecipeSharePresenter(
    private val getRecipeByIdUseCase: GetRecipeByIdUseCase,
    private val trackingHelper: RecipeTrackingHelper
) : BasePresenter<RecipeShareContract.View>(), OnShareClickListener {

    private lateinit var uiModelListContainer: UiModelListContainer
    private lateinit var trackingScreenProvider: TrackingScreenProvider

    fun setUiModelListContainer(uiModelListContainer: UiModelListContainer) {
        this.uiModelListContainer = uiModelListContainer
    }

    fun setTrackingScreenProvider(trackingScreenProvider: TrackingScreenProvider) {
        this.trackingScreenProvider = trackingScreenProvider
    }

    override fun onShareClick(position: Int) {
        // The position indexes the container's current list, so it must match the list the click
        // came from. The entry there must be a BaseRecipeUiModel, or the cast throws
        // ClassCastException.
        val recipeUiModel = uiModelListContainer.uiModelList[position] as BaseRecipeUiModel

        subscribeToDisposeLater(
            getRecipeByIdUseCase.build(GetRecipeByIdUseCase.Params(recipeUiModel.recipeId))
                .withDefaultSchedulers(),
            doOnNext = { recipe: Recipe ->
                trackingHelper.sendRecipeShareEvent(
                    trackingScreenProvider.screenName, recipe.name
                )
                view?.shareRecipe(recipe)
            }
        )
    }
}
