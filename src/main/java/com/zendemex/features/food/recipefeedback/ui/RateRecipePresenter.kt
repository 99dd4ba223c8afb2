/*
 * Drives the rating dialog. setParams stores the screen data, then on attach the presenter shows
 * the title, the stored rating and the comment, and may focus the comment field. Star and text
 * changes only update local state and the view until send, when the use case saves the rating in
 * the background behind a progress indicator. Success replaces the stored rating and finishes the
 * flow. Failure shows an error and resets the view to the stored rating.
 */
package com.zendemex.features.food.recipefeedback.ui

import com.zendemex.features.food.recipefeedback.RateRecipeScreenData
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.recipefeedback.domain.analytics.RecipeRatingTrackingHelper
import com.zendemex.menu.recipefeedback.domain.usecase.RateRecipeUseCase
import com.zendemex.menu.recipefeedback.ui.analytics.RecipeRatingSubmitTrackingEvent
import com.zendemex.menu.recipefeedback.ui.mapper.RecipeRatingUiModelMapper
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.tracking.events.processor.TrackingEventProcessor

class RateRecipePresenter(
    private val rateRecipeUseCase: RateRecipeUseCase,
    private val recipeRatingTrackingHelper: RecipeRatingTrackingHelper,
    private val rateRecipeErrorHelper: RateRecipeErrorHelper,
    private val stringProvider: StringProvider,
    private val recipeRatingUiModelMapper: RecipeRatingUiModelMapper,
    private val trackingEventProcessor: TrackingEventProcessor
) : BasePresenter<RateRecipeContract.View>() {

    /**
     * setParams must run before the view attaches, because these lateinit fields throw if they are
     * read earlier.
     */
    private lateinit var recipeId: String
    private lateinit var recipeTitle: String
    private lateinit var recipeRating: RecipeRatingUiModel
    private lateinit var recipeAuthor: String
    private lateinit var originName: String
    private var menuId: String? = null
    private lateinit var weekId: String
    private var subscriptionId: String? = null
    /**
     * -1 means no rating has been picked yet; updateRating overwrites it with the stored rating on
     * attach.
     */
    private var currentRate = -1
    private var openKeyboard = false
    private var comment = ""

    override fun onPostAttach() {
        val view: RateRecipeContract.View = view ?: return
        view.showTitle(recipeTitle)
        updateRating()
        // This check runs after updateRating, so it sees the stored rating and comment. For
        // example, a rating of 3 with no comment focuses the field, and so does openKeyboard.
        if ((comment.isEmpty() && currentRate != 0) || openKeyboard) {
            view.focusOnComment()
        }
    }

    /**
     * Pushes the stored rating model into the view and resets currentRate and comment to it, which
     * drops any unsaved edits.
     */
    private fun updateRating() {
        val view: RateRecipeContract.View = view ?: return
        view.showRating(recipeRating.rating)
        val ratingText = getRatingText(recipeRating.rating)
        view.showSelectedRatingMessage(ratingText)
        currentRate = recipeRating.rating
        val ratingComment = recipeRating.comment
        view.showEditableComment(ratingComment)
        comment = ratingComment
    }

    fun onSendCommentClick(comment: String) {
        this.comment = comment
        // Sends the currently selected rating, not the stored one, and asks for the dialog to
        // close once the save succeeds.
        saveRating(currentRate, comment, true, weekId)
    }

    fun onCommentTextChange(comment: String) {
        this.comment = comment
        // The button is enabled only when the text has a non-space character, so "  " disables it.
        view?.setRatingButtonEnable(comment.isNotBlank())
    }

    fun onRatingChange(rating: Int) {
        currentRate = rating
        view?.showSelectedRatingMessage(getRatingText(rating))
        view?.hideSoftKeyboard()
    }

    fun onDialogClosed() {
        val view: RateRecipeContract.View = view ?: return
        // recipeRating holds the last saved rating, or the one passed in if nothing was saved.
        view.finishFlowCancelled(recipeId, recipeRating)
    }

    fun setParams(
        data: RateRecipeScreenData
    ) {
        recipeId = data.recipeId
        recipeTitle = data.recipeTitle
        recipeRating = data.recipeRating
        recipeAuthor = data.recipeAuthor
        openKeyboard = data.openKeyboard
        originName = data.originName
        menuId = data.menuId
        weekId = data.weekId
        subscriptionId = data.subscriptionId
    }

    private fun getRatingText(rating: Int): String {
        // Ratings 1 to 3 get their own text. Any other value, including 0 or -1, falls through to
        // the four-star text.
        val textResourceString = when (rating) {
            1 -> "ratePopup.rating.stars.one"
            2 -> "ratePopup.rating.stars.two"
            3 -> "ratePopup.rating.stars.three"
            else -> "ratePopup.rating.stars.four"
        }
        return stringProvider.getString(textResourceString)
    }

    private fun saveRating(rating: Int, comment: String, closeOnSuccess: Boolean, weekId: String) {
        val params = RateRecipeUseCase.Params(recipeId, rating, originName, comment, weekId, menuId)
        // The subscription is kept for later disposal, and the result goes to onRateSuccess or
        // onRateError.
        rateRecipeUseCase.execute(params)
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater({
                onRateSuccess(rating, comment, closeOnSuccess)
            }, ::onRateError)
    }

    private fun onRateSuccess(rating: Int, comment: String, closeOnSuccess: Boolean) {
        // Stores the saved values so the finish callback and any later close report them.
        recipeRating = recipeRatingUiModelMapper.toUiModel(rating, comment)
        if (closeOnSuccess) {
            view?.finishFlowSuccess(recipeId, recipeRating)
            recipeRatingTrackingHelper.sendCommentSubmittedEvent(
                screenName = RecipeRatingTrackingHelper.ScreenName.RECIPE_RATING.value,
                recipeId = recipeId,
                weekId = weekId,
                rating = recipeRating.rating
            )
        } else {
            trackingEventProcessor.track(
                RecipeRatingSubmitTrackingEvent(
                    screenName = RecipeRatingTrackingHelper.ScreenName.RECIPE_RATING.value,
                    recipeId = recipeId,
                    weekId = weekId,
                    rating = recipeRating.rating
                )
            )
        }
    }

    private fun onRateError(throwable: Throwable) {
        view?.showError(rateRecipeErrorHelper.getMessage(throwable))
        // Restores the last stored rating and comment in the view, which discards what the user
        // entered.
        updateRating()
    }
}
