/*
 * Records that the early check-in prompt was shown, choosing where by feature flag: with the
 * week-over-week experience enabled it marks the slide-in shown in the customer's onboarding
 * profile, otherwise it sets the message repository's dialog-shown flag. Errors from the flag
 * check or either write reach the caller unchanged.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.domain.message.MessageRepository

import io.reactivex.rxjava3.core.Completable

class SetEarlyCheckInDialogShownUseCase(
    private val messageRepository: MessageRepository,
    private val isEarlyCheckInWeekOverWeekExperienceEnabledUseCase: IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase,
    private val setSlideInShownUseCase: SetSlideInShownUseCase,
) {

    fun build(params: Params): Completable {
        return isEarlyCheckInWeekOverWeekExperienceEnabledUseCase.build(Unit)
                .flatMapCompletable { isEarlyCheckInWowExperienceEnabled ->
                    if (isEarlyCheckInWowExperienceEnabled) {
                        // The delivery id is passed as the week id, so the slide-in record is
                        // stored per delivery.
                        setSlideInShownUseCase.build(
                            SetSlideInShownUseCase.Params(
                                customerId = params.customerId,
                                weekId = params.deliveryId
                            )
                        )
                    } else {
                        messageRepository.setEarlyCheckInDialogShown()
                    }
                }
    }

    data class Params(val customerId: String, val deliveryId: String)
}
