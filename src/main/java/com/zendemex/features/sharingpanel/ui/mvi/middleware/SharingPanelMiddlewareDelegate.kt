/*
 * Routes each sharing panel command to the middleware that handles it and returns that
 * middleware's stream of internal events unchanged. The delegate holds no state of its own: it
 * receives its twelve handlers through the constructor and picks one per command in
 * processCommands. Loading, sending and success each have separate Freebie and HelloShare
 * handlers. Each email input command, social share and analytics has a single handler.
 */
package com.zendemex.features.sharingpanel.ui.mvi.middleware

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand.AddAnotherEmailInput
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand.Analytics
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand.ClearEmailInput
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand.FreebieLoadInitialData
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand.HelloShareLoadInitialData
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand.LoadSocialShare
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand.RemoveEmailInput
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand.SendFreebieInvite
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand.SendHelloShareInvite
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand.ShowFreebieSuccess
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand.ShowHelloShareSuccess
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand.ValidateEmailInputs
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

/**
 * Each constructor parameter matches exactly one branch of processCommands, so adding a command
 * type means adding both a handler here and a branch below.
 */
class SharingPanelMiddlewareDelegate(
    private val freebieLoadInitialDataMiddleware: FreebieSharingPanelLoadInitialDataMiddleware,
    private val helloShareLoadInitialDataMiddleware: HelloShareSharingPanelLoadInitialDataMiddleware,
    private val addAnotherEmailMiddleware: SharingPanelAddAnotherEmailMiddleware,
    private val removeEmailInputMiddleware: SharingPanelRemoveEmailInputMiddleware,
    private val clearEmailInputMiddleware: SharingPanelClearEmailInputMiddleware,
    private val validateEmailInputsMiddleware: SharingPanelValidateEmailInputsMiddleware,
    private val freebieSendInviteMiddleware: FreebieSharingPanelSendInviteMiddleware,
    private val helloShareSendInviteMiddleware: HelloShareSharingPanelSendInviteMiddleware,
    private val showFreebieSuccessMiddleware: FreebieSharingPanelShowSuccessMiddleware,
    private val showHelloShareSuccessMiddleware: HelloShareSharingPanelShowSuccessMiddleware,
    private val sharingPanelShareLinkMiddleware: SharingPanelShareLinkMiddleware,
    private val sharingPanelAnalyticsMiddleware: SharingPanelAnalyticsMiddleware,
) : MiddlewareDelegate<SharingPanelCommand, SharingPanelEvent.Internal> {
    /**
     * The when is used as an expression with no else branch, so it compiles only while every
     * subtype of SharingPanelCommand is listed. A new command subtype therefore fails to compile
     * here until it is routed. Each branch calls execute once and hands back its Observable,
     * leaving subscription timing and threading to the caller and to the chosen handler.
     */
    override fun processCommands(command: SharingPanelCommand): Observable<SharingPanelEvent.Internal> =
        when (command) {
            is FreebieLoadInitialData -> freebieLoadInitialDataMiddleware.execute(command)
            is HelloShareLoadInitialData -> helloShareLoadInitialDataMiddleware.execute(command)
            is AddAnotherEmailInput -> addAnotherEmailMiddleware.execute(command)
            is RemoveEmailInput -> removeEmailInputMiddleware.execute(command)
            is ClearEmailInput -> clearEmailInputMiddleware.execute(command)
            is ValidateEmailInputs -> validateEmailInputsMiddleware.execute(command)
            is SendFreebieInvite -> freebieSendInviteMiddleware.execute(command)
            is SendHelloShareInvite -> helloShareSendInviteMiddleware.execute(command)
            is ShowFreebieSuccess -> showFreebieSuccessMiddleware.execute(command)
            is ShowHelloShareSuccess -> showHelloShareSuccessMiddleware.execute(command)
            is LoadSocialShare -> sharingPanelShareLinkMiddleware.execute(command)
            is Analytics -> sharingPanelAnalyticsMiddleware.execute(command)
        }
}
