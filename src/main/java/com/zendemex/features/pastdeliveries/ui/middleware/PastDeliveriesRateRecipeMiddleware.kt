/*
 * Rates a recipe through the rating use case and reports the outcome as one internal event. On
 * success the event carries the recipe info updated with the new rating. On failure it carries a
 * message from the error handler. The command is converted to use case parameters first, and the
 * success event is emitted only after the Completable finishes.
 */
package com.zendemex.features.pastdeliveries.ui.middleware

import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesCommand
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesEvent
import com.zendemex.features.pastdeliveries.util.PastDeliveriesErrorHandler
import com.zendemex.menu.recipefeedback.domain.usecase.RateRecipeUseCase
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Observable

internal class PastDeliveriesRateRecipeMiddleware(
    private val rateRecipeUseCase: CompletableUseCase<RateRecipeUseCase.Params>,
    private val errorHandler: PastDeliveriesErrorHandler
) : SimpleMiddleware<PastDeliveriesCommand.RateRecipe, PastDeliveriesEvent.Internal> {

    /**
     * andThen subscribes to the success Observable only after the rating call completes, so the
     * rating on the recipe info changes only after the call has succeeded. copy builds a new
     * recipe info and leaves the command's own recipeInfo as it was.
     */
    override fun execute(command: PastDeliveriesCommand.RateRecipe): Observable<PastDeliveriesEvent.Internal> =
        rateRecipeUseCase.execute(command.toUseCaseParams())
            .andThen(
                Observable.just<PastDeliveriesEvent.Internal>(
                    PastDeliveriesEvent.Internal.RecipeRatedSuccess(
                        command.recipeInfo.copy(rating = command.newRating)
                    )
                )
            ).onErrorReturn {
                // Any failure of the rating call becomes a RecipeRatedError with a RATE-specific
                // message, so the stream completes normally instead of signalling an error.
                PastDeliveriesEvent.Internal.RecipeRatedError(
                    errorHandler.getErrorMessage(
                        it,
                        PastDeliveriesErrorHandler.ActionType.RATE
                    )
                )
            }

    /**
     * The arguments are positional, so their order must match the Params constructor: recipe id,
     * new rating, origin name, comment, week id, menu id. The comment comes from the existing
     * recipeInfo.
     */
    private fun PastDeliveriesCommand.RateRecipe.toUseCaseParams() =
        RateRecipeUseCase.Params(
            recipeInfo.recipeId,
            newRating,
            origin.originName,
            recipeInfo.comment,
            recipeInfo.weekId,
            recipeInfo.menuId
        )
}
