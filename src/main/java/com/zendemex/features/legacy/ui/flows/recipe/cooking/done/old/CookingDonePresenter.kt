/*
 * Drives the screen shown when cooking is finished. It shows the recipe image from the shared
 * recipe callback, can load and show the user's star rating, and submits new ratings. setCallback
 * and initWith must be called before attach, because onPostAttach reads the lateinit callback and
 * the rating flag. A submission chains the rate call with the social-review flag lookup. On
 * success it tracks the event, opens one of two rating dialogs and stores the new rating on the
 * cached recipe; on failure it shows an error and restores the stars from the cached rating.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.done.old

import com.zendemex.features.legacy.ui.flows.recipe.RecipeCallback
import com.zendemex.features.legacy.ui.flows.recipe.cooking.CookingTrackingHelper
import com.zendemex.features.legacy.ui.flows.recipe.cooking.done.CookingDoneContract
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRatingOrigin
import com.zendemex.menu.recipefeedback.api.domain.usecase.IsRecipeReviewSocialEnabledUseCase
import com.zendemex.menu.recipefeedback.domain.analytics.RecipeRatingTrackingHelper
import com.zendemex.menu.recipefeedback.domain.usecase.GetRecipeRatingUseCase
import com.zendemex.menu.recipefeedback.domain.usecase.RateRecipeUseCase
import com.zendemex.menu.recipefeedback.ui.analytics.RecipeRatingSubmitTrackingEvent
import com.zendemex.menu.recipefeedback.ui.mapper.RecipeRatingUiModelMapper
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import timber.log.Timber

/**
 * Presenter implementation for Cooking Done screen.
 *
 */
class CookingDonePresenter(
    private val cookingTrackingHelper: CookingTrackingHelper,
    private val getRecipeRatingUseCase: GetRecipeRatingUseCase,
    private val rateRecipeUseCase: RateRecipeUseCase,
    private val isRecipeReviewSocialEnabledUseCase: IsRecipeReviewSocialEnabledUseCase,
    private val recipeRatingUiModelMapper: RecipeRatingUiModelMapper,
    private val cookingDoneErrorHelper: CookingDoneErrorHelper,
    private val errorHandler: ErrorHandler,
    private val trackingEventProcessor: TrackingEventProcessor
) : BasePresenter<CookingDoneContract.View>() {
    /**
     * Set only through setCallback; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: RecipeCallback
    /**
     * Copy of callback.recipe that is also updated locally with fetched or submitted ratings, so
     * its userRating can differ from the callback's recipe.
     */
    private var recipe: Recipe? = null
    private var showRatingInCookingDoneScreen = false
    private var weekId: String? = null

    override fun onPostAttach() {
        // Re-reads the recipe each time the callback reports a load, and errors are only logged.
        // The direct call after it covers a recipe that was already loaded before attach.
        subscribeToDisposeLater(withDefaultSchedulers(callback.eventRecipeLoaded), { showRecipeIfAvailable() }, { Timber.d(it) })
        showRecipeIfAvailable()
        // initRating runs only here, with whatever recipe is cached at attach time. A recipe that
        // arrives later gets its image but no rating fetch.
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

    /**
     * Does nothing without a cached recipe or week id, for rating 0, or when the tap equals the
     * stored rating (stored 4, tap 4). The existing comment is resent with the new rating.
     */
    fun onRateClick(rating: Int) {
        val recipe: Recipe = recipe ?: return
        val weekId: String = weekId ?: return
        val oldRating = recipe.userRating.rating
        val comment = recipe.userRating.comment
        if (rating == 0) {
            return
        } else if (oldRating == rating) {
            return
        }
        // andThen starts the social-review flag lookup only after the rating completes, and its
        // Boolean picks the dialog in onRateSuccess.
        val rxRateRecipe = rateRecipeUseCase.execute(RateRecipeUseCase.Params(recipe.id, rating, RecipeRatingOrigin.RDP_COOKING_DONE.originName, comment, weekId))
            .andThen(isRecipeReviewSocialEnabledUseCase.get(Unit))

        subscribeToDisposeLater(
            withDefaultSchedulers(rxRateRecipe).withProgressLoad(view),
            { isRecipeReviewEnabled -> onRateSuccess(rating, comment, isRecipeReviewEnabled) },
            this::onRateError
        )
    }

    /**
     * Shares the recipe name and website URL, and does nothing if no recipe is cached.
     */
    fun onPhotoDone() {
        recipe?.let {
            view?.shareRecipe(it.name, it.websiteUrl)
        }
    }

    fun onScreenVisible() {
        callback.showNavigationButton(false)
        sendOpenScreenEvent()
    }

    fun setCallback(callback: RecipeCallback) {
        this.callback = callback
    }

    private fun sendOpenScreenEvent() {
        // Sends nothing until a recipe has been cached.
        val recipe = recipe ?: return
        cookingTrackingHelper.sendOpenScreenEvent("Final Cooking Step", recipe.id, recipe.name)
    }

    private fun onRateError(throwable: Throwable) {
        view?.showError(cookingDoneErrorHelper.getMessage(throwable))
        revertRating()
    }

    /**
     * Falls back to zero stars and the rating prompt when no real rating is cached. Otherwise it
     * shows the cached rating again.
     */
    private fun revertRating() {
        val recipeRating = recipe?.userRating

        if (recipeRating == null || recipeRating == RecipeRating.EMPTY) {
            resetRatingStars()
        } else {
            // recipe is non-null here because recipeRating was read from it.
            updateRatingStars(RecipeRating(recipeRating.rating, recipeRating.comment, recipe?.id!!, recipeRating.week))
        }
    }

    private fun resetRatingStars() {
        view?.setStarsRating(0)
        view?.showRateBegMessage()
    }

    /**
     * Runs on the subscription result and returns quietly if the recipe or week id is null by
     * then.
     */
    private fun onRateSuccess(rating: Int, comment: String, isRecipeReviewEnabled: Boolean) {
        val recipe: Recipe = recipe ?: return
        val week = weekId ?: return
        val recipeRating = RecipeRating(rating, comment, recipe.id, week)

        trackingEventProcessor.track(
            RecipeRatingSubmitTrackingEvent(
                screenName = RecipeRatingTrackingHelper.ScreenName.FINAL_COOKING_STEP.value,
                recipeId = recipe.id,
                weekId = week,
                rating = recipeRating.rating
            )
        )

        if (isRecipeReviewEnabled) {
            view?.showRatingDialogWithSocialShare(recipe.id, RecipeRatingOrigin.RDP_COOKING_DONE, week)
        } else {
            view?.showRatingDialog(
                recipeId = recipe.id,
                recipeTitle = recipe.name,
                recipeRating = recipeRatingUiModelMapper.toUiModel(recipeRating.rating, recipeRating.comment),
                recipeAuthor = recipe.label.id,
                weekId = week,
                origin = RecipeRatingOrigin.RDP_COOKING_DONE
            )
        }

        // Keeping the new rating makes a repeated tap of the same value a no-op in onRateClick and
        // gives revertRating a value to restore.
        this.recipe = recipe.copy(userRating = recipeRating)
    }

    private fun showRecipeIfAvailable() {
        recipe = callback.recipe
        if (recipe != null) {
            showRecipe()
        }
    }

    /**
     * A missing or empty id skips the fetch. Each emitted rating replaces the cached one and
     * refreshes the stars.
     */
    private fun initRating() {
        recipe?.id?.let {
            if (it.isNotEmpty()) {
                subscribeToDisposeLater(withDefaultSchedulers(getRecipeRatingUseCase.observe(GetRecipeRatingUseCase.Params(it))),
                    { rating ->
                        recipe = recipe?.copy(userRating = rating)
                        updateRatingStars(rating)
                    },
                    { throwable -> onRatingFetchFailure(throwable) }
                )
            }
        }
    }

    private fun onRatingFetchFailure(throwable: Throwable) {
        view?.showError(errorHandler.getErrorMessage(throwable))
    }

    private fun showRecipe() {
        // No-op without a view, and a recipe without an imageUrl leaves the image unchanged.
        val view = view ?: return
        recipe?.let {
            it.imageUrl?.let { imageUrl ->
                view.setRecipeImage(imageUrl)
            }
        }
    }

    /**
     * A rating above zero sets the stars and hides the prompt; zero leaves the stars as they are
     * and shows the prompt.
     */
    private fun updateRatingStars(recipeRating: RecipeRating) {
        if (recipeRating.rating > 0) {
            view?.run {
                setStarsRating(recipeRating.rating)
                hideRateBegMessage()
            }
        } else {
            view?.showRateBegMessage()
        }
    }

    /**
     * Must run before attach. A null weekId makes onRateClick ignore every tap.
     */
    fun initWith(showRatingInCookingDoneScreen: Boolean, weekId: String?) {
        this.showRatingInCookingDoneScreen = showRatingInCookingDoneScreen
        this.weekId = weekId
    }

    companion object
}
