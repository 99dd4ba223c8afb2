/*
 * Maps each edit-delivery action to the intents that follow it, with no I/O. Opening the editor
 * emits a screen intent plus two tracking events. A result is forwarded as
 * HandleEditDeliveryResult, and closing the resize or donate success dialog emits the matching
 * close event. Only the open case reads state, and only for subscriptionId.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.HandleEditDeliveryResult
import com.zendemex.features.legacy.features.home.ui.models.ShowEditDelivery
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class HandleEditDeliveryActionsMiddleware :
    BaseMviMiddleware<HomeIntents.Internal.EditDeliveryActions, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<HomeIntents.Internal.EditDeliveryActions> =
        HomeIntents.Internal.EditDeliveryActions::class.java

    override fun processIntent(intent: HomeIntents.Internal.EditDeliveryActions, state: HomeState): Observable<HomeIntents> {
        // This when is an expression without an else branch, so it compiles only if these four
        // branches cover every EditDeliveryActions subtype; adding a subtype needs a branch here.
        return when (intent) {
            is HomeIntents.Internal.EditDeliveryActions.OpenEditDelivery -> Observable.just(
                ShowEditDelivery(state.subscriptionId, intent.weekId),
                HomeIntents.Analytics.ShowAllWeeksWithEditDeliveryActions
                    .TrackOpenEditDelivery(intent.weekId),
                HomeIntents.Analytics.EditDelivery
                    .TrackEditDeliveryButtonClickEvent(intent.weekId)
            )

            is HomeIntents.Internal.EditDeliveryActions.OnEditDeliveryResult -> Observable.just(
                HandleEditDeliveryResult(intent.result, intent.weekId)
            )

            is HomeIntents.Internal.EditDeliveryActions.OnDeliveryResizeSuccessDialogClosed -> Observable.just(
                HomeIntents.Analytics.EditDelivery
                    .TrackCloseResizeConfirmationDialogEvent(intent.weekId, intent.newSku)
            )

            is HomeIntents.Internal.EditDeliveryActions.OnDeliveryDonateSuccessDialogClosed -> Observable.just(
                HomeIntents.Analytics.EditDelivery.TrackCloseDonateConfirmationDialogEvent(intent.weekId)
            )
        }
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)
}
