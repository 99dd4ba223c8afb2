/*
 * Handles the rating footer of the recipe preview. Tapping the comment opens the rate dialog with
 * the keyboard shown. Tapping a star first saves the new rating through the rate use case, then
 * opens the same dialog without the keyboard. Both paths read the footer from the shared presenter
 * state and act only when it is a Rating footer. Save failures are logged and shown to the user as
 * a view error.
 */
package com.zendemex.features.food.recipepreview.ui.delegate.footer

import com.zendemex.features.food.recipepreview.domain.model.footer.PreviewFooterInfo
import com.zendemex.features.food.recipepreview.ui.mapper.footer.PreviewFooterErrorHandler
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract
import com.zendemex.legacy.mvp.BaseMvpAssociate
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRatingOrigin
import com.zendemex.menu.recipefeedback.domain.usecase.RateRecipeUseCase
import com.zendemex.route.RateDialogRoute
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

class RateItFooterDelegate(
    private val rateRecipeUseCase: RateRecipeUseCase,
    private val errorHandler: PreviewFooterErrorHandler
) : BaseMvpAssociate<RecipePreviewContract.View, RecipePreviewState>(),
    RecipePreviewContract.RateIt.UserAction {

    /**
     * Reuses the score already stored in the footer, so the dialog opens with the user's current
     * rating. Does nothing when the footer is not a Rating.
     */
    override fun onCommentClicked() {
        (state.previewInfo?.footerInfo as? PreviewFooterInfo.Rating)?.let { rateItInfo ->
            openRating(rateItInfo.rating.rating, openKeyboard = true)
        }
    }

    override fun onRateClicked(rating: Int) {
        val currentState = state
        // Leaves without a request when there is no preview info or the footer is of another kind.
        val rateItInfo = currentState.previewInfo?.footerInfo as? PreviewFooterInfo.Rating ?: return

        val details = currentState.previewInfo.detailsInfo

        // Tapping the score that is already saved sends no request and opens no dialog; for
        // example, tapping 4 when the footer holds 4.
        if (rating == rateItInfo.rating.rating) {
            return
        }

        // The stored comment is sent along, so changing the score keeps it. The dialog opens only
        // after the request completes, and any error goes to onErrorRating instead.
        rateRecipeUseCase.execute(
            RateRecipeUseCase.Params(
                state.recipeId,
                rating,
                RATE_ORIGIN_NAME,
                rateItInfo.rating.comment,
                state.weekId,
                details.menuId
            )
        ).withDefaultSchedulers().subscribeToDisposeLater(
            { openRating(rating, openKeyboard = false) },
            ::onErrorRating
        )
    }

    /**
     * Logs the throwable, then lets the error handler choose the message shown for a failed
     * rating.
     */
    fun onErrorRating(error: Throwable) {
        Timber.e(error)
        view?.showError(errorHandler.getOnRateFailErrorMessage(error))
    }

    /**
     * Builds the dialog data from state as it is when called, so after an async save it uses
     * whatever state holds then. Shows nothing if the footer is no longer a Rating.
     */
    private fun openRating(rating: Int, openKeyboard: Boolean): Any? {
        val currentState = state
        val error by lazy {
            Completable.error(IllegalStateException("RateItFooterDelegate footerInfo is null or can't be cast to rating"))
        }

        val rateItInfo = currentState.previewInfo?.footerInfo as? PreviewFooterInfo.Rating

        return if (rateItInfo == null) {
            error
        } else {
            val details = currentState.previewInfo.detailsInfo
            val weekId = state.weekId
            val recipeId = state.recipeId
            val recipeTitle by lazy { details.recipe.recipe.name }
            val comment = rateItInfo.rating.comment
            // The comment field is offered only for a positive score: rating 0 gives false, rating
            // 3 gives true.
            val showComment by lazy { rating > 0 }
            // True when the stored comment has any non-whitespace text.
            val hasComment = rateItInfo.rating.comment.isNotBlank()
            val origin = RATE_ORIGIN_NAME
            val menuId = details.menuId
            val subscriptionId = state.subscriptionId

            view?.showRecipeRateScreen(
                RateDialogRoute.Data(
                    recipeId,
                    recipeTitle,
                    rating,
                    showComment,
                    hasComment,
                    comment,
                    "",
                    openKeyboard,
                    menuId,
                    subscriptionId,
                    weekId,
                    origin
                )
            )
        }
    }

    private companion object {
        /**
         * The same origin name is sent with the save request and with the dialog data.
         */
        val RATE_ORIGIN_NAME = RecipeRatingOrigin.RECIPE_PREVIEW.originName
    }
}
