package com.zendemex.androidapp.ui.flows.main.notifications

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.subscription.GetActiveSubscriptionsUseCase
import com.zendemex.androidapp.extension.toDate
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.navigation.GetShowNotificationsBadgeUseCase
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.HFCalendar.YearWeek
import com.zendemex.androidapp.util.isSeasonal
import com.zendemex.androidapp.util.isWineClub
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class NotificationsBadgeManager(
    private val notificationsTrackingHelper: NotificationsTrackingHelper,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase,
    private val dateTimeUtils: DateTimeUtils,
    private val getShowNotificationsBadgeUseCase: GetShowNotificationsBadgeUseCase,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) : MessagesBadgeCallback, OffersNavigationBadgeCallback {
    private val disposable = CompositeDisposable()
    private val badgeVisibilitySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    var showBadgeForMessages = false
    var showBadgeForOffers = false

    init {
        disposable.add(
            badgeVisibilitySubject
                .skip(1)
                .subscribe { badgeIsVisible ->
                    sendNotificationsBellShownEvent(badgeIsVisible)
                }
        )
    }

    fun getBadgeVisibilityObservable(): Observable<Boolean> {
        // Consumers see only changes, while the tracking subscription in init still sees every
        // emission.
        return badgeVisibilitySubject.distinctUntilChanged()
    }

    fun fetchNotificationBadgeVisibility() {
        // Leaves both flags and the subject untouched when the badge feature is off, so the badge
        // stays hidden.
        if (!isToShowBrazeBadges()) return

        disposable.add(
            getShowNotificationsBadgeUseCase.build(Unit).withDefaultSchedulers()
                .subscribe { result ->
                    showBadgeForMessages = result.unreadMessages
                    showBadgeForOffers = result.unreadInboxCards
                    // The bell badge is visible when either source has unread items, for example
                    // messages false and offers true gives true.
                    badgeVisibilitySubject.onNext(showBadgeForMessages || showBadgeForOffers)
                }
        )
    }

    fun onNotificationTabShown() {
        // Reports viewed when badges are disabled, even if stale flags are still true.
        sendNotificationBellClickedEvent(unviewed = (showBadgeForMessages || showBadgeForOffers) && isToShowBrazeBadges())
    }

    fun clear() {
        // Disposing is final, so later fetches or tracking calls add to a disposed container and
        // never run.
        disposable.dispose()
    }

    override fun showNavigationBadgeForOffersTriggered(showBadgeForOffers: Boolean) {
        if (!isToShowBrazeBadges()) return
        // Returns early when nothing changed, so no duplicate emission reaches the tracking
        // subscription.
        if (this.showBadgeForOffers == showBadgeForOffers) return
        this.showBadgeForOffers = showBadgeForOffers
        updateBadgeVisbility()
    }

    override fun showNavigationBadgeForMessagesTriggered(showBadgeForMessages: Boolean) {
        // Same guard as for offers, with the order of the checks reversed, which gives the same
        // result.
        if (this.showBadgeForMessages == showBadgeForMessages || !isToShowBrazeBadges()) return
        this.showBadgeForMessages = showBadgeForMessages
        updateBadgeVisbility()
    }

    private fun sendBellClickedEvent(activeSubscription: Subscription, unviewed: Boolean) {
        val weeksSinceConversion = getWeeksSinceConversion(activeSubscription.createdAt, activeSubscription.deliveryInterval)
        val unviewedKey = if (unviewed) "unviewed" else "viewed"
        notificationsTrackingHelper.sendNotificationBellClickEvent(
            activeSubscription.id,
            weeksSinceConversion,
            unviewedKey
        )
    }

    private fun sendBellDisplayedEvent(activeSubscription: Subscription, unviewed: Boolean) {
        val weeksSinceConversion = getWeeksSinceConversion(activeSubscription.createdAt, activeSubscription.deliveryInterval)
        val unviewedKey = if (unviewed) "unviewed" else "viewed"
        notificationsTrackingHelper.sendNotificationBellDisplayedEvent(
            activeSubscription.id,
            weeksSinceConversion,
            unviewedKey
        )
    }

    /**
     * The date is read in the device time zone before taking its week, so near midnight the week
     * can differ across zones.
     */
    private fun getWeeksSinceConversion(createdAt: String, deliveryInterval: Int): Int {
        val firstSubscriptionDate: LocalDate = org.threeten.bp.DateTimeUtils.toInstant(
            dateTimeUtils.fromString(createdAt, "yyyy-MM-dd'T'HH:mm:ssZ").toDate()
        )
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        // The week count is worked out by YearWeek from the two weeks and deliveryInterval.
        val firstSubscriptionWeek: YearWeek = YearWeek.of(firstSubscriptionDate)
        val currentWeek: YearWeek = YearWeek.now()
        return YearWeek.getDifferenceBetweenWeeks(firstSubscriptionWeek, currentWeek, deliveryInterval)
    }

    /**
     * Errors are swallowed, and when no subscription qualifies no event is sent.
     */
    private fun withSubscription(onSubscription: (Subscription) -> Unit) {
        disposable.add(
            getActiveSubscriptionsUseCase.build(Unit).withDefaultSchedulers()
                .subscribe(
                    { subscriptions ->
                        // Uses the first subscription that is neither seasonal nor a wine club one
                        subscriptions.firstOrNull { !it.isSeasonal() && !it.isWineClub() }
                            ?.let(onSubscription)
                    },
                    { }
                )
        )
    }

    private fun sendNotificationBellClickedEvent(unviewed: Boolean) {
        withSubscription { sendBellClickedEvent(it, unviewed) }
    }

    /**
     * Public, and also called from init for every badge emission after the first.
     */
    fun sendNotificationsBellShownEvent(unviewed: Boolean) {
        withSubscription { sendBellDisplayedEvent(it, unviewed) }
    }

    private fun updateBadgeVisbility() {
        val showBadge = showBadgeForMessages || showBadgeForOffers
        badgeVisibilitySubject.onNext(showBadge)
    }

    /**
     * Both toggles are read on each call, so changing the configuration at runtime takes effect
     * right away.
     */
    private fun isToShowBrazeBadges(): Boolean = universalToggle.isFeatureEnabled(
        configurationRepository.configuration.features.brazeNotificationScreen,
    ) && !universalToggle.isFeatureEnabled(
        configurationRepository.configuration.features.salesForceNotificationScreen,
    )
}
