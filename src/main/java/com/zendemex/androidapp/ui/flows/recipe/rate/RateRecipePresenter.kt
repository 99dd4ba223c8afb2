/*
 * Drives the recipe-rating screen: setParams must run before the view attaches, because
 * onPostAttach reads the lateinit title and rating. View callbacks feed user input in. A star
 * change saves at once with the current comment and keeps the screen open, while sending a comment
 * saves and finishes the flow. Every save goes through rateRecipeUseCase. On success the cached
 * recipeRating is rebuilt from the sent values and a tracking event fires. On error a message is
 * shown and the view is reset to the cached rating.
 */
package com.zendemex.androidapp.ui.flows.recipe.rate

import androidx.annotation.VisibleForTesting
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.recipe.CustomerFeedbackTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeRatingUiModelMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel
import com.zendemex.domain.recipe.RateRecipeUseCase
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRating
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRatingOrigin
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad

class RateRecipePresenter(
    private val rateRecipeUseCase: RateRecipeUseCase,
    private val trackingHelper: CustomerFeedbackTrackingHelper,
    private val rateRecipeErrorHelper: RateRecipeErrorHelper,
    private val stringProvider: StringProvider,
    private val recipeRatingUiModelMapper: RecipeRatingUiModelMapper
) : BasePresenter<RateRecipeContract.View>() {

    private var openKeyboard = false
    private lateinit var recipeId: String
    private lateinit var recipeTitle: String
    /**
     * Mirrors the comment box so that star-only changes are saved together with the text typed so
     * far.
     */
    private var comment: String = ""
    /**
     * The initial rating, replaced only after a successful save; it is what the view is restored
     * to after an error.
     */
    private lateinit var recipeRating: RecipeRatingUiModel
    private lateinit var origin: RecipeRatingOrigin
    private var menuId: String? = null
    private lateinit var recipeAuthor: String
    private var hfWeek: String? = null
    private var subscriptionId: String? = null

    override fun onPostAttach() {
        // With no view attached, attaching does nothing and returns silently.
        val view = this.view ?: return
        view.showTitle(recipeTitle)
        updateRating()

        if (openKeyboard) {
            view.focusOnComment()
        }
    }

    /**
     * Overwrites the stars, the message and the comment box with the cached rating, so unsaved
     * edits are discarded; used on attach and after a failed save.
     */
    private fun updateRating() {
        val view = this.view ?: return
        view.showRating(recipeRating.rating)
        view.showSelectedRatingMessage(getRatingText(recipeRating.rating))
        view.showEditableComment(recipeRating.comment)
        // This line is reached only while a view is attached, so with no view the typed comment is
        // kept.
        comment = recipeRating.comment
    }

    fun onSendCommentClick(comment: String) {
        this.comment = comment
        // Uses the cached rating, so a star change whose save failed or has not finished is not
        // sent with the comment.
        saveRating(recipeRating.rating, comment, closeOnSuccess = true)
    }

    fun onCommentTextChange(comment: String) {
        this.comment = comment
        // The send button is enabled only while the text has a non-blank character.
        view?.setRatingButtonEnable(comment.isNotBlank())
    }

    fun onRatingChange(rating: Int) {
        saveRating(rating, this.comment, closeOnSuccess = false)
        // The message changes right away, before the save result is known; a failure later resets
        // it through updateRating.
        view?.showSelectedRatingMessage(getRatingText(rating))
        view?.hideSoftKeyboard()
    }

    fun onDoneButtonClicked() {
        view?.hideSoftKeyboard()
    }

    fun onRateContainerClicked() {
        view?.hideSoftKeyboard()
    }

    fun onDialogClosed() {
        val view = this.view ?: return
        // Reports the last successfully saved rating, not any star change still in flight.
        view.finishFlowCancelled(recipeId, recipeRating)
    }

    @VisibleForTesting
    fun setParams(data: RateRecipeScreenData) {
        recipeId = data.recipeId
        recipeTitle = data.recipeTitle
        recipeRating = data.recipeRating
        recipeAuthor = data.recipeAuthor
        openKeyboard = data.openKeyboard
        origin = data.origin
        menuId = data.menuId
        hfWeek = data.hfWeek
        subscriptionId = data.subscriptionId
    }

    private fun getRatingText(rating: Int): String {
        // Only 1, 2 and 3 have their own keys; any other value, for example 0 or 5, falls through
        // to the "four" text.
        return when (rating) {
            1 -> stringProvider.getString("ratePopup.rating.stars.one")
            2 -> stringProvider.getString("ratePopup.rating.stars.two")
            3 -> stringProvider.getString("ratePopup.rating.stars.three")
            else -> stringProvider.getString("ratePopup.rating.stars.four")
        }
    }

    private fun saveRating(rating: Int, comment: String, closeOnSuccess: Boolean) {
        // Progress is bound to the view held at the time of the call; the success lambda captures
        // this call's rating and comment.
        subscribeToDisposeLater(
            useCase = rateRecipeUseCase.build(
                RateRecipeUseCase.Params(
                    rating = rating,
                    recipeId = recipeId,
                    origin = origin,
                    comment = comment,
                    menuId = menuId
                )
            ).withDefaultSchedulers()
                .withProgressLoad(view),
            onSuccess = { onRateSuccess(rating, comment, closeOnSuccess) },
            onError = ::onRateError
        )
    }

    private fun onRateSuccess(rating: Int, comment: String, closeOnSuccess: Boolean) {
        // The cache is built from the values that were sent, not from a server reply.
        recipeRating = recipeRatingUiModelMapper.toModel(RecipeRating(rating, comment, recipeId))
        if (closeOnSuccess) {
            // Finishing the flow comes before the comment event, and both use the freshly mapped
            // rating.
            view?.finishFlowSuccess(recipeId, recipeRating)
            trackingHelper.sendCommentSubmittedEvent(
                CONTENT_TYPE,
                recipeTitle,
                recipeId,
                recipeRating.rating,
                hfWeek,
                subscriptionId
            )
        } else {
            // Unlike the comment event, the star event also carries recipeAuthor.
            trackingHelper.sendRateRecipeEvent(
                CONTENT_TYPE,
                recipeTitle,
                recipeId,
                recipeAuthor,
                recipeRating.rating,
                hfWeek,
                subscriptionId
            )
        }
    }

    @VisibleForTesting
    fun onRateError(e: Throwable) {
        view?.showError(rateRecipeErrorHelper.getMessage(e))
        // Undoes the optimistic star change in the view by re-showing the cached rating.
        updateRating()
    }

    companion object {
        /**
         * Content-type label passed to both tracking events.
         */
        private const val CONTENT_TYPE = "Recipe Rating"
    }
}
