package com.zendemex.features.legacy.features.home.ui.middlewares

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
 * Resolves which success message, if any, to show after a delivery edit.
 */
internal class HandlePostEditDeliverySuccessMessageMiddleware(
    private val earlyCheckInSuccessMapper: EarlyCheckInSuccessMapper,
    private val getPostEditDeliverySuccessMessageUseCase: GetPostEditDeliverySuccessMessageUseCase,
) : BaseMviMiddleware<HomeIntents.Internal.HandlePostEditDeliverySuccessMessage, HomeIntents, HomeState>() {
    override fun getFilterType(): Class<out HomeIntents.Internal.HandlePostEditDeliverySuccessMessage> =
        HomeIntents.Internal.HandlePostEditDeliverySuccessMessage::class.java

    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    /**
     * The use case needs the subscription from state plus the week and result from the intent; its
     * single result becomes one emitted intent.
     */
    override fun processIntent(
        intent: HomeIntents.Internal.HandlePostEditDeliverySuccessMessage,
        state: HomeState,
    ): Observable<HomeIntents> =
        getPostEditDeliverySuccessMessageUseCase
            .get(
                GetPostEditDeliverySuccessMessageUseCase.Params(
                    subscriptionId = state.subscriptionId,
                    weekId = intent.weekId,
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
                    HomeIntents.Internal.ShowPostEditDeliverySuccessMessageFlow(successMessage)
                } ?: HomeIntents.Ignored
            }.toObservable()
}
