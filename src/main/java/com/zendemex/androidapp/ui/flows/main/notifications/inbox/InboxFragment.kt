/*
 * Shows the Braze announcement cards in the notifications inbox tab and reports what is shown to
 * InboxPresenter. The card category is set on attach, the presenter is bound once the view exists,
 * and a feed refresh is requested once the activity is created. While the fragment is resumed, a
 * DataSetObserver on the list adapter handles every feed change: it first reports the tracked card
 * impression, then reports the full card set so the presenter can decide on badges. The presenter
 * answers through InboxContract.View to toggle badges on the parent fragment and activity and to
 * set the parent's toolbar.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.inbox

import android.content.Context
import android.database.DataSetObserver
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.appboy.enums.CardCategory
import com.appboy.models.cards.Card
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.base.BaseBrazeFeedFragment
import com.zendemex.androidapp.ui.flows.main.notifications.NavigationTabSelectedCallback
import com.zendemex.androidapp.ui.flows.main.notifications.OffersBadgeCallback
import com.zendemex.androidapp.ui.flows.main.notifications.OffersNavigationBadgeCallback
import com.zendemex.androidapp.util.TrackableScreen
import com.zendemex.di.Injectable
import com.zendemex.tracking.ScreenNameTracker
import javax.inject.Inject
import timber.log.Timber

class InboxFragment : BaseBrazeFeedFragment(), InboxContract.View, TrackableScreen,
    NavigationTabSelectedCallback, Injectable {

    @Inject
    lateinit var presenter: InboxPresenter
    @Inject
    lateinit var trackingHelper: ScreenNameTracker
    /**
     * Becomes true once presenter.onCardLoaded reports a tracked card, and is never reset for this
     * fragment instance, so the impression is sent at most once.
     */
    private var wasCardImpressionTracked = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setCategory(CardCategory.ANNOUNCEMENTS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Any adapter change caused by this refresh reaches dataSetObserver only while the
        // fragment is resumed.
        presenter.refreshFeed()
    }

    override fun onResume() {
        super.onResume()
        // Registration must stay paired with the unregister in onPause, because DataSetObservable
        // throws if the same observer is registered twice.
        listView.adapter?.registerDataSetObserver(dataSetObserver)
    }

    override fun onPause() {
        super.onPause()
        listView.adapter?.unregisterDataSetObserver(dataSetObserver)
    }

    override fun openScreen() {
        presenter.screenOpened()
    }

    /**
     * Reads every adapter position and keeps only Card items, deduplicated in a set. A missing or
     * empty adapter gives an empty set. Exceptions are logged instead of thrown, so the observer
     * callback never crashes.
     */
    private fun loadAllCards() {
        try {
            val listViewItems =
                (0 until (listView.adapter?.count ?: 0))
                    .map { listView.adapter.getItem(it) }
                    .filterIsInstance(Card::class.java)
                    .toMutableSet()
            presenter.onCardsLoaded(listViewItems)
        } catch (error: Exception) {
            Timber.e(error)
        }
    }

    // Collects cards only up to the first one whose impression gets tracked.
    private fun trackCardImpression() {
        // Later calls return at once after a card has been tracked. With cards A, B (tracked) and
        // C, only A and B reach onCardsLoaded from this pass.
        try {
            if (wasCardImpressionTracked) return
            val listViewItems = mutableSetOf<Card>()
            for (index in 0 until (listView.adapter?.count ?: 0)) {
                val item = listView.adapter.getItem(index)
                if (item is Card) {
                    listViewItems.add(item)
                    wasCardImpressionTracked = presenter.onCardLoaded(item)
                    if (wasCardImpressionTracked) break
                }
            }
            presenter.onCardsLoaded(listViewItems)
        } catch (error: Exception) {
            Timber.e(error)
        }
    }

    /**
     * On every data change the impression pass runs before the full card pass.
     */
    private val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()
            trackCardImpression()
            loadAllCards()
        }
    }

    /**
     * The badge methods do nothing when the parent fragment or activity does not implement the
     * matching callback interface.
     */
    override fun showTitleNotificationBadge() {
        (parentFragment as? OffersBadgeCallback)?.showOffersTabBadge()
    }

    override fun showBottomNavigationBadge(show: Boolean) {
        (activity as? OffersNavigationBadgeCallback)?.showNavigationBadgeForOffersTriggered(show)
    }

    override fun hideTitleNotificationBadge() {
        (parentFragment as? OffersBadgeCallback)?.hideOffersTabBadge()
    }

    override fun onPageSelected() {
        presenter.sendTabChangedEvent()
    }

    override fun setUpToolbar(title: String) {
        // The toolbar is looked up in the parent fragment's view, so nothing happens when the
        // parent or its view is absent.
        parentFragment?.view?.findViewById<Toolbar>(R.id.toolbar)?.isVisible = true
        parentFragment?.view?.findViewById<Toolbar>(R.id.toolbar)?.title = title
    }
}
