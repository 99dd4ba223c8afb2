/*
 * Turns one edit-delivery result into a batch of follow-up home intents. processIntent joins the
 * intents for that result with one success-message intent and emits them in that order. The
 * success-message intent always comes last and is always present, even when the result has no
 * follow-ups of its own. HandlePostEditDeliverySuccessMessageMiddleware then picks up that intent
 * and decides on the text.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.HandleDeliveryPauseSuccess
import com.zendemex.features.legacy.features.home.ui.models.HandleEditDeliveryResult
import com.zendemex.features.legacy.features.home.ui.models.HandlePostEditDeliverySuccessMessage
import com.zendemex.features.legacy.features.home.ui.models.ShowPostDonateDeliveryFlow
import com.zendemex.features.legacy.features.home.ui.models.ShowPostResizeDeliveryFlow
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.navigation.route.EditDeliveryRoute.EditDeliveryResult
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class HandleEditDeliveryResultMiddleware :
    BaseMviMiddleware<HandleEditDeliveryResult, HomeIntents, HomeState>() {

    /**
     * Only HandleEditDeliveryResult intents are handed to processIntent by this middleware.
     */
    override fun getFilterType(): Class<out HandleEditDeliveryResult> {
        return HandleEditDeliveryResult::class.java
    }

    /**
     * A failure in processing is wrapped as HomeIntents.Error instead of being rethrown.
     */
    override fun getErrorHandler(throwable: Throwable): HomeIntents {
        return HomeIntents.Error(throwable)
    }

    /**
     * Example: DeliveryResized emits three intents in this order: ShowPostResizeDeliveryFlow,
     * TrackResizeDeliverySuccessEvent and then HandlePostEditDeliverySuccessMessage.
     * DeliveryRescheduled emits only the message intent.
     */
    override fun processIntent(
        intent: HandleEditDeliveryResult,
        state: HomeState,
    ): Observable<HomeIntents> =
        Observable
            .fromIterable(
                getResultRelatedIntents(intent) +
                    getPostEditDeliverySuccessMessageIntent(intent),
            )

    /**
     * The when is an expression, so it must cover every result type, and a new EditDeliveryResult
     * case needs a branch here. ChooseMeals is matched as a value, not with is. The analytics
     * events get weekId as their deliveryDateId.
     */
    private fun getResultRelatedIntents(intent: HandleEditDeliveryResult): List<HomeIntents> =
        when (val result = intent.result) {
            is EditDeliveryResult.DeliverySkipped ->
                listOf(HandleDeliveryPauseSuccess(weekId = intent.weekId))

            is EditDeliveryResult.DeliveryResized ->
                listOf(
                    ShowPostResizeDeliveryFlow(
                        weekId = intent.weekId,
                        newSku = result.newSku,
                    ),
                    HomeIntents.Analytics.EditDelivery.TrackResizeDeliverySuccessEvent(
                        deliveryDateId = intent.weekId,
                        newSku = result.newSku,
                    ),
                )

            is EditDeliveryResult.DeliveryDonated ->
                listOf(
                    ShowPostDonateDeliveryFlow(weekId = intent.weekId),
                    HomeIntents.Analytics.EditDelivery.TrackDonateDeliverySuccessEvent(deliveryDateId = intent.weekId),
                )

            is EditDeliveryResult.DeliveryRescheduled, EditDeliveryResult.ChooseMeals -> emptyList()
        }

    /**
     * Forwards the original result and weekId unchanged so the message middleware can choose the
     * text.
     */
    private fun getPostEditDeliverySuccessMessageIntent(intent: HandleEditDeliveryResult) =
        HandlePostEditDeliverySuccessMessage(
            result = intent.result,
            weekId = intent.weekId,
        )
}
