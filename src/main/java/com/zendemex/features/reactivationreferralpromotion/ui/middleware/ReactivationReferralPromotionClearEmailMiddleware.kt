/*
 * Answers every ClearEmailInput command with one EmailInputCleared event holding the mapper's
 * initial email model, ignoring the command's contents.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.reactivationreferralpromotion.ui.mapper.ReactivationReferralPromotionEmailMapper
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionCommand
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionEvent

import io.reactivex.rxjava3.core.Observable

class ReactivationReferralPromotionClearEmailMiddleware(
    private val emailMapper: ReactivationReferralPromotionEmailMapper,
) : SimpleMiddleware<
        ReactivationReferralPromotionCommand.ClearEmailInput,
        ReactivationReferralPromotionEvent.Internal,
    > {
    /**
     * The initial model is taken from the mapper on each call, so clearing always returns to the
     * starting state the mapper defines rather than editing the current input.
     */
    override fun execute(
        command: ReactivationReferralPromotionCommand.ClearEmailInput,
    ): Observable<ReactivationReferralPromotionEvent.Internal> =
        Observable.just(
            ReactivationReferralPromotionEvent.Internal.EmailInputCleared(emailMapper.getInitialEmailUiModel()),
        )
}
