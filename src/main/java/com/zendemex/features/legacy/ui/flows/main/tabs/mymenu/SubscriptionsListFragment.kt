/*
 * Shows the subscription list through an MVP contract: the injected presenter decides what to show
 * and calls back into the View methods here. The fragment passes on resume, pull-to-refresh and
 * snackbar action clicks to the presenter, and opens screens either with startActivity on
 * SubscriptionActivity or through the injected RouteCoordinator. The list and the no-internet
 * placeholder swap visibility, and at most one indefinite snackbar is kept in blockedMessage.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.mymenu

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FSubscriptionsListBinding
import com.zendemex.features.legacy.ui.flows.subscription.SubscriptionActivity
import com.zendemex.features.legacy.ui.flows.subscription.settings.BlockedMessageUiModel
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.BrowserUrl
import com.zendemex.route.ReactivationRoute
import com.zendemex.route.SeasonalDescriptionRoute
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.zendemex.legacy.mvp.MvpPresenter

/**
 * The "my menu" tab for customers with several subscriptions: lists them and opens the chosen one.
 */
@AndroidEntryPoint
internal class SubscriptionsListFragment :
    Hilt_SubscriptionsListFragment(R.layout.f_subscriptions_list),
    SubscriptionsListContract.View {

    /**
     * Filled by field injection during onAttach, before any view callback reads it.
     */
    @Inject
    lateinit var presenter: SubscriptionsListPresenter

    override fun getPresenter(): MvpPresenter<*> = presenter

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private val binding by viewBinding(FSubscriptionsListBinding::bind)

    /**
     * Built on first use in onViewCreated; lazy keeps this one adapter for the fragment's life, so
     * a recreated view reuses it with its rows.
     */
    private val adapter by lazy { SubscriptionsListAdapter(presenter) }

    /**
     * The snackbar on screen, or null when none is shown.
     */
    private var blockedMessage: Snackbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewSubscriptions.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewSubscriptions.adapter = adapter
        // Pull-to-refresh goes through onRefresh to the presenter; the spinner is turned off by
        // the show methods below.
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so returning from a screen opened here runs it again.
        presenter.openScreen()
    }

    override fun onDestroyView() {
        // The snackbar is indefinite, so it would outlive the view it is attached to.
        blockedMessage?.dismiss()
        super.onDestroyView()
    }

    /**
     * Also passed as the reactivation success callback, so a successful reactivation reloads the
     * list as a pull does.
     */
    fun onRefresh() {
        presenter.onPullToRefresh()
    }

    override fun setToolbarTitle(toolbarTitle: String) {
        binding.toolbar.title = toolbarTitle
    }

    override fun showSubscriptions(subscriptions: List<SubscriptionUiModel>) {
        // Stops the pull spinner, then shows the list in place of the placeholder.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.noInternetPlaceHolder.root.visibility = View.GONE
        binding.recyclerViewSubscriptions.visibility = View.VISIBLE
        adapter.setSubscriptions(subscriptions)
    }

    override fun showNoInternetConnectionPlaceholder() {
        binding.swipeRefreshLayout.isRefreshing = false
        // The reverse of showSubscriptions: the list is hidden and the placeholder shown.
        binding.recyclerViewSubscriptions.visibility = View.GONE
        binding.noInternetPlaceHolder.root.visibility = View.VISIBLE
    }

    override fun showProgress(show: Boolean) {
        // Drives a separate progress view; the pull spinner is not changed here.
        binding.progressView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(errorMessage: String) {
        binding.swipeRefreshLayout.isRefreshing = false
        // Shows the message as a long toast; list and placeholder visibility stay as they were.
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun showEmptyState() {
        binding.swipeRefreshLayout.isRefreshing = false
        // Clears the rows with an empty list, leaving list and placeholder visibility as the last
        // call set it.
        adapter.setSubscriptions(emptyList())
    }

    override fun openSubscriptionOverviewForWeek(subscriptionId: String, week: String) {
        // Opens the subscription screen for one week; openMyDeliveries opens it without a week.
        startActivity(SubscriptionActivity.createIntentForSpecificWeek(requireContext(), subscriptionId, week))
    }

    override fun openSubscriptionReactivation(subscriptionId: String, screenName: String) {
        routeCoordinator.navigateTo(
            ReactivationRoute(subscriptionId = subscriptionId, screenName = screenName, onSuccess = ::onRefresh)
        )
    }

    override fun openSeasonalDescription(productFamilyHandle: String) {
        routeCoordinator.navigateTo(SeasonalDescriptionRoute(selectedProductFamilyHandle = productFamilyHandle))
    }

    override fun openMyDeliveries(subscriptionId: String) {
        startActivity(SubscriptionActivity.createIntent(requireContext(), subscriptionId))
    }

    override fun openWebView(url: String, title: String) {
        // The raw url and title are wrapped as BrowserUrl.Full and Title.Text for the route.
        routeCoordinator.navigateTo(WebBrowserRoute(BrowserUrl.Full(url), Title.Text(title)))
    }

    override fun renderBlockedMessage(blockedMessageUiModel: BlockedMessageUiModel) {
        // Any earlier snackbar is dismissed; only Visible cases show a new one.
        blockedMessage?.dismiss()
        blockedMessage = null
        if (blockedMessageUiModel is BlockedMessageUiModel.Visible) {
            // Indefinite, so it stays until the next render or onDestroyView dismisses it;
            // requireView throws if there is no view.
            val snackbar = Snackbar.make(requireView(), blockedMessageUiModel.message, Snackbar.LENGTH_INDEFINITE)
            if (blockedMessageUiModel is BlockedMessageUiModel.Visible.WithCta) {
                // Only the WithCta subtype of Visible gets an action button, which reports the
                // click to the presenter.
                snackbar.setAction(blockedMessageUiModel.actionText) { presenter.onBlockedMessageActionClick() }
            }
            snackbar.show()
            // Kept so the next render or view teardown can dismiss it.
            blockedMessage = snackbar
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle.
         */
        fun newInstance(): SubscriptionsListFragment = SubscriptionsListFragment()
    }
}
