/*
 * Runs a recipe archive screen that shows a few recipes plus a "see more" button that is blocked
 * behind a popup. After attach, it loads recipes through the use case, maps each to a
 * NonMenuRecipeUiModel, appends one ButtonUiModel and passes the list to the view. A button tap
 * shows a localized popup and is tracked; confirming tracks and opens login, while closing only
 * tracks. uiModelList is the shared state: load fills it, updateRecipe swaps entries by recipe id,
 * and onRecipeClick reads it by position, so view positions must match this list.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.experiment

import android.view.View
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.RecipeLabelUiModel
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.all.RecipeArchiveTrackingHelper
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeMapper
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.main.tabs.UiModelListContainer
import com.zendemex.androidapp.util.TrackingScreenProvider
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter

internal class RecipeArchiveBlockedPresenter(
    private val getTwoRecipesForNextWeekUseCase: GetTwoRecipesForNextWeekUseCase,
    private val nonMenuRecipeMapper: NonMenuRecipeMapper,
    private val trackingHelper: RecipeArchiveBlockedTrackingHelper,
    private val recipeTrackingHelper: RecipeArchiveTrackingHelper,
    customerRepository: CustomerRepository,
    private val stringProvider: StringProvider
) : BasePresenter<RecipeArchiveBlockedContract.View>(),
    TrackingScreenProvider,
    OnRecipeClickListener,
    RecipeArchiveBlockedAdapter.OnBlockingButtonClickedListener,
    UiModelListContainer {

    override val screenName: String = "Recipe Archive Blocking Experiment"

    /**
     * Empty until the first successful load, then the recipe models followed by exactly one
     * ButtonUiModel.
     */
    override val uiModelList: MutableList<UiModel> = mutableListOf()

    /**
     * Computed once at construction, so a customer change while this presenter lives does not
     * update favorite display.
     */
    private val showFavorite = customerRepository.readCustomer() != Customer.EMPTY

    /**
     * Popup texts are resolved on every tap, and the tracking event is sent even when no view is
     * attached, because view?. only skips the popup.
     */
    override val onBlockingButtonClicked: (View) -> Unit = {
        val title = stringProvider.getString(KEY_BLOCKING_POPUP_TITLE)
        val message = stringProvider.getString(KEY_BLOCKING_POPUP_MESSAGE)
        val continueText = stringProvider.getString(KEY_BLOCKING_POPUP_CTA)
        val cancelText = stringProvider.getString(KEY_CANCEL)

        view?.showExperimentPopup(
            title,
            message,
            continueText,
            cancelText
        )

        trackingHelper.sendOpenBlockingDialogEvent(ALL_RECIPES)
    }

    /**
     * Uses the same mapper arguments as updateRecipe, so loaded and updated items render the same
     * way.
     */
    private val convertTwoToUiModel: (List<Recipe>) -> List<NonMenuRecipeUiModel> = {
        it.map { recipe ->
            nonMenuRecipeMapper.toNonMenuRecipeUiModel(recipe, showFavorite, true)
        }
    }

    /**
     * Each attach starts a fresh load, which replaces the list rather than adding to it.
     */
    override fun onPostAttach() {
        super.onPostAttach()
        load()
    }

    fun updateRecipe(recipe: Recipe) {
        // Entries that are not NonMenuRecipeUiModel, such as the trailing ButtonUiModel, never
        // match, so an unknown recipe id reaches the not-found check.
        val index = uiModelList.indexOfFirst {
            (it as? NonMenuRecipeUiModel)?.recipeId == recipe.id
        }
        // An unknown id leaves both the list and the view untouched.
        if (index == INDEX_ITEM_NOT_FOUND) {
            return
        }
        // Favorite display follows showFavorite, as in the initial load.
        val updatedModel = nonMenuRecipeMapper.toNonMenuRecipeUiModel(recipe, showFavorite, true)
        // The list is changed before the view is notified, so the index the view redraws matches
        // the stored model.
        uiModelList[index] = updatedModel
        view?.updateItemAtPosition(index, updatedModel)
    }

    fun onPopupConfirm() {
        trackingHelper.sendBlockingDialogContinueClickedEvent(ALL_RECIPES)
        view?.openLogin()
    }

    fun onPopupClosed() {
        trackingHelper.sendBlockingDialogCloseClickedEvent(ALL_RECIPES)
    }

    override fun onRecipeClick(position: Int) {
        // The position must point at a recipe; the trailing ButtonUiModel would fail this cast
        // with a ClassCastException.
        val model = uiModelList[position] as NonMenuRecipeUiModel
        // If the label is not a RecipeLabelUiModel, the handle sent to tracking is null.
        val recipeLabelUiModel = model.recipeLabelUiModel as? RecipeLabelUiModel
        recipeTrackingHelper.sendViewRecipeFromArchiveEvent(model.recipeId, recipeLabelUiModel?.handle)
        view?.openRecipe(model.recipeId)
    }

    private fun load() {
        // Because mapping runs inside the stream, an exception from the mapper also ends in
        // onRecipesLoadError.
        getTwoRecipesForNextWeekUseCase.build(null)
            .map { convertTwoToUiModel(it) }
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                ::onRecipesLoadSuccess,
                ::onRecipesLoadError
            )
    }

    private fun onRecipesLoadSuccess(recipes: List<NonMenuRecipeUiModel>) {
        val seeMoreButtonText = stringProvider.getString(KEY_SEE_MORE_CTA)
        uiModelList.apply {
            // Clearing first makes a repeated load replace old items; for example, two recipes
            // give three entries, with the button at index 2.
            clear()
            addAll(recipes)
            add(ButtonUiModel(seeMoreButtonText))
        }
        view?.showRecipes(uiModelList)
    }

    /**
     * Only the view is told; uiModelList keeps whatever a previous load put there.
     */
    private fun onRecipesLoadError(error: Throwable) {
        view?.showError(error)
    }

    companion object {
        /**
         * Screen label passed to every blocking-dialog tracking event.
         */
        private const val ALL_RECIPES = "All Recipes"

        /**
         * Value that indexOfFirst returns when no element matches.
         */
        private const val INDEX_ITEM_NOT_FOUND = -1

        private const val KEY_CANCEL = "cancel"
        private const val KEY_BLOCKING_POPUP_TITLE = "recipeArchiveBlocking.seeMore.popup.title"
        private const val KEY_BLOCKING_POPUP_MESSAGE = "recipeArchiveBlocking.seeMore.popup.message"
        private const val KEY_BLOCKING_POPUP_CTA = "continueButton"
        private const val KEY_SEE_MORE_CTA = "recipeArchiveBlocking.seeMore.cta"
    }
}
