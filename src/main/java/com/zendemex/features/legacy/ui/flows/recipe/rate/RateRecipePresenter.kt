/*
 * Runs a rating dialog for one recipe: setParams loads the screen data, onPostAttach shows the
 * stored rating and comment, and user events update currentRate and comment. Sending passes them
 * to the use case on the default schedulers, with progress loading shown on the view. On success
 * the mapper replaces recipeRating, the flow finishes and a tracking event is sent. On failure an
 * error is shown and the last confirmed rating is drawn again. Closing the dialog returns
 * recipeRating as it stands.
 */
package com.zendemex.features.legacy.ui.flows.recipe.rate

import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.recipefeedback.domain.analytics.RecipeRatingTrackingHelper
import com.zendemex.menu.recipefeedback.domain.usecase.RateRecipeUseCase
import com.zendemex.menu.recipefeedback.ui.mapper.RecipeRatingUiModelMapper
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel
import com.zendemex.rx.extensions.withDefaultSchedulers

class RateRecipePresenter(
    private val rateRecipeUseCase: RateRecipeUseCase,
    private val recipeRatingTrackingHelper: RecipeRatingTrackingHelper,
    private val rateRecipeErrorHelper: RateRecipeErrorHelper,
    private val stringProvider: StringProvider,
    private val recipeRatingUiModelMapper: RecipeRatingUiModelMapper
) : BasePresenter<RateRecipeContract.View>() {

    private var menuId: String? = null
    private var openKeyboard = false
    /**
     * These lateinit fields are read on attach and on save, so setParams must run first or reading
     * them throws UninitializedPropertyAccessException.
     */
    private lateinit var originName: String
    private lateinit var recipeAuthor: String
    private lateinit var recipeId: String
    /**
     * Last confirmed rating: onRateSuccess is the only place that replaces it, and error handling
     * and cancel both use it as is.
     */
    private lateinit var recipeRating: RecipeRatingUiModel
    private lateinit var recipeTitle: String
    private var subscriptionId: String? = null
    private lateinit var weekId: String
    private var comment = ""
    /**
     * -1 means no choice yet; updateRating overwrites it from recipeRating before onPostAttach
     * tests it.
     */
    private var currentRate = -1

    override fun onPostAttach() {
        val view = view ?: return
        view.showTitle(recipeTitle)
        updateRating()
        // Focus the comment field when a rating exists without a comment, or when explicitly requested
        if ((comment.isEmpty() && currentRate != 0) || openKeyboard) {
            view.focusOnComment()
        }
    }

    /**
     * Resets the view, currentRate and comment to recipeRating, so unsent edits are dropped; used
     * on attach and after a failed save.
     */
    private fun updateRating() {
        val view = view ?: return
        view.showRating(recipeRating.rating)
        view.showSelectedRatingMessage(getRatingText(recipeRating.rating))
        currentRate = recipeRating.rating
        val comment = recipeRating.comment
        view.showEditableComment(comment)
        this.comment = comment
    }

    fun onSendCommentClick(comment: String) {
        this.comment = comment
        saveRating(currentRate, comment, true, weekId)
    }

    fun onCommentTextChange(comment: String) {
        this.comment = comment
        // Blank text such as "  " keeps the send button disabled.
        view?.setRatingButtonEnable(comment.isNotBlank())
    }

    fun onRatingChange(currentRate: Int) {
        this.currentRate = currentRate
        view?.showSelectedRatingMessage(getRatingText(currentRate))
        view?.hideSoftKeyboard()
    }

    fun onDoneButtonClicked() {
        view?.hideSoftKeyboard()
    }

    fun onRateContainerClicked() {
        view?.hideSoftKeyboard()
    }

    fun onDialogClosed() {
        val view = view ?: return
        view.finishFlowCancelled(recipeId, recipeRating)
    }

    fun setParams(data: RateRecipeScreenData) {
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

    /**
     * Ratings 1 to 3 have their own keys; any other value, such as 4, 0 or -1, gets the four-star
     * key.
     */
    private fun getRatingText(rating: Int): String {
        return when (rating) {
            1 -> stringProvider.getString("ratePopup.rating.stars.one")
            2 -> stringProvider.getString("ratePopup.rating.stars.two")
            3 -> stringProvider.getString("ratePopup.rating.stars.three")
            else -> stringProvider.getString("ratePopup.rating.stars.four")
        }
    }

    private fun saveRating(rating: Int, comment: String, closeOnSuccess: Boolean, weekId: String) {
        // The success lambda uses the rating and comment captured when the send started, not later
        // edits.
        subscribeToDisposeLater(
            rateRecipeUseCase.execute(
                RateRecipeUseCase.Params(recipeId, rating, originName, comment, weekId, menuId)
            )
                .withDefaultSchedulers()
                .withProgressLoad(view),
            { onRateSuccess(rating, comment, closeOnSuccess) },
            ::onRateError
        )
    }

    private fun onRateSuccess(rating: Int, comment: String, closeOnSuccess: Boolean) {
        recipeRating = recipeRatingUiModelMapper.toUiModel(rating, comment)
        if (closeOnSuccess) {
            view?.finishFlowSuccess(recipeId, recipeRating)
            recipeRatingTrackingHelper.sendCommentSubmittedEvent(
                RecipeRatingTrackingHelper.ScreenName.RECIPE_RATING.value,
                recipeId,
                weekId,
                recipeRating.rating
            )
        } else {
            recipeRatingTrackingHelper.sendRateRecipeEvent(
                RecipeRatingTrackingHelper.ScreenName.RECIPE_RATING.value,
                recipeId,
                weekId,
                recipeRating.rating
            )
        }
    }

    private fun onRateError(throwable: Throwable) {
        // The message is shown first, then the UI rolls back to the unchanged recipeRating.
        view?.showError(rateRecipeErrorHelper.getMessage(throwable))
        updateRating()
    }
}
