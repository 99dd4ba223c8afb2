/*
 * Shows the details of one reward, whose Long id comes from the launching Intent, using a store
 * built from the injected reducer and middleware delegate. The Compose content subscribes to the
 * store's states, draws the screen and sends CTA clicks to the store as events. Flags in the state
 * trigger one-time side effects: opening the market deep link or the my-menu route and then
 * finishing, or showing error and confirmation fragments and then sending an acknowledgement event
 * back. createStore reads the injected fields, so it works only after Hilt injection has run.
 */
package com.zendemex.features.loyaltychallenge.ui.hubrewarddetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.features.loyaltychallenge.ui.achievements.model.RewardActivatedConfirmationScreen
import com.zendemex.features.loyaltychallenge.ui.hubrewardactivationerror.HubRewardActivationErrorBottomSheetDialogFragment
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorBottomSheetUiModel
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorUiModel
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.middleware.HubRewardDetailsMiddlewareDelegate
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsCommand
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsEvent
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsState
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.screen.HubRewardDetailsScreen
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.LoyaltyChallengeRewardActivatedFragment
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.MainRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HubRewardDetailsActivity :
    Hilt_HubRewardDetailsActivity(),
    TeaDelegate<HubRewardDetailsEvent, Unit, HubRewardDetailsState> {

    @Inject
    internal lateinit var middlewareDelegate: HubRewardDetailsMiddlewareDelegate

    @Inject
    internal lateinit var reducer: HubRewardDetailsReducer

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var deeplinkIntentFactory: DeeplinkIntentFactory

    private val screen = TeaScreen<HubRewardDetailsEvent, Unit, HubRewardDetailsState>(this, lifecycle)

    /**
     * Rendering happens in setContent through state(), so this TeaDelegate callback does nothing.
     */
    override fun render(state: HubRewardDetailsState) = Unit

    /**
     * Lazy so the extras are read on first access rather than during construction, when no intent
     * is attached to the activity yet.
     */
    override val initEvent: HubRewardDetailsEvent by lazy {
        HubRewardDetailsEvent.Ui.Init(rewardId = getRewardIdFromIntent())
    }

    override val storeHolder = LifecycleAwareStoreHolder(lifecycle, ::createStore)

    /**
     * Read lazily for the same reason as initEvent, and used each time the CTA sends an event.
     */
    private val rewardId by lazy { getRewardIdFromIntent() }

    /**
     * The store starts from HubRewardDetailsState.EMPTY. The holder calls this factory, and each
     * new store starts again from that empty state.
     */
    fun createStore(): BaseStore<HubRewardDetailsEvent, HubRewardDetailsState, Unit, HubRewardDetailsCommand> =
        BaseStore(
            initialState = HubRewardDetailsState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Each state emitted by the store recomposes the content below.
            val state by state()
            HubRewardDetailsScreen(
                model = state.uiModel,
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                onCtaClick = { storeHolder.store.accept(HubRewardDetailsEvent.Ui.OnCtaClick(rewardId = rewardId)) }
            )

            // LaunchedEffect(Unit) runs once while the flag stays true. finish() comes after
            // navigation starts, so this details activity closes behind the new destination.
            if (state.navigateToMarket) {
                LaunchedEffect(Unit) {
                    openMarket()
                    finish()
                }
            }
            if (state.navigateToEditMode) {
                LaunchedEffect(Unit) {
                    navigateToMyMenu()
                    finish()
                }
            }

            // Both present variants show the same bottom sheet with their own model. NotPresent
            // shows nothing.
            when (val rewardActivationError = state.rewardActivationError) {
                HubRewardActivationErrorUiModel.NotPresent -> Unit
                is HubRewardActivationErrorUiModel.Present.Generic -> ActivateRewardErrorBottomSheet(
                    rewardActivationError.model
                )

                is HubRewardActivationErrorUiModel.Present.VoucherConflict -> ActivateRewardErrorBottomSheet(
                    rewardActivationError.model
                )
            }

            // Copied to a local value so the is-check smart-casts and rewardId can be read.
            val rewardActivatedConfirmationScreen = state.rewardActivatedConfirmationScreen
            if (rewardActivatedConfirmationScreen is RewardActivatedConfirmationScreen.Show) {
                // The key is constant, so the fragment is shown once per entry into composition
                // and not again on later recompositions while the state stays Show. The
                // acknowledgement event is sent right after show() is called.
                LaunchedEffect(true) {
                    LoyaltyChallengeRewardActivatedFragment.newInstance(rewardActivatedConfirmationScreen.rewardId)
                        .show(supportFragmentManager, null)
                    storeHolder.store.accept(HubRewardDetailsEvent.Ui.OnRewardActivatedConfirmationScreenShow)
                }
            }
        }
    }

    private fun navigateToMyMenu() {
        // The single entry selects the MY_MENU tab under the KEY_SELECTED_TAB key of MainRoute.
        val parameters: Map<String, MainRoute.NavigationTabId> = mapOf(
            "KEY_SELECTED_TAB" to MainRoute.NavigationTabId.MY_MENU
        )
        val route = MainRoute(data = parameters)
        routeCoordinator.navigateTo(route)
    }

    private fun openMarket() {
        // groupType is null, so no specific group is requested in the deep link.
        val deepLink = DeepLink.MenuTab.OpenMegaAddonsForEditableWeek(groupType = null)
        val intent = deeplinkIntentFactory.createMainIntent(deepLink, this)
        startActivity(intent)
    }

    @Composable
    private fun ActivateRewardErrorBottomSheet(model: HubRewardActivationErrorBottomSheetUiModel) {
        // Keyed on the model: an equal model does not show the sheet again, while a different
        // model relaunches the effect and shows another sheet.
        LaunchedEffect(model) {
            HubRewardActivationErrorBottomSheetDialogFragment.newInstance(model)
                .show(supportFragmentManager, null)
            storeHolder.store.accept(HubRewardDetailsEvent.Ui.OnRewardActivationErrorShow)
        }
    }

    /**
     * Throws IllegalStateException when the intent has no extras. If extras exist but lack the
     * key, getLong returns 0.
     */
    private fun getRewardIdFromIntent(): Long =
        checkNotNull(intent.extras) { "Reward ID is not provided" }.getLong(KEY_REWARD_ID)

    @Composable
    fun state(): State<HubRewardDetailsState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    companion object {
        private const val KEY_REWARD_ID = "KEY_REWARD_ID"

        // Puts the id under KEY_REWARD_ID, the same key getRewardIdFromIntent reads. For example,
        // rewardId 42 leads to Init(rewardId = 42).
        fun newInstance(context: Context, rewardId: Long) = Intent(context, HubRewardDetailsActivity::class.java)
            .putExtras(bundleOf(KEY_REWARD_ID to rewardId))
    }
}
