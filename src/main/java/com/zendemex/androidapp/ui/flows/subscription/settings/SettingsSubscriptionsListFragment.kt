/*
 * Shows a customer's active and canceled subscriptions as the View side of an MVP contract.
 * Lifecycle calls drive the presenter: onStart calls openScreen, onResume calls onResumeView, and
 * pull-to-refresh calls onPullToRefresh. The presenter calls back with renderSubscriptions,
 * progress, error and blocked-message updates, and with navigation requests. Each render rebuilds
 * both list adapters and shares one divider decoration between them. The swipe refresh stays
 * disabled until the first active list is shown, and a successful reactivation result is passed
 * back to the presenter.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydalio.android.Sydalio
import com.google.android.material.composethemeadapter.R
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.databinding.FSettingsSubscriptionsListBinding
import com.zendemex.androidapp.ui.flows.main.tabs.mymenu.SubscriptionUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.mymenu.SubscriptionsListAdapter
import com.zendemex.androidapp.ui.flows.seasonal.description.SeasonalDescriptionActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.SubscriptionReactivationActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview.ReactivationWebFragment
import com.zendemex.androidapp.ui.flows.web.view.WebActivity
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.color
import javax.inject.Inject

class SettingsSubscriptionsListFragment :
    BaseFragment(2131558565),
    SettingsSubscriptionsListContract.View,
    Injectable {

    @Inject
    internal lateinit var presenter: SettingsSubscriptionsListPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * This is bound to the fragment's view, so every method that touches binding assumes the view
     * has been created.
     */
    private val binding by viewBinding(FSettingsSubscriptionsListBinding::bind)

    /**
     * Both adapters are replaced on every render. The active adapter is null until the first
     * render, and isEmptyView counts that as empty.
     */
    private var subscriptionActiveListAdapter: SubscriptionsListAdapter? = null
    private var subscriptionInactiveListAdapter: SubscriptionsListAdapter? = null
    /**
     * It is created once in initViews and reused for both lists.
     */
    private var dividerItemDecoration: DividerItemDecoration? = null
    /**
     * This holds the blocked-user snackbar currently on screen, or null, so it can be dismissed
     * later.
     */
    private var blockedUserMessage: Snackbar? = null

    private fun showActiveSubscriptions(activeSubscriptionListUiModel: List<SubscriptionUiModel>) {
        stopRefreshing()
        // A fresh adapter on each call drops the previous contents instead of updating them in
        // place.
        subscriptionActiveListAdapter = SubscriptionsListAdapter(presenter)
        binding.recyclerViewActiveSubscriptions.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewActiveSubscriptions.adapter = subscriptionActiveListAdapter
        val dividerItemDecoration = this.dividerItemDecoration
        // Removing the decoration before adding it keeps repeated renders from stacking the same
        // divider twice on this RecyclerView.
        if (dividerItemDecoration != null) {
            binding.recyclerViewActiveSubscriptions.removeItemDecoration(dividerItemDecoration)
            binding.recyclerViewActiveSubscriptions.addItemDecoration(dividerItemDecoration)
        }
        if (activeSubscriptionListUiModel.isNotEmpty()) {
            binding.linearLayoutActiveSubscriptions.visibility = View.VISIBLE
        } else {
            binding.linearLayoutActiveSubscriptions.visibility = View.GONE
        }
        // Pull-to-refresh is enabled here and nowhere else, after initViews has disabled it.
        binding.swipeRefreshLayoutSubscriptions.isEnabled = true
        binding.recyclerViewActiveSubscriptions.visibility = View.VISIBLE
        binding.recyclerViewActiveSubscriptions.isNestedScrollingEnabled = false
        binding.noInternetLayout.root.visibility = View.GONE
        subscriptionActiveListAdapter?.setSubscriptions(activeSubscriptionListUiModel)
        // The header is pluralised by the active count, so 1 item and 3 items can pick different
        // forms of the same key.
        binding.textViewActiveSubscriptionsHeader.text = stringProvider.getQuantityString("subscriptionSettings.list.active.title", activeSubscriptionListUiModel.size)
    }

    /**
     * Only the no-internet placeholder is hidden. Section visibility stays as the last render left
     * it.
     */
    override fun showEmptyState() {
        stopRefreshing()
        binding.recyclerViewActiveSubscriptions.visibility = View.VISIBLE
        binding.noInternetLayout.root.visibility = View.GONE
    }

    /**
     * Both sections stay hidden until the next renderSubscriptions makes them visible again.
     */
    override fun showNoInternetConnectionPlaceholder() {
        stopRefreshing()
        binding.linearLayoutActiveSubscriptions.visibility = View.GONE
        binding.linearLayoutCanceledSubsciptions.visibility = View.GONE
        binding.noInternetLayout.root.visibility = View.VISIBLE
    }

    override fun showProgress(needShow: Boolean) {
        // While a swipe refresh is running, its own spinner is the indicator, so the central
        // progress view is neither shown nor hidden.
        if (!binding.swipeRefreshLayoutSubscriptions.isRefreshing) {
            if (needShow) {
                binding.progressView.show()
                // The active section is hidden during loading only when nothing has been rendered
                // yet, so data already on screen stays visible while it reloads.
                if (isEmptyView()) {
                    binding.linearLayoutActiveSubscriptions.visibility = View.GONE
                }
                binding.noInternetLayout.root.visibility = View.GONE
            } else {
                binding.progressView.hide()
            }
        }
    }

    override fun getPresenter(): MvpPresenter<*> {
        return presenter
    }

    /**
     * True before the first render, when the adapter is null, or when the active list has no
     * items. The canceled list is never taken into account.
     */
    override fun isEmptyView(): Boolean = subscriptionActiveListAdapter == null ||
        subscriptionActiveListAdapter?.itemCount == 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back from another activity triggers openScreen
        // again.
        presenter.openScreen()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResumeView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result carrying the request code used in openSubscriptionReactivation makes
        // the presenter reload.
        if (requestCode == 2683 &&
            resultCode == Activity.RESULT_OK
        ) {
            presenter.onSubscriptionReactivated()
        }
    }

    override fun onDestroyView() {
        // An indefinite snackbar has no timeout, so it is dismissed explicitly before the view
        // goes away.
        blockedUserMessage?.dismiss()
        super.onDestroyView()
    }

    /**
     * Any pull-to-refresh is ended before the message appears, and the list contents are left
     * unchanged.
     */
    override fun showError(errorMessage: String) {
        stopRefreshing()
        showToast(errorMessage)
    }

    override fun setPlansTitle(title: String) {
        setTitle(title)
    }

    /**
     * Unlike the active list, the adapter is attached only when there are items. With an empty
     * list the section is hidden and the RecyclerView keeps whatever adapter it had before.
     */
    private fun showInactiveSubscriptions(inactiveSubscriptionListUiModel: List<SubscriptionUiModel>) {
        stopRefreshing()
        subscriptionInactiveListAdapter = SubscriptionsListAdapter(presenter)
        binding.recyclerViewCanceledSubscriptions.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = this.dividerItemDecoration
        if (dividerItemDecoration != null) {
            binding.recyclerViewCanceledSubscriptions.removeItemDecoration(dividerItemDecoration)
            binding.recyclerViewCanceledSubscriptions.addItemDecoration(dividerItemDecoration)
        }
        if (inactiveSubscriptionListUiModel.isNotEmpty()) {
            subscriptionInactiveListAdapter?.setSubscriptions(inactiveSubscriptionListUiModel)
            binding.recyclerViewCanceledSubscriptions.adapter = subscriptionInactiveListAdapter
            binding.recyclerViewCanceledSubscriptions.isNestedScrollingEnabled = false
            // Plural form comes from Sydalio's rule for the count, unlike the active header which
            // uses getQuantityString.
            binding.textViewCanceledSubscriptionsHeader.text = stringProvider.getString("subscriptionSettings.list.canceled.title", Sydalio.getPluralRuleForQuantity(inactiveSubscriptionListUiModel.size))
            binding.linearLayoutCanceledSubsciptions.visibility = View.VISIBLE
        } else {
            binding.linearLayoutCanceledSubsciptions.visibility = View.GONE
        }
    }

    /**
     * The host activity must implement SubscriptionSettingsContainer; any other host makes this
     * cast throw ClassCastException.
     */
    override fun openSubscriptionSettings(subscriptionId: String) {
        (requireActivity() as SubscriptionSettingsContainer).openSubscriptionSettings(subscriptionId)
    }

    override fun openSeasonalDescription(productFamilyHandle: String) {
        val context = requireContext()
        startActivity(SeasonalDescriptionActivity.newIntent(context, productFamilyHandle))
    }

    override fun renderSubscriptions(
        activeSubscriptionListUiModel: List<SubscriptionUiModel>,
        inactiveSubscriptionListUiModel: List<SubscriptionUiModel>
    ) {
        // The active list is rendered first. Both helpers stop the refresh spinner, and only the
        // active one re-enables pull-to-refresh.
        showActiveSubscriptions(activeSubscriptionListUiModel)
        showInactiveSubscriptions(inactiveSubscriptionListUiModel)
    }

    override fun renderBlockedMessage(blockedMessageUiModel: BlockedMessageUiModel) {
        // Any earlier snackbar is dismissed; only Visible cases show a new one.
        blockedUserMessage?.dismiss()
        blockedUserMessage = null
        when (blockedMessageUiModel) {
            is BlockedMessageUiModel.Visible -> {
                val snackbar = Snackbar.make(
                    requireView(),
                    blockedMessageUiModel.message,
                    Snackbar.LENGTH_INDEFINITE
                )
                // Only WithCta adds an action, which sends the user to the contact page. Other
                // Visible subtypes show just the message.
                when (blockedMessageUiModel) {
                    is BlockedMessageUiModel.Visible.WithCta -> {
                        snackbar.setAction(blockedMessageUiModel.actionText) {
                            presenter.redirectToContactPage()
                        }
                        snackbar.setActionTextColor(resources.color(2131099975))
                    }
                }

                // Raising the line limit lets long blocked messages wrap up to five lines instead
                // of being cut off.
                snackbar.view.findViewById<TextView>(R.id.snackbar_text).maxLines = 5
                snackbar.show()
                // Kept so onDestroyView or a later message can dismiss it.
                blockedUserMessage = snackbar
            }
        }
    }

    override fun openSubscriptionReactivation(subscriptionId: String, screenName: String) {
        val context = requireContext()
        // It is started for a result so onActivityResult can tell the presenter when reactivation
        // succeeds. The MY_MENU entry point is passed along to the reactivation screen.
        startActivityForResult(
            SubscriptionReactivationActivity.createIntent(
                context,
                subscriptionId,
                screenName,
                ReactivationWebFragment.WebReactivationEntryPoint.MY_MENU
            ),
            2683
        )
    }

    override fun openWebView(url: String, title: String, css: String) {
        val context = requireContext()
        startActivity(
            WebActivity.Builder(context)
                .url(url)
                .title(title)
                .css(css)
                .build()
        )
    }

    override fun refreshSubscriptionSettings() {
        val context = requireContext()
        val intent = SubscriptionSettingsActivity.createIntent(context)
        // With CLEAR_TOP, if a SubscriptionSettingsActivity is already in the task, the activities
        // above it are cleared and it is brought to the top instead of another copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun initViews() {
        // Pull-to-refresh starts disabled so it can't be triggered before any data is shown.
        binding.swipeRefreshLayoutSubscriptions.setOnRefreshListener { presenter.onPullToRefresh() }
        binding.swipeRefreshLayoutSubscriptions.setColorSchemeResources(2131100033, 2131099971)
        binding.swipeRefreshLayoutSubscriptions.isEnabled = false
        // Both headers get the plain strings here until a render replaces them with text based on
        // the counts.
        binding.textViewActiveSubscriptionsHeader.text = stringProvider.getString("subscriptionSettings.list.active.title")
        binding.textViewCanceledSubscriptionsHeader.text = stringProvider.getString("subscriptionSettings.list.canceled.title")
        dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    }

    private fun stopRefreshing() {
        // The flag is cleared only when set, so any callback can call this safely whether or not a
        // refresh is running.
        if (binding.swipeRefreshLayoutSubscriptions.isRefreshing) {
            binding.swipeRefreshLayoutSubscriptions.isRefreshing = false
        }
    }

    companion object {
        fun newInstance(): SettingsSubscriptionsListFragment {
            return SettingsSubscriptionsListFragment()
        }
    }
}
