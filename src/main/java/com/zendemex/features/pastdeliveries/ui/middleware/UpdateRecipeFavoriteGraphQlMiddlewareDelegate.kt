/*
 * Bridges the favorite command to a completable use case by copying the command's recipe id and
 * favorite flag into its params. Whatever the outcome, the stream ends with exactly one event.
 */
package com.zendemex.features.pastdeliveries.ui.middleware

import com.zendemex.features.pastdeliveries.domain.feature.GraphQLPastDeliveryFeature
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesCommand
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesEvent
import com.zendemex.menu.recipefeedback.domain.provider.UpdateRecipeFavoriteGraphQlUseCase
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

/**
 * Runs the GraphQL favorite mutation when the feature toggle is enabled.
 * Failures are logged and swallowed, so the result is always an ignored event.
 */
class UpdateRecipeFavoriteGraphQlMiddlewareDelegate(
    private val toggle: GraphQLPastDeliveryFeature,
    private val useCase: CompletableUseCase<UpdateRecipeFavoriteGraphQlUseCase.Params>
) : SimpleMiddleware<PastDeliveriesCommand.UpdateRecipeFavoriteGraphQl, PastDeliveriesEvent.Internal> {

    override fun execute(command: PastDeliveriesCommand.UpdateRecipeFavoriteGraphQl):
            Observable<PastDeliveriesEvent.Internal> {
        // The toggle is read once, when execute runs, not when the returned stream is subscribed.
        return if (toggle.isEnabled()) {
            useCase
                .execute(
                    UpdateRecipeFavoriteGraphQlUseCase.Params(
                        recipeId = command.recipeId,
                        isFavorite = command.isFavorite
                    )
                )
                .onErrorComplete { throwable ->
                    Timber.e(throwable)
                    // Returning true for every throwable turns each error into normal completion,
                    // so andThen still emits the event after a failure.
                    true
                }
                .andThen(Observable.just(PastDeliveriesEvent.Internal.Ignore))
        } else {
            // No use case call is made here, yet callers still get the same single event.
            Observable.just(PastDeliveriesEvent.Internal.Ignore)
        }
    }
}
