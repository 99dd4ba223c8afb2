/*
 * Shows inbox message cards in a list and passes user actions to the view model as intents.
 * onCreate injects dependencies and builds the navigator. onViewCreated then builds the adapter
 * with two card delegates, attaches it to the list, binds this view and asks for the initial data.
 * Tapping a card opens its link and reports a click, while list drags, resumes and visibility
 * changes report analytics intents. Each render picks one of three states and sets visibility so
 * that exactly one of list, error placeholder or empty text shows, with progress always hidden.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.databinding.FInboxSalesForceBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.base.BottomNavigationTab
import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.adpter.InboxMessagePromoBannerAdapterDelegate
import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.adpter.InboxMessageTextCardAdapterDelegate
import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.adpter.InboxSalesForceAdapter
import com.zendemex.base.presentation.MviView
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.di.Injectable

import dagger.android.support.AndroidSupportInjection

class InboxSalesForceFragment :
    Fragment(),
    BottomNavigationTab,
    Injectable,
    MviView<InboxSalesForceState, InboxSalesForceEffect> {

    /**
     * These lateinit fields must be set before onViewCreated reads them; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: InboxSalesForceViewModel
    private lateinit var adapter: InboxSalesForceAdapter
    lateinit var imageLoader: ImageLoader

    private lateinit var binding: FInboxSalesForceBinding
    /**
     * The navigator is not injected: onCreate builds it from the host activity.
     */
    lateinit var inboxMessagesNavigator: InboxMessagesNavigator

    /**
     * Wraps the tapped card's link in an OpenLink intent, and both card delegates share this one
     * lambda.
     */
    private val itemListener: (UrlPresentation) -> Unit = { urlPresentation ->
        inboxMessagesNavigator.navigate(InboxMessagesNavigationIntents.OpenLink(urlPresentation))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // requireActivity throws if the fragment is detached; during onCreate it is attached.
        inboxMessagesNavigator = InboxMessagesNavigator(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FInboxSalesForceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both delegates handle a tap the same way: they first navigate to the card's ctaUrl, then
        // send a CardClick carrying the card's id.
        adapter = InboxSalesForceAdapter(
            InboxMessagePromoBannerAdapterDelegate(imageLoader) {
                itemListener(it.ctaUrl)
                sendMessageClickEvent(it.id)
            },
            InboxMessageTextCardAdapterDelegate(imageLoader) {
                itemListener(it.ctaUrl)
                sendMessageClickEvent(it.id)
            }
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the change into the dragging state reports ScrollList, so one finger drag
                // reports once and the later settling or idle changes report nothing.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    viewModel.userIntent(InboxSalesForceIntent.Analytics.ScrollList)
                }
            }
        })

        // The view is bound before the initial load is requested.
        bind(viewModel)
        viewModel.userIntent(InboxSalesForceIntent.LoadInitialData)
    }

    private fun sendMessageClickEvent(id: String) {
        viewModel.userIntent(InboxSalesForceIntent.Analytics.CardClick(id))
    }

    override fun onShow() {
        // intentionally is empty
    }

    override fun onResume() {
        super.onResume()
        // A tab switched by hide/show gets no new onResume, so onHiddenChanged also calls this.
        // The isHidden check skips resumes of a hidden tab and the hide transition itself, e.g.
        // switching away gives onHiddenChanged(true) with isHidden true, and nothing is logged.
        trackOpenScreenIfVisible()
    }

    override fun onHide() {
        // intentionally is empty
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackOpenScreenIfVisible()
    }

    override fun render(state: InboxSalesForceState) {
        when (state) {
            is InboxSalesForceState.Empty -> renderEmptyState(state)
            is InboxSalesForceState.Error -> renderErrorState(state)
            is InboxSalesForceState.ListItems -> renderListItemsState(state)
        }
    }

    private fun renderEmptyState(empty: InboxSalesForceState.Empty) {
        with(binding) {
            setToolbarTitle(empty.title)
            // Clearing the adapter keeps stale cards from staying behind the empty message.
            adapter.render(emptyList())
            recyclerView.isVisible = false
            progressView.isVisible = false
            viewErrorPlaceholder.isVisible = false
            textViewNoItems.text = empty.message
            textViewNoItems.isVisible = true
        }
    }

    private fun trackOpenScreenIfVisible() {
        if (!isHidden) {
            viewModel.userIntent(InboxSalesForceIntent.Analytics.LogOpenScreen)
            viewModel.userIntent(InboxSalesForceIntent.Analytics.Impressum)
        }
    }

    private fun renderErrorState(error: InboxSalesForceState.Error) {
        with(binding) {
            setToolbarTitle(error.title)
            // Unlike the empty state, the adapter keeps its previous cards here; the list is only
            // hidden.
            recyclerView.isVisible = false
            progressView.isVisible = false
            viewErrorPlaceholder.isVisible = true
            textViewNoItems.isVisible = false
        }
    }

    private fun renderListItemsState(items: InboxSalesForceState.ListItems) {
        with(binding) {
            setToolbarTitle(items.title)
            // The adapter gets the state's notifications list as is.
            adapter.render(items.notifications)
            recyclerView.isVisible = true
            progressView.isVisible = false
            viewErrorPlaceholder.isVisible = false
            textViewNoItems.isVisible = false
        }
    }

    private fun setToolbarTitle(title: String) {
        binding.toolbar.title = title
    }

    /**
     * Effects need no handling here, because InboxSalesForceEffectHandler returns null for every
     * intent.
     */
    override fun handleEffect(effect: InboxSalesForceEffect) {
        // intentionally is empty
    }
}
