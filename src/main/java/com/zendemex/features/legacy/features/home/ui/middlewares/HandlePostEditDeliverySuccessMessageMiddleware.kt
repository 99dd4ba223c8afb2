/*
 * Chooses and shows the success message after a delivery edit. processIntent builds use case
 * params from state.subscriptionId and the intent's weekId and result. It maps the returned
 * PostEditDeliveryMessage to text and converts the result to an Observable. Each result yields
 * either ShowPostEditDeliverySuccessMessageFlow or HomeIntents.Ignored. Early check-in messages
 * get their text from EarlyCheckInSuccessMapper: a week unit for a skip, and a day unit with
 * diffDays for a reschedule.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.HandlePostEditDeliverySuccessMessage
import com.zendemex.features.legacy.features.home.ui.models.ShowPostEditDeliverySuccessMessageFlow
import com.zendemex.features.legacy.features.checkin.early.ui.EarlyCheckInSuccessMapper
import com.zendemex.features.legacy.features.checkin.early.ui.EarlyCheckInSuccessMapper.DurationUnit.Day
import com.zendemex.features.legacy.features.checkin.early.ui.EarlyCheckInSuccessMapper.DurationUnit.Week
import com.zendemex.features.legacy.features.home.domain.models.PostEditDeliveryMessage.Default
import com.zendemex.features.legacy.features.home.domain.models.PostEditDeliveryMessage.EarlyCheckInReschedule
import com.zendemex.features.legacy.features.home.domain.models.PostEditDeliveryMessage.EarlyCheckInSkip
import com.zendemex.features.legacy.features.home.domain.models.PostEditDeliveryMessage.None
import com.zendemex.features.legacy.features.home.domain.usecase.GetPostEditDeliverySuccessMessageUseCase
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

/**
 * Both dependencies are injected through the constructor, and this middleware holds no state
 * between intents.
 */
class HandlePostEditDeliverySuccessMessageMiddleware(
    private val earlyCheckInSuccessMapper: EarlyCheckInSuccessMapper,
    private val getPostEditDeliverySuccessMessageUseCase: GetPostEditDeliverySuccessMessageUseCase,
) : BaseMviMiddleware<HandlePostEditDeliverySuccessMessage, HomeIntents, HomeState>() {
    /**
     * Restricts this middleware to HandlePostEditDeliverySuccessMessage intents.
     */
    override fun getFilterType(): Class<out HandlePostEditDeliverySuccessMessage> =
        HandlePostEditDeliverySuccessMessage::class.java

    /**
     * Errors from the use case are turned into HomeIntents.Error.
     */
    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    /**
     * weekId is sent to the use case as deliveryId. Example: EarlyCheckInReschedule with diffDays
     * 3 calls apply(Day(3)) and emits ShowPostEditDeliverySuccessMessageFlow with that text. None
     * gives null, so Ignored is emitted, and the stream always produces a home intent either way.
     */
    override fun processIntent(
        intent: HandlePostEditDeliverySuccessMessage,
        state: HomeState,
    ): Observable<HomeIntents> =
        getPostEditDeliverySuccessMessageUseCase
            .get(
                GetPostEditDeliverySuccessMessageUseCase.Params(
                    subscriptionId = state.subscriptionId,
                    deliveryId = intent.weekId,
                    editDeliveryResult = intent.result,
                ),
            ).map {
                // No message text means there is nothing to show
                when (val message = it) {
                    is Default -> message.message
                    is EarlyCheckInSkip -> earlyCheckInSuccessMapper.apply(Week)
                    is EarlyCheckInReschedule -> earlyCheckInSuccessMapper.apply(Day(message.diffDays))
                    is None -> null
                }?.let { successMessage ->
                    ShowPostEditDeliverySuccessMessageFlow(successMessage)
                } ?: HomeIntents.Ignored
            }.toObservable()
}
