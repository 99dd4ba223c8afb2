/*
 * Produces the success event for the hello-share sharing panel. The invite status for the
 * command's email inputs and the freebie flag are fetched in parallel on the IO scheduler and
 * zipped. A Failure status or any error becomes ShowFailure. On Success, a credit challenge first
 * sends a display tracking event and then yields a challenge UI model. Every other challenge
 * yields a hello-share success model built from the status, the flag, the reward progression and
 * the translation.
 */
package com.zendemex.features.sharingpanel.ui.mvi.middleware

import com.zendemex.core.hellofriends.domain.usecase.IsFreebieIntoHelloShareEnabledUseCase
import com.zendemex.features.sharingpanel.domain.model.InviteSentStatus
import com.zendemex.features.sharingpanel.domain.tracking.SharingPanelChallengeTrackingHelper
import com.zendemex.features.sharingpanel.domain.usecase.GetInviteSentStatusUseCase
import com.zendemex.features.sharingpanel.ui.model.SharingPanelSuccessUiModel
import com.zendemex.features.sharingpanel.ui.mvi.mapper.HelloShareChallengeSharingPanelSuccessUiMapper
import com.zendemex.features.sharingpanel.ui.mvi.mapper.HelloShareSharingPanelSuccessUiMapper
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.route.SharingPanelRoute
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

class HelloShareSharingPanelShowSuccessMiddleware(
    private val challengeTrackingHelper: SharingPanelChallengeTrackingHelper,
    private val getInviteSentStatusUseCase: GetInviteSentStatusUseCase,
    private val isFreebieIntoHelloShareEnabledUseCase: IsFreebieIntoHelloShareEnabledUseCase,
    private val helloShareMapper: HelloShareSharingPanelSuccessUiMapper,
    private val challengeMapper: HelloShareChallengeSharingPanelSuccessUiMapper,
) : SimpleMiddleware<SharingPanelCommand.ShowHelloShareSuccess, SharingPanelEvent.Internal> {

    /**
     * The tracking call runs inside the zip function, so it fires once per Success emission and
     * only after both lookups have emitted.
     */
    override fun execute(command: SharingPanelCommand.ShowHelloShareSuccess): Observable<SharingPanelEvent.Internal> =
        Observable.zip(
            getInviteSentStatusUseCase.get(command.emailInputs).subscribeOn(Schedulers.io()).toObservable(),
            isFreebieIntoHelloShareEnabledUseCase.get(Unit).subscribeOn(Schedulers.io()).toObservable(),
            BiFunction<InviteSentStatus, Boolean, SharingPanelEvent.Internal> { inviteStatus, isFreebieEnabled ->
                when (inviteStatus) {
                    is InviteSentStatus.Success -> getSuccessEvent(
                        command,
                        inviteStatus,
                        isFreebieEnabled,
                        command.translation,
                    )
                    is InviteSentStatus.Failure -> SharingPanelEvent.Internal.ShowFailure
                }
            },
        ).onErrorReturnItem(SharingPanelEvent.Internal.ShowFailure)

    private fun getSuccessEvent(
        command: SharingPanelCommand.ShowHelloShareSuccess,
        inviteStatus: InviteSentStatus.Success,
        isFreebieIntoHelloShareEnabled: Boolean,
        translation: SharingPanelRoute.CDPDiscountSchemeTranslation,
    ): SharingPanelEvent.Internal.ShowSuccess {
        // For a credit challenge, the invite status values and the freebie flag are not used; only
        // the share counts and the challenge itself decide the model.
        val model = when (val sharingChallenge = command.sharingChallenge) {
            is SharingPanelRoute.SharingChallenge.CreditChallenge ->
                trackChallengeAndGetSuccessUiModel(
                    command.entryPointSource,
                    sharingChallenge,
                    command.emailInputs.size,
                    command.sharesLeft,
                )
            // Other challenges use the invite status, freebie flag, reward progression and
            // translation.
            SharingPanelRoute.SharingChallenge.EmptyChallenge, is SharingPanelRoute.SharingChallenge.NakedWineChallenge ->
                getHelloShareSuccessUiModel(
                    inviteStatus,
                    isFreebieIntoHelloShareEnabled,
                    command.rewardProgression,
                    translation,
                )
        }
        return SharingPanelEvent.Internal.ShowSuccess(model)
    }

    private fun trackChallengeAndGetSuccessUiModel(
        entryPointSource: SharingPanelRoute.EntryPointSource,
        challenge: SharingPanelRoute.SharingChallenge.CreditChallenge,
        newShares: Int,
        sharesLeft: Int?,
    ): SharingPanelSuccessUiModel {
        // Shares still needed after this send: the command's sharesLeft when present, else the
        // challenge's own count, minus the number of email inputs whatever their state. For
        // example, a null command value, a challenge count of 3 and two inputs give 1.
        val leftToGo = (sharesLeft ?: challenge.sharesLeft) - newShares
        // Completion needs exactly zero. A count of 2 with two inputs gives true, while a count of
        // 1 with two inputs gives -1 and false.
        val isCompleted = leftToGo == 0
        // The display event is sent before the model is built and uses the same completion flag
        // that the model receives.
        challengeTrackingHelper.sendDisplayEvent(challenge, entryPointSource, isCompleted)
        return challengeMapper.apply(isCompleted, leftToGo, challenge.daysLeft)
    }

    /**
     * Passes the values straight to the mapper; rewardProgression may be null and is forwarded as
     * is.
     */
    private fun getHelloShareSuccessUiModel(
        inviteStatus: InviteSentStatus.Success,
        isFreebieIntoHelloShareEnabled: Boolean,
        rewardProgression: SharingPanelRoute.SharingSuccessRewardProgression?,
        translation: SharingPanelRoute.CDPDiscountSchemeTranslation,
    ): SharingPanelSuccessUiModel =
        helloShareMapper.getSuccessUiModel(
            freebieCount = inviteStatus.freebieCount,
            discountCredit = inviteStatus.discountCredit,
            isFreebieIntoHelloShareEnabled = isFreebieIntoHelloShareEnabled,
            rewardProgression = rewardProgression,
            translation = translation,
        )
}
