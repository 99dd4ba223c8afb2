/*
 * Turns an add-to-favorites command into exactly one internal event. The use case runs for the
 * recipe and, once it completes, a success event carrying both the recipe id and the week id is
 * emitted. Any failure becomes an error event whose message comes from the error handler with the
 * favorite action type.
 */
package com.zendemex.features.pastdeliveries.ui.middleware

import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesCommand
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesEvent
import com.zendemex.features.pastdeliveries.util.PastDeliveriesErrorHandler
import com.zendemex.menu.recipefeedback.domain.provider.AddRecipeToFavoritesUseCase
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class PastDeliveriesAddToFavoriteMiddleware(
    private val addRecipeToFavoritesUseCase: AddRecipeToFavoritesUseCase,
    private val pastDeliveriesErrorHandler: PastDeliveriesErrorHandler
) : SimpleMiddleware<PastDeliveriesCommand.AddToFavorites, PastDeliveriesEvent.Internal> {

    override fun execute(command: PastDeliveriesCommand.AddToFavorites): Observable<PastDeliveriesEvent.Internal> {
        // Only the recipe id goes to the use case; the week id is carried through untouched so the
        // success event can name both.
        return addRecipeToFavoritesUseCase.execute(AddRecipeToFavoritesUseCase.Params(command.recipeId))
            .andThen(
                Observable.just<PastDeliveriesEvent.Internal>(
                    PastDeliveriesEvent.Internal.RecipeFavoriteSuccess(
                        recipeId = command.recipeId,
                        weekId = command.weekId
                    )
                )
            )
            .onErrorReturn {
                PastDeliveriesEvent.Internal.RecipeFavoriteError(
                    errorMessage = pastDeliveriesErrorHandler.getErrorMessage(
                        error = it,
                        actionType = PastDeliveriesErrorHandler.ActionType.FAVORITE
                    )
                )
            }
    }
}
