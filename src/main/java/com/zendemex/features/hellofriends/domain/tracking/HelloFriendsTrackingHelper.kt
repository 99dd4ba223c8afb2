/*
 * Turns invite-history, card-click, resend, show-claimed, credit-achievement, page-load and
 * reward-progression actions into analytics events. Every such event goes through
 * sendTrackingEvents. It wraps a fixed name, action and label in an AnalyticsEvent under screen
 * "RAF", adds origin and type from the EntryPointSource plus any extra tags, and hands the event
 * to HFAnalytics for the Firebase tracker. The screen-open event is the exception and goes to
 * ScreenNameTracker instead. The class holds no mutable state beyond its two injected trackers.
 */
package com.zendemex.features.hellofriends.domain.tracking

import com.zendemex.features.hellofriends.ui.model.HelloFriendsRewardProgressionCardUiModel
import com.zendemex.route.screen.HelloFriendsScreen
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

/**
 * Stateless wrapper around two collaborators: hfAnalytics receives every event built by
 * sendTrackingEvents, and screenTracker receives only the screen-open event.
 */
@Suppress("TooManyFunctions")
class HelloFriendsTrackingHelper(
    private val hfAnalytics: HFAnalytics,
    private val screenTracker: ScreenNameTracker,
) {

    /**
     * Public entry for the screen-open event. Unlike every other sender here, it reports through
     * ScreenNameTracker rather than HFAnalytics.
     */
    fun openScreenEvent(entryPointSource: HelloFriendsScreen.EntryPointSource) =
        sendOpenScreenEvent(entryPointSource)

    /**
     * The Freebie and HelloShare variants of expand, collapse, resend and show-claimed share one
     * event name and action. Only the event_label and the referral_program tag, both "freebie"
     * here, tell the two programs apart.
     */
    fun sendInviteHistoryExpandedEventForFreebie(entryPointSource: HelloFriendsScreen.EntryPointSource) =
        sendTrackingEvents(
            eventName = TRACKING_EVENT_NAME_RAF_INVITE_HISTORY_EXPAND,
            eventAction = TRACKING_EVENT_ACTION_EXPAND_INVITE_HISTORY,
            eventLabel = TRACKING_EVENT_LABEL_EVENT_REFERRAL_PROGRAM_FREEBIE_TYPE,
            otherTags = hashMapOf(
                TRACKING_EVENT_LABEL_EVENT_ORIGIN to entryPointSource.origin,
                TRACKING_EVENT_LABEL_EVENT_TYPE to entryPointSource.type,
                TRACKING_EVENT_LABEL_REFERRAL_PROGRAM to TRACKING_EVENT_LABEL_EVENT_REFERRAL_PROGRAM_FREEBIE_TYPE,
            ),
        )

    /**
     * Same shape as the expand event, with only the collapse name and action swapped in.
     */
    fun sendInviteHistoryCollapsedEventForFreebie(entryPointSource: HelloFriendsScreen.EntryPointSource) =
        sendTrackingEvents(
            eventName = TRACKING_EVENT_NAME_RAF_INVITE_HISTORY_COLLAPSE,
            eventAction = TRACKING_EVENT_ACTION_COLLAPSE_INVITE_HISTORY,
            eventLabel = TRACKING_EVENT_LABEL_EVENT_REFERRAL_PROGRAM_FREEBIE_TYPE,
            otherTags = hashMapOf(
                TRACKING_EVENT_LABEL_EVENT_ORIGIN to entryPointSource.origin,
                TRACKING_EVENT_LABEL_EVENT_TYPE to entryPointSource.type,
                TRACKING_EVENT_LABEL_REFERRAL_PROGRAM to TRACKING_EVENT_LABEL_EVENT_REFERRAL_PROGRAM_FREEBIE_TYPE,
            ),
        )

    /**
     * HelloShare twin of the freebie expand event: same name and action, with "helloshare" as both
     * the label and the referral_program tag.
     */
    fun sendInviteHistoryExpandedEventForHelloShare(entryPointSource: HelloFriendsScreen.EntryPointSource) =
        sendTrackingEvents(
            eventName = TRACKING_EVENT_NAME_RAF_INVITE_HISTORY_EXPAND,
            eventAction = TRACKING_EVENT_ACTION_EXPAND_INVITE_HISTORY,
            eventLabel = TRACKING_EVENT_LABEL_EVENT_REFERRAL_PROGRAM_HELLOSHARE_TYPE,
            otherTags = hashMapOf(
                TRACKING_EVENT_LABEL_EVENT_ORIGIN to entryPointSource.origin,
                TRACKING_EVENT_LABEL_EVENT_TYPE to entryPointSource.type,
                TRACKING_EVENT_LABEL_REFERRAL_PROGRAM to TRACKING_EVENT_LABEL_EVENT_REFERRAL_PROGRAM_HELLOSHARE_TYPE,
            ),
        )

    /**
     * HelloShare twin of the freebie collapse event, differing only in label and referral_program
     * value.
     */
    fun sendInviteHistoryCollapsedEventForHelloShare(entryPointSource: HelloFriendsScreen.EntryPointSource) =
        sendTrackingEvents(
            eventName = TRACKING_EVENT_NAME_RAF_INVITE_HISTORY_COLLAPSE,
            eventAction = TRACKING_EVENT_ACTION_COLLAPSE_INVITE_HISTORY,
            eventLabel = TRACKING_EVENT_LABEL_EVENT_REFERRAL_PROGRAM_HELLOSHARE_TYPE,
            otherTags = hashMapOf(
                TRACKING_EVENT_LABEL_EVENT_ORIGIN to entryPointSource.origin,
                TRACKING_EVENT_LABEL_EVENT_TYPE to entryPointSource.type,
                TRACKING_EVENT_LABEL_REFERRAL_PROGRAM to TRACKING_EVENT_LABEL_EVENT_REFERRAL_PROGRAM_HELLOSHARE_TYPE,
            ),
        )

    /**
     * The freebie and HelloShare card clicks share the "RAF Navigation" action but differ in event
     * name and label. Neither carries a referral_program tag.
     */
    fun sendFreebieCardClickedEvent(entryPointSource: HelloFriendsScreen.EntryPointSource) =
        sendTrackingEvents(
            eventName = TRACKING_EVENT_NAME_RAF_FREEBIE_CARD_CLICK,
            eventAction = TRACKING_EVENT_ACTION_RAF_NAVIGATION,
            eventLabel = TRACKING_EVENT_LABEL_RAF_FREEBIE_CARD_CLICK,
            otherTags = hashMapOf(
                TRACKING_EVENT_LABEL_EVENT_ORIGIN to entryPointSource.origin,
                TRACKING_EVENT_LABEL_EVENT_TYPE to entryPointSource.type,
            ),
        )

    /**
     * Mirror of the freebie card click, with its own name and label.
     */
    fun sendHelloShareCardClickedEvent(entryPointSource: HelloFriendsScreen.EntryPointSource) =
        sendTrackingEvents(
            eventName = TRACKING_EVENT_NAME_RAF_HELLOSHARE_CARD_CLICK,
            eventAction = TRACKING_EVENT_ACTION_RAF_NAVIGATION,
            eventLabel = TRACKING_EVENT_LABEL_RAF_HELLOSHARE_CARD_CLICK,
            otherTags = hashMapOf(
                TRACKING_EVENT_LABEL_EVENT_ORIGIN to entryPointSource.origin,
                TRACKING_EVENT_LABEL_EVENT_TYPE to entryPointSource.type,
            ),
        )

    /**
     * The resend event name and action are shared with the HelloShare variant. The program is told
     * apart only by the label and the referral_program tag.
     */
    fun sendResendFreebieInviteEvent(entryPointSource: HelloFriendsScreen.EntryPointSource) =
        sendTrackingEvents(
            eventName = TRACKING_EVENT_NAME_RAF_RESEND_INVITE,
            eventAction = TRACKING_EVENT_ACTION_RESEND_INVITE,
            eventLabel = TRACKING_EVENT_LABEL_EVENT_REFERRAL_PROGRAM_FREEBIE_TYPE,
            otherTags = hashMapOf(
                TRACKING_EVENT_LABEL_EVENT_ORIGIN to entryPointSource.origin,
                TRACKING_EVENT_LABEL_EVENT_TYPE to entryPointSource.type,
                TRACKING_EVENT_LABEL_REFERRAL_PROGRAM to TRACKING_EVENT_LABEL_EVENT_REFERRAL_PROGRAM_FREEBIE_TYPE,
            ),
        )

    /**
     * HelloShare counterpart of the freebie resend event.
     */
    fun sendResendHelloShareInviteEvent(entryPointSource: HelloFriendsScreen.EntryPointSource) =
        sendTrackingEvents(
            eventName = TRACKING_EVENT_NAME_RAF_RESEND_INVITE,
            eventAction = TRACKING_EVENT_ACTION_RESEND_INVITE,
            eventLabel = TRACKING_EVENT_LABEL_EVENT_REFERRAL_PROGRAM_HELLOSHARE_TYPE,
            otherTags = hashMapOf(
                TRACKING_EVENT_LABEL_EVENT_ORIGIN to entryPointSource.origin,
                TRACKING_EVENT_LABEL_EVENT_TYPE to entryPointSource.type,
                TRACKING_EVENT_LABEL_REFERRAL_PROGRAM to TRACKING_EVENT_LABEL_EVENT_REFERRAL_PROGRAM_HELLOSHARE_TYPE,
            ),
        )

    /**
     * Show-claimed event for the freebie program, built the same way as the resend pair.
     */
    fun sendFreebieHistoryShowClaimedEvent(entryPointSource: HelloFriendsScreen.EntryPointSource) =
        sendTrackingEvents(
            eventName = TRACKING_EVENT_NAME_RAF_SHOW_CLAIMED_INVITES,
            eventAction = TRACKING_EVENT_ACTION_SHOW_CLAIMED_INVITES,
            eventLabel = TRACKING_EVENT_LABEL_EVENT_REFERRAL_PROGRAM_FREEBIE_TYPE,
            otherTags = hashMapOf(
                TRACKING_EVENT_LABEL_EVENT_ORIGIN to entryPointSource.origin,
                TRACKING_EVENT_LABEL_EVENT_TYPE to entryPointSource.type,
                TRACKING_EVENT_LABEL_REFERRAL_PROGRAM to TRACKING_EVENT_LABEL_EVENT_REFERRAL_PROGRAM_FREEBIE_TYPE,
            ),
        )

    /**
     * HelloShare counterpart of the freebie show-claimed event.
     */
    fun sendHelloShareHistoryShowClaimedEvent(entryPointSource: HelloFriendsScreen.EntryPointSource) =
        sendTrackingEvents(
            eventName = TRACKING_EVENT_NAME_RAF_SHOW_CLAIMED_INVITES,
            eventAction = TRACKING_EVENT_ACTION_SHOW_CLAIMED_INVITES,
            eventLabel = TRACKING_EVENT_LABEL_EVENT_REFERRAL_PROGRAM_HELLOSHARE_TYPE,
            otherTags = hashMapOf(
                TRACKING_EVENT_LABEL_EVENT_ORIGIN to entryPointSource.origin,
                TRACKING_EVENT_LABEL_EVENT_TYPE to entryPointSource.type,
                TRACKING_EVENT_LABEL_REFERRAL_PROGRAM to TRACKING_EVENT_LABEL_EVENT_REFERRAL_PROGRAM_HELLOSHARE_TYPE,
            ),
        )

    /**
     * The credit-achievement events send an empty event_label and no referral_program tag. The
     * event name and action alone identify which button was used.
     */
    fun sendCreditAchievementRemindFriendsEvent(entryPointSource: HelloFriendsScreen.EntryPointSource) =
        sendTrackingEvents(
            eventName = TRACKING_EVENT_NAME_RAF_CREDIT_ACHIEVEMENT_REMIND_FRIENDS,
            eventAction = TRACKING_EVENT_ACTION_CREDIT_ACHIEVEMENT_REMIND_FRIENDS,
            eventLabel = "",
            otherTags = hashMapOf(
                TRACKING_EVENT_LABEL_EVENT_ORIGIN to entryPointSource.origin,
                TRACKING_EVENT_LABEL_EVENT_TYPE to entryPointSource.type,
            ),
        )

    /**
     * Counterpart of the remind-friends event, with its own name and action.
     */
    fun sendCreditAchievementSendMoreInvitesEvent(entryPointSource: HelloFriendsScreen.EntryPointSource) =
        sendTrackingEvents(
            eventName = TRACKING_EVENT_NAME_RAF_CREDIT_ACHIEVEMENT_SEND_MORE_INVITES,
            eventAction = TRACKING_EVENT_ACTION_CREDIT_ACHIEVEMENT_SEND_MORE_INVITES,
            eventLabel = "",
            otherTags = hashMapOf(
                TRACKING_EVENT_LABEL_EVENT_ORIGIN to entryPointSource.origin,
                TRACKING_EVENT_LABEL_EVENT_TYPE to entryPointSource.type,
            ),
        )

    /**
     * The label is the prefix plus the list's toString. For example, listOf("invites", "history")
     * gives "success : [invites, history]", and an empty list gives "success : []".
     * hasVisibleShareOptions is sent as a Boolean tag, which is why otherTags accepts Any? values.
     */
    fun sendComponentsLoadedEvent(
        componentsLoaded: List<String>,
        hasVisibleShareOptions: Boolean,
        entryPointSource: HelloFriendsScreen.EntryPointSource,
    ) = sendTrackingEvents(
        eventName = TRACKING_EVENT_NAME_RAF_HOME_PAGE_LOADED,
        eventAction = TRACKING_EVENT_ACTION_RAF_HOME_PAGE_LOADED,
        eventLabel = TRACKING_EVENT_LABEL_RAF_HOME_PAGE_LOADED + componentsLoaded,
        otherTags = hashMapOf(
            TRACKING_EVENT_LABEL_EVENT_ORIGIN to entryPointSource.origin,
            TRACKING_EVENT_LABEL_EVENT_TYPE to entryPointSource.type,
            TRACKING_EVENT_LABEL_VISIBLE_SHARE_OPTIONS to hasVisibleShareOptions,
        ),
    )

    /**
     * Chooses the status from the card type: the max-level card reports "Completed" and the unlock
     * card reports "InProgress", both with the credit pair from details. Because the when is the
     * expression body, it must cover every subtype, so a new card model will not compile until it
     * is handled here.
     */
    fun sendRewardProgressionCardDisplayedEvent(
        rewardProgression: HelloFriendsRewardProgressionCardUiModel,
        entryPointSource: HelloFriendsScreen.EntryPointSource,
    ) = when (rewardProgression) {
        is HelloFriendsRewardProgressionCardUiModel.MaxRewardLevelCardUiModel ->
            sendRewardProgressionDisplayEvent(
                currentLevelCredit = rewardProgression.details.currentLevelCredit.amount,
                nextLevelCredit = rewardProgression.details.nextLevelCredit.amount,
                entryPointSource = entryPointSource,
                status = "Completed",
            )

        is HelloFriendsRewardProgressionCardUiModel.UnlockRewardCardUiModel ->
            sendRewardProgressionDisplayEvent(
                currentLevelCredit = rewardProgression.details.currentLevelCredit.amount,
                nextLevelCredit = rewardProgression.details.nextLevelCredit.amount,
                entryPointSource = entryPointSource,
                status = "InProgress",
            )

        // An empty card produces no event, so callers can pass any card model without checking it
        // first.
        HelloFriendsRewardProgressionCardUiModel.EmptyUiModel -> {
            // do nothing
        }
    }

    /**
     * The label is the prefix, then the reward value, then "|CTA". Current 10 and next 20 give
     * "RewardProgressionUnlock|10-20|CTA", and the unlock_reward_value tag is "10-20". The credits
     * arrive as plain Ints, whereas the display event reads them from the UI model.
     */
    fun sendRewardProgressionUnlockRewardClickedEvent(
        currentLevelCredit: Int,
        nextLevelCredit: Int,
        entryPointSource: HelloFriendsScreen.EntryPointSource,
    ) = sendTrackingEvents(
        eventName = TRACKING_EVENT_NAME_RAF_REWARD_PROGRESSION_UNLOCK_CLICK,
        eventAction = TRACKING_EVENT_ACTION_RAF_REWARD_PROGRESSION_UNLOCK_CLICK,
        eventLabel = "${TRACKING_EVENT_LABEL_RAF_REWARD_PROGRESSION_UNLOCK_CLICK}${getRewardValue(currentLevelCredit = currentLevelCredit, nextLevelCredit = nextLevelCredit)}$TRACKING_EVENT_LABEL_RAF_REWARD_PROGRESSION_UNLOCK_CLICK_PART",
        otherTags = hashMapOf(
            TRACKING_EVENT_LABEL_EVENT_ORIGIN to entryPointSource.origin,
            TRACKING_EVENT_LABEL_EVENT_TYPE to entryPointSource.type,
            TRACKING_EVENT_LABEL_REWARD_PROGRESSION_UNLOCK_REWARD_VALUE to getRewardValue(currentLevelCredit = currentLevelCredit, nextLevelCredit = nextLevelCredit),
        ),
    )

    /**
     * Reports the screen open with screen name "RAF" and a map of only origin, type and isNative.
     * Here isNative is the string "true", while sendTrackingEvents adds it as a Boolean.
     */
    private fun sendOpenScreenEvent(entryPointSource: HelloFriendsScreen.EntryPointSource) = screenTracker.sendOpenScreenEvent(
        screenName = TRACKING_EVENT_CATEGORY_RAF,
        parameters = mapOf(
            "origin" to entryPointSource.origin,
            "type" to entryPointSource.type,
            "isNative" to "true",
        ),
    )

    /**
     * Shared by both card states. Current 10, next 20 and status "Completed" give the label
     * "RewardProgressionUnlock|10-20|Completed", and the progress_status tag repeats the status
     * separately.
     */
    private fun sendRewardProgressionDisplayEvent(
        currentLevelCredit: Int,
        nextLevelCredit: Int,
        entryPointSource: HelloFriendsScreen.EntryPointSource,
        status: String,
    ) = sendTrackingEvents(
        eventName = TRACKING_EVENT_NAME_RAF_REWARD_PROGRESSION_UNLOCK_DISPLAY,
        eventAction = TRACKING_EVENT_ACTION_RAF_REWARD_PROGRESSION_UNLOCK_DISPLAY,
        eventLabel = "${TRACKING_EVENT_LABEL_RAF_REWARD_PROGRESSION_UNLOCK_DISPLAY}${getRewardValue(currentLevelCredit = currentLevelCredit, nextLevelCredit = nextLevelCredit)}|$status",
        otherTags = hashMapOf(
            TRACKING_EVENT_LABEL_EVENT_ORIGIN to entryPointSource.origin,
            TRACKING_EVENT_LABEL_EVENT_TYPE to entryPointSource.type,
            TRACKING_EVENT_LABEL_REWARD_PROGRESSION_UNLOCK_REWARD_VALUE to getRewardValue(currentLevelCredit = currentLevelCredit, nextLevelCredit = nextLevelCredit),
            TRACKING_EVENT_LABEL_REWARD_PROGRESSION_UNLOCK_REWARD_STATUS to status,
        ),
    )

    /**
     * Single path for every hfAnalytics event: base parameters first, then the caller's tags, then
     * the send. The send must stay last inside the block, because parameters added after it would
     * come after the event was already handed to hfAnalytics.
     */
    private fun sendTrackingEvents(
        eventName: String,
        eventAction: String,
        eventLabel: String,
        otherTags: Map<String, Any?>,
    ) {
        // screenName is always "RAF", the same constant that is sent below as event_category.
        AnalyticsEvent(
            screenName = TRACKING_EVENT_CATEGORY_RAF,
            eventName = eventName,
        ).withGa4(Tribe.CUSTOMER_BENEFITS) {
            // Both "event" and "event_name" carry eventName, and isNative is added as a Boolean
            // true.
            addParameters(
                map = hashMapOf(
                    "event" to eventName,
                    "event_name" to eventName,
                    "isNative" to true,
                    "event_category" to TRACKING_EVENT_CATEGORY_RAF,
                    "event_action" to eventAction,
                    "event_label" to eventLabel,
                ),
            )

            // The caller's tags go in second. None of the keys passed by the methods above overlap
            // the base keys, so every event keeps both sets.
            addParameters(map = otherTags)

            // The receiver of the withGa4 block is passed as the event, and FirebaseTracker::class
            // selects the tracker it is sent to.
            hfAnalytics.send(event = this, FirebaseTracker::class)
        }
    }

    /**
     * Joins the two credits with a hyphen; for example, 25 and 40 give "25-40". The result is used
     * both inside labels and as the unlock_reward_value tag.
     */
    private fun getRewardValue(currentLevelCredit: Int, nextLevelCredit: Int): String = "$currentLevelCredit-$nextLevelCredit"

    /**
     * These strings are the exact values the analytics side receives, so renaming a value changes
     * the reported data, not just the code.
     */
    companion object {
        private const val TRACKING_EVENT_CATEGORY_RAF = "RAF"
        private const val TRACKING_EVENT_NAME_RAF_INVITE_HISTORY_EXPAND = "RAF_InviteHistoryExpand"
        private const val TRACKING_EVENT_NAME_RAF_INVITE_HISTORY_COLLAPSE = "RAF_InviteHistoryCollapse"
        private const val TRACKING_EVENT_ACTION_EXPAND_INVITE_HISTORY = "expandInviteHistory"
        private const val TRACKING_EVENT_ACTION_COLLAPSE_INVITE_HISTORY = "collapseInviteHistory"

        /**
         * Each of these two values serves as both event_label and referral_program value in the
         * paired history, resend and show-claimed events.
         */
        private const val TRACKING_EVENT_LABEL_EVENT_REFERRAL_PROGRAM_HELLOSHARE_TYPE = "helloshare"
        private const val TRACKING_EVENT_LABEL_EVENT_REFERRAL_PROGRAM_FREEBIE_TYPE = "freebie"
        /**
         * Despite LABEL in their names, this constant and the next two are used as keys in
         * otherTags, not as event labels.
         */
        private const val TRACKING_EVENT_LABEL_EVENT_ORIGIN = "origin"
        private const val TRACKING_EVENT_LABEL_EVENT_TYPE = "type"
        private const val TRACKING_EVENT_LABEL_REFERRAL_PROGRAM = "referral_program"

        private const val TRACKING_EVENT_NAME_RAF_FREEBIE_CARD_CLICK = "RAF_NavClickFreebieTabClick"
        private const val TRACKING_EVENT_ACTION_RAF_NAVIGATION = "RAF Navigation"
        private const val TRACKING_EVENT_LABEL_RAF_FREEBIE_CARD_CLICK = "Freebie tab clicked"

        private const val TRACKING_EVENT_NAME_RAF_HELLOSHARE_CARD_CLICK = "RAF_NavClickHelloshareTabClick"
        private const val TRACKING_EVENT_LABEL_RAF_HELLOSHARE_CARD_CLICK = "Helloshare tab clicked"

        private const val TRACKING_EVENT_NAME_RAF_RESEND_INVITE = "RAF_ResendInvite"
        private const val TRACKING_EVENT_ACTION_RESEND_INVITE = "resendInvite"

        private const val TRACKING_EVENT_NAME_RAF_SHOW_CLAIMED_INVITES = "RAF_ShowClaimedInvites"
        private const val TRACKING_EVENT_ACTION_SHOW_CLAIMED_INVITES = "showClaimedInvites"

        private const val TRACKING_EVENT_NAME_RAF_CREDIT_ACHIEVEMENT_REMIND_FRIENDS = "RAF_CreditAchievementRemindFriends"
        /**
         * The pipe is part of the action string and is sent as is.
         */
        private const val TRACKING_EVENT_ACTION_CREDIT_ACHIEVEMENT_REMIND_FRIENDS = "creditAchievement|remindFriends"
        private const val TRACKING_EVENT_NAME_RAF_CREDIT_ACHIEVEMENT_SEND_MORE_INVITES = "RAF_CreditAchievementSendMoreInvites"
        private const val TRACKING_EVENT_ACTION_CREDIT_ACHIEVEMENT_SEND_MORE_INVITES = "creditAchievement|sendMoreInvites"

        private const val TRACKING_EVENT_NAME_RAF_HOME_PAGE_LOADED = "RAF_HomePageLoaded"
        private const val TRACKING_EVENT_ACTION_RAF_HOME_PAGE_LOADED = "Page loaded successfully"
        /**
         * Followed directly by the list's toString in sendComponentsLoadedEvent, which gives
         * labels such as "success : [invites]".
         */
        private const val TRACKING_EVENT_LABEL_RAF_HOME_PAGE_LOADED = "success : "
        private const val TRACKING_EVENT_LABEL_VISIBLE_SHARE_OPTIONS = "visible_share_options"

        private const val TRACKING_EVENT_NAME_RAF_REWARD_PROGRESSION_UNLOCK_CLICK = "RAF_RewardProgressionUnlockClick"
        private const val TRACKING_EVENT_ACTION_RAF_REWARD_PROGRESSION_UNLOCK_CLICK = "Unlock|Click"
        /**
         * Holds the same value as the display prefix further down. The click label appends the
         * reward value and then "|CTA" from the next constant.
         */
        private const val TRACKING_EVENT_LABEL_RAF_REWARD_PROGRESSION_UNLOCK_CLICK = "RewardProgressionUnlock|"
        private const val TRACKING_EVENT_LABEL_RAF_REWARD_PROGRESSION_UNLOCK_CLICK_PART = "|CTA"
        /**
         * Tag key for the getRewardValue string, used by both the click and the display events.
         */
        private const val TRACKING_EVENT_LABEL_REWARD_PROGRESSION_UNLOCK_REWARD_VALUE = "unlock_reward_value"

        private const val TRACKING_EVENT_NAME_RAF_REWARD_PROGRESSION_UNLOCK_DISPLAY = "RAF_RewardProgressionUnlockDisplay"
        private const val TRACKING_EVENT_ACTION_RAF_REWARD_PROGRESSION_UNLOCK_DISPLAY = "Unlock|Display"
        /**
         * Followed by the reward value, a pipe and the status, as in
         * "RewardProgressionUnlock|10-20|InProgress".
         */
        private const val TRACKING_EVENT_LABEL_RAF_REWARD_PROGRESSION_UNLOCK_DISPLAY = "RewardProgressionUnlock|"
        /**
         * Tag key for the "Completed" or "InProgress" status, sent only with the display event.
         */
        private const val TRACKING_EVENT_LABEL_REWARD_PROGRESSION_UNLOCK_REWARD_STATUS = "progress_status"
    }
}
