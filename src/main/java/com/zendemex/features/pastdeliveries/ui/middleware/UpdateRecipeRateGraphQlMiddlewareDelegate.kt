/*
 * Forwards a rating command, with its rating, comment and week id, to a completable use case when
 * the past-delivery toggle is on. It answers with one ignored internal event either way, so a
 * failed request never reaches the stream as an error.
 */
package com.zendemex.features.pastdeliveries.ui.middleware

import com.zendemex.features.pastdeliveries.domain.feature.GraphQLPastDeliveryFeature
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesCommand
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesEvent
import com.zendemex.menu.recipefeedback.domain.provider.UpdateRecipeRateGraphQlUseCase
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class UpdateRecipeRateGraphQlMiddlewareDelegate(
    private val toggle: GraphQLPastDeliveryFeature,
    private val useCase: CompletableUseCase<UpdateRecipeRateGraphQlUseCase.Params>
) : SimpleMiddleware<PastDeliveriesCommand.UpdateRecipeRateGraphQl, PastDeliveriesEvent.Internal> {

    override fun execute(command: PastDeliveriesCommand.UpdateRecipeRateGraphQl):
            Observable<PastDeliveriesEvent.Internal> {
        // The toggle is checked when execute runs, not at subscription.
        return if (toggle.isEnabled()) {
            useCase
                .execute(
                    UpdateRecipeRateGraphQlUseCase.Params(
                        recipeId = command.recipeId,
                        rating = command.rating,
                        comment = command.comment,
                        weekId = command.weekId
                    )
                )
                .onErrorComplete { throwable ->
                    Timber.e(throwable)
                    // A true result for any throwable logs the error and completes, so the event
                    // after andThen is still emitted.
                    true
                }
                .andThen(Observable.just(PastDeliveriesEvent.Internal.Ignore))
        } else {
            // Toggle off: nothing is sent, and the event is emitted at once.
            Observable.just(PastDeliveriesEvent.Internal.Ignore)
        }
    }
}
