/*
 * Turns sharing-panel analytics commands into tracking calls. For each command, execute zips
 * customer info, a freebie count and a referral credit, then loads the referral configuration for
 * that customer's uuid. After that, sendAnalyticsEvents routes the command to one private sender,
 * which picks the tracking helper and its arguments. Most senders wrap their tracking call in
 * Completable.fromAction, so nothing is tracked until the returned Observable is subscribed, and
 * those senders emit no event. The only event emitted is SuccessDismissCtaTracked, from the
 * challenge-completed path, and the class keeps no mutable fields of its own.
 */
package com.zendemex.features.sharingpanel.ui.mvi.middleware

import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.core.hellofriends.domain.model.mapper.HelloFriendsShortReferralLinkMapper
import com.zendemex.core.hellofriends.domain.repository.ReferralRepository
import com.zendemex.core.hellofriends.domain.usecase.GetFreebiesCountUseCase
import com.zendemex.core.hellofriends.domain.usecase.GetReferralCreditByCountryUseCase
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.features.sharingpanel.domain.tracking.SharingPanelChallengeTrackingHelper
import com.zendemex.features.sharingpanel.domain.tracking.SharingPanelTrackingHelper
import com.zendemex.features.sharingpanel.domain.usecase.GetCustomerInfoUseCase
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState
import com.zendemex.hellofriends.sharingoptions.domain.tracking.HelloFriendsSocialShareTrackingHelper
import com.zendemex.route.SharingPanelRoute
import com.zendemex.route.SharingPanelRoute.EntryPointSource
import com.zendemex.rx.extensions.triple
import com.zendemex.sharingpanel.ui.model.EmailInputState
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.fromCompletable
import io.reactivex.rxjava3.core.Observable.just
import io.reactivex.rxjava3.core.Observable.zip
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Middleware for the Analytics command subtype; the three tracking helpers record events, while
 * the use cases, repository and mapper only supply the context values those events carry.
 */
@Suppress("LongParameterList")
class SharingPanelAnalyticsMiddleware(
    private val sharingPanelTrackingHelper: SharingPanelTrackingHelper,
    private val challengeTrackingHelper: SharingPanelChallengeTrackingHelper,
    private val socialShareTrackingHelper: HelloFriendsSocialShareTrackingHelper,
    private val freebiesCountUseCase: GetFreebiesCountUseCase,
    private val getCustomerInfoUseCase: GetCustomerInfoUseCase,
    private val getReferralCreditByCountryUseCase: GetReferralCreditByCountryUseCase,
    private val referralRepository: ReferralRepository,
    private val shortReferralLinkMapper: HelloFriendsShortReferralLinkMapper
) : SimpleMiddleware<SharingPanelCommand.Analytics, SharingPanelEvent.Internal> {

    /**
     * zip pairs the Nth emission of each source, so one tracking pass runs per combined triple,
     * and the stream ends once any source has completed and no pairs remain; an error from any
     * source ends it without tracking. For example, if customer info emits twice but the credit
     * source emits once, only one triple is produced. Each source is subscribed on the io
     * scheduler, so its work does not run on the caller's thread.
     */
    override fun execute(command: SharingPanelCommand.Analytics): Observable<SharingPanelEvent.Internal> =
        zip(
            getCustomerInfoUseCase
                .observe(false)
                .subscribeOn(Schedulers.io()),
            freebiesCountUseCase
                .observe(false)
                .subscribeOn(Schedulers.io()),
            getReferralCreditByCountryUseCase
                .get(false)
                .subscribeOn(Schedulers.io())
                .toObservable(),
            triple()
        ).flatMap {
            // The configuration is looked up with the customer's uuid, while the customer's id is
            // what later reaches the tracking calls; only the configuration's discountCode is used
            // from it.
            referralRepository
                .getReferralConfiguration(false, it.first.uuid)
                .toObservable()
                .flatMap { configuration ->
                    sendAnalyticsEvents(
                        command,
                        it.first.id,
                        it.second,
                        configuration.discountCode,
                        it.third
                    )
                }
        }

    /**
     * The when has no else branch and is used as an expression, so it must stay exhaustive: a new
     * Analytics subtype needs a branch here. Not every sender uses every context value; for
     * example, UnFocusInput uses customerId but not freebieCount, and PageLoaded uses neither.
     */
    @Suppress("CyclomaticComplexMethod")
    internal fun sendAnalyticsEvents(
        command: SharingPanelCommand.Analytics,
        customerId: String,
        freebieCount: Int,
        discountCode: String,
        credit: ReferralCredit
    ): Observable<SharingPanelEvent.Internal> =
        when (command) {
            is SharingPanelCommand.Analytics.AddAnotherEmailInput -> sendAddAnotherEmailInputEvent(
                command.screen,
                command.entryPointSource,
                freebieCount,
                discountCode
            )
            is SharingPanelCommand.Analytics.RemoveEmailInput -> sendRemoveEmailInputEvent(
                command.screen,
                command.entryPointSource,
                freebieCount,
                discountCode
            )
            is SharingPanelCommand.Analytics.UnFocusInput -> sendUnFocusEmailInputEvent(
                command.screen,
                command.entryPointSource,
                customerId,
                discountCode
            )
            is SharingPanelCommand.Analytics.PopupExit -> sendPopupExitEvent(command)
            is SharingPanelCommand.Analytics.FreebieSharingPanelOpened -> sendFreebieSharingPanelOpenedEvent(
                command.entryPointSource,
                customerId
            )
            is SharingPanelCommand.Analytics.SubmitFreebieSuccess -> sendSubmitFreebieSuccessEvent(
                command.emailInputs,
                command.entryPointSource
            )
            is SharingPanelCommand.Analytics.SubmitFreebieFailed -> sendSubmitFreebieFailedEvent(
                command.emailInputs,
                command.entryPointSource,
                customerId
            )
            is SharingPanelCommand.Analytics.SubmitHelloShare -> sendSubmitHelloShareEvent(
                command.emailInputs,
                command.entryPointSource,
                command.isSent,
                discountCode,
                credit
            )
            is SharingPanelCommand.Analytics.LaunchSocialShare -> sendLaunchSocialShareEvent(
                command.entryPointSource
            )
            is SharingPanelCommand.Analytics.SocialShareEvent -> sendSocialShareEvent(
                command.shareDetails,
                command.target,
                command.entryPointSource,
                discountCode
            )
            is SharingPanelCommand.Analytics.InvalidEmailFormat -> sendInvalidEmailFormatEvent(
                command.screen,
                command.emailInputs,
                command.entryPointSource
            )
            is SharingPanelCommand.Analytics.GoToUpcomingMeal -> sendGoToUpcomingMealEvent(
                command.screen,
                command.entryPointSource,
                command.challenge
            )
            is SharingPanelCommand.Analytics.SendDiscount -> trackSendDiscountEvent(
                command.screen,
                command.entryPointSource,
                command.challenge
            )
            is SharingPanelCommand.Analytics.SendFreebie -> trackSendFreebieEvent(
                command.screen,
                command.entryPointSource
            )
            is SharingPanelCommand.Analytics.ChallengeCompletedGotIt -> trackChallengeCompletedGotIt(
                command.entryPointSource,
                command.challenge
            )
            is SharingPanelCommand.Analytics.PageLoaded -> sendPageLoadedEvent(
                command.screen,
                command.entryPointSource
            )
        }

    /**
     * Only the FREEBIE and HELLO_SHARE screens are tracked. The freebie variant reports the
     * freebie count and the hello-share variant reports the discount code, while any other screen
     * yields an Observable that completes at once without tracking.
     */
    private fun sendAddAnotherEmailInputEvent(
        screen: SharingPanelState.Screen,
        entryPointSource: EntryPointSource,
        freebieCount: Int,
        discountCode: String
    ): Observable<SharingPanelEvent.Internal> = when (screen) {
        SharingPanelState.Screen.FREEBIE -> sendAddAnotherEmailInputEventForFreebie(
            entryPointSource,
            freebieCount
        )
        SharingPanelState.Screen.HELLO_SHARE -> sendAddAnotherEmailInputEventForHelloShare(
            entryPointSource,
            discountCode
        )
        else -> fromCompletable(Completable.complete())
    }

    /**
     * Same screen split as adding an input: FREEBIE sends freebieCount, HELLO_SHARE sends
     * discountCode, and other screens complete with nothing tracked.
     */
    private fun sendRemoveEmailInputEvent(
        screen: SharingPanelState.Screen,
        entryPointSource: EntryPointSource,
        freebieCount: Int,
        discountCode: String
    ): Observable<SharingPanelEvent.Internal> = when (screen) {
        SharingPanelState.Screen.FREEBIE -> removeEmailInputEventForFreebie(
            entryPointSource,
            freebieCount
        )
        SharingPanelState.Screen.HELLO_SHARE -> removeEmailInputEventForHelloShare(
            entryPointSource,
            discountCode
        )
        else -> fromCompletable(Completable.complete())
    }

    /**
     * Unlike the add and remove cases, the FREEBIE branch here reports customerId instead of the
     * freebie count. HELLO_SHARE still reports the discount code, and other screens are ignored.
     */
    private fun sendUnFocusEmailInputEvent(
        screen: SharingPanelState.Screen,
        entryPointSource: EntryPointSource,
        customerId: String,
        discountCode: String
    ): Observable<SharingPanelEvent.Internal> = when (screen) {
        SharingPanelState.Screen.FREEBIE -> unFocusEmailInputEventForFreebie(
            entryPointSource,
            customerId
        )
        SharingPanelState.Screen.HELLO_SHARE -> unFocusEmailInputEventForHelloShare(
            entryPointSource,
            discountCode
        )
        else -> fromCompletable(Completable.complete())
    }

    /**
     * Tracked for every screen; no per-screen filtering happens here.
     */
    private fun sendPageLoadedEvent(
        screen: SharingPanelState.Screen,
        entryPointSource: EntryPointSource
    ): Observable<SharingPanelEvent.Internal> = fromCompletable(Completable.fromAction {
        sharingPanelTrackingHelper.sendPageLoadedEvent(screen, entryPointSource)
    })

    /**
     * Deferred like the other senders: fromAction runs the helper only on subscription, so a
     * result that is never subscribed tracks nothing.
     */
    private fun sendFreebieSharingPanelOpenedEvent(
        entryPointSource: EntryPointSource,
        customerId: String
    ): Observable<SharingPanelEvent.Internal> =
        fromCompletable(Completable.fromAction {
            sharingPanelTrackingHelper.sendFreebieSharingPanelOpenedEvent(customerId, entryPointSource)
        })

    private fun sendAddAnotherEmailInputEventForFreebie(
        entryPointSource: EntryPointSource,
        freebieCount: Int
    ): Observable<SharingPanelEvent.Internal> = fromCompletable(Completable.fromAction {
        sharingPanelTrackingHelper.sendAddAnotherEmailInputEventForFreebie(
            freebieCount,
            entryPointSource
        )
    })

    private fun sendAddAnotherEmailInputEventForHelloShare(
        entryPointSource: EntryPointSource,
        discountCode: String
    ): Observable<SharingPanelEvent.Internal> = fromCompletable(Completable.fromAction {
        sharingPanelTrackingHelper.sendAddAnotherEmailInputEventForHelloShare(
            discountCode,
            entryPointSource
        )
    })

    private fun removeEmailInputEventForFreebie(
        entryPointSource: EntryPointSource,
        freebieCount: Int
    ): Observable<SharingPanelEvent.Internal> =
        fromCompletable(Completable.fromAction {
            sharingPanelTrackingHelper.sendRemoveEmailInputEventForFreebie(
                freebieCount,
                entryPointSource
            )
        })

    private fun removeEmailInputEventForHelloShare(
        entryPointSource: EntryPointSource,
        discountCode: String
    ): Observable<SharingPanelEvent.Internal> = fromCompletable(Completable.fromAction {
        sharingPanelTrackingHelper.sendRemoveEmailInputEventForHelloShare(
            discountCode,
            entryPointSource
        )
    })

    private fun unFocusEmailInputEventForFreebie(
        entryPointSource: EntryPointSource,
        customerId: String
    ): Observable<SharingPanelEvent.Internal> =
        fromCompletable(Completable.fromAction {
            sharingPanelTrackingHelper.sendUnFocusEmailInputEventForFreebie(
                customerId,
                entryPointSource
            )
        })

    private fun unFocusEmailInputEventForHelloShare(
        entryPointSource: EntryPointSource,
        discountCode: String
    ): Observable<SharingPanelEvent.Internal> = fromCompletable(Completable.fromAction {
        sharingPanelTrackingHelper.sendUnFocusEmailInputEventForHelloShare(discountCode, entryPointSource)
    })

    /**
     * Precondition: every input must be in EmailInputState.Success, because the cast reads each
     * freebieId. If an input is in another state, the cast throws inside fromAction, the
     * Completable errors, and inputs after it in the list are not tracked. Each input sends one
     * event with the success flag set to true.
     */
    private fun sendSubmitFreebieSuccessEvent(
        emailInputs: List<EmailInputUiModel>,
        entryPointSource: EntryPointSource
    ): Observable<SharingPanelEvent.Internal> = fromCompletable(Completable.fromAction {
        emailInputs.forEach { emailInput ->
            sharingPanelTrackingHelper.sendSubmitFreebieEvent(
                (
                    emailInput.emailInputState as
                        EmailInputState.Success
                    ).freebieId,
                true,
                entryPointSource
            )
        }
    })

    /**
     * Sends one failure event per input, each carrying customerId rather than a per-input id and
     * the flag false; input states are not inspected. For example, three inputs produce three
     * identical events, and an empty list produces none.
     */
    private fun sendSubmitFreebieFailedEvent(
        emailInputs: List<EmailInputUiModel>,
        entryPointSource: EntryPointSource,
        customerId: String
    ): Observable<SharingPanelEvent.Internal> = fromCompletable(Completable.fromAction {
        repeat(emailInputs.size) {
            sharingPanelTrackingHelper.sendSubmitFreebieEvent(
                customerId,
                false,
                entryPointSource
            )
        }
    })

    /**
     * Only the number of inputs matters here: every event carries the same discount code, the
     * credit's discountCredit and isSent, sent once per entry in emailInputs.
     */
    private fun sendSubmitHelloShareEvent(
        emailInputs: List<EmailInputUiModel>,
        entryPointSource: EntryPointSource,
        isSent: Boolean,
        discountCode: String,
        credit: ReferralCredit
    ): Observable<SharingPanelEvent.Internal> = fromCompletable(Completable.fromAction {
        repeat(emailInputs.size) {
            sharingPanelTrackingHelper.sendSubmitHelloShareEvent(
                discountCode,
                credit.discountCredit,
                isSent,
                entryPointSource
            )
        }
    })

    /**
     * Splits the entry point into its origin and type, because the social-share helper takes them
     * as separate arguments.
     */
    private fun sendLaunchSocialShareEvent(entryPointSource: EntryPointSource): Observable<SharingPanelEvent.Internal> =
        fromCompletable(Completable.fromAction {
            socialShareTrackingHelper.sendLaunchSocialShareEvent(
                entryPointSource.origin,
                entryPointSource.type
            )
        })

    private fun sendSocialShareEvent(
        shareDetails: ShareDetails,
        target: String,
        entryPointSource: EntryPointSource,
        discountCode: String
    ): Observable<SharingPanelEvent.Internal> = fromCompletable(Completable.fromAction {
        // ShortReferralLink urls are passed through the mapper together with the discount code
        // before tracking; every other ShareDetails kind reports its url unchanged.
        val url = when (shareDetails) {
            is ShareDetails.ShortReferralLink -> shortReferralLinkMapper.apply(shareDetails.url, discountCode)
            else -> shareDetails.url
        }
        socialShareTrackingHelper.sendSocialShareEvent(
            discountCode,
            target,
            url,
            entryPointSource.origin,
            entryPointSource.type
        )
    })

    /**
     * Same screen split as the other email-input senders; screens other than FREEBIE and
     * HELLO_SHARE track nothing.
     */
    private fun sendInvalidEmailFormatEvent(
        screen: SharingPanelState.Screen,
        emailInputs: List<EmailInputUiModel>,
        entryPointSource: EntryPointSource
    ): Observable<SharingPanelEvent.Internal> = when (screen) {
        SharingPanelState.Screen.FREEBIE -> sendInvalidEmailFormatEventForFreebie(
            emailInputs,
            entryPointSource
        )
        SharingPanelState.Screen.HELLO_SHARE -> sendInvalidEmailFormatEventForHelloShare(
            emailInputs,
            entryPointSource
        )
        else -> fromCompletable(Completable.complete())
    }

    private fun sendInvalidEmailFormatEventForFreebie(
        emailInputs: List<EmailInputUiModel>,
        entryPointSource: EntryPointSource
    ): Observable<SharingPanelEvent.Internal> = fromCompletable(Completable.fromAction {
        // Only inputs whose state equals EmailInputState.Error.Validation count, and each one
        // sends a separate event; inputs in any other state are skipped. For example, with three
        // inputs of which one has a validation error, one event is sent.
        emailInputs
            .filter { it.emailInputState == EmailInputState.Error.Validation }
            .forEach {
                sharingPanelTrackingHelper.sendInvalidEmailFormatEventForFreebie(entryPointSource)
            }
    })

    private fun sendInvalidEmailFormatEventForHelloShare(
        emailInputs: List<EmailInputUiModel>,
        entryPointSource: EntryPointSource
    ): Observable<SharingPanelEvent.Internal> = fromCompletable(Completable.fromAction {
        // Mirrors the freebie filter but calls the hello-share tracking method, once per input in
        // the validation error state.
        emailInputs
            .filter { it.emailInputState == EmailInputState.Error.Validation }
            .forEach {
                sharingPanelTrackingHelper.sendInvalidEmailFormatEventForHelloShare(entryPointSource)
            }
    })

    /**
     * A challenge close event is sent only when a challenge is present and the panel is on
     * HELLO_SHARE_SUCCESS. In every other case, including a present challenge on any other screen,
     * the generic popup exit is tracked with the screen.
     */
    private fun sendPopupExitEvent(command: SharingPanelCommand.Analytics.PopupExit): Observable<SharingPanelEvent.Internal> =
        fromCompletable(Completable.fromAction {
            val challenge = command.challenge
            if (challenge != null && command.screen == SharingPanelState.Screen.HELLO_SHARE_SUCCESS) {
                // Completion is true only for a CreditChallenge whose newShares has reached
                // sharesLeft. For example, sharesLeft 2 with newShares 2 gives true and newShares
                // 1 gives false, while any other challenge type always reports false.
                val completed = challenge is SharingPanelRoute.SharingChallenge.CreditChallenge &&
                    command.newShares >= challenge.sharesLeft
                challengeTrackingHelper.sendCloseEvent(
                    challenge,
                    command.entryPointSource,
                    completed
                )
            } else {
                sharingPanelTrackingHelper.sendPopupExitEvent(command.screen, command.entryPointSource)
            }
        })

    private fun sendGoToUpcomingMealEvent(
        screen: SharingPanelState.Screen,
        entryPointSource: EntryPointSource,
        sharingChallenge: SharingPanelRoute.SharingChallenge?
    ): Observable<SharingPanelEvent.Internal> = fromCompletable(Completable.fromAction {
        // A present challenge sends the click to the challenge helper, which receives the
        // challenge but not the screen; without a challenge, the generic event with the screen is
        // sent.
        if (sharingChallenge != null) {
            challengeTrackingHelper.sendUpcomingMealsClickEvent(sharingChallenge, entryPointSource)
        } else {
            sharingPanelTrackingHelper.sendGoToUpcomingMealEvent(screen, entryPointSource)
        }
    })

    private fun trackSendDiscountEvent(
        screen: SharingPanelState.Screen,
        entryPointSource: EntryPointSource,
        challenge: SharingPanelRoute.SharingChallenge?
    ): Observable<SharingPanelEvent.Internal> = fromCompletable(Completable.fromAction {
        // Same challenge split as the upcoming-meal click: a present challenge is tracked as an
        // another-box click, otherwise the generic send-discount event is tracked with the screen.
        if (challenge != null) {
            challengeTrackingHelper.sendAnotherBoxClickEvent(challenge, entryPointSource)
        } else {
            sharingPanelTrackingHelper.trackSendDiscountEvent(screen, entryPointSource)
        }
    })

    private fun trackSendFreebieEvent(
        screen: SharingPanelState.Screen,
        entryPointSource: EntryPointSource
    ): Observable<SharingPanelEvent.Internal> = fromCompletable(Completable.fromAction {
        sharingPanelTrackingHelper.trackSendFreebieEvent(screen, entryPointSource)
    })

    /**
     * Unlike every other sender, the success click is tracked as soon as this method is called,
     * inside execute's flatMap, rather than when the returned Observable is subscribed. It is
     * skipped when the challenge is null.
     */
    private fun trackChallengeCompletedGotIt(
        entryPointSource: EntryPointSource,
        challenge: SharingPanelRoute.SharingChallenge?
    ): Observable<SharingPanelEvent.Internal> {
        challenge?.let {
            challengeTrackingHelper.sendSuccessClickEvent(it, entryPointSource)
        }
        // This is the only sender that emits an event. SuccessDismissCtaTracked is emitted whether
        // or not a challenge was present, so downstream receives it even when nothing was tracked.
        return just(SharingPanelEvent.Internal.SuccessDismissCtaTracked)
    }
}
