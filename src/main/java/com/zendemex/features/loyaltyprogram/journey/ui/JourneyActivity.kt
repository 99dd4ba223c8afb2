/*
 * Hosts a Compose screen driven by a store built from the injected reducer and middleware
 * delegate, starting at JourneyState.EMPTY. Screen callbacks become JourneyEvent.Ui events passed
 * to the store. Each emitted state supplies the screen's uiModel and one-shot requests: a web
 * page, a market target, the menu, a toast, the milestone dialog or onboarding. Requests that keep
 * the activity open send an acknowledging event back to the store. Requests that leave the screen
 * route elsewhere and then call finish().
 */
package com.zendemex.features.loyaltyprogram.journey.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.fragment.app.DialogFragment
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.features.loyaltyprogram.journey.ui.middleware.JourneyMiddlewareDelegate
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyCommand
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyEvent
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyState
import com.zendemex.features.loyaltyprogram.journey.ui.model.MarketNavigation
import com.zendemex.features.loyaltyprogram.journey.ui.model.WebPageNavigation
import com.zendemex.features.loyaltyprogram.journey.ui.screen.JourneyScreen
import com.zendemex.features.loyaltyprogram.onboarding.ui.OnboardingActivity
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
class JourneyActivity : Hilt_JourneyActivity(), TeaDelegate<JourneyEvent, Unit, JourneyState> {

    @Inject
    internal lateinit var middlewareDelegate: JourneyMiddlewareDelegate

    @Inject
    internal lateinit var reducer: JourneyReducer

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var deeplinkIntentFactory: DeeplinkIntentFactory

    private val screen = TeaScreen(this, lifecycle)
    override val initEvent: JourneyEvent = JourneyEvent.Ui.PreInit
    /**
     * The holder gets the factory rather than a store, so createStore, which reads lateinit
     * fields, runs only when the holder calls it. Reading those fields before injection would
     * throw UninitializedPropertyAccessException.
     */
    override val storeHolder: LifecycleAwareStoreHolder<JourneyEvent, Unit, JourneyState> = LifecycleAwareStoreHolder(lifecycle, ::createStore)

    fun createStore(): BaseStore<JourneyEvent, JourneyState, Unit, JourneyCommand> =
        BaseStore(JourneyState.EMPTY, reducer, middlewareDelegate)

    override fun render(state: JourneyState) {
        // Rendering is done through Compose in onCreate.
    }

    /**
     * Seeds the Compose state with currentState, so the first composition has a value before the
     * states stream emits.
     */
    @Composable
    fun state(): State<JourneyState> = storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the fields during super.onCreate, so this call must come before setContent,
        // whose callbacks and state() reach the store.
        super.onCreate(savedInstanceState)
        setContent {
            val state = state()
            JourneyScreen(
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                onHeaderSectionCtaClick = { storeHolder.store.accept(JourneyEvent.Ui.OnHeaderCtaClick) },
                onBenefitCardCtaClick = { storeHolder.store.accept(JourneyEvent.Ui.OnBenefitCardCtaClick(it)) },
                onContactSectionClick = { storeHolder.store.accept(JourneyEvent.Ui.OnContactUsLinkClick) },
                onFaqItemClicked = { storeHolder.store.accept(JourneyEvent.Ui.OnFaqQuestionClick(it)) },
                onRetryButtonClick = { storeHolder.store.accept(JourneyEvent.Ui.OnRetryButtonClick) },
                onMilestoneSectionScrolled = { storeHolder.store.accept(JourneyEvent.Ui.OnMilestoneSectionScroll) },
                onBoxRoadStartScroll = { storeHolder.store.accept(JourneyEvent.Ui.OnBoxRoadStartScroll) },
                onBoxRoadEndScroll = { storeHolder.store.accept(JourneyEvent.Ui.OnBoxRoadEndScroll) },
                onJourneyContentScroll = { storeHolder.store.accept(JourneyEvent.Ui.OnJourneyContentScroll) },
                uiModel = state.value.uiModel,
                animationEnabled = true
            )
            // The web page and toast checks run in the composition body and report back to the
            // store, which clears the request. The navigations that finish this activity run in
            // effects, so a recomposition before the activity is gone does not repeat them.
            val webPageNavigation = state.value.webPageNavigation
            // This check runs on every composition while NavigateTo stays in the state. Until the
            // store handles OnWebPageNavigationShow, each recomposition opens the page again.
            if (webPageNavigation is WebPageNavigation.NavigateTo) {
                navigateToWebPage(webPageNavigation)
            }
            val marketNavigation = state.value.marketNavigation
            // Keyed on the navigation value, so the effect restarts only when the value changes;
            // recompositions with the same value do not repeat it.
            LaunchedEffect(marketNavigation) {
                when (marketNavigation) {
                    MarketNavigation.NavigateToDesserts -> navigateToDesserts()
                    is MarketNavigation.NavigateToSpecialties ->
                        navigateToSpecialtiesCollection(marketNavigation.weekId)
                    MarketNavigation.DoNothing -> Unit
                }
            }
            if (state.value.navigateToMenu) {
                // With a constant key the effect runs once while the flag keeps it in composition.
                // It runs again only if the flag turns false and then true.
                LaunchedEffect(true) { navigateToMyMenu() }
            }
            // An empty message means no error to show.
            if (state.value.errorMessage.isNotEmpty()) {
                showToast(state.value.errorMessage)
            }
            if (state.value.showMilestoneAchievedDialog) {
                MilestoneAchievedDialog()
            }
            if (state.value.navigateToOnboarding) {
                // Onboarding starts first, then this activity finishes, so back navigation from
                // onboarding does not return here.
                LaunchedEffect(true) {
                    startActivity(OnboardingActivity.newIntent(this@JourneyActivity))
                    finish()
                }
            }
        }
    }

    /**
     * Opens the next editable week on the home menu through the route coordinator, then closes
     * this screen.
     */
    private fun navigateToMyMenu() {
        routeCoordinator.navigateTo(
            DeepLinkInternalRoute(DeepLink.MenuTab.OpenHomeNextEditableWeek())
        )
        finish()
    }

    /**
     * Unlike the other exits, this builds the main intent directly, with the add-ons deep link for
     * the DESSERT handle, then finishes.
     */
    private fun navigateToDesserts() {
        val intent = deeplinkIntentFactory.createMainIntent(
            deepLink = DeepLink.MenuTab.OpenMegaAddonsForEditableWeek(DESSERT),
            context = this
        )
        startActivity(intent)
        finish()
    }

    @Composable
    private fun MilestoneAchievedDialog() {
        // Runs once each time the dialog enters composition.
        LaunchedEffect(true) {
            val fragment: DialogFragment = MilestoneAchievedDialogFragment.newInstance()
            // The listener uses the dialog fragment as its lifecycle owner. When the fragment sets
            // a result under this key, the store receives OnMilestoneAchievedCtaClick.
            supportFragmentManager.setFragmentResultListener(
                "milestone_dialog_dismissed_request_key",
                fragment
            ) { _, _ ->
                storeHolder.store.accept(JourneyEvent.Ui.OnMilestoneAchievedCtaClick)
            }
            fragment.show(supportFragmentManager, null)
            // Reported after show() so the store can react to the dialog being on screen.
            storeHolder.store.accept(JourneyEvent.Ui.OnMilestoneAchievedDialogShow)
        }
    }

    /**
     * Routes to the My Menu tab with the given week opened in edit mode at the SPECIALTIES
     * collection, then finishes.
     */
    private fun navigateToSpecialtiesCollection(weekId: String) {
        routeCoordinator.navigateTo(
            DeepLinkInternalRoute(
                deepLink = DeepLinkTarget.Action(
                    action = OpenEditWeekInEditMode(
                        weekId = weekId,
                        collectionHandle = SPECIALTIES
                    ),
                    tab = MainRoute.NavigationTabId.MY_MENU
                )
            )
        )
        finish()
    }

    /**
     * The URL is passed as a full browser URL, and the title as a localisation key resolved by the
     * route.
     */
    private fun navigateToWebPage(webPageNavigation: WebPageNavigation.NavigateTo) {
        routeCoordinator.navigateTo(
            WebBrowserRoute(
                BrowserUrl.Full(webPageNavigation.url),
                Title.Localised(webPageNavigation.titleKey)
            )
        )
        // Without this acknowledgement the composition check would keep opening the page.
        storeHolder.store.accept(JourneyEvent.Ui.OnWebPageNavigationShow)
    }

    private fun showToast(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        // Tells the store the toast was shown so it can clear errorMessage; otherwise each
        // composition would show the same toast again.
        storeHolder.store.accept(JourneyEvent.Ui.OnErrorToastShown)
    }

    companion object {
        /**
         * Passed as collection handle and add-on type in the deep links above.
         */
        private const val SPECIALTIES = "Specials"
        private const val DESSERT = "dessert"

        /**
         * The intent carries no extras; the screen loads everything through its store.
         */
        fun newIntent(context: Context): Intent = Intent(context, JourneyActivity::class.java)
    }
}
