/*
 * Hosts the journey onboarding screen on a store built from an injected reducer and middleware
 * delegate and kept by a lifecycle-aware holder. Compose collects the store's state stream and
 * passes its uiModel to JourneyOnboardingScreen. The screen's callbacks are turned into
 * OnboardingEvent values and sent to the store with accept. When the state sets navigateToJourney,
 * the activity opens JourneyActivity and finishes itself.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.zendemex.features.loyaltyprogram.journey.ui.JourneyActivity
import com.zendemex.features.loyaltyprogram.onboarding.ui.middleware.OnboardingMiddlewareDelegate
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingCommand
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingEvent
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.OnboardingState
import com.zendemex.features.loyaltyprogram.onboarding.ui.screen.JourneyOnboardingScreen
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class OnboardingActivity : Hilt_OnboardingActivity(), TeaDelegate<OnboardingEvent, Unit, OnboardingState> {
    @Inject
    lateinit var middlewareDelegate: OnboardingMiddlewareDelegate

    @Inject
    internal lateinit var reducer: OnboardingReducer

    private val screen = TeaScreen(this, lifecycle)

    override val initEvent: OnboardingEvent = OnboardingEvent.Ui.Init

    override val storeHolder =
        LifecycleAwareStoreHolder(
            lifecycle,
            storeFactory = ::createStore
        )

    /**
     * Reads the lateinit reducer and middlewareDelegate, so it must not run before Hilt injection
     * in super.onCreate. An earlier call throws UninitializedPropertyAccessException.
     */
    fun createStore(): BaseStore<OnboardingEvent, OnboardingState, Unit, OnboardingCommand> =
        BaseStore(
            initialState = OnboardingState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Each new state from the store recomposes this content block.
            val state by state()

            // On close, the event goes to the store before the back press, so it is sent even if
            // the activity is then finished.
            JourneyOnboardingScreen(
                model = state.uiModel,
                onCloseClicked = {
                    storeHolder.store.accept(OnboardingEvent.Ui.OnCloseButtonClick(pageIndex = it))
                    onBackPressedDispatcher.onBackPressed()
                },
                onCtaClick = { storeHolder.store.accept(OnboardingEvent.Ui.OnCtaClick(pageIndex = it)) },
                onFirstPageDisplayed = { storeHolder.store.accept(OnboardingEvent.Ui.OnFirstPageDisplayed) },
                onSecondPageDisplayed = { storeHolder.store.accept(OnboardingEvent.Ui.OnSecondPageDisplayed) },
            )

            // Checked on every composition, but the launch runs once; finish() drops onboarding from
            // the back stack, so back does not return here.
            if (state.navigateToJourney) {
                LaunchedEffect(Unit) {
                    startActivity(JourneyActivity.newIntent(this@OnboardingActivity))
                    finish()
                }
            }
        }
    }

    /**
     * Seeding subscribeAsState with currentState lets the first frame draw the store's present
     * state instead of waiting for an emission.
     */
    @Composable
    fun state(): State<OnboardingState> =
        storeHolder.store
            .states
            .subscribeAsState(initial = storeHolder.store.currentState)

    /**
     * Left empty because the screen is drawn from state() inside setContent, not through this
     * callback.
     */
    override fun render(state: OnboardingState) = Unit

    companion object {
        fun newIntent(context: Context) = Intent(context, OnboardingActivity::class.java)
    }
}
