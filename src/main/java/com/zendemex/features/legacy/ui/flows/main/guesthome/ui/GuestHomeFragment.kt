/*
 * Hosts the guest home screen and shows either a shop landing child or an onboarding child,
 * depending on store state. A BaseStore wired from the injected reducer and middleware supplies
 * that state. render maps each state onto a loading toggle and a child fragment transaction.
 * Lifecycle callbacks send refresh events back into the store: onStop sends a refresh request,
 * onStart asks the store to check it, and the shop child sends a clearing event once it is
 * displayed.
 */
package com.zendemex.features.legacy.ui.flows.main.guesthome.ui

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FGuestHomeBinding
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.middleware.GuestHomeMiddlewareDelegate
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeCommand
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeEvent
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeScreenMode
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeState
import com.zendemex.navigation.FragmentProvider
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.screen.OnboardingFlowScreen
import com.zendemex.route.screen.ShopLandingScreen
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class GuestHomeFragment : Hilt_GuestHomeFragment(R.layout.f_guest_home),
    TeaDelegate<GuestHomeEvent, Unit, GuestHomeState> {
    companion object {
        fun newInstance() = GuestHomeFragment()
        private const val GUEST_HOME_FRAGMENT_TAG = "GuestHomeFragment"
    }

    @Inject
    lateinit var middlewareDelegate: GuestHomeMiddlewareDelegate

    @Inject
    lateinit var reducer: GuestHomeReducer

    @Inject
    lateinit var fragmentProvider: FragmentProvider

    private val binding: FGuestHomeBinding by viewBinding(FGuestHomeBinding::bind)

    private val screen = TeaScreen(this, lifecycle)

    /**
     * This reads the lateinit reducer and middlewareDelegate, so it must not run before Hilt
     * injection; calling it earlier throws UninitializedPropertyAccessException.
     */
    fun createStore(): BaseStore<GuestHomeEvent, GuestHomeState, Unit, GuestHomeCommand> = BaseStore(
        initialState = GuestHomeState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )

    override val initEvent: GuestHomeEvent = GuestHomeEvent.Ui.Init

    /**
     * The holder receives the createStore reference rather than a built store, so when the store
     * gets built is up to the holder and the lifecycle.
     */
    override val storeHolder: LifecycleAwareStoreHolder<GuestHomeEvent, Unit, GuestHomeState> =
        LifecycleAwareStoreHolder(lifecycle, ::createStore)

    override fun render(state: GuestHomeState) {
        with(binding) {
            fragmentContainer.isVisible = !state.showLoading
            progressView.isVisible = state.showLoading
        }

        // Every child is stored under the one tag, so only one shop or onboarding child is tracked
        // at a time. A mode change swaps that child only through the replace branch below.
        val childFragment = childFragmentManager.findFragmentByTag(GUEST_HOME_FRAGMENT_TAG)
        val transaction = childFragmentManager.beginTransaction()
        val fragment = when (state.screenModel.screenMode) {
            GuestHomeScreenMode.Shop -> {
                fragmentProvider.getFragment(ShopLandingScreen(doOnDisplayed = {
                    storeHolder.store.accept(GuestHomeEvent.Ui.SetRequiredRefreshScreen(refreshScreen = false))
                }))
            }

            GuestHomeScreenMode.Guest -> fragmentProvider.getFragment(OnboardingFlowScreen)
            // None leaves the current child untouched, and the transaction begun above is never
            // committed.
            GuestHomeScreenMode.None -> return
        }
        // The first render with a mode adds the child. Later renders replace it only when
        // refreshScreen is true; otherwise the existing child stays even if the mode changed.
        if (childFragment == null || childFragment.tag != GUEST_HOME_FRAGMENT_TAG) {
            // commitAllowingStateLoss lets render commit even after the state has been saved, at
            // the cost that this change may be dropped on restore.
            transaction.add(R.id.fragmentContainer, fragment, GUEST_HOME_FRAGMENT_TAG)
                .commitAllowingStateLoss()
        } else {
            if (state.refreshScreen) {
                transaction.replace(R.id.fragmentContainer, fragment, GUEST_HOME_FRAGMENT_TAG)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This is sent on each start so the store can act on the refresh request sent from onStop.
        storeHolder.store.accept(GuestHomeEvent.Ui.CheckRequiredRefreshScreen)
    }

    override fun onStop() {
        super.onStop()
        // The event carries refreshScreen = true. The shop child's doOnDisplayed callback later
        // sends the same event with false.
        storeHolder.store.accept(GuestHomeEvent.Ui.SetRequiredRefreshScreen(true))
    }
}
