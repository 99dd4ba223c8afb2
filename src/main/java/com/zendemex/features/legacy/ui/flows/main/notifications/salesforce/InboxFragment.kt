/*
 * Shows the inbox as a list and switches between list, empty, promo and error layouts as
 * InboxViewModel states arrive through render. Everything the user does and every analytics event
 * goes back to the view model as an InboxIntent through userIntent. Card clicks open the link
 * through the navigator and then send a click event. Finished layouts and idle scrolls report the
 * ids of visible messages. The navigator is created in onCreate and the adapter in onViewCreated
 * before bind(viewModel), so both exist by the time clicks or states arrive.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.crmvendor.MessageProvider
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FInboxMsgsBinding
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.adpter.InboxAdapter
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.adpter.InboxMessagePromoBannerAdapterDelegate
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.adpter.InboxMessageTextCardAdapterDelegate
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.model.InboxMessageUiModel
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.tracking.InboxMsgIdTrackingHelper
import com.zendemex.features.sustainabilitypromo.ui.screen.SustainabilityPromoCard
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.BrowserUrl
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute
import com.zendemex.route.deeplink.DeepLinkExternalRoute
import com.zendemex.base.presentation.mvi.MviView
import com.zendemex.base.presentation.model.UrlPresentation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InboxFragment :
    Hilt_InboxFragment(R.layout.f_inbox_msgs),
    MviView<InboxState, InboxEffect> {

    @Inject
    @set:VisibleForTesting
    lateinit var imageLoader: ImageLoader

    @Inject
    @set:VisibleForTesting
    lateinit var viewModel: InboxViewModel

    /**
     * Assigned in onViewCreated; every render method uses it, so no state may be rendered before
     * the view is created.
     */
    private lateinit var inboxAdapter: InboxAdapter

    /**
     * Item count of the last layout that sent impressions; starting at 0 means an empty first
     * layout sends nothing, while the first layout with items does.
     */
    @VisibleForTesting
    var previousTotalItemCountState = 0

    @VisibleForTesting
    lateinit var inboxMessagesNavigator: InboxMessagesNavigator

    @Inject
    @set:VisibleForTesting
    lateinit var routeCoordinator: RouteCoordinator

    private val binding by viewBinding(FInboxMsgsBinding::bind)

    /**
     * Shared by both card delegates; it depends on inboxMessagesNavigator, which onCreate sets
     * before any view can be clicked.
     */
    private val itemListener: (UrlPresentation) -> Unit = { urlPresentation ->
        inboxMessagesNavigator.navigate(
            intent = InboxMessagesNavigationIntents.OpenLink(urlPresentation)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built from the hosting activity, so it is available for the whole life of the fragment
        // rather than just its view.
        inboxMessagesNavigator = InboxMessagesNavigator(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both delegates handle a click the same way: navigate to the card's ctaUrl first, then
        // send the click analytics for its CRM data.
        inboxAdapter = InboxAdapter(
            InboxMessagePromoBannerAdapterDelegate(imageLoader) { messageUiModel ->
                itemListener(messageUiModel.ctaUrl)
                sendMessageClickEvent(messageUiModel.crmDataModel)
            },
            InboxMessageTextCardAdapterDelegate(imageLoader) { messageUiModel ->
                itemListener(messageUiModel.ctaUrl)
                sendMessageClickEvent(messageUiModel.crmDataModel)
            },
            InboxMsgIdTrackingHelper()
        )

        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = inboxAdapter
            // This vertical manager replaces the one assigned just above and is the one in use.
            // Impressions are sent only when the item count changes: going from 0 to 5 items
            // sends, a relayout at 5 does not, and 5 to 7 sends again. A null state resets the
            // count to 0 and sends.
            recyclerView.layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    if (state == null || previousTotalItemCountState != state.itemCount) {
                        previousTotalItemCountState = state?.itemCount ?: 0
                        // The cast holds because the manager is the LinearLayoutManager subclass
                        // set above.
                        viewModel.userIntent(
                            InboxIntent.Analytics.Impressum(
                                getVisibleMsgIds(binding.recyclerView.layoutManager as LinearLayoutManager)
                            )
                        )
                    }
                }
            }
            recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // When a scroll ends, the ids the adapter collected are sent and its
                        // counter is reset, so the next scroll reports only the ids it adds.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            viewModel.userIntent(InboxIntent.Analytics.ScrollList(inboxAdapter.getVisibleMsgIds()))
                            inboxAdapter.resetVisibleMsgIdsCounter()
                        }
                    }
                }
            )
            // Binding comes before LoadInitialData, so the state produced by the load has a view
            // to render into.
            bind(viewModel)
            viewModel.userIntent(InboxIntent.LoadInitialData)
            readAllMessagesIfVisible()
        }
    }

    /**
     * Builds a comma-separated list of ids for the positions from first to last visible, for
     * example "a,b,c" for three rows. It returns "" when no item is visible, because the first
     * position is then negative, or when the range is empty.
     */
    private fun getVisibleMsgIds(layoutManager: LinearLayoutManager): String {
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val visibleIds = StringBuilder()

        if (firstVisibleItemPosition >= 0) {
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                visibleIds.append(inboxAdapter.getMessageIdsFromPosition(i) + ",")
            }

            // Each id in the loop adds a trailing comma, so the last character is dropped to leave
            // a plain list.
            if (visibleIds.endsWith(",")) {
                return visibleIds.toString().substring(0, visibleIds.length - 1)
            }
        }

        return ""
    }

    private fun sendMessageClickEvent(crmDataModel: CrmDataModel) {
        // PAYMENTS_LOCAL cards get their own notification-click tracking; every other provider
        // gets the generic CardClick with its data model.
        val intent = when (crmDataModel.crmSdk) {
            MessageProvider.PAYMENTS_LOCAL -> {
                InboxIntent.LoadPaymentExpiredTokenCardTrackingData.NotificationClick
            }
            else -> {
                InboxIntent.Analytics.CardClick(crmDataModel)
            }
        }
        viewModel.userIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Together with onHiddenChanged, this logs an open-screen event each time the inbox
        // becomes visible, whether by resume or by being un-hidden.
        trackOpenScreenIfVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on both hide and show, but the isHidden checks inside mean only showing the
        // fragment sends intents.
        trackOpenScreenIfVisible()
        readAllMessagesIfVisible()
    }

    override fun render(state: InboxState) {
        when (state) {
            is InboxState.Empty -> renderEmptyState(state)
            is InboxState.ListItems -> renderListItemsState(state)
            is InboxState.Error -> renderErrorState(state)
            is InboxState.Promo -> renderPromoState(state)
        }
    }

    private fun renderEmptyState(state: InboxState.Empty) {
        setToolbarTitle(state.title)
        // Clears the adapter so that list positions and impressions do not refer to messages that
        // are no longer shown.
        inboxAdapter.render(emptyList())
        binding.run {
            recyclerView.isVisible = false
            progressView.isVisible = false
            viewErrorPlaceholder.isVisible = false
            promo.isVisible = false
            textViewNoItems.text = state.message
            textViewNoItems.isVisible = true
        }
    }

    private fun renderPromoState(state: InboxState.Promo) {
        setToolbarTitle(state.title)
        inboxAdapter.render(emptyList())
        binding.run {
            recyclerView.isVisible = false
            progressView.isVisible = false
            viewErrorPlaceholder.isVisible = false
            textViewNoItems.isVisible = false
            promo.isVisible = true
            // The Compose card captures this state, so a click opens the URL and flags of the
            // promo that was rendered.
            promo.setContent {
                SustainabilityPromoCard(
                    uiModel = state.uiModel,
                    onClickItem = { openPromoPage(state) }
                )
            }
        }
    }

    /**
     * The webview and deeplink flags are checked separately, so if both are set both navigations
     * run. The promo-click analytics is sent whatever the flags are.
     */
    @VisibleForTesting
    fun openPromoPage(state: InboxState.Promo) {
        if (state.openWebview) {
            state.uiModel.url.applyIfPresent {
                routeCoordinator.navigateTo(WebBrowserRoute(BrowserUrl.Full(it), Title.Text("")))
            }
        }

        if (state.openDeeplink) {
            state.uiModel.url.applyIfPresent {
                routeCoordinator.navigateTo(DeepLinkExternalRoute(it))
            }
        }

        viewModel.userIntent(
            InboxIntent.Analytics.NotificationPromoClick(state.uiModel.title)
        )
    }

    private fun trackOpenScreenIfVisible() {
        if (!isHidden) {
            viewModel.userIntent(InboxIntent.Analytics.LogOpenScreen)
        }
    }

    private fun readAllMessagesIfVisible() {
        if (!isHidden) viewModel.userIntent(InboxIntent.ReadAllMessages)
    }

    /**
     * Sends the view event for the payment expired token card:
     * - only for [MessageProvider.PAYMENTS_LOCAL] text cards;
     * - only if the fragment is visible;
     * - only if the card is the 1st item.
     */
    private fun handlePaymentExpiredTokenCardDisplayEvent() {
        if (isHidden) {
            return
        }

        // Only the first item counts; an empty list or a first item that is not a TextCard ends
        // the method here.
        val topItem = inboxAdapter.getItems().getOrNull(0) as? InboxMessageUiModel.TextCard ?: return
        if (topItem.crmDataModel.crmSdk == MessageProvider.PAYMENTS_LOCAL) {
            viewModel.userIntent(InboxIntent.LoadPaymentExpiredTokenCardTrackingData.NotificationShown)
        }
    }

    private fun renderErrorState(state: InboxState.Error) {
        setToolbarTitle(state.title)
        // Unlike the empty and promo states, this leaves the adapter's items in place and only
        // hides the list.
        binding.run {
            recyclerView.isVisible = false
            progressView.isVisible = false
            viewErrorPlaceholder.isVisible = true
            promo.isVisible = false
            textViewNoItems.isVisible = false
        }
    }

    private fun renderListItemsState(state: InboxState.ListItems) {
        setToolbarTitle(state.title)
        inboxAdapter.render(state.notifications)
        binding.run {
            recyclerView.isVisible = true
            promo.isVisible = false
            progressView.isVisible = false
            viewErrorPlaceholder.isVisible = false
            textViewNoItems.isVisible = false
        }
        // Runs after the adapter has the new items, and runs again on every visible list render,
        // so repeated list states send the event again.
        handlePaymentExpiredTokenCardDisplayEvent()
    }

    private fun setToolbarTitle(title: String) {
        binding.toolbar.title = title
    }

    /**
     * Effects are accepted and ignored.
     */
    override fun handleEffect(effect: InboxEffect) = Unit
}
