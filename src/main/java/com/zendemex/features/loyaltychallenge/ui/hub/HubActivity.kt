/*
 * Hosts the loyalty challenge hub as a Compose activity driven by a store. User actions become
 * HubEvent values passed to the store's accept. The injected reducer and middleware delegate turn
 * these into new HubState values, which the UI observes as an RxJava stream. On each composition,
 * HubScreen is drawn and then a set of navigation composables reads one-shot fields of the same
 * state. These open dialogs, bottom sheets, web pages or other screens, and most then send an
 * acknowledgement event back to the store.
 */
package com.zendemex.features.loyaltychallenge.ui.hub

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.features.loyaltychallenge.ui.hub.middleware.HubMiddlewareDelegate
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubCommand
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubEvent
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubState
import com.zendemex.features.loyaltyprogram.journey.ui.model.MarketNavigation
import com.zendemex.features.loyaltychallenge.ui.hub.model.OptInChallengeEnrollmentScreen
import com.zendemex.features.loyaltychallenge.ui.hub.model.RewardActivatedConfirmationScreen
import com.zendemex.features.loyaltychallenge.ui.hub.model.WebPageNavigation
import com.zendemex.features.loyaltychallenge.ui.hub.screen.HubScreen
import com.zendemex.features.loyaltychallenge.ui.hub.warning.WarningDialogFragment
import com.zendemex.features.loyaltychallenge.ui.hub.warning.model.WarningAction
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.HubRewardActivationErrorBottomSheetDialogFragment
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorBottomSheetUiModel
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorUiModel
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.LoyaltyChallengeRewardActivatedFragment
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.BrowserUrl
import com.zendemex.route.MainRoute
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute
import com.zendemex.route.deeplink.DeepLinkInternalRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.route.deeplink.model.DeepLinkTarget
import com.zendemex.route.deeplink.model.action.OpenEditWeekInEditMode
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class HubActivity : Hilt_HubActivity(), TeaDelegate<HubEvent, Unit, HubState> {
    private val screen = TeaScreen(this, lifecycle)

    @Inject
    internal lateinit var reducer: HubReducer

    @Inject
    lateinit var middlewareDelegate: HubMiddlewareDelegate

    @Inject
    lateinit var deeplinkIntentFactory: DeeplinkIntentFactory

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Exposed through the TeaDelegate contract as the event that starts the hub; onCreate never
     * sends it itself.
     */
    override val initEvent: HubEvent = HubEvent.Ui.Init
    /**
     * The holder gets createStore as a function reference rather than a built store. Field
     * initializers run before Hilt sets reducer and middlewareDelegate, and reading those lateinit
     * properties then would throw.
     */
    override val storeHolder: LifecycleAwareStoreHolder<HubEvent, Unit, HubState> =
        LifecycleAwareStoreHolder(lifecycle, ::createStore)

    /**
     * Each new store starts from HubState.EMPTY, with the injected reducer and middleware delegate
     * wired into it.
     */
    fun createStore(): BaseStore<HubEvent, HubState, Unit, HubCommand> =
        BaseStore(
            HubState.EMPTY,
            reducer,
            middlewareDelegate
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Every new HubState emitted by the store recomposes this block, so HubScreen and all
            // the navigation composables below see the same snapshot.
            val state = state()

            // Most callbacks only forward a UI event to the store. Back goes to the activity's
            // back dispatcher instead, and the reward card callback wraps its argument in
            // OnRewardCardCtaClick.
            HubScreen(
                state.value,
                { onBackPressedDispatcher.onBackPressed() },
                { storeHolder.store.accept(HubEvent.Ui.OnOptInCtaClick) },
                { storeHolder.store.accept(HubEvent.Ui.OnOptInTermsClick) },
                { storeHolder.store.accept(HubEvent.Ui.OnOptInPrivacyPolicyClick) },
                { storeHolder.store.accept(HubEvent.Ui.OnProgressCtaClick) },
                { storeHolder.store.accept(HubEvent.Ui.OnRewardCardCtaClick(it)) },
                { storeHolder.store.accept(HubEvent.Ui.OnLearnMoreHeaderClick) },
                { storeHolder.store.accept(HubEvent.Ui.OnShortcutClick) },
                { storeHolder.store.accept(HubEvent.Ui.OnErrorRetryCtaClick) }
            )

            // These run after HubScreen in order, and each reads its own field of the state, so
            // several can act in one pass if more than one field is set.
            MarketNavigation(state.value)
            ReferralsNavigation(state.value)
            MenuNavigation(state.value)
            RewardActivationNavigation(state.value)
            ChallengeEnrollmentNavigation(state.value)
            AutomaticRewardActivationFailureNavigation(state.value)
            WebPageNavigation(state.value)
        }
    }

    @Composable
    fun state(): State<HubState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    /**
     * Left empty because rendering goes through Compose, which reads the store's states directly
     * in setContent.
     */
    override fun render(state: HubState) {
        /* Nothing to do here */
    }

    @Composable
    private fun MarketNavigation(state: HubState) {
        // Keyed on the navigation value, so each target is opened once rather than on every
        // recomposition; each of these targets ends with finish().
        val navigation = state.marketNavigation
        LaunchedEffect(navigation) {
            when (navigation) {
                MarketNavigation.NavigateToDesserts -> {
                    navigateToDesserts()
                }

                is MarketNavigation.NavigateToSpecialties -> {
                    navigateToSpecialtiesCollection(navigation.weekId)
                }

                MarketNavigation.DoNothing -> {
                    /* Do nothing */
                }
            }
        }
    }

    @Composable
    private fun ReferralsNavigation(state: HubState) {
        if (state.navigateToReferrals) {
            // Keyed on the constant true, so the effect runs once while the flag stays set. It
            // runs again only if the flag turns false, which removes the effect, and then true
            // again. No acknowledgement is sent, since the activity finishes.
            LaunchedEffect(true) { navigateToReferrals() }
        }
    }

    @Composable
    private fun MenuNavigation(state: HubState) {
        // Follows the same once-per-appearance rule as ReferralsNavigation, here leading to the
        // next editable week on the menu tab.
        if (state.navigateToMyMenu) {
            LaunchedEffect(true) { navigateToMyMenu() }
        }
    }

    @Composable
    private fun RewardActivationNavigation(state: HubState) {
        // Both Present variants carry a bottom-sheet model and are shown the same way. Switching
        // to NotPresent drops the effect, but an already shown dialog fragment is not dismissed by
        // that.
        when (val model = state.rewardActivationError) {
            HubRewardActivationErrorUiModel.NotPresent -> {
                /* Do nothing */
            }

            is HubRewardActivationErrorUiModel.Present.Generic ->
                ActivateRewardErrorBottomSheet(uiModel = model.model)

            is HubRewardActivationErrorUiModel.Present.VoucherConflict ->
                ActivateRewardErrorBottomSheet(uiModel = model.model)
        }

        val rewardActivatedConfirmationScreen = state.rewardActivatedConfirmationScreen
        if (rewardActivatedConfirmationScreen is RewardActivatedConfirmationScreen.Show) {
            // Keyed on true, so the confirmation fragment is shown once per appearance of Show,
            // with a null fragment tag.
            LaunchedEffect(true) {
                LoyaltyChallengeRewardActivatedFragment
                    .newInstance(rewardActivatedConfirmationScreen.rewardId)
                    .show(supportFragmentManager, null)
            }.also {
                // Tells the store the confirmation was shown. The lambda passed to also runs in
                // composition right after the effect is registered, not inside the effect.
                storeHolder.store.accept(HubEvent.Ui.OnRewardActivatedConfirmationScreenShow)
            }
        }
    }

    @Composable
    private fun ActivateRewardErrorBottomSheet(uiModel: HubRewardActivationErrorBottomSheetUiModel) {
        // Keyed on the model, so a model that is not equal to the previous one relaunches the
        // effect and opens a new sheet. The acknowledgement follows the show call inside the same
        // effect.
        LaunchedEffect(uiModel) {
            HubRewardActivationErrorBottomSheetDialogFragment
                .newInstance(uiModel)
                .show(supportFragmentManager, null)
            storeHolder.store.accept(HubEvent.Ui.OnRewardActivationErrorShow)
        }
    }

    @Composable
    private fun ChallengeEnrollmentNavigation(state: HubState) {
        // SUCCESS and FAILURE differ only in the WarningAction given to the popup. Both
        // acknowledge with OnChallengeEnrollmentScreenShow, sent from composition.
        when (state.challengeEnrollmentScreen) {
            OptInChallengeEnrollmentScreen.SUCCESS -> {
                WarningPopup(WarningAction.ENROLLMENT_SUCCESS)

                storeHolder.store.accept(HubEvent.Ui.OnChallengeEnrollmentScreenShow)
            }

            OptInChallengeEnrollmentScreen.FAILURE -> {
                WarningPopup(WarningAction.ENROLLMENT_FAILURE)

                storeHolder.store.accept(HubEvent.Ui.OnChallengeEnrollmentScreenShow)
            }

            OptInChallengeEnrollmentScreen.NONE -> {
                /* Do nothing */
            }
        }
    }

    @Composable
    private fun AutomaticRewardActivationFailureNavigation(state: HubState) {
        // Read once into a local so the same value decides both the popup and its acknowledgement.
        val shouldShow = state.showAutomaticRewardActivationFailedPopup
        if (shouldShow) {
            WarningPopup(WarningAction.AUTOMATIC_REWARD_ACTIVATION_ERROR)

            storeHolder.store.accept(HubEvent.Ui.OnAutomaticRewardActivationFailurePopupShow)
        }
    }

    @Composable
    private fun WebPageNavigation(state: HubState) {
        val webPageNavigation = state.webPageNavigation

        // Only NavigateTo opens a page, and the call is made directly in composition.
        if (webPageNavigation is WebPageNavigation.NavigateTo) {
            navigateToWebPage(webPageNavigation)
        }
    }

    @Composable
    private fun WarningPopup(action: WarningAction) {
        // Shared by the enrollment and automatic-activation branches. Keyed on true, so a popup
        // opens once each time the calling branch enters composition.
        LaunchedEffect(true) {
            WarningDialogFragment.newInstance(action).show(supportFragmentManager, null)
        }
    }

    /**
     * Leaves the hub for the main screen's menu tab through a main intent carrying the "dessert"
     * add-ons deep link, built with this activity as context.
     */
    private fun navigateToDesserts() {
        startActivity(
            deeplinkIntentFactory.createMainIntent(
                DeepLink.MenuTab.OpenMegaAddonsForEditableWeek("dessert"),
                this
            )
        )
        // Finishing removes the hub from the back stack, so going back from the target does not
        // return here.
        finish()
    }

    private fun navigateToSpecialtiesCollection(weekId: String) {
        // Builds an internal deep-link action that opens week weekId in edit mode with "Specials"
        // on the MY_MENU tab. It goes through the route coordinator, unlike navigateToDesserts,
        // which starts an intent itself.
        val route = DeepLinkInternalRoute(
            DeepLinkTarget.Action(
                OpenEditWeekInEditMode(
                    weekId,
                    "Specials",
                ),
                MainRoute.NavigationTabId.MY_MENU,
            ),
        )
        routeCoordinator.navigateTo(route)
        finish()
    }

    private fun navigateToReferrals() {
        // Opens the FREE_FOOD bottom tab through a deep-link intent, then finishes like the other
        // targets that leave the hub.
        startActivity(
            deeplinkIntentFactory.createDeepLinkIntent(
                DeepLinkTarget.BottomTab(MainRoute.NavigationTabId.FREE_FOOD),
                ""
            )
        )
        finish()
    }

    private fun navigateToMyMenu() {
        // Sent through the coordinator as a menu-tab deep link that opens the next editable week
        // on the home menu.
        routeCoordinator.navigateTo(
            DeepLinkInternalRoute(DeepLink.MenuTab.OpenHomeNextEditableWeek())
        )
        finish()
    }

    /**
     * The page gets its URL as a full browser address and its title as a localisation key rather
     * than literal text. Unlike the other targets, this one does not finish the hub.
     */
    private fun navigateToWebPage(webPageNavigation: WebPageNavigation.NavigateTo) {
        routeCoordinator.navigateTo(
            WebBrowserRoute(
                BrowserUrl.Full(webPageNavigation.url),
                Title.Localised(webPageNavigation.titleKey)
            )
        )

        // Sent after navigateTo returns, as the acknowledgement that the page was opened.
        storeHolder.store.accept(HubEvent.Ui.OnWebPageNavigationShow)
    }

    companion object {
        /**
         * The intent carries no extras, so the hub's state depends only on the store, which starts
         * from HubState.EMPTY whoever the caller is.
         */
        fun newIntent(context: Context): Intent = Intent(context, HubActivity::class.java)
    }
}
