/*
 * Answers a SubmitFeedback command by building the confirmation UI model through the shared mapper
 * and emitting it as a FeedbackSubmitted intent. The shown code makes no network call.
 */
package com.zendemex.features.deliverycheckin.followup.ui.mvi.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.deliverycheckin.followup.ui.mapper.DeliveryCheckInFollowUpUiModelMapper
import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpInfo
import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpUiModel
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpCommand
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpIntent

import io.reactivex.rxjava3.core.Observable

class SubmitFollowUpFeedbackMiddleware(
    private val deliveryCheckInFollowUpUiModelMapper: DeliveryCheckInFollowUpUiModelMapper
) : SimpleMiddleware<DeliveryCheckInFollowUpCommand.SubmitFeedback, DeliveryCheckInFollowUpIntent.Internal> {

    override fun execute(
        command: DeliveryCheckInFollowUpCommand.SubmitFeedback
    ): Observable<DeliveryCheckInFollowUpIntent.Internal> {
        // The mapper returns the general UI model type, so the result is cast to
        // FeedbackConfirmation. If the mapper maps this info to another subtype, execute throws
        // ClassCastException when called, before any Observable exists.
        val feedback = deliveryCheckInFollowUpUiModelMapper.apply(DeliveryCheckInFollowUpInfo.FeedbackConfirmation)
            .let { it as DeliveryCheckInFollowUpUiModel.FeedbackConfirmation }
        // Observable.just emits this one intent and then completes.
        return Observable.just(
            DeliveryCheckInFollowUpIntent.Internal
                .FeedbackSubmitted(feedback)
        )
    }
}
