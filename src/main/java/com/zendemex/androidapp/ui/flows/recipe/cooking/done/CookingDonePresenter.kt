/*
 * Runs the final cooking-step screen. It reads the recipe from a shared RecipeCallback and shows
 * its image. Only when opened in COOKED mode does it load the user's rating and let them submit a
 * new one. initWith and setCallback must be called before onPostAttach, because openMode and
 * callback are lateinit and are read there. The local recipe copy holds the rating currently
 * shown: a fetched or successfully submitted rating is copied into it, and a failed submission
 * puts the stars back to match it.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.done

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.recipe.CustomerFeedbackTrackingHelper
import com.zendemex.androidapp.ui.flows.recipe.OpenMode
import com.zendemex.androidapp.ui.flows.recipe.RecipeCallback
import com.zendemex.androidapp.ui.flows.recipe.cooking.CookingTrackingHelper
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeErrorHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeRatingUiModelMapper
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.domain.recipe.GetRecipeRatingUseCase
import com.zendemex.domain.recipe.RateRecipeUseCase
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRating
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRatingOrigin
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import timber.log.Timber

class CookingDonePresenter(
    private val cookingTrackingHelper: CookingTrackingHelper,
    private val customerFeedbackTrackingHelper: CustomerFeedbackTrackingHelper,
    private val getRecipeRatingUseCase: GetRecipeRatingUseCase,
    private val rateRecipeUseCase: RateRecipeUseCase,
    private val errorHandleUtils: ErrorHandleUtils,
    private val rateRecipeErrorHelper: RateRecipeErrorHelper,
    private val recipeRatingUiModelMapper: RecipeRatingUiModelMapper
) : BasePresenter<CookingDoneContract.View>() {

    /**
     * Stays null until the callback supplies a recipe, and is overwritten from callback.recipe
     * each time eventRecipeLoaded emits.
     */
    private var recipe: Recipe? = null
    private lateinit var openMode: OpenMode
    private lateinit var callback: RecipeCallback

    override fun onPostAttach() {
        // The subscription handles a recipe that loads after attach, and the direct call below
        // handles one that is already loaded.
        subscribeToDisposeLater(
            callback.eventRecipeLoaded.withDefaultSchedulers(),
            onNext = { showRecipeIfAvailable() },
            onError = { Timber.d(it) }
        )
        showRecipeIfAvailable()

        // If no recipe is available yet at this point, initRating returns without fetching, and a
        // recipe loaded later does not trigger a fetch.
        if (openMode == OpenMode.COOKED) {
            initRating()
        } else {
            view?.hideStars()
            view?.hideRateBegMessage()
        }
    }

    fun onStart() {
        sendOpenScreenEvent()
    }

    fun onSharePhotoClicked() {
        recipe?.let { cookingTrackingHelper.sendShareMealPictureEvent(it.id, it.name) }
        view?.startSharePhotoFlow()
    }

    fun onRateClick(rating: Int) {
        val recipe = recipe ?: return
        val currentRating = recipe.userRating.rating
        val comment = recipe.userRating.comment
        // A zero rating, or one equal to the stored rating, sends no request; for example, tapping
        // 4 stars when 4 is stored does nothing. The existing comment is sent along with the new
        // rating.
        if (rating != 0 && currentRating != rating) {
            subscribeToDisposeLater(
                rateRecipeUseCase.build(
                    RateRecipeUseCase.Params(
                        recipeId = recipe.id,
                        rating = rating,
                        source = RecipeRatingOrigin.RDP_COOKING_DONE,
                        comment = comment
                    )
                ).withDefaultSchedulers()
                    .withProgressLoad(view = view),
                onNext = { onRateSuccess(rating = rating, comment = comment) },
                onError = { onRateError(it) }
            )
        }
    }

    /**
     * Shows the mapped error message, then puts the stars back to the last rating held in recipe.
     */
    internal fun onRateError(error: Throwable) {
        view?.showError(rateRecipeErrorHelper.getMessage(error))
        revertRating()
    }

    private fun revertRating() {
        val userRating = recipe?.userRating
        // With no recipe, or an EMPTY rating, the stars drop to zero and the prompt to rate is
        // shown again.
        if (userRating == null || userRating == RecipeRating.EMPTY) {
            resetRatingStars()
        } else {
            val rating = userRating.rating
            val comment = userRating.comment
            updateRatingStars(
                RecipeRating(
                    recipeId = recipe?.id!!,
                    rating = rating,
                    comment = comment
                )
            )
        }
    }

    private fun resetRatingStars() {
        view?.setStarsRating(0)
        view?.showRateBegMessage()
    }

    private fun onRateSuccess(rating: Int, comment: String?) {
        val recipe = recipe ?: return
        val rating = RecipeRating(
            recipeId = recipe.id,
            rating = rating,
            comment = comment
        )
        // The analytics event and the dialog both use the label id as the weekly menu id.
        customerFeedbackTrackingHelper.sendRateRecipeEvent(
            analyticsScreenName = SCREEN_NAME,
            recipeName = recipe.name,
            recipeId = recipe.id,
            weeklyMenuId = recipe.label.id,
            rating = rating.rating
        )
        view?.showRatingDialog(
            recipeId = recipe.id,
            recipeName = recipe.name,
            rating = recipeRatingUiModelMapper.toModel(rating),
            weeklyMenuId = recipe.label.id,
            source = RecipeRatingOrigin.RDP_COOKING_DONE
        )
        // Storing the new rating means a repeat tap with the same value is ignored, and any later
        // revert returns to this value.
        this.recipe = recipe.copy(userRating = rating)
    }


    private fun showRecipeIfAvailable() {
        recipe = callback.recipe
        if (recipe != null) {
            showRecipe()
        }
    }

    private fun initRating() {
        // Returns when there is no recipe, and the check below also skips an empty id, so no
        // request is made without a usable id.
        val recipeId = recipe?.id ?: return
        if (recipeId.isNotEmpty()) {
            // A fetched rating is written into recipe before the stars are drawn, so later taps
            // compare against the server value.
            subscribeToDisposeLater(
                getRecipeRatingUseCase.build(
                    GetRecipeRatingUseCase.Params(
                        recipeId = recipeId
                    )
                )
                    .withDefaultSchedulers(),
                onNext = {
                    recipe = recipe?.copy(userRating = it)
                    updateRatingStars(it)
                },
                onError = { onRatingFetchFailure(it) }
            )
        }
    }

    private fun onRatingFetchFailure(error: Throwable) {
        view?.showError(errorHandleUtils.getErrorMessage(error))
    }

    private fun showRecipe() {
        view?.let { view ->
            recipe?.imageUrl?.let { url -> view.setRecipeImage(url) }
        }
    }

    private fun updateRatingStars(rating: RecipeRating) {
        // A rating of zero or less shows the prompt to rate but leaves the current star count as
        // it is.
        if (rating.rating > 0) {
            view?.setStarsRating(rating.rating)
            view?.hideRateBegMessage()
        } else {
            view?.showRateBegMessage()
        }
    }

    fun initWith(openMode: OpenMode?) {
        // A null mode falls back to EDITABLE, so onPostAttach hides the stars and the prompt to
        // rate.
        this.openMode = openMode ?: OpenMode.EDITABLE
    }

    fun onPhotoDone() {
        recipe?.let { view?.shareRecipe(recipeName = it.name, recipeUrl = it.websiteUrl) }
    }

    /*
     * The navigation button is hidden so the user can't navigate the steps from this screen
     */
    fun onScreenVisible() {
        callback.showNavigationButton(false)
        // The open event may also be sent from onStart; in both cases nothing is sent until a
        // recipe is known.
        sendOpenScreenEvent()
    }

    private fun sendOpenScreenEvent() {
        recipe?.let {
            cookingTrackingHelper.sendOpenScreenEvent(
                screenName = SCREEN_NAME,
                recipeId = it.id,
                recipeName = it.name
            )
        }
    }

    fun setCallback(callback: RecipeCallback) {
        this.callback = callback
    }

    companion object {
        /**
         * This screen name is used for both the open-screen and rate-recipe analytics events.
         */
        private const val SCREEN_NAME = "Final Cooking Step"
    }
}
