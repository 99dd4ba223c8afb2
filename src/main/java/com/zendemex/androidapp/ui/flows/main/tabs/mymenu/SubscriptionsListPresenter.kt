/*
 * Runs a subscriptions list screen. It loads subscriptions on attach and again on reconnection,
 * login, refresh events, pull-to-refresh and reactivation. Each load shows either the
 * non-cancelled or the cancelled group as UI models. A blocked flag and a message URL are kept
 * between loads so the blocked message can be shown again or dismissed as the screen is displayed
 * or hidden. Deep link listening is stopped when a load starts and started again only after a load
 * succeeds, so week-overview links are handled once data is on screen.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.mymenu

import com.zendemex.androidapp.event.LoginEvent
import com.zendemex.androidapp.event.RefreshSubscriptionsEvent
import com.zendemex.androidapp.event.UserBlockedEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.deeplink.MainDeeplinkHandler
import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.androidapp.ui.flows.subscription.OnSubscriptionClickListener
import com.zendemex.androidapp.util.PairOfList
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.subscription.GetActiveSubscriptionsUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.LaunchTraceFlow
import com.zendemex.performance.flow.MyMenuLaunchTraceFlow
import com.zendemex.system.services.NetworkHelper
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SubscriptionsListPresenter(
    private val trackingHelper: SubbscriptionListTrackingHelper,
    configurationRepository: ConfigurationRepository,
    private val networkHelper: NetworkHelper,
    private val getSubscriptionsUseCase: GetSubscriptionsUseCase,
    private val subscriptionUiModelMapper: SubscriptionUiModelMapper,
    private val tracer: Tracer,
    private val universalToggle: UniversalToggle,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase,
    private val mainDeeplinkHandler: MainDeeplinkHandler,
    private val stringProvider: StringProvider
) : BasePresenter<SubscriptionsListContract.View>(),
    OnSubscriptionClickListener {

    /**
     * Null means no deep link subscription is active, which lets subscribeToDeeplinks skip
     * creating a second one.
     */
    private var deeplinksDisposable: Disposable? = null
    private val configurations = configurationRepository.configuration
    /**
     * Starts true so the blocked message can appear on the first load; willBeHidden and
     * willBeDisplayed flip it.
     */
    private var isViewDisplayed: Boolean = true
    /**
     * Holds the blocked flag and the message URL. It is only reassigned when a non-empty load
     * arrives, so an empty result keeps the previous values.
     */
    private var blockedUserInfo: Pair<Boolean, String?> = false to null

    override fun onPostAttach() {
        super.onPostAttach()
        subscribeToDisposeLater(
            withDefaultSchedulers(networkHelper.getInternetConnectedObservable()),
            { onConnectivityChanged(it) },
            { Timber.d(it) }
        )
        listenForEvents(LoginEvent::class.java, ::onEvent)
        listenForStickyEvents(RefreshSubscriptionsEvent::class.java, ::onEvent)
        loadSubscriptionsData()
        view?.setToolbarTitle(stringProvider.getString("my_menu"))
    }

    private fun onConnectivityChanged(hasConnection: Boolean) {
        val view = view ?: return
        // Reloads only when a connection exists and the view reports itself empty, so a list
        // already on screen is not fetched again on every connectivity change.
        if (hasConnection && view.isEmptyView()) {
            loadSubscriptionsData()
        }
    }

    private fun onSubscriptionsDataLoaded(subscriptionData: PairOfList<Subscription>) {
        val view = view ?: return
        if (subscriptionData.isEmpty()) {
            view.showEmptyState()
        } else {
            // The loaded pair splits into non-cancelled and cancelled lists, in that order.
            val (nonCancelledSubscriptions, cancelledSubscriptions) = subscriptionData
            val isRollingCutoffEnabled = universalToggle.isFeatureEnabled(configurations.features.rollingCutoff)
            val hasActiveSubscription = nonCancelledSubscriptions.isNotEmpty()
            val isUserBlocked = isUserBlocked(nonCancelledSubscriptions, cancelledSubscriptions)
            val messageUrl = configurations.features.showBlockedMessage?.url

            // With 0 non-cancelled and 2 cancelled subscriptions, the 2 cancelled ones are mapped
            // with isCurrentUserSubscription false and isActive false. A blocked user also gets
            // isActive false even with active subscriptions.
            view.showSubscriptions(
                dataProvider = subscriptionUiModelMapper.apply(
                    subscriptions = if (!hasActiveSubscription) cancelledSubscriptions else nonCancelledSubscriptions,
                    isCurrentUserSubscription = hasActiveSubscription,
                    isActive = !isUserBlocked && hasActiveSubscription,
                    shouldShowRollingCutoffInfo = isRollingCutoffEnabled
                )
            )
            blockedUserInfo = isUserBlocked to messageUrl
            // setUserBlocked is called only with true, so nothing here clears an earlier blocked
            // state on the view.
            if (blockedUserInfo.first) {
                view.setUserBlocked(true)
                // While the screen is hidden the message is skipped; willBeDisplayed shows it
                // later from the stored blockedUserInfo.
                if (isViewDisplayed) {
                    view.showUserBlockedMessage(
                        shouldShowContactUsAction = !blockedUserInfo.second.isNullOrEmpty()
                    )
                }
            }
            // Published on every non-empty load, whether the user is blocked or not.
            publishEvent(UserBlockedEvent(isUserBlocked, messageUrl))
        }
    }

    private fun onSubscriptionsDataFailed(throwable: Throwable) {
        val view = view ?: return
        view.showProgress(false)
        Timber.e(throwable)
        // Connectivity at the moment of failure decides between a generic error and the
        // no-internet placeholder.
        if (networkHelper.hasNetworkConnection()) {
            view.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
        } else {
            view.showNoInternetConnectionPlaceholder()
        }
    }

    override fun onSubscriptionClick(subscriptionUiModel: SubscriptionUiModel) {
        val view = view ?: return
        if (!networkHelper.hasNetworkConnection()) {
            view.showError(stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION"))
            return
        }
        // Seasonal items open their description even if disabled. Non-seasonal items navigate and
        // start the trace flow only when enabled.
        if (subscriptionUiModel.isSeasonal()) {
            view.openSeasonalDescription(subscriptionUiModel.productTypeFamilyHandle)
        } else {
            if (subscriptionUiModel.isEnabled()) {
                view.openMyDeliveries(subscriptionUiModel.id)
                tracer.startTraceFlow(MyMenuLaunchTraceFlow())
            }
        }
    }

    override fun onReactivateButtonClick(subscriptionId: String) {
        view?.openSubscriptionReactivation(subscriptionId, MY_MENU_FEATURE_LOCATION)
    }

    fun onPullToRefresh() {
        loadSubscriptionsData()
    }

    fun onSubscriptionReactivated() {
        loadSubscriptionsData()
    }

    fun openScreen() {
        trackingHelper.sendOpenScreenEvent(MY_MENU_FEATURE_LOCATION)
    }

    fun willBeHidden() {
        isViewDisplayed = false
        // The elvis return adds no behaviour because nothing follows it. The flag is cleared even
        // when no view is attached.
        view?.dismissUserBlockedMessage() ?: return
    }

    fun willBeDisplayed() {
        isViewDisplayed = true
        val view = view ?: return
        if (blockedUserInfo.first) {
            view.showUserBlockedMessage(shouldShowContactUsAction = !blockedUserInfo.second.isNullOrEmpty())
        }
    }

    fun onContactUsSelected() {
        // Does nothing when the stored URL is null.
        val infoUrl = blockedUserInfo.second ?: return
        view?.openContactUs(infoUrl)
    }

    private fun onEvent(loginEvent: LoginEvent) {
        loadSubscriptionsData()
    }

    private fun onEvent(event: RefreshSubscriptionsEvent) {
        // A new purchase delays the fetch; see loadSubscriptionsData.
        loadSubscriptionsData(event.isNewPurchase)
    }

    private fun onOpenSubscriptionWeekOverviewDeepLink(menuWeek: String) {
        // Takes only the first emission and opens the overview for the first active subscription.
        // An empty list opens nothing.
        subscribeToDisposeLater(
            withDefaultSchedulers(getActiveSubscriptionsUseCase.build(Unit).firstOrError()),
            { subscriptions ->
                subscriptions.firstOrNull()?.let {
                    view?.openSubscriptionOverviewForWeek(it.id, menuWeek)
                }
            },
            { Timber.e(it) }
        )
    }

    /**
     * Captures the view once, so callbacks use the view attached when the load began. The fetch is
     * delayed 800 ms for a new purchase and 0 ms otherwise.
     */
    private fun loadSubscriptionsData(isNewPurchase: Boolean = false) {
        val view = view ?: return
        disposeLater(
            withDefaultSchedulers(
                getSubscriptionsUseCase.build(GetSubscriptionsUseCase.Params()).delay(
                    if (isNewPurchase) 800 else 0,
                    TimeUnit.MILLISECONDS
                )
            )
                .doOnSubscribe {
                    // Deep links are dropped before loading so a link is not handled against stale
                    // data.
                    unsubscribeDeeplinks()
                    view.showProgress(true)
                }
                .doAfterTerminate {
                    // Runs after both success and failure, so progress is hidden and the launch
                    // trace stops in either case.
                    view.showProgress(false)
                    tracer.stopTraceFlow(LaunchTraceFlow::class)
                }
                .subscribe(
                    {
                        onSubscriptionsDataLoaded(it)
                        // Deep links resume only after a successful load. A failed load leaves
                        // them off until a later load succeeds.
                        subscribeToDeeplinks()
                    },
                    ::onSubscriptionsDataFailed
                )
        )
    }

    private fun isUserBlocked(
        nonCancelledSubscriptions: List<Subscription>,
        cancelledSubscriptions: List<Subscription>
    ): Boolean {
        val isFeatureEnabled = universalToggle.isFeatureEnabled(configurations.features.showBlockedMessage)
        // True when any subscription in either list is flagged blocked. The result is used only
        // when the feature toggle is on.
        val hasCapturedPayment =
            (nonCancelledSubscriptions.any { it.isBlocked } ||
                    cancelledSubscriptions.any { it.isBlocked })
        return isFeatureEnabled && hasCapturedPayment
    }

    private fun subscribeToDeeplinks() {
        // Prevents duplicate subscriptions, since each successful load calls this.
        if (deeplinksDisposable != null) return

        val deeplinksDisposable = mainDeeplinkHandler.subscribe(
            NavigationItem.MY_DELIVERIES,
            { onNewDeeplink(it) },
            { Timber.d(it) }
        )
        // Adding the subscription to the composite also disposes it together with the presenter's
        // other subscriptions.
        compositeDisposable.add(deeplinksDisposable)
        this.deeplinksDisposable = deeplinksDisposable
    }

    private fun unsubscribeDeeplinks() {
        deeplinksDisposable?.dispose()
        deeplinksDisposable = null
    }

    fun onNewDeeplink(link: ProcessedDeepLink) {
        // Only the week-overview link is acted on; all other link types are ignored.
        when (link) {
            is ProcessedDeepLink.MenuTab.OpenSubscriptionWeekOverview ->
                onOpenSubscriptionWeekOverviewDeepLink(link.weekId)
        }
    }

    companion object {
        private const val MY_MENU_FEATURE_LOCATION = "Subscriptions List"
    }
}
