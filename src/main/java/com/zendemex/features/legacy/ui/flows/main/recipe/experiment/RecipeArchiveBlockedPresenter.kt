/*
 * Drives a screen that shows two recipes followed by one call-to-action button which, when tapped,
 * opens a popup leading to login. After the view attaches, load fetches the recipes, maps them to
 * card models, and fills uiModelList. The click and update handlers then look items up in that
 * list by recipe id and report positions to the view. Opening, confirming and closing the popup
 * each send a tracking event tagged with the same previous-screen name. A recipe tap sends a view
 * event before navigating.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.experiment

import android.view.View
import com.zendemex.cookbookrecipes.recipes.domain.SearchRecipesTrackingHelper
import com.zendemex.cookbookrecipes.recipes.domain.usecase.GetTwoRecipesForNextWeekUseCase
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.share.ui.TrackingScreenProvider
import com.zendemex.cookbookrecipes.share.ui.model.UiModelListContainer
import com.zendemex.cookbookrecipes.sort.ui.mapper.NonMenuRecipeMapper
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.system.services.NetworkHelper

class RecipeArchiveBlockedPresenter(
    private val getTwoRecipesForNextWeekUseCase: GetTwoRecipesForNextWeekUseCase,
    private val nonMenuRecipeMapper: NonMenuRecipeMapper,
    private val trackingHelper: RecipeArchiveBlockedTrackingHelper,
    private val searchTrackingHelper: SearchRecipesTrackingHelper,
    customerRepository: CustomerRepository,
    private val stringProvider: StringProvider,
    private val networkHelper: NetworkHelper,
    private val errorHandler: ErrorHandler
) : BasePresenter<RecipeArchiveBlockedContract.View>(),
    TrackingScreenProvider,
    RecipeArchiveBlockedAdapter.OnBlockingButtonClickedListener,
    UiModelListContainer {
    override fun getScreenName() = "Recipe Archive Blocking Experiment"

    /**
     * Implements the listener as a function value. Each tap looks up the four popup texts from
     * localized keys, shows the popup if a view is attached, and then records that the popup
     * opened.
     */
    override val onBlockingButtonClicked: (View) -> Unit = {
        val title = stringProvider.getString("recipeArchiveBlocking.seeMore.popup.title")
        val message = stringProvider.getString("recipeArchiveBlocking.seeMore.popup.message")
        val buttonContinue = stringProvider.getString("continueButton")
        val buttonCancel = stringProvider.getString("cancel")

        view?.showExperimentPopup(title, message, buttonContinue, buttonCancel)
        trackingHelper.sendOpenBlockingDialogEvent(PREVIOUS_SCREEN)
    }

    /**
     * The same list instance is handed to the view in showRecipes. After a successful load it
     * holds the recipe models in order followed by exactly one ButtonUiModel, so positions here
     * match the view's items.
     */
    override val uiModelList = mutableListOf<UiModel>()

    /**
     * Evaluated once when the presenter is built. Favorites show only if the stored customer
     * differs from Customer.EMPTY, and later changes to the customer are not picked up.
     */
    private val showFavorite = customerRepository.readCustomer() != Customer.EMPTY

    private val convertTwoToUiModel: (List<Recipe>) -> List<NonMenuRecipeUiModel> = { recipes ->
        recipes.map {
            nonMenuRecipeMapper.toNonMenuRecipeUiModel(
                recipe = it,
                showFavorite = showFavorite,
                showShare = true
            )
        }
    }

    override fun onPostAttach() {
        super.onPostAttach()
        // Loading starts only after attach. Results that arrive with no view attached are still
        // stored in uiModelList, but the view?. calls skip showing them.
        load()
    }

    fun updateRecipe(recipe: Recipe) {
        // Matching checks the type and the id, so the trailing button is never chosen. An unknown
        // id, or a call before loading finishes, leaves the list and view untouched.
        val position = uiModelList.indexOfFirst { it is NonMenuRecipeUiModel && it.recipeId == recipe.id }
        if (position == -1) return
        // Mapped with the same showFavorite and showShare flags as the initial load, so the
        // refreshed card matches the others.
        val updatedModel = nonMenuRecipeMapper
            .toNonMenuRecipeUiModel(
                recipe = recipe,
                showFavorite = showFavorite,
                showShare = true
            )
        uiModelList[position] = updatedModel

        view?.updateItemAtPosition(position, updatedModel)
    }

    fun onPopupConfirm() {
        trackingHelper.sendBlockingDialogContinueClickedEvent(PREVIOUS_SCREEN)
        view?.openLogin()
    }

    fun onPopupClosed() {
        trackingHelper.sendBlockingDialogCloseClickedEvent(PREVIOUS_SCREEN)
    }

    fun onRecipeClick(recipeId: String) {
        // first throws if no recipe model has this id, so the id must come from a card in the
        // current list. The cast cannot fail because the predicate already checked the type.
        val selectedItem =
            uiModelList.first { it is NonMenuRecipeUiModel && it.recipeId == recipeId } as NonMenuRecipeUiModel
        searchTrackingHelper.sendViewRecipeFromArchiveEvent(
            recipeId = selectedItem.recipeId,
            recipeName = selectedItem.recipeCardUiModel.title,
            labelHandle = selectedItem.recipeCardUiModel.recipeLabelUiModel.handle
        )
        view?.openRecipe(recipeId)
    }

    private fun load() {
        // The use case is called with Unit, and the result is mapped to card models before
        // scheduling. subscribeToDisposeLater routes success and failure to the two handlers
        // below.
        getTwoRecipesForNextWeekUseCase
            .get(Unit)
            .map(convertTwoToUiModel)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(::onRecipesLoadSuccess, ::onRecipesLoadError)
    }

    private fun onRecipesLoadSuccess(recipes: List<NonMenuRecipeUiModel>) {
        val buttonText = stringProvider.getString("recipeArchiveBlocking.seeMore.cta")
        // Clearing first makes a reload replace the list rather than append to it. For example,
        // two recipes give a list of size three with the button at index 2.
        uiModelList.clear()
        uiModelList.addAll(recipes)
        uiModelList.add(ButtonUiModel(buttonText))
        view?.showRecipes(uiModelList)
    }

    private fun onRecipesLoadError(throwable: Throwable) {
        // Connectivity is checked when the failure arrives. When offline, the fixed no-connection
        // string is shown whatever the throwable was; otherwise the error handler builds the
        // message from it.
        val errorMessage = if (!networkHelper.hasNetworkConnection()) {
            stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION")
        } else {
            errorHandler.getErrorMessage(throwable)
        }

        view?.showError(errorMessage)
    }

    companion object {
        /**
         * Passed as the screen name on every popup event sent by this presenter.
         */
        private const val PREVIOUS_SCREEN = "Recipe Home"
    }
}
