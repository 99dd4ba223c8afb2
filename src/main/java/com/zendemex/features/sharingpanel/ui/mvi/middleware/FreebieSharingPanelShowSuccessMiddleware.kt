/*
 * Turns a request to show the freebie success screen into one UI event. It fetches the invite
 * status for the command's email inputs. A Success status becomes ShowSuccess, carrying a UI model
 * built from its freebie count and discount credit. A Failure status, or any error from the
 * lookup, becomes ShowFailure.
 */
package com.zendemex.features.sharingpanel.ui.mvi.middleware

import com.zendemex.features.sharingpanel.domain.model.InviteSentStatus
import com.zendemex.features.sharingpanel.domain.usecase.GetInviteSentStatusUseCase
import com.zendemex.features.sharingpanel.ui.mvi.mapper.FreebieSharingPanelSuccessUiMapper
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class FreebieSharingPanelShowSuccessMiddleware(
    private val getInviteSentStatusUseCase: GetInviteSentStatusUseCase,
    private val mapper: FreebieSharingPanelSuccessUiMapper,
) : SimpleMiddleware<SharingPanelCommand.ShowFreebieSuccess, SharingPanelEvent.Internal> {

    /**
     * No scheduler is set here, so the status lookup runs wherever the caller subscribes. Errors
     * never reach the subscriber because they are replaced by ShowFailure.
     */
    override fun execute(command: SharingPanelCommand.ShowFreebieSuccess): Observable<SharingPanelEvent.Internal> =
        getInviteSentStatusUseCase.get(command.emailInputs)
            .map { inviteStatus ->
                when (inviteStatus) {
                    is InviteSentStatus.Success -> SharingPanelEvent.Internal.ShowSuccess(
                        mapper.getSuccessUiModel(inviteStatus.freebieCount, inviteStatus.discountCredit),
                    )
                    is InviteSentStatus.Failure -> SharingPanelEvent.Internal.ShowFailure
                }
            }
            .onErrorReturnItem(SharingPanelEvent.Internal.ShowFailure)
            .toObservable()
}
