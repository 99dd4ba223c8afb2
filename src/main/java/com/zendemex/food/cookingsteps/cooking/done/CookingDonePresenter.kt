/*
 * Drives the screen shown after cooking ends: it takes the recipe from the shared RecipeCallback,
 * shows its image, sends open-screen and share tracking events, and can load and submit a star
 * rating. setCallback and initWith must run before attach, because onPostAttach reads the lateinit
 * callback and the rating flag. The cached recipe is refreshed from the callback on each
 * recipe-loaded event and updated with fetched or newly submitted ratings. If a submission fails,
 * the stars are restored from that cached rating.
 */
package com.zendemex.food.cookingsteps.cooking.done

import androidx.annotation.VisibleForTesting
import com.zendemex.food.cookingsteps.RecipeCallback
import com.zendemex.food.cookingsteps.RecipeCookingStepsErrorHandler
import com.zendemex.food.cookingsteps.cooking.CookingTrackingHelper
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRatingOrigin
import com.zendemex.menu.recipefeedback.domain.analytics.RecipeRatingTrackingHelper
import com.zendemex.menu.recipefeedback.domain.usecase.GetRecipeRatingUseCase
import com.zendemex.menu.recipefeedback.domain.usecase.RateRecipeUseCase
import com.zendemex.menu.recipefeedback.ui.analytics.RecipeRatingSubmitTrackingEvent
import com.zendemex.menu.recipefeedback.ui.mapper.RecipeRatingUiModelMapper
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import timber.log.Timber

class CookingDonePresenter(
    private val cookingTrackingHelper: CookingTrackingHelper,
    private val getRecipeRatingUseCase: GetRecipeRatingUseCase,
    private val rateRecipeUseCase: RateRecipeUseCase,
    private val recipeRatingUiModelMapper: RecipeRatingUiModelMapper,
    private val cookingDoneErrorHelper: CookingDoneErrorHelper,
    private val errorHandler: RecipeCookingStepsErrorHandler,
    private val trackingEventProcessor: TrackingEventProcessor
) : BasePresenter<CookingDoneContract.View>() {

    /**
     * Reading this before setCallback, as onPostAttach and onScreenVisible do, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: RecipeCallback

    /**
     * Local copy of callback.recipe. It stays null until the callback has a recipe, and it carries
     * the latest known user rating.
     */
    private var recipe: Recipe? = null
    private var showRatingInCookingDoneScreen: Boolean = false
    private var weekId: String? = null

    override fun onPostAttach() {
        // Re-reads the recipe on every recipe-loaded event. Errors from the stream are only
        // logged.
        subscribeToDisposeLater(
            callback.eventRecipeLoaded.withDefaultSchedulers(),
            onError = { Timber.d(it) },
            onNext = { showRecipeIfAvailable() }
        )

        // Show the recipe right away if it is already available
        showRecipeIfAvailable()

        // If the recipe is still null at this point, initRating returns without fetching, and
        // later recipe-loaded events do not call it again.
        if (showRatingInCookingDoneScreen) {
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
        recipe?.let {
            cookingTrackingHelper.sendShareMealPictureEvent(it.id, it.name)
        }
        view?.startSharePhotoFlow()
    }

    fun onRateClick(rating: Int) {
        val recipe: Recipe = recipe ?: return
        val weekId: String = weekId ?: return
        val currentRating = recipe.userRating.rating
        val currentComment = recipe.userRating.comment
        // A zero rating, or tapping the rating already held, sends no request; for example, with a
        // current rating of 4, tapping 4 does nothing and tapping 5 submits 5. The existing
        // comment is resubmitted unchanged.
        if (rating != 0 && currentRating != rating) {
            subscribeToDisposeLater(
                rateRecipeUseCase
                    .execute(
                        RateRecipeUseCase.Params(
                            recipe.id,
                            rating,
                            RecipeRatingOrigin.RDP_COOKING_DONE.originName,
                            currentComment,
                            weekId
                        )
                    )
                    .withDefaultSchedulers()
                    .withProgressLoad(view),
                onError = { onRateError(it) },
                onComplete = { onRateSuccess(rating, currentComment) }
            )
        }
    }

    @VisibleForTesting
    internal fun onRateError(throwable: Throwable) {
        view?.showError(cookingDoneErrorHelper.getMessage(throwable))
        // Puts the stars back to the last cached rating so the rejected value is not left on
        // screen.
        revertRating()
    }

    private fun revertRating() {
        val currentRecipeRating: RecipeRating? = recipe?.userRating
        // A missing or EMPTY rating falls back to zero stars plus the prompt message.
        if (currentRecipeRating == null || currentRecipeRating == RecipeRating.EMPTY) {
            resetRatingStars()
        } else {
            val rating: Int = currentRecipeRating.rating
            val comment: String = currentRecipeRating.comment
            val recipeId: String = recipe?.id!!
            val week: String = currentRecipeRating.week
            // A copy of the cached rating's fields, with the recipe id taken from the recipe
            // itself.
            val currentRating = RecipeRating(
                rating = rating,
                comment = comment,
                recipeId = recipeId,
                week = week
            )
            // When the cached rating is zero, this only shows the prompt message and leaves the
            // stars as they were.
            updateRatingStars(currentRating)
        }
    }

    private fun resetRatingStars() {
        view?.setStarsRating(0)
        view?.showRateBegMessage()
    }

    private fun onRateSuccess(rating: Int, comment: String) {
        val recipe = recipe ?: return
        val weekId: String = weekId ?: return

        // Uses the weekId given to initWith, not the week stored in the previous rating.
        val updatedRating = RecipeRating(rating, comment, recipe.id, weekId)

        trackingEventProcessor.track(
            RecipeRatingSubmitTrackingEvent(
                screenName = RecipeRatingTrackingHelper.ScreenName.FINAL_COOKING_STEP.value,
                recipeId = recipe.id,
                weekId = weekId,
                rating = updatedRating.rating
            )
        )
        view?.showRatingDialog(
            recipeId = recipe.id,
            recipeTitle = recipe.name,
            recipeRating = recipeRatingUiModelMapper.toUiModel(updatedRating.rating, updatedRating.comment),
            recipeAuthor = recipe.label.id,
            weekId = weekId,
            origin = RecipeRatingOrigin.RDP_COOKING_DONE
        )
        // Caching the new rating makes a repeat tap of the same value a no-op, and gives
        // revertRating this value after a later failure.
        this.recipe = recipe.copy(userRating = updatedRating)
    }

    fun onPhotoDone() {
        recipe?.let {
            view?.shareRecipe(it.name, it.websiteUrl)
        }
    }

    fun onScreenVisible() {
        callback.showNavigationButton(false)
        // onStart also sends this event, so each path emits it whenever a recipe is cached.
        sendOpenScreenEvent()
    }

    fun setCallback(callback: RecipeCallback) {
        this.callback = callback
    }

    private fun sendOpenScreenEvent() {
        recipe?.let {
            cookingTrackingHelper.sendOpenScreenEvent(SCREEN_NAME, it.id, it.name)
        }
    }

    private fun showRecipeIfAvailable() {
        // Replaces the cache with whatever the callback holds, including null, so a rating stored
        // here is dropped if the callback's recipe lacks it.
        recipe = callback.recipe
        recipe?.let {
            showRecipe()
        }
    }

    private fun initRating() {
        val recipe: Recipe = recipe ?: return
        val recipeId = recipe.id

        // A blank recipe id sends no rating request.
        if (recipeId.isEmpty()) return

        subscribeToDisposeLater(
            getRecipeRatingUseCase
                .observe(GetRecipeRatingUseCase.Params(recipeId))
                .withDefaultSchedulers(),
            onError = { onRatingFetchFailure(it) },
            onNext = {
                this.recipe = this.recipe?.copy(userRating = it)
                this.updateRatingStars(it)
            }
        )
    }

    private fun onRatingFetchFailure(throwable: Throwable) {
        view?.showError(errorHandler.getErrorMessage(throwable))
    }

    private fun showRecipe() {
        val view = view ?: return
        // Nothing is shown without an attached view or an image URL.
        val recipeImage = recipe?.imageUrl ?: return
        view.setRecipeImage(recipeImage)
    }

    private fun updateRatingStars(recipeRating: RecipeRating) {
        val currentRating: Int = recipeRating.rating
        // For example, a rating of 3 sets three stars and hides the prompt, while 0 or below only
        // shows the prompt.
        if (currentRating > 0) {
            view?.setStarsRating(currentRating)
            view?.hideRateBegMessage()
        } else {
            view?.showRateBegMessage()
        }
    }

    @VisibleForTesting
    fun initWith(
        showRatingInCookingDoneScreen: Boolean,
        weekId: String?
    ) {
        // A null weekId makes onRateClick and onRateSuccess return without doing anything.
        this.showRatingInCookingDoneScreen = showRatingInCookingDoneScreen
        this.weekId = weekId
    }

    companion object {
        /**
         * The screen name passed with every open-screen tracking event.
         */
        private const val SCREEN_NAME = "Final Cooking Step"
    }
}
