/*
 * Shows high- and low-priority messages in an MVI loop. User taps and lifecycle hooks become
 * MessagesIntents for the injected view model, and each MessagesState it emits is drawn into the
 * list, progress bar, empty-or-error text and the activity's navigation badge. The navigator is
 * built in onCreate and the adapter in onViewCreated, just before the view binds and asks for the
 * initial load. Effects are ignored.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.base.BaseFragment
import com.zendemex.androidapp.ui.flows.main.notifications.MessagesBadgeCallback
import com.zendemex.androidapp.ui.flows.main.notifications.NavigationTabSelectedCallback
import com.zendemex.androidapp.ui.flows.main.notifications.ParentFragmentShownCallback
import com.zendemex.androidapp.ui.flows.main.notifications.messages.adapter.HighPriorityMessagesAdapterDelegate
import com.zendemex.androidapp.ui.flows.main.notifications.messages.adapter.LowPriorityMessageAdapterDelegate
import com.zendemex.androidapp.ui.flows.main.notifications.messages.adapter.MessagesAdapter
import com.zendemex.androidapp.ui.flows.main.notifications.messages.mapper.MessagesLinkMapper
import com.zendemex.androidapp.ui.flows.main.notifications.messages.model.HighPriorityMessageUiModel
import com.zendemex.androidapp.ui.flows.main.notifications.messages.model.LowPriorityMessageUiModel
import com.zendemex.base.presentation.Effect
import com.zendemex.base.presentation.MviView
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

class MessagesFragment : BaseFragment(), MviView<MessagesState, Effect>, ParentFragmentShownCallback,
    NavigationTabSelectedCallback, Injectable {

    @Inject
    lateinit var viewModel: MessagesViewModel

    @Inject
    lateinit var mapper: MessagesLinkMapper

    /**
     * Built in onCreate from the host activity and the injected mapper. The click listeners call
     * it, so it must exist before any item can be tapped.
     */
    lateinit var navigator: MessagesNavigator

    /**
     * Sends the read and analytics intents first, then wraps actionUrl with
     * UrlPresentation.fromValue and asks the navigator to open it. The low-priority listener below
     * differs only in its model type and isHighPriority = false.
     */
    private val highPriorityActionClickListener: (HighPriorityMessageUiModel) -> Unit = {
        viewModel.userIntent(MessagesIntents.ReadNotification(it.id))
        viewModel.userIntent(MessagesIntents.Analytics.MessageActionClick(it.title, isHighPriority = true))
        val error = UrlPresentation.fromValue(it.actionUrl)
        navigator.navigate(MessagesNavigatorIntents.OpenLink(error))
    }

    private val lowPriorityActionClickListener: (LowPriorityMessageUiModel) -> Unit = {
        viewModel.userIntent(MessagesIntents.ReadNotification(it.id))
        viewModel.userIntent(MessagesIntents.Analytics.MessageActionClick(it.title, isHighPriority = false))
        val error = UrlPresentation.fromValue(it.actionUrl)
        navigator.navigate(MessagesNavigatorIntents.OpenLink(error))
    }

    private lateinit var adapter: MessagesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator = MessagesNavigator(requireActivity(), mapper)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_notifications_messages, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MessagesAdapter(
            HighPriorityMessagesAdapterDelegate(imageLoader, highPriorityActionClickListener),
            LowPriorityMessageAdapterDelegate(lowPriorityActionClickListener)
        )

        // RecyclerView refuses to change stable-ID mode once the adapter has observers, so this
        // must come before the adapter is attached on the next line.
        adapter.setHasStableIds(true)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Binding before the load intent lets the view receive the states that loading produces.
        // The subscription is handed to disposeLater.
        disposeLater(bind(viewModel))
        viewModel.userIntent(MessagesIntents.LoadInitialData)
    }

    override fun onDestroy() {
        viewModel.clear()
        super.onDestroy()
    }

    override fun onShowTriggered() {
        viewModel.userIntent(MessagesIntents.ViewedNotification)
        viewModel.userIntent(MessagesIntents.Analytics.ShowMessagesTab)
    }

    override fun onPageSelected() {
        viewModel.userIntent(MessagesIntents.Analytics.TabChanged)
    }

    override fun getPresenter(): MvpPresenter<*>? = null

    override fun handleEffect(effect: Effect) {
        // TODO no effects
    }

    override fun render(state: MessagesState) {
        renderData(state)
        renderLoading(state)
        renderErrors(state)
        renderNotificationBadge(state)
    }

    private fun renderLoading(state: MessagesState) {
        // The spinner shows only when there is nothing to display. An empty list with no
        // empty-state or error text shows it, while any item or either text hides it.
        progressBar.isVisible =
            state.errorStateText.isEmpty() && state.emptyStateText.isEmpty() && state.list.isEmpty()
    }

    private fun renderData(state: MessagesState) {
        recyclerView.isVisible = state.errorStateText.isEmpty() && state.emptyStateText.isEmpty()
            .also { if (it) adapter.render(state.list) }
    }

    private fun renderErrors(state: MessagesState) {
        // Empty-state text wins when both texts are set. The error analytics intent is sent on
        // every render that carries error text, not just the first.
        emptyOrErrorStateTextView.isVisible = when {
            state.emptyStateText.isNotEmpty() -> {
                emptyOrErrorStateTextView.text = state.emptyStateText
                true
            }
            state.errorStateText.isNotEmpty() -> {
                emptyOrErrorStateTextView.text = state.errorStateText
                viewModel.userIntent(MessagesIntents.Analytics.ShowErrorMessage)
                true
            }
            else -> false
        }
    }

    private fun renderNotificationBadge(state: MessagesState) {
        // The badge is left untouched until the state holds items or an empty or error text. If
        // the activity does not implement MessagesBadgeCallback, the safe cast makes this a no-op.
        if (state.list.isNotEmpty() || state.errorStateText.isNotEmpty() || state.emptyStateText.isNotEmpty()) {
            (activity as? MessagesBadgeCallback)?.showNavigationBadgeForMessagesTriggered(state.showNotification)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val androidx.fragment.app.Fragment.progressBar: android.widget.ProgressBar get() = requireView().findViewById<android.widget.ProgressBar>(R.id.progressBar)!!
/**
 * Each access does a fresh findViewById on requireView(), so it throws before onCreateView or
 * after the view is destroyed, and the !! throws if the id is missing.
 */
private val androidx.fragment.app.Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
private val androidx.fragment.app.Fragment.emptyOrErrorStateTextView: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.emptyOrErrorStateTextView)!!
