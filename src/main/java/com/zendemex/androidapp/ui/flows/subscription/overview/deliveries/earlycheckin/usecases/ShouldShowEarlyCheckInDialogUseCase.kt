/*
 * Emits whether to show the early check-in dialog, using a source chosen by the week-over-week
 * experience flag. With the flag on, the answer comes from the customer lookup and a per-delivery
 * slide-in check. With the flag off, the message repository's stream is passed through unchanged.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.message.MessageRepository
import io.reactivex.rxjava3.core.Observable

class ShouldShowEarlyCheckInDialogUseCase(
    private val messageRepository: MessageRepository,
    private val isEarlyCheckInWeekOverWeekExperienceEnabledUseCase: IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase,
    private val isSlideInShownUseCase: IsSlideInShownUseCase,
    private val customerRepository: CustomerRepository,
) {

    fun build(params: Params): Observable<Boolean> {
        // The flag is read once from a Single, and the chosen Observable then supplies every later
        // emission.
        return isEarlyCheckInWeekOverWeekExperienceEnabledUseCase.build(Unit)
            .flatMapObservable { isEarlyCheckInWeekOverWeekExperienceEnabled ->
                if (isEarlyCheckInWeekOverWeekExperienceEnabled) {
                    // Each customer emission starts a slide-in lookup for that customer's id and
                    // the given delivery. The result is inverted, so the dialog shows only while
                    // the slide-in has not been shown.
                    customerRepository.getCustomer()
                        .flatMap { customer ->
                            isSlideInShownUseCase.build(IsSlideInShownUseCase.Params(customer.id, params.deliveryId))
                        }.map { isSlideInShown -> !isSlideInShown }
                } else {
                    messageRepository.shouldShowEarlyCheckInDialog()
                }
            }
    }

    data class Params(val deliveryId: String)
}
