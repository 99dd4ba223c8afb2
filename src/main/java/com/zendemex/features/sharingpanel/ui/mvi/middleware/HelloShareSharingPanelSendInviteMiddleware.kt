/*
 * Sends hello-share invites for the email inputs of a command and reports the outcome as one
 * event. Each input still in the default state is sent through the use case and replaced by a
 * success or server-error copy, while other inputs pass through. The resulting list keeps the
 * original order. It becomes HelloShareInviteSent when any input is in the success state, else
 * InviteFailed.
 */
package com.zendemex.features.sharingpanel.ui.mvi.middleware

import com.zendemex.features.sharingpanel.ui.mvi.mapper.SharingPanelInputUiMapper
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.sharingpanel.domain.model.ReferralInviteEmail
import com.zendemex.sharingpanel.domain.usecase.SendHelloShareInviteUseCase
import com.zendemex.sharingpanel.ui.model.EmailInputState
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class HelloShareSharingPanelSendInviteMiddleware(
    private val sendHelloShareInviteUseCase: SendHelloShareInviteUseCase,
    private val inputUiMapper: SharingPanelInputUiMapper,
) : SimpleMiddleware<SharingPanelCommand.SendHelloShareInvite, SharingPanelEvent.Internal> {

    override fun execute(command: SharingPanelCommand.SendHelloShareInvite): Observable<SharingPanelEvent.Internal> =
        getUpdatedEmailInputs(command.emailInputs)
            .map { emailInputs ->
                if (isAtLeastOneInviteSend(emailInputs)) {
                    // Inputs that were already in the success state before this call also count.
                    // With one earlier success and two failed sends, this event is still emitted.
                    SharingPanelEvent.Internal.HelloShareInviteSent(emailInputs)
                } else {
                    // An empty input list also ends here, since toList emits an empty list and any
                    // returns false for it.
                    SharingPanelEvent.Internal.InviteFailed(emailInputs)
                }
            }

    private fun isAtLeastOneInviteSend(emailInputs: List<EmailInputUiModel>): Boolean =
        emailInputs.any { it.emailInputState is EmailInputState.Success }

    // Only inputs still in the default state are sent; the others are passed through unchanged
    private fun getUpdatedEmailInputs(emailInputs: List<EmailInputUiModel>) =
        Observable.fromIterable(emailInputs)
            .concatMapEager { emailInput ->
                if (emailInput.emailInputState == EmailInputState.Default) {
                    // concatMapEager keeps the input order even when sends complete out of order.
                    sendHelloShareInvite(emailInput)
                } else {
                    Observable.just(emailInput)
                }
            }
            .toList()
            .toObservable()

    /**
     * A failed send is turned into a failure copy of this input. One failing address therefore
     * does not stop the other sends or the final event.
     */
    private fun sendHelloShareInvite(emailInput: EmailInputUiModel): Observable<EmailInputUiModel> =
        sendHelloShareInviteUseCase.get(ReferralInviteEmail(emailInput.email.text))
            .flatMapObservable {
                Observable.just(getInputFieldWithSuccess(emailInput))
            }
            .onErrorReturnItem(getInputFieldWithFailure(emailInput))

    /**
     * Besides the success state and feedback message, a successful input gets the success trailing
     * icon and has isInputEnabled set to false.
     */
    private fun getInputFieldWithSuccess(model: EmailInputUiModel): EmailInputUiModel =
        model.copy(
            emailInputState = EmailInputState.Success(),
            feedbackMessage = inputUiMapper.getSuccessFeedbackMessage(),
            trailingIcon = inputUiMapper.getSuccessInputTrailingIcon(),
            isInputEnabled = false,
        )

    /**
     * Unlike the success copy, the failure copy leaves isInputEnabled and trailingIcon as they
     * were and changes only the state and feedback message.
     */
    private fun getInputFieldWithFailure(model: EmailInputUiModel): EmailInputUiModel =
        model.copy(
            emailInputState = EmailInputState.Error.Server,
            feedbackMessage = inputUiMapper.getFailureFeedbackMessage(),
        )
}
