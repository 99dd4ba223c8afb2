/*
 * Drives the main screen: on attach it loads the bottom-navigation items, starts background setup
 * (notification channel, CRM discount data, discount GA event, recipe indexing) and listens for
 * sticky login, refresh and bottom-navigation toggle events. Building the tabs sets a
 * BehaviorSubject flag, and deep-link processing waits on that flag so no tab is selected before
 * the tabs exist. Activity results and deep links both end in view calls that select a tab and
 * then open a screen or activity. Every Rx subscription is handed to disposeLater or
 * subscribeToDisposeLater.
 */
package com.zendemex.androidapp.ui.flows.main

import com.zendemex.androidapp.deeplink.usecase.ProcessDeepLinksUseCase
import com.zendemex.androidapp.event.LoginEvent
import com.zendemex.androidapp.event.RefreshNavigationEvent
import com.zendemex.androidapp.event.ToggleBottomNavigationEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.network.HfWorkManager
import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.DiscountTrackingHelper
import com.zendemex.androidapp.ui.flows.launch.GetSubscriptionsInfoUseCase
import com.zendemex.androidapp.ui.flows.main.deeplink.MainDeepLinkManager
import com.zendemex.androidapp.ui.flows.main.deeplink.MainDeeplinkHandler
import com.zendemex.androidapp.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.androidapp.ui.flows.main.navigation.GetNavigationItemsUseCase
import com.zendemex.androidapp.ui.flows.main.navigation.mapper.NavigationItemMapper
import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItemUiModel
import com.zendemex.androidapp.ui.flows.main.settings.payment.PaymentFailedFeature
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesConstants
import com.zendemex.androidapp.util.NavigationTabId
import com.zendemex.domain.discount.communication.crm.CrmDiscountFetchDataUseCase
import com.zendemex.domain.discount.discountevent.GetDiscountGaEventUseCase
import com.zendemex.domain.raf.GetFreebiesCountUseCase
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.MyMenuLaunchTraceFlow
import com.zendemex.salesforce.wrapper.SalesForceHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class MainPresenter constructor(
    private val hfWorkManager: HfWorkManager,
    private val getNavigationItemsUseCase: GetNavigationItemsUseCase,
    private val getSubscriptionsInfoUseCase: GetSubscriptionsInfoUseCase,
    private val paymentFailedFeature: PaymentFailedFeature,
    private val initNotificationChannelUseCase: InitNotificationChannelUseCase,
    private val processDeepLinksUseCase: ProcessDeepLinksUseCase,
    private val crmDiscountFetchDataUseCase: CrmDiscountFetchDataUseCase,
    private val getDiscountGaEventUseCase: GetDiscountGaEventUseCase,
    private val discountTrackingHelper: DiscountTrackingHelper,
    private val salesForceHelper: SalesForceHelper,
    private val mainDeeplinkHandler: MainDeeplinkHandler,
    private val navigationItemMapper: NavigationItemMapper,
    private val mainDeepLinkManager: MainDeepLinkManager,
    private val getFreebiesCountUseCase: GetFreebiesCountUseCase,
    private val tracer: Tracer
) : BasePresenter<MainContract.View>() {
    /**
     * Starts false and is set to true only in initTabs. Nothing sets it back to false, so after
     * the first build a later tab reload does not hold deep links back again.
     */
    private val areTabsInitializedSubject = BehaviorSubject.createDefault<Boolean>(false)

    /**
     * Recipe indexing is scheduled only when it is not already scheduled, so repeated attaches do
     * not queue it twice.
     */
    override fun onPostAttach() {
        initialize()
        listenForStickyEvents(LoginEvent::class.java, this::onEvent)
        listenForStickyEvents(RefreshNavigationEvent::class.java, this::onEvent)
        listenForStickyEvents(ToggleBottomNavigationEvent::class.java, this::onEvent)
        if (hfWorkManager.isRecipeIndexingScheduled().not()) {
            hfWorkManager.scheduleRecipeIndexing()
        }
    }

    /**
     * Clears the deep-link handler, then runs the base teardown, then marks SalesForce in-app
     * messages to be postponed.
     */
    override fun onPreDestroy() {
        mainDeeplinkHandler.clear()
        super.onPreDestroy()
        salesForceHelper.setInAppMessageToPostpone()
    }

    fun onActivityResult(map: Map<String, Any?>) {
        // The tab is parsed before the screen check, so an unknown tab name throws from valueOf
        // even when a screen key is present. When a screen is present, the parsed tab is never
        // applied.
        val screenToOpen = map["KEY_SCREEN_TO_OPEN"] as? String
        val selectedTab = getTabToSelectEnum(map)
        if (screenToOpen != null) {
            openSelectedScreen(screenToOpen)
            return
        }
        selectedTab?.let { view?.setCurrentItem(it) }
        val currentTab: NavigationTabId? = selectedTab
        if (currentTab == NavigationTabId.MY_MENU) {
            // A missing or non-String subscription id becomes an empty string rather than null.
            val subscriptionId: String = map["BUNDLE_SUBSCRIPTION_ID_EXTRA"] as? String ?: ""
            // A value that is not a DialogType casts to null, which leads to plain navigation
            // without a dialog.
            navigateFurtherInMyMenuTab(subscriptionId, map["BUNDLE_DIALOG_TYPE"] as? MyDeliveriesConstants.DialogType)
        }
    }

    /**
     * Only the MY_DELIVERIES item starts the My Menu launch trace. Selecting any other tab does
     * nothing here.
     */
    fun onTabSelected(navigationItem: NavigationItemUiModel) {
        if (navigationItem.type == NavigationItem.MY_DELIVERIES) {
            tracer.startTraceFlow(MyMenuLaunchTraceFlow())
        }
    }

    /**
     * Returns at once when no view is attached. Runs on attach and again on each LoginEvent, so
     * every call builds new subscriptions. Errors from the notification channel and the CRM fetch
     * are only logged.
     */
    private fun initialize() {
        with(view ?: return) {
            loadNavigationItems()
            triggerSydalioUpdate()
            // The postponed SalesForce message is shown only through the verify callback.
            paymentFailedFeature.verify {
                salesForceHelper.displayPostponeMessageIfAvailable()
            }
            disposeLater(
                initNotificationChannelUseCase.build(InitNotificationChannelUseCase.Params())
                    .subscribe({ }, { Timber.e(it) })
            )

            disposeLater(
                crmDiscountFetchDataUseCase.build(Unit)
                    .withDefaultSchedulers()
                    .subscribe(
                        {},
                        {
                            Timber.e(it)
                        })
            )

            // Each value this use case emits is sent as a discount GA event.
            getDiscountGaEventUseCase.build(Unit)
                .withDefaultSchedulers()
                .subscribeToDisposeLater { value -> discountTrackingHelper.sendDiscountGAEventEvent(value) }
        }
    }

    /**
     * Called from initialize and after a refresh of subscription info. Each success rebuilds the
     * tabs through initTabs, and failures are only logged.
     */
    private fun loadNavigationItems() {
        disposeLater(
            getNavigationItemsUseCase.build(Unit)
                .withDefaultSchedulers()
                .subscribe(::initTabs, Timber::e)
        )
    }

    /**
     * Example: an activeSubCount of 2 gives true and 0 gives false. The flag is set only after
     * initBottomNavigation, so waiting deep links run after the view has its tabs. The RAF badge
     * is shown for a freebies count above 0, so a count of 0 hides it.
     */
    private fun initTabs(navigationItemsResult: GetNavigationItemsUseCase.Result) {
        with(view ?: return) {
            val hasOneOrMoreActiveSubscripiton = navigationItemsResult.activeSubCount > 0
            mainDeepLinkManager.setHasOneOrMoreActiveSubscripiton(hasOneOrMoreActiveSubscripiton)
            initBottomNavigation(navigationItemMapper.mapList(navigationItemsResult.navigationItems))
            areTabsInitializedSubject.onNext(true)
            if (NavigationItem.RAF in navigationItemsResult.navigationItems) {
                getFreebiesCountUseCase.build(false)
                    .withDefaultSchedulers()
                    .subscribeToDisposeLater { count -> setBadgeVisibility(NavigationItem.RAF, count > 0) }
            }
        }
    }

    /**
     * Logs the failure at debug level only, under the "MainPresenter" tag. The refresh that failed
     * is not retried.
     */
    private fun onDatafileError(error: Throwable) {
        Timber.tag("MainPresenter").d(error, "onDatafileError")
    }

    /**
     * Waits for the tabs, processes the link, and maps the result to DeepLinkData. Then it selects
     * the data's tab and branches. StartActivity opens something only when the intent-provider
     * mapping returns non-null. NoTransaction only selects the tab.
     */
    fun processDeepLink(deepLink: DeepLink) {
        waitForInitializedTabs()
            .andThen(
                processDeepLinksUseCase.build(params = ProcessDeepLinksUseCase.Params(deepLink))
                    .withDefaultSchedulers()
            )
            .map(mainDeepLinkManager::mapProcessedDeepLink)
            .subscribeToDisposeLater({ data ->

                view?.setCurrentItem(data.navigationTabId)

                when (data) {
                    is DeepLinkData.NavigateToFragment -> mainDeeplinkHandler.onDeeplinkProcessed(data.navigationItem, data.processedDeepLink)
                    is DeepLinkData.StartActivity -> {
                        mainDeepLinkManager
                            .mapActivityDestinationToIntentProviderModel(data.destination, view?.getTransactionProvider())
                            ?.let {
                                view?.openActivity(it)
                            }
                    }
                    is DeepLinkData.NoTransaction -> {
                        // doNothing
                    }
                }
            }, { Timber.e(it) })
    }

    /**
     * Completes on the first true value and ignores any false before it. Because the subject
     * replays its latest value, any call after the tabs are built completes right away.
     */
    private fun waitForInitializedTabs(): Completable = areTabsInitializedSubject
        .filter { it == true }
        .take(1)
        .ignoreElements()

    /**
     * Only "KEY_GIFTS_AND_DISCOUNT" is recognised, and it opens with an empty string argument. Any
     * other key does nothing.
     */
    private fun openSelectedScreen(screenToOpen: String) {
        when (screenToOpen) {
            "KEY_GIFTS_AND_DISCOUNT" -> view?.openGiftAndDiscount("")
        }
    }

    /**
     * A null dialog type leads to the next editable week. A non-null one also shows that dialog.
     */
    private fun navigateFurtherInMyMenuTab(subscriptionId: String, weekId: MyDeliveriesConstants.DialogType?) {
        if (weekId == null) {
            view?.goToNextEditableWeek(subscriptionId)
        } else {
            view?.goToNextEditableWeekWithDialog(subscriptionId, weekId)
        }
    }

    //region Events
    private fun onEvent(event: RefreshNavigationEvent) {
        // The sticky event is removed first so it is not delivered again. Subscription info is
        // refreshed and the navigation items are then reloaded. Errors go to onDatafileError.
        removeStickyEvent(event)
        getSubscriptionsInfoUseCase.build(Unit)
            .withDefaultSchedulers()
            .subscribe({ loadNavigationItems() }, ::onDatafileError)
            .let { disposeLater(it) }
    }

    private fun onEvent(event: LoginEvent) {
        // The sticky login event is removed, and initialize then builds all its subscriptions
        // again.
        removeStickyEvent(event)
        initialize()
    }

    private fun onEvent(event: ToggleBottomNavigationEvent) {
        view?.enableBottomNavigation(event.isEnabled)
    }
    //endregion
    private fun getTabToSelectEnum(receivedBundle: Map<String, Any?>): NavigationTabId? {
        // A missing key gives null. Otherwise the value's toString must match a constant name
        // exactly, for example "MY_MENU" gives NavigationTabId.MY_MENU.
        val tab = receivedBundle["KEY_SELECTED_TAB"] ?: return null

        return NavigationTabId.valueOf(tab.toString())
    }
}
