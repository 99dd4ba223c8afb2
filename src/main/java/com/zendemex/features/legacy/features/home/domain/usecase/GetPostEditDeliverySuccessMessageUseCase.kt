/*
 * Chooses the message to show after the edit delivery route returns. It first asks whether the
 * early check-in success message applies to the given subscription and delivery, then branches on
 * the route result. A skip maps to EarlyCheckInSkip or None, a reschedule goes through
 * GetRescheduledDeliveryInfoUseCase to pick EarlyCheckInReschedule or the route's own success
 * message, and any other result gives None. Errors in this chain become a message instead of
 * failing the Single.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.features.legacy.features.checkin.early.domain.usecase.ShouldShowEarlyCheckInSuccessMessageUseCase
import com.zendemex.features.legacy.features.home.domain.models.PostEditDeliveryMessage
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.base.navigation.route.EditDeliveryRoute.EditDeliveryResult.DeliveryRescheduled
import com.zendemex.base.navigation.route.EditDeliveryRoute.EditDeliveryResult.DeliverySkipped
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Use case for choosing the success message to be displayed depending on the result of the edit delivery route
 */
class GetPostEditDeliverySuccessMessageUseCase(
    private val getRescheduledDeliveryInfoUseCase: GetRescheduledDeliveryInfoUseCase,
    private val shouldShowEarlyCheckInSuccessMessageUseCase: ShouldShowEarlyCheckInSuccessMessageUseCase
) : UseCase<GetPostEditDeliverySuccessMessageUseCase.Params, PostEditDeliveryMessage> {

    /**
     * Only the two ids feed the early check-in check; editDeliveryResult alone selects the branch
     * and, for reschedules, supplies the dates and the fallback message.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryId: String,
        val editDeliveryResult: EditDeliveryRoute.EditDeliveryResult
    )

    /**
     * The early check-in check runs for every result type, including those that end in None.
     */
    override fun get(params: Params): Single<PostEditDeliveryMessage> =
        shouldShowEarlyCheckInSuccessMessageUseCase.get(
            ShouldShowEarlyCheckInSuccessMessageUseCase.Params(
                params.subscriptionId,
                params.deliveryId
            )
        )
            .flatMap { showEarlyCheckInSuccessMessage ->
                when (params.editDeliveryResult) {
                    is DeliverySkipped -> getPostDeliverySkippedSuccessMessage(showEarlyCheckInSuccessMessage)
                    is DeliveryRescheduled -> getPostDeliveryRescheduledSuccessMessage(
                        editDeliveryResult = params.editDeliveryResult,
                        shouldShowEarlyCheckInSuccessMessage = showEarlyCheckInSuccessMessage
                    )
                    else -> Single.just(PostEditDeliveryMessage.None)
                }
            }
            .onErrorReturn {
                // On error, reschedules fall back to the default success message without date info
                if (params.editDeliveryResult is DeliveryRescheduled) {
                    // This covers failures of both the early check-in check and the date lookup,
                    // so a reschedule still shows the route's message when neither could be
                    // computed.
                    PostEditDeliveryMessage.Default(params.editDeliveryResult.successMessage)
                } else {
                    PostEditDeliveryMessage.None
                }
            }

    /**
     * Unlike a reschedule, a skip without early check-in gets no message at all rather than a
     * default one.
     */
    private fun getPostDeliverySkippedSuccessMessage(
        shouldShowEarlyCheckInSuccessMessage: Boolean
    ): Single<PostEditDeliveryMessage> {
        val message = if (shouldShowEarlyCheckInSuccessMessage) {
            PostEditDeliveryMessage.EarlyCheckInSkip
        } else {
            PostEditDeliveryMessage.None
        }
        return Single.just(message)
    }

    /**
     * Both conditions must hold for the day-count message: with the flag true and the new date
     * three days later the result is EarlyCheckInReschedule(3), while a new date equal to or
     * earlier than the current one gives Default even with the flag true.
     */
    private fun getPostDeliveryRescheduledSuccessMessage(
        editDeliveryResult: DeliveryRescheduled,
        shouldShowEarlyCheckInSuccessMessage: Boolean
    ): Single<PostEditDeliveryMessage> =
        getRescheduledDeliveryInfoUseCase.get(
            GetRescheduledDeliveryInfoUseCase.Params(
                currentDeliveryDate = editDeliveryResult.currentDeliveryDate,
                newDeliveryDate = editDeliveryResult.newDeliveryDate
            )
        ).map { rescheduledDeliveryInfo ->
            if (shouldShowEarlyCheckInSuccessMessage && rescheduledDeliveryInfo.isRescheduledInTheFuture) {
                PostEditDeliveryMessage.EarlyCheckInReschedule(rescheduledDeliveryInfo.dateDiffInDays.toInt())
            } else {
                // Fallback to the default success message
                PostEditDeliveryMessage.Default(editDeliveryResult.successMessage)
            }
        }
}
