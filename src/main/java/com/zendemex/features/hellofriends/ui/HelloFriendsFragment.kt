/*
 * Hosts the invite-friends Compose screen and connects it to a store built from an injected
 * reducer and middleware delegate. Screen callbacks become events sent through sendEvent, and the
 * screen redraws from the store's state stream. render reads the launch-data fields of each state
 * and shows a popup, navigates through RouteCoordinator or starts a share intent, then sends a
 * matching seen or launched event. The host supplies the entry point source and reward UUID as
 * lambdas through the two setters. They are read lazily for the initial event and again on every
 * reload from onResume or onHiddenChanged.
 */
package com.zendemex.features.hellofriends.ui

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.features.hellofriends.ui.model.CreditAchievementAction
import com.zendemex.features.hellofriends.ui.model.HelloFriendsScrollPosition
import com.zendemex.features.hellofriends.ui.model.InviteMethodLaunchData
import com.zendemex.features.hellofriends.ui.model.listener.CreditAchievementListener
import com.zendemex.features.hellofriends.ui.model.listener.InviteHistoryListener
import com.zendemex.features.hellofriends.ui.mvi.HelloFriendsReducer
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsMiddlewareDelegate
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsEffect
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsEvent
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.CreditAchievement
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.FreebieCard
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.FreebieHistory
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.HelloShareCard
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.HelloShareHistory
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.Home
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.ManualCreditPopupLaunchData
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.RewardProgression
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.RewardSchemePopupLaunchData
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.SharingOptions
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.SharingPanelLaunchData
import com.zendemex.features.hellofriends.ui.screen.HelloFriendsScreen
import com.zendemex.features.manualcreditpopup.ui.ManualCreditPopupFragment
import com.zendemex.features.rewardspopup.ui.RewardsPopupFragment
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType
import com.zendemex.hellofriends.sharingoptions.domain.model.listener.SharingOptionsListener
import com.zendemex.hellofriends.sharingoptions.ui.model.SharingOptionLaunchData
import com.zendemex.hellofriends.sharingoptions.ui.utils.AppLauncherUtils
import com.zendemex.hellofriends.sharingoptions.ui.utils.HelloFriendsSocialShareLauncher
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.HelloFriendsRewardProgressionDetailsRoute
import com.zendemex.route.SharingPanelRoute
import com.zendemex.route.screen.HelloFriendsScreen.EntryPointSource
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.holder.StoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the three lateinit fields below, so they must not be touched before injection.
 * Implementing TeaDelegate supplies initEvent, storeHolder and render.
 */
@AndroidEntryPoint(Fragment::class)
class HelloFriendsFragment : Hilt_HelloFriendsFragment(),
    TeaDelegate<HelloFriendsEvent, HelloFriendsEffect, HelloFriendsState> {

    /**
     * Handed to BaseStore in createStore; it is not used anywhere else in this class.
     */
    @Inject
    lateinit var reducer: HelloFriendsReducer

    /**
     * The store's side-effect handler, passed to BaseStore with the reducer.
     */
    @Inject
    lateinit var middlewareDelegate: HelloFriendsMiddlewareDelegate

    /**
     * Carries out both navigations this fragment starts: the sharing panel and the reward
     * progression details.
     */
    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Supplier set by the host. When it is null, provideEntryPointSource falls back to
     * EntryPointSource.EMPTY. It is called afresh on each reload, so it can return a changing
     * value.
     */
    private var getEntryPointSource: (() -> EntryPointSource)? = null
    /**
     * Supplier for the reward UUID sent with reloads. launchManualCreditRedemptionPopup clears it
     * once the popup is shown, so later reloads send a null UUID.
     */
    private var getRewardUUID: (() -> String)? = null

    /**
     * Lazy because context is null until the fragment is attached; the utilities are built on
     * first use, which happens after attachment.
     */
    private val appLauncherUtils: AppLauncherUtils by lazy { AppLauncherUtils(context) }
    /**
     * The screen callbacks are built once and held in lazy properties, so every recomposition
     * passes the same lambda and listener instances to HelloFriendsScreen.
     */
    private val onFreebieCardClicked: () -> Unit by lazy { { onFreebieCardClicked() } }
    private val onHelloShareCardClicked: () -> Unit by lazy { { onHelloShareCardClicked() } }
    private val freebieHistoryListener: InviteHistoryListener by lazy { freebieHistoryListener() }
    private val helloShareHistoryListener: InviteHistoryListener by lazy { helloShareHistoryListener() }
    private val creditAchievementListener: CreditAchievementListener by lazy { creditAchievementListener() }
    private val sharingOptionsListener: SharingOptionsListener by lazy { sharingOptionsListener() }
    /**
     * Sends ScrollTo.None once the screen reports a scroll. This replaces the ScrollTo.Position
     * requests sent by the history and credit-achievement actions.
     */
    private val onScrolled: () -> Unit by lazy { { sendEvent(Home.ScrollTo.None) } }
    private val onFeedbackDismissed: () -> Unit by lazy { { sendEvent(Home.OnFeedbackSeen) } }
    private val onRewardProgressionCardClicked: () -> Unit by lazy { { onRewardProgressionCardClicked() } }
    /**
     * Retry reloads with hasProgress = true, while onResume and onHiddenChanged pass null.
     */
    private val onErrorRetryClicked: () -> Unit by lazy { { reloadIfVisible(hasProgress = true) } }
    private val helloFriendsSocialShareLauncher = HelloFriendsSocialShareLauncher()
    /**
     * Activity-result launchers must be registered before the fragment is created, and a property
     * initializer meets that rule. Results go to onActivityResult.
     */
    private val socialSheetLauncher =
        registerForActivityResult(StartActivityForResult(), ::onActivityResult)

    private val screen = TeaScreen(this, lifecycle)
    /**
     * Lazy, so the entry point supplier is read when the initial event is first needed, not at
     * construction. If setGetEntryPointSource has not run by then, Init carries EMPTY.
     */
    override val initEvent: HelloFriendsEvent by lazy { Home.Init(provideEntryPointSource()) }
    /**
     * The holder builds its store through createStore and is bound to this fragment's lifecycle.
     */
    override val storeHolder: StoreHolder<HelloFriendsEvent, HelloFriendsEffect, HelloFriendsState> =
        LifecycleAwareStoreHolder(lifecycle, ::createStore)

    /**
     * Call before the initial event is first read; a later call only affects later reloads.
     */
    fun setGetEntryPointSource(getEntryPointSource: (() -> EntryPointSource)?) {
        this.getEntryPointSource = getEntryPointSource
    }

    /**
     * Call before the first resume for the UUID to be included in that reload.
     */
    fun setGetRewardUUID(getRewardUUID: (() -> String)?) {
        this.getRewardUUID = getRewardUUID
    }

    /**
     * Every store starts from HelloFriendsState.EMPTY.
     */
    fun createStore(): BaseStore<HelloFriendsEvent, HelloFriendsState, HelloFriendsEffect, HelloFriendsCommand> =
        BaseStore(HelloFriendsState.EMPTY, reducer, middlewareDelegate)

    /**
     * Turns the store's state stream into Compose State, seeded with currentState so the first
     * composition has a value without waiting for an emission.
     */
    @Composable
    fun state(): State<HelloFriendsState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    /**
     * The branches are checked in order and at most one launch happens per render. For example, if
     * both rewardSchemePopupLaunchData and sharingOptionLaunchData are set, only the popup opens
     * this time. An invite method launches only when inviteMethodLaunchData and
     * sharingPanelLaunchData are both non-null.
     */
    override fun render(state: HelloFriendsState) =
        when {
            state.rewardSchemePopupLaunchData != null -> launchRewardSchemePopup(state.rewardSchemePopupLaunchData!!)
            state.manualCreditPopupLaunchData != null -> launchManualCreditRedemptionPopup(state.manualCreditPopupLaunchData!!)
            state.sharingOptionLaunchData != null -> launchSharingOptions(state.sharingOptionLaunchData!!)
            state.inviteMethodLaunchData != null && state.sharingPanelLaunchData != null -> launchInviteMethod(
                state.inviteMethodLaunchData!!,
                state.sharingPanelLaunchData!!
            )

            else -> {}
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // The Compose host fills its container in both directions.
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            setContent {
                // Reading the state inside setContent makes the screen recompose on each store
                // emission. The list state is remembered across recompositions.
                val state = state()
                val listState = rememberLazyListState()
                HelloFriendsScreen(
                    state.value,
                    listState,
                    onFreebieCardClicked,
                    onHelloShareCardClicked,
                    freebieHistoryListener,
                    helloShareHistoryListener,
                    creditAchievementListener,
                    sharingOptionsListener,
                    onScrolled,
                    onFeedbackDismissed,
                    onRewardProgressionCardClicked,
                    onErrorRetryClicked
                )
            }
        }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume unless hidden, with hasProgress left null.
        reloadIfVisible()
    }

    /**
     * Called for both hiding and showing; reloadIfVisible ignores the hide case.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        reloadIfVisible()
    }

    /**
     * Reads the entry point and popup progression data from the store's current state rather than
     * from the launch data. The popup's send action is wired to onDiscountSendClicked, and
     * OnRewardPopUpSeen follows once show has been called.
     */
    private fun launchRewardSchemePopup(rewardSchemePopupLaunchData: RewardSchemePopupLaunchData) {
        val state = storeHolder.store.currentState
        RewardsPopupFragment.show(
            parentFragmentManager,
            state.entryPointSource,
            state.components.rewardProgression.rewardsPopupRewardProgressionData,
            rewardSchemePopupLaunchData.translation,
            ::onDiscountSendClicked
        )
        sendEvent(Home.OnRewardPopUpSeen)
    }

    /**
     * The option is launched before OnOptionLaunched is sent.
     */
    private fun launchSharingOptions(launchData: SharingOptionLaunchData) {
        launchSharingOption(launchData)
        sendEvent(SharingOptions.OnOptionLaunched)
    }

    /**
     * Requires currentState.rewardUUID to be non-null whenever manual credit launch data is set;
     * otherwise the !! throws. Clearing getRewardUUID afterwards stops later reloads from sending
     * the same UUID again.
     */
    private fun launchManualCreditRedemptionPopup(manualCreditPopupLaunchData: ManualCreditPopupLaunchData) {
        ManualCreditPopupFragment.show(
            parentFragmentManager,
            storeHolder.store.currentState.entryPointSource,
            storeHolder.store.currentState.rewardUUID!!,
            manualCreditPopupLaunchData.translation,
            ::onDiscountSendClicked
        )
        getRewardUUID = null
        sendEvent(Home.OnManualCreditPopupSeen)
    }

    /**
     * Every UI interaction reaches the store through this single entry point.
     */
    private fun sendEvent(event: HelloFriendsEvent) {
        storeHolder.store.accept(event)
    }

    /**
     * The action event is sent before the tracking event, and the same order is used for the
     * hello-share card.
     */
    private fun onFreebieCardClicked() {
        sendEvent(FreebieCard.OnClickAction)
        sendEvent(FreebieCard.OnClickTrack)
    }

    private fun onHelloShareCardClicked() {
        sendEvent(HelloShareCard.OnClickAction)
        sendEvent(HelloShareCard.OnClickTrack)
    }

    /**
     * Unlike the card clicks, navigation happens here directly rather than through state in
     * render.
     */
    private fun onRewardProgressionCardClicked() {
        sendEvent(RewardProgression.UnlockRewardClicked)
        navigateToRewardProgressionDetails()
    }

    /**
     * The first callback forwards the chosen option type. The second reports OTHER and also sends
     * the hello-share card tracking event.
     */
    private fun sharingOptionsListener() = SharingOptionsListener(
        { sendEvent(SharingOptions.OnOptionSelected(it)) },
        {
            sendEvent(SharingOptions.OnOptionSelected(SharingOptionType.OTHER))
            sendEvent(HelloShareCard.OnClickTrack)
        }
    )

    /**
     * Five callbacks in the order CreditAchievementListener expects. Remind friends passes its key
     * on, while send more invites relies on the empty default key.
     */
    private fun creditAchievementListener() = CreditAchievementListener(
        { key -> onCreditAchievementAction(key) },
        { sendEvent(CreditAchievement.Tooltip.OnAction) },
        { sendEvent(CreditAchievement.Tooltip.OnDismiss) },
        { action, key ->
            onCreditAchievementClickAction(action, key)
            sendEvent(CreditAchievement.OnRemindFriends)
        },
        { action ->
            onCreditAchievementClickAction(action)
            sendEvent(CreditAchievement.OnSendMoreInvites)
        }
    )

    /**
     * Matches freebieHistoryListener callback for callback, but sends events from the
     * HelloShareHistory family.
     */
    private fun helloShareHistoryListener() = InviteHistoryListener(
        { key -> onHelloShareHistoryAction(key) },
        { sendEvent(HelloShareHistory.OnShowClaimed) },
        { id, email ->
            sendEvent(
                HelloShareHistory.OnResendInvite(
                    id,
                    email
                )
            )
        },
        { sendEvent(HelloShareHistory.Tooltip.OnAction(it)) },
        { sendEvent(HelloShareHistory.Tooltip.OnDismiss) }
    )

    private fun freebieHistoryListener() = InviteHistoryListener(
        { key -> onFreebieHistoryAction(key) },
        { sendEvent(FreebieHistory.OnShowClaimed) },
        { id, email ->
            sendEvent(
                FreebieHistory.OnResendInvite(
                    id,
                    email
                )
            )
        },
        { sendEvent(FreebieHistory.Tooltip.OnAction(it)) },
        { sendEvent(FreebieHistory.Tooltip.OnDismiss) }
    )

    /**
     * Records the click and then asks the screen to scroll to the item identified by key.
     */
    private fun onFreebieHistoryAction(key: String) {
        sendEvent(FreebieHistory.OnActionClicked)
        sendEvent(Home.ScrollTo.Position(HelloFriendsScrollPosition(key)))
    }

    private fun onHelloShareHistoryAction(key: String) {
        sendEvent(HelloShareHistory.OnActionClicked())
        sendEvent(Home.ScrollTo.Position(HelloFriendsScrollPosition(key)))
    }

    private fun onCreditAchievementAction(key: String) {
        sendEvent(CreditAchievement.OnActionClicked)
        sendEvent(Home.ScrollTo.Position(HelloFriendsScrollPosition(key)))
    }

    /**
     * The key is only used by RemindFriend; SendDiscount ignores it, which is why "" is a valid
     * default.
     */
    private fun onCreditAchievementClickAction(action: CreditAchievementAction, key: String = "") {
        when (action) {
            is CreditAchievementAction.RemindFriend -> scrollToHelloShareHistory(key)
            is CreditAchievementAction.SendDiscount -> onDiscountSendClicked()
        }
    }

    /**
     * Every discount-send entry point, including the popups and the details route, ends up here as
     * a hello-share card action.
     */
    private fun onDiscountSendClicked() = sendEvent(HelloShareCard.OnClickAction)

    /**
     * Unlike onHelloShareHistoryAction, it passes true to OnActionClicked and 2 as a second
     * scroll-position argument.
     */
    private fun scrollToHelloShareHistory(key: String) {
        sendEvent(HelloShareHistory.OnActionClicked(true))
        sendEvent(Home.ScrollTo.Position(HelloFriendsScrollPosition(key, 2)))
    }

    /**
     * The sharing challenge and progression data come from the current state when navigation
     * starts, and onResult is registered to receive the panel's outcome.
     */
    private fun navigateToSharingPanel(
        entryPoint: SharingPanelRoute.SharingPanelEntryPoint,
        routeShareDetails: SharingPanelRoute.ShareDetails,
        translation: SharingPanelRoute.CDPDiscountSchemeTranslation?
    ) {
        routeCoordinator.navigateTo(
            SharingPanelRoute(
                entryPoint,
                routeShareDetails,
                storeHolder.store.currentState.components.helloShareCard.challenge.sharingChallenge,
                storeHolder.store.currentState.components.rewardProgression.sharingPanelRewardProgressionData,
                translation,
                ::onResult
            )
        )
    }

    /**
     * Only InviteSuccess is handled; any other result is ignored. The reload uses the entry point
     * source stored in state, not the host supplier, and follows the challenge update.
     */
    private fun onResult(result: SharingPanelRoute.SharingPanelResult) {
        if (result is SharingPanelRoute.SharingPanelResult.InviteSuccess) {
            sendEvent(Home.UpdateChallengeCompletedActions(result.invitesSent))
            sendEvent(
                Home.ReloadComponents(
                    storeHolder.store.currentState.entryPointSource,
                    true,
                    null
                )
            )
        }
    }

    /**
     * The route is given the current progression details, a source built from state, and
     * onDiscountSendClicked as its send callback.
     */
    private fun navigateToRewardProgressionDetails() {
        routeCoordinator.navigateTo(
            HelloFriendsRewardProgressionDetailsRoute(
                storeHolder.store.currentState.components.rewardProgression.details,
                getRewardProgressionDetailsSource(),
                ::onDiscountSendClicked
            )
        )
    }

    /**
     * Copies origin and type from the screen's entry point into the details route's own source
     * type.
     */
    private fun getRewardProgressionDetailsSource() =
        storeHolder.store.currentState.entryPointSource.let {
            HelloFriendsRewardProgressionDetailsRoute.RewardProgressDetailsEntryPointSource(
                it.origin,
                it.type
            )
        }

    /**
     * Returns EMPTY both when no supplier is set and when the supplier returns null.
     */
    private fun provideEntryPointSource() = getEntryPointSource?.invoke() ?: EntryPointSource.EMPTY

    /**
     * Returns null when no supplier is set, including after the manual credit popup has cleared
     * it.
     */
    private fun provideRewardUUID() = getRewardUUID?.invoke()

    /**
     * Does nothing while hidden. With no activity the flags default to 0, so wasLaunchedFromRecent
     * is false and the UUID supplier is consulted; a relaunch from recents sends a null UUID
     * instead.
     */
    private fun reloadIfVisible(hasProgress: Boolean? = null) {
        if (!isHidden) {
            sendEvent(
                Home.ReloadComponents(
                    entryPointSource = provideEntryPointSource(),
                    rewardUUID = if (wasLaunchedFromRecent()) null else provideRewardUUID(),
                    hasProgress = hasProgress
                )
            )
        }
    }

    // True when the hosting activity was relaunched from the recent apps list.
    private fun wasLaunchedFromRecent() =
        (activity?.intent?.flags ?: 0) and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY ==
            Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY

    /**
     * Picks the launch by data type: direct app intent with the message, system chooser, or
     * copying the URL. Empty does nothing.
     */
    private fun launchSharingOption(launchData: SharingOptionLaunchData) {
        when (launchData) {
            is SharingOptionLaunchData.App -> appLauncherUtils.launchIntent(
                launchData.shareDetails.message,
                launchData.packageName
            )

            is SharingOptionLaunchData.Chooser -> openSharingSheet(launchData.shareDetails)
            is SharingOptionLaunchData.CopyToClipboard -> appLauncherUtils.copyToClipboard(launchData.shareDetails.url)
            SharingOptionLaunchData.Empty -> {}
        }
    }

    /**
     * The two panel cases differ only in the entry point wrapper. SocialShareSheet does not
     * navigate; it reports OTHER as the chosen option. OnInviteMethodLaunched is sent after every
     * branch.
     */
    private fun launchInviteMethod(inviteMethod: InviteMethodLaunchData, launchData: SharingPanelLaunchData) {
        when (inviteMethod) {
            is InviteMethodLaunchData.FreebieSharingPanel -> navigateToSharingPanel(
                SharingPanelRoute.SharingPanelEntryPoint.Freebie(launchData.entryPointSource),
                launchData.shareDetails,
                launchData.translation
            )

            is InviteMethodLaunchData.HelloShareSharingPanel -> navigateToSharingPanel(
                SharingPanelRoute.SharingPanelEntryPoint.HelloShare(launchData.entryPointSource),
                launchData.shareDetails,
                launchData.translation
            )

            is InviteMethodLaunchData.SocialShareSheet -> sendEvent(SharingOptions.OnOptionSelected(SharingOptionType.OTHER))
        }
        sendEvent(Home.OnInviteMethodLaunched)
    }

    /**
     * Sharing targets chosen in the sheet are reported through onSocialSheetTarget, and the
     * chooser itself is started through onSocialSheetLaunch.
     */
    private fun openSharingSheet(shareDetails: ShareDetails) {
        helloFriendsSocialShareLauncher.openSharingSheet(
            context,
            shareDetails,
            { _, target -> onSocialSheetTarget(target) },
            ::onSocialSheetLaunch
        )
    }

    private fun onSocialSheetTarget(target: String) {
        sendEvent(SharingOptions.OnTargetSelected(target))
    }

    /**
     * Passing the pending intent's IntentSender to createChooser lets the system report the chosen
     * target. Starting it through socialSheetLauncher brings the result back to onActivityResult.
     */
    private fun onSocialSheetLaunch(shareIntent: Intent, pendingIntent: PendingIntent) {
        socialSheetLauncher.launch(Intent.createChooser(shareIntent, null, pendingIntent.intentSender))
    }

    /**
     * Only RESULT_OK sends an event, reporting the fixed target "copyToClipboard"; any other
     * result code is ignored.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            sendEvent(SharingOptions.OnTargetSelected("copyToClipboard"))
        }
    }

    companion object
}
