/*
 * Hosts a Compose redirect prompt inside a fragment, filling it with text from the injected UI
 * model provider. When the prompt's action fires, the fragment records a click analytics event and
 * routes to MyRecipesRoute. Tracking runs as an Rx subscription kept in a CompositeDisposable,
 * which is cleared when the view is destroyed.
 */
package com.zendemex.features.pastdeliveries.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesViewPastRecipesClickTrackingEvent
import com.zendemex.features.pastdeliveries.ui.analytics.tracker.PastDeliveriesTracker
import com.zendemex.features.pastdeliveries.ui.screen.PastDeliveriesRedirectScreen
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.route.MyRecipesRoute
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class PastDeliveriesRedirectFragment : Hilt_PastDeliveriesRedirectFragment() {

    @Inject
    lateinit var pastDeliveriesTracker: PastDeliveriesTracker

    @Inject
    lateinit var uiModelProvider: PastDeliveriesRedirectUiModelProvider

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Holds in-flight tracking subscriptions; clear() rather than dispose() keeps it reusable if
     * the fragment later creates a new view.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // The UI model is built when the content composes; in the action lambda,
                // navigation starts right after tracking is subscribed and does not wait for it to
                // finish.
                PastDeliveriesRedirectScreen(uiModelProvider(), {
                    trackPastDeliveriesRedirect()
                    routeCoordinator.navigateTo(MyRecipesRoute)
                })
            }
        }
    }

    private fun trackPastDeliveriesRedirect() {
        compositeDisposable.add(
            pastDeliveriesTracker.track(PastDeliveriesViewPastRecipesClickTrackingEvent)
                .withDefaultSchedulers()
                .subscribe(
                    { },
                    { Timber.e(it) }
                )
        )
    }

    override fun onDestroyView() {
        // Cancels any tracking still pending when the view goes away, before the superclass tears
        // the view down.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): PastDeliveriesRedirectFragment {
            return PastDeliveriesRedirectFragment()
        }
    }
}
