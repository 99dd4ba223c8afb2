/*
 * Turns the result of a batch of email invites into an invite-sent status. When every input ended
 * in Success, it fetches the freebies count and the discount credit in parallel on the IO
 * scheduler and combines them. Otherwise it reports Failure without fetching anything.
 */
package com.zendemex.features.sharingpanel.domain.usecase

import com.zendemex.core.hellofriends.domain.usecase.GetFreebiesCountUseCase
import com.zendemex.core.hellofriends.domain.usecase.GetHelloShareDiscountCreditUseCase
import com.zendemex.features.sharingpanel.domain.model.InviteSentStatus
import com.zendemex.sharingpanel.ui.model.EmailInputState
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class GetInviteSentStatusUseCase(
    private val freebiesCountUseCase: GetFreebiesCountUseCase,
    private val getHelloShareDiscountCreditUseCase: GetHelloShareDiscountCreditUseCase
) : UseCase<List<EmailInputUiModel>, InviteSentStatus> {

    override fun get(emailInputs: List<EmailInputUiModel>): Single<InviteSentStatus> {
        // all returns true for an empty list, so no inputs counts as success.
        val isCompletedSuccessfully = emailInputs.all { it.emailInputState is EmailInputState.Success }
        return if (isCompletedSuccessfully) {
            // firstOrError keeps only the first freebies value, so zip gets two Singles; if either
            // source fails, the result fails.
            Single.zip(
                freebiesCountUseCase.observe(false).firstOrError().subscribeOn(Schedulers.io()),
                getHelloShareDiscountCreditUseCase.get(false).subscribeOn(Schedulers.io()),
                { freebiesCount, hellofriendsDiscount -> InviteSentStatus.Success(freebiesCount, hellofriendsDiscount) }
            )
        } else {
            Single.just(InviteSentStatus.Failure)
        }
    }
}
