/*
 * Decides which tracking events the inbox sends and whether notification badges appear. Every
 * badge change goes through executeWithNcafVariation. It loads the current experiment variant
 * asynchronously and runs the given block only when the newNotifications feature is enabled and
 * the variant is SEE_NOTIFICATIONS. RefreshNavigationEvent, subscribed after attach, triggers a
 * Braze feed refresh, and the fragment passes the resulting cards back through onCardLoaded and
 * onCardsLoaded.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.inbox

import com.appboy.models.cards.Card
import com.zendemex.androidapp.event.RefreshNavigationEvent
import com.zendemex.androidapp.experiment.optimizely.OptimizelyNcafExperiment
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.tracking.BrazeHelper
import com.zendemex.androidapp.ui.flows.main.notifications.NotificationsTrackingHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.legacy.presentation.BasePresenter

class InboxPresenter(
    private val trackingHelper: InboxTrackingHelper,
    private val notificationsTrackingHelper: NotificationsTrackingHelper,
    private val brazeHelper: BrazeHelper,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val stringProvider: StringProvider
) : BasePresenter<InboxContract.View>() {

    override fun onPostAttach() {
        super.onPostAttach()
        listenForStickyEvents(RefreshNavigationEvent::class.java, this::onEvent)
        view?.setUpToolbar(stringProvider.getString("notifications"))
    }

    fun onEvent(e: RefreshNavigationEvent) {
        refreshFeed()
    }

    fun screenOpened() {
        trackingHelper.sendOpenScreenEvent("Notifications")
        executeWithNcafVariation {
            view?.hideTitleNotificationBadge()
            view?.showBottomNavigationBadge(false)
        }
    }

    /**
     * Sends the impression event and returns true only for one hard-coded card id. Every other
     * card returns false, so the fragment keeps scanning.
     */
    fun onCardLoaded(card: Card): Boolean {
        return card.id.let { cardId ->
            when (cardId) {
                "5d4aa72daf874e36e513ea78" -> {
                    trackingHelper.sendImpressionEvent("Notifications")
                    return@let true
                }
                else -> false
            }
        }
    }

    fun onCardsLoaded(allItems: Set<Card>) {
        // Badges are shown when at least one card is unviewed. An empty or fully viewed set leaves
        // the badges unchanged, because they are hidden only in screenOpened.
        if (allItems.any { !it.viewed }) {
            executeWithNcafVariation {
                view?.showTitleNotificationBadge()
                view?.showBottomNavigationBadge(true)
            }
        }
    }

    fun sendTabChangedEvent() {
        // The tab label passed on is always "offers".
        notificationsTrackingHelper.sendNotificationsTabChangeEvent("offers")
    }

    private fun executeWithNcafVariation(function: () -> Unit) {
        // The variant is loaded again on every call. The empty error handler ignores failures, so
        // in that case the block simply does not run.
        subscribeToDisposeLater(universalToggle.loadCurrentVariant(OptimizelyNcafExperiment::class), {
            val newNotificationsToggle = configurationRepository.configuration.features.newNotifications
            if (universalToggle.isFeatureEnabled(newNotificationsToggle) && it == OptimizelyNcafExperiment.Variation.SEE_NOTIFICATIONS) {
                function.invoke()
            }
        }, {})
    }

    fun refreshFeed() {
        brazeHelper.requestFeedRefresh()
    }
}
