/*
 * Resends a hello-share invite through the use case and maps the outcome to one Internal event.
 * Success gives HelloShareInvite.Sent with the sent-state remind button; any error gives Failed
 * with the enabled button.
 */
package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.features.hellofriends.domain.usecase.HelloShareResendInviteUseCase
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsInviteHistoryRemindButtonMapper
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.HelloShareInvite
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class HelloFriendsResendHelloShareInviteMiddleware(
    private val useCase: HelloShareResendInviteUseCase,
    val mapper: HelloFriendsInviteHistoryRemindButtonMapper,
) : SimpleMiddleware<HelloFriendsCommand.ResendHelloShareInvite, Internal> {

    /**
     * The error is swallowed into the Failed item, so subscribers never see onError from this
     * middleware.
     */
    override fun execute(command: HelloFriendsCommand.ResendHelloShareInvite): Observable<Internal> {
        // The email is passed to the use case as it is, and Sent reuses the command's id; the use
        // case result is never read.
        return useCase.get(HelloShareResendInviteUseCase.Params(command.id, command.email))
            .flatMapObservable<Internal> {
                Observable.just(
                    HelloShareInvite.Sent(
                        id = command.id,
                        mapper.getSentRemindButtonUiModel()
                    )
                )
            }.onErrorReturnItem(HelloShareInvite.Failed(command.id, mapper.getEnabledRemindButtonUiModel()))
    }
}
