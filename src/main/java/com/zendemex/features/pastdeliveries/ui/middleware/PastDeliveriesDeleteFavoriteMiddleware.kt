/*
 * Turns a remove-from-favorites command into exactly one internal event. The delete use case runs
 * for the recipe and, on completion, a delete success event with the recipe and week ids is
 * emitted. Any failure becomes an error event whose message is built by the error handler.
 */
package com.zendemex.features.pastdeliveries.ui.middleware

import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesCommand
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesEvent
import com.zendemex.features.pastdeliveries.util.PastDeliveriesErrorHandler
import com.zendemex.menu.recipefeedback.domain.provider.DeleteRecipeFromFavoritesUseCase
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class PastDeliveriesDeleteFavoriteMiddleware(
    private val deleteRecipeFromFavoritesUseCase: DeleteRecipeFromFavoritesUseCase,
    private val pastDeliveriesErrorHandler: PastDeliveriesErrorHandler
) : SimpleMiddleware<PastDeliveriesCommand.DeleteFavorites, PastDeliveriesEvent.Internal> {

    override fun execute(command: PastDeliveriesCommand.DeleteFavorites): Observable<PastDeliveriesEvent.Internal> {
        return deleteRecipeFromFavoritesUseCase.execute(DeleteRecipeFromFavoritesUseCase.Params(command.recipeId))
            .andThen(
                Observable.just<PastDeliveriesEvent.Internal>(
                    PastDeliveriesEvent.Internal.RecipeDeleteFavoriteSuccess(
                        recipeId = command.recipeId,
                        weekId = command.weekId
                    )
                )
            )
            .onErrorReturn {
                // Failures produce the same RecipeFavoriteError event with the FAVORITE action
                // type as the add middleware, so add and delete errors go down one handling route.
                PastDeliveriesEvent.Internal.RecipeFavoriteError(
                    errorMessage = pastDeliveriesErrorHandler.getErrorMessage(
                        error = it,
                        actionType = PastDeliveriesErrorHandler.ActionType.FAVORITE
                    )
                )
            }
    }
}
