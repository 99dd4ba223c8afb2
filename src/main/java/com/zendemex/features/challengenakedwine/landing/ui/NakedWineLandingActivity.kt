/*
 * Shows a challenge landing screen in Compose, driven by a store built from the injected reducer
 * and middleware delegate. The launch arguments are read from intent extras that show writes, fall
 * back to EMPTY values, and go into the store's init event. Taps and back presses become store
 * events. One-shot navigation values in the state are consumed by sending a completion event and
 * then opening the opt-out fragment, the home tab, the HelloFriends deep link or the sharing panel
 * route.
 */
package com.zendemex.features.challengenakedwine.landing.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.features.challengenakedwine.landing.ui.middleware.LandingMiddlewareDelegate
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingCommand
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingEvent
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingState
import com.zendemex.features.challengenakedwine.landing.ui.model.SharingPaneLaunchData
import com.zendemex.features.challengenakedwine.landing.ui.screen.LandingScreen
import com.zendemex.features.challengenakedwine.optout.ui.OptOutFragment
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.route.ChallengeNakedWineRoute.EntryPointSource
import com.zendemex.route.ChallengeNakedWineRoute.NakedWineChallenge
import com.zendemex.route.ChallengeNakedWineRoute.ShareDetails
import com.zendemex.route.SharingPanelRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NakedWineLandingActivity :
    Hilt_NakedWineLandingActivity(),
    TeaDelegate<LandingEvent, Unit, LandingState> {

    private val screen = TeaScreen(this, lifecycle)

    /**
     * Lazy so the intent is read only after the activity is attached. The safe cast gives null
     * when the extra is missing or has another type, and getEntryPoint then substitutes EMPTY.
     */
    private val currentEntryPoint by lazy {
        intent.extras?.get("ARGUMENT_ENTRY_POINT") as? EntryPointSource
    }

    private val currentChallenge by lazy {
        intent.extras?.get("ARGUMENT_CHALLENGE") as? NakedWineChallenge
    }

    private val currentShareDetails by lazy {
        intent.extras?.get("ARGUMENT_SHARE_DETAILS") as? ShareDetails
    }

    @Inject
    lateinit var reducer: LandingReducer

    @Inject
    lateinit var middlewareDelegate: LandingMiddlewareDelegate

    @Inject
    lateinit var deeplinkIntentFactory: DeeplinkIntentFactory

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Built on first access, so it sees the attached intent. Each argument is null-safe through
     * the get helpers.
     */
    override val initEvent: LandingEvent by lazy {
        LandingEvent.Ui.Init(
            entryPointSource = getEntryPoint(),
            challenge = getChallenge(),
            shareDetails = getShareDetails()
        )
    }

    /**
     * createStore is passed as a reference rather than called here, because reducer and
     * middlewareDelegate are lateinit and are injected only during onCreate.
     */
    override val storeHolder = LifecycleAwareStoreHolder(
        lifecycle,
        ::createStore
    )

    fun createStore(): BaseStore<LandingEvent, LandingState, Unit, LandingCommand> = BaseStore(
        initialState = LandingState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate,
    )

    /**
     * Seeds the Compose state with the store's current state, so the first composition has real
     * data before any emission arrives.
     */
    @Composable
    fun state(): State<LandingState> = storeHolder.store.states.subscribeAsState(
        storeHolder.store.currentState
    )

    /**
     * The fragment result listener and back callback are registered before setContent, so events
     * from either reach the same store the UI uses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFragmentResultListener()
        setupCustomBackNavigation()

        setContent {
            val state = state()

            LandingScreen(
                uiModel = state.value.screenModel,
                onSendInviteClick = {
                    storeHolder.store.accept(LandingEvent.Ui.SendInvite)
                },
                onOptOutClick = {
                    storeHolder.store.accept(LandingEvent.Ui.OnOptOutNavigationRequested)
                },
                onCloseClick = {
                    sendExitEvent()
                }
            )

            if (state.value.shouldNavigateToOptOut) {
                // The true key starts the effect once for each time the flag enters composition.
                // The completion event is sent before showing the fragment.
                LaunchedEffect(true) {
                    storeHolder.store.accept(LandingEvent.Ui.OnOptOutNavigationCompleted)
                    OptOutFragment.show(
                        supportFragmentManager,
                        entryPoint = getEntryPoint(),
                        challenge = getChallenge()
                    )
                }
            }

            // Same pattern as the opt-out flag: the completion event is accepted first, then
            // navigateToHome finishes this activity.
            if (state.value.shouldNavigateToHome) {
                LaunchedEffect(true) {
                    storeHolder.store.accept(LandingEvent.Ui.OnHomeNavigationCompleted)
                    navigateToHome()
                }
            }

            // Unlike the two flags above, this runs directly in composition rather than in a
            // LaunchedEffect. It acts each time a recomposition sees non-null data.
            state.value.helloFriendsLaunchData?.let { data ->
                storeHolder.store.accept(LandingEvent.Ui.OnHelloFriendsNavigationCompleted)
                navigateToHelloFriends(data)
            }

            state.value.sharingPanelLaunchData?.let { data ->
                storeHolder.store.accept(LandingEvent.Ui.OnSharingPanelNavigationCompleted)
                navigateToSharingPanel(data)
            }
        }
    }

    private fun setupCustomBackNavigation() {
        // Enabled from the start, so back presses go through the store's Exit event instead of the
        // default finish.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                sendExitEvent()
            }
        }
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun setupFragmentResultListener() {
        supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY",
            this // LifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean("KEY_EXTRA_NAVIGATE_RAF")) {
                storeHolder.store.accept(LandingEvent.Ui.LoadHelloFriendsLaunchData)
            }
        }
    }

    /**
     * Shared by the close button and the back callback, so both exits follow the same store logic.
     */
    private fun sendExitEvent() {
        storeHolder.store.accept(LandingEvent.Ui.Exit)
    }

    private fun navigateToHome() {
        val intent = deeplinkIntentFactory.createMainIntent(
            DeepLink.HomeTab.OpenDeliveryCheckInSupportedWeeks,
            this
        )
        startActivity(intent)
        // Finishing removes the landing screen, so back from the home tab does not return here.
        finish()
    }

    private fun navigateToHelloFriends(launchData: Map<String, String>) {
        val intent = deeplinkIntentFactory.createMainIntent(
            DeepLink.FreeFoodTab.OpenHelloshareTab(UrlQueryParams(launchData)),
            this
        )

        startActivity(intent)
        finish()
    }

    /**
     * Unlike the other navigations, this keeps the activity open. The optional route fields are
     * passed as null.
     */
    private fun navigateToSharingPanel(launchData: SharingPaneLaunchData) {
        routeCoordinator.navigateTo(
            SharingPanelRoute(
                entryPoint = launchData.entryPoint,
                shareDetails = launchData.shareDetails,
                sharingChallenge = launchData.challenge,
                rewardProgression = null,
                translation = null,
                onResult = null
            )
        )
    }

    /**
     * Left empty because the UI follows the store through state() inside setContent rather than
     * through render.
     */
    override fun render(state: LandingState) {}

    /**
     * Each get helper turns a missing or mistyped extra into the type's EMPTY value, so the init
     * event never holds null.
     */
    private fun getEntryPoint() = currentEntryPoint ?: EntryPointSource.EMPTY

    private fun getShareDetails() = currentShareDetails ?: ShareDetails.EMPTY

    private fun getChallenge() = currentChallenge ?: NakedWineChallenge.EMPTY

    companion object {

        /**
         * Returns an Intent for the caller to start; it does not launch anything itself. The keys
         * must match the lazy readers above.
         */
        fun show(
            context: Context,
            challenge: NakedWineChallenge,
            shareDetails: ShareDetails,
            entryPoint: EntryPointSource
        ) = Intent(context, NakedWineLandingActivity::class.java).apply {
            putExtra("ARGUMENT_CHALLENGE", challenge)
            putExtra("ARGUMENT_ENTRY_POINT", entryPoint)
            putExtra("ARGUMENT_SHARE_DETAILS", shareDetails)
        }
    }
}
