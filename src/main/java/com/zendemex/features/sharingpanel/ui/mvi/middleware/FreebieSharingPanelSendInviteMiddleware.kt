/*
 * Sends freebie invites for the email inputs that have not yet been sent, then reports the outcome
 * as one internal event. Each pending input is sent on its own. Its model is rewritten to Success,
 * carrying the returned freebie id, or to a server error, and failures are absorbed per input
 * rather than ending the stream. After the sends, one success anywhere in the list triggers a
 * fresh freebie count for the header. Otherwise the updated list is reported as InviteFailed.
 */
package com.zendemex.features.sharingpanel.ui.mvi.middleware

import com.zendemex.core.hellofriends.domain.usecase.GetFreebiesCountUseCase
import com.zendemex.features.sharingpanel.domain.usecase.SendFreebieInviteUseCase
import com.zendemex.features.sharingpanel.ui.mvi.mapper.FreebieSharingPanelHeaderUiMapper
import com.zendemex.features.sharingpanel.ui.mvi.mapper.SharingPanelInputUiMapper
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.sharingpanel.domain.model.ReferralInviteEmail
import com.zendemex.sharingpanel.ui.model.EmailInputState
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class FreebieSharingPanelSendInviteMiddleware(
    private val sendFreebieInviteUseCase: SendFreebieInviteUseCase,
    private val freebiesCountUseCase: GetFreebiesCountUseCase,
    private val headerUiMapper: FreebieSharingPanelHeaderUiMapper,
    private val inputUiMapper: SharingPanelInputUiMapper
) : SimpleMiddleware<SharingPanelCommand.SendFreebieInvite, SharingPanelEvent.Internal> {
    /**
     * The updated list replaces the command's inputs in the event, so the UI shows each field's
     * new state together with its feedback message.
     */
    override fun execute(command: SharingPanelCommand.SendFreebieInvite): Observable<SharingPanelEvent.Internal> =
        getUpdatedEmailInputs(command.emailInputs)
            .flatMap { emailInputs ->
                if (isAtLeastOneInviteSend(emailInputs)) {
                    // Only the first item of the freebie count stream is used, so a single
                    // FreebieInviteSent is emitted.
                    getFreebieCount().take(1).map { freebieCount ->
                        SharingPanelEvent.Internal.FreebieInviteSent(
                            emailInputs,
                            headerUiMapper.getHeader(freebieCount)
                        )
                    }
                } else {
                    // This is reached when every sent input failed, or when no input was in the
                    // Success state at all.
                    Observable.just(SharingPanelEvent.Internal.InviteFailed(emailInputs))
                }
            }

    /**
     * Inputs marked Success by an earlier send also count. A repeat command with nothing new to
     * send can still produce FreebieInviteSent.
     */
    private fun isAtLeastOneInviteSend(emailInputs: List<EmailInputUiModel>) = emailInputs.any { emailInput ->
        emailInput.emailInputState is EmailInputState.Success
    }

    /**
     * Only Default inputs are sent, so inputs already marked Success or Error are not resent.
     * concatMapEager keeps results in input order even when sends finish at different times, and
     * toList gathers them into a single list. An empty list gives an empty result, which is then
     * reported as InviteFailed.
     */
    private fun getUpdatedEmailInputs(emailInputs: List<EmailInputUiModel>) =
        Observable.fromIterable(emailInputs).concatMapEager { emailInput ->
            if (emailInput.emailInputState == EmailInputState.Default) {
                // Errors are turned into an error item inside sendFreebieInvite, so one failing
                // address does not cancel the other sends.
                sendFreebieInvite(emailInput)
            } else {
                Observable.just(emailInput)
            }
        }.toList().toObservable()

    /**
     * A forced refresh is tried first. If it errors, the count is observed again without forcing,
     * so the header can still be built.
     */
    private fun getFreebieCount() = freebiesCountUseCase.observe(forceFetch = true).onErrorResumeNext {
        freebiesCountUseCase.observe(forceFetch = false)
    }

    /**
     * The text typed in the field is sent as is. On success, the id of the returned item is stored
     * in the input's Success state.
     */
    private fun sendFreebieInvite(emailInput: EmailInputUiModel) = sendFreebieInviteUseCase
        .get(
            ReferralInviteEmail(emailInput.email.text)
        )
        .flatMapObservable { freebieId ->
            Observable.just(
                getInputFieldWithSuccess(
                    model = emailInput,
                    freebieId = freebieId.id
                )
            )
        }
        .onErrorReturnItem(getInputFieldWithFailure(emailInput))

    /**
     * Disabling the input stops a sent address from being edited and sent a second time.
     */
    private fun getInputFieldWithSuccess(model: EmailInputUiModel, freebieId: String) = model.copy(
        emailInputState = EmailInputState.Success(freebieId),
        feedbackMessage = inputUiMapper.getSuccessFeedbackMessage(),
        trailingIcon = inputUiMapper.getSuccessInputTrailingIcon(),
        isInputEnabled = false
    )

    /**
     * The input stays enabled and keeps its trailing icon, so the user can correct the address.
     * Its state is no longer Default, though, so it will not be resent as it stands.
     */
    private fun getInputFieldWithFailure(model: EmailInputUiModel) = model.copy(
        emailInputState = EmailInputState.Error.Server,
        feedbackMessage = inputUiMapper.getFailureFeedbackMessage()
    )
}
