/*
 * Shows the impossible-to-miss screen as a Compose navigation host and owns its TEA store.
 * LifecycleAwareStoreHolder builds the store through createStore, starting from
 * ImpossibleToMissState.EMPTY with the injected reducer and middleware delegate, and TeaScreen
 * binds this delegate to the fragment lifecycle with Ui.Init as the first event. The week id
 * travels in the arguments bundle set by newInstance and reaches the Compose content through
 * inputParams, together with the injected routeCoordinator.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.compose.rememberNavController
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.middleware.ImpossibleToMissMiddlewareDelegate
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissCommand
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissEvent
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissInputParams
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissState
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.navigation.ImpossibleToMissNavHost
import com.zendemex.navigation.RouteCoordinator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ImpossibleToMissFragment : Hilt_ImpossibleToMissFragment(),
    TeaDelegate<ImpossibleToMissEvent, Unit, ImpossibleToMissState> {

    /**
     * Lazy, so holder.store is read only on first use rather than while the fragment is being
     * constructed.
     */
    private val store by lazy { storeHolder.store }
    /**
     * Falls back to an empty week id when the argument is missing, whereas the activity fails
     * outright on a missing extra.
     */
    private val inputParams by lazy { ImpossibleToMissInputParams(weekId = requireArguments().getString(ARG_WEEK_ID, "")) }

    private val screen: TeaScreen<ImpossibleToMissEvent, Unit, ImpossibleToMissState> = TeaScreen(this, lifecycle)

    override val initEvent: ImpossibleToMissEvent = ImpossibleToMissEvent.Ui.Init

    /**
     * Receives createStore as a factory, so reducer and middlewareDelegate must already be
     * injected when the holder calls it.
     */
    override val storeHolder = LifecycleAwareStoreHolder(lifecycle, ::createStore)

    @Inject
    lateinit var middlewareDelegate: ImpossibleToMissMiddlewareDelegate

    @Inject
    lateinit var reducer: ImpossibleToMissReducer

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Every store built here starts from the EMPTY state; no earlier state is carried over.
     */
    fun createStore(): BaseStore<ImpossibleToMissEvent, ImpossibleToMissState, Unit, ImpossibleToMissCommand> =
        BaseStore(
            ImpossibleToMissState.EMPTY,
            reducer,
            middlewareDelegate
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A full-size ComposeView stands in for an XML layout, so the whole screen is the
        // navigation host below.
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                ImpossibleToMissNavHost(
                    rememberNavController(),
                    inputParams,
                    routeCoordinator
                )
            }
        }
    }

    // The screen is rendered entirely by Compose, so state changes need no extra rendering here.
    override fun render(state: ImpossibleToMissState) {}

    companion object {
        private const val ARG_WEEK_ID = "week_id"

        /**
         * Stores the week id under ARG_WEEK_ID, the same key that inputParams reads back.
         */
        fun newInstance(weekId: String) = ImpossibleToMissFragment().apply {
            arguments = bundleOf(ARG_WEEK_ID to weekId)
        }
    }
}
