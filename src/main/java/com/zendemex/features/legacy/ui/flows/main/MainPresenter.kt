/*
 * Drives the main bottom-navigation screen. It builds the tabs from the navigation-items stream,
 * keeps the tab badges and the reactivation button in sync, and sends incoming deep links and
 * result maps to a tab, screen, route or action. Setup runs in initialize on attach, and again
 * whenever the subscription list becomes non-empty or the user signs in. Each setup run replaces
 * the previous run's subscriptions in initDisposables, and each tab build replaces tabDisposables.
 * Deep-link and result navigation wait on areTabsInitializedSubject, which initTabs sets to true
 * only after the view has its bottom navigation, so those paths select tabs only once the bar
 * exists.
 */
package com.zendemex.features.legacy.ui.flows.main

import com.zendemex.auth.AuthTrackingHelper
import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.auth.api.domain.repository.AuthenticationStatusSubscriber
import com.zendemex.core.hellofriends.domain.model.RafBadgeConfiguration
import com.zendemex.core.hellofriends.domain.tracking.RafTabBadgeTrackingHelper
import com.zendemex.core.hellofriends.domain.usecase.GetRafBadgeConfigurationUseCase
import com.zendemex.core.stickybutton.domain.usecase.ReactivationButtonManager
import com.zendemex.core.stickybutton.ui.model.ReactivationButtonUiModel
import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.crmvendor.analytics.CrmAnalyticsTrackingHelper
import com.zendemex.deeplink.listener.DeepLinkActionsHandler
import com.zendemex.deeplink.tracking.DeepLinkProcessingTrackingEvent
import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.notificationoptin.IsNotificationOptInAvailableUseCase
import com.zendemex.domain.payment.ShouldDisplayOrderCancellationUseCase
import com.zendemex.domain.reactivation.usecase.ShouldLaunchReactivationWebViewOnStartupUseCase
import com.zendemex.domain.subscription.usecase.ObserveAllSubscriptionsUseCase
import com.zendemex.features.legacy.ui.flows.main.deeplink.MainDeepLinkManager
import com.zendemex.features.legacy.ui.flows.main.deeplink.MainDeeplinkHandler
import com.zendemex.features.legacy.ui.flows.main.deeplink.ProcessDeepLinksUseCase
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.features.legacy.ui.flows.main.navigation.GetNavigationItemsUseCase
import com.zendemex.features.legacy.ui.flows.main.navigation.mapper.NavigationItemMapper
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItemUiModel
import com.zendemex.features.legacy.ui.flows.main.navigation.model.TabBadgeConfiguration
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase.GetInboxTabBadgeConfigurationUseCase
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.usecase.UpdateNotificationPromoFlagUseCase
import com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all.RecipeArchiveTrackingHelper
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.usecase.GetSettingsTabBadgeConfigurationUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesConstants
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.MyMenuLaunchTraceFlow
import com.zendemex.route.MainRoute
import com.zendemex.route.OrderCancellationRoute
import com.zendemex.route.ReactivationWebViewRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.route.deeplink.model.DeepLinkTarget
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.tracking.events.processor.TrackingEventProcessor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import timber.log.Timber

/**
 * Apart from the constructor dependencies, the presenter keeps only three pieces of state: the
 * tabs-ready flag and two disposable groups. Everything else is read from the injected use cases
 * each time setup or a callback runs.
 */
class MainPresenter internal constructor(
    private val getRafTabBadgeConfigurationUseCase: GetRafBadgeConfigurationUseCase,
    private val getNavigationItemsUseCase: GetNavigationItemsUseCase,
    private val initNotificationChannelUseCase: InitNotificationChannelUseCase,
    private val processDeepLinksUseCase: ProcessDeepLinksUseCase,
    private val crmVendorHelper: CrmVendorHelper,
    private val mainDeeplinkHandler: MainDeeplinkHandler,
    private val navigationItemMapper: NavigationItemMapper,
    private val mainDeepLinkManager: MainDeepLinkManager,
    private val tracer: Tracer,
    private val getInboxTabBadgeConfigurationUseCase: GetInboxTabBadgeConfigurationUseCase,
    private val getSettingsTabBadgeConfigurationUseCase: GetSettingsTabBadgeConfigurationUseCase,
    private val reactivationButtonManager: ReactivationButtonManager,
    private val editableWeekModeStatus: EditableMenuModeStatus,
    private val crmAnalyticsTrackingHelper: CrmAnalyticsTrackingHelper,
    private val isNotificationOptInAvailableUseCase: IsNotificationOptInAvailableUseCase,
    private val updateNotificationPromoFlagUseCase: UpdateNotificationPromoFlagUseCase,
    private val routeCoordinator: RouteCoordinator,
    private val isGuestHomeRevampEnabledUseCase: IsGuestHomeRevampEnabledUseCase,
    private val shouldDisplayOrderCancellationUseCase: ShouldDisplayOrderCancellationUseCase,
    private val userSessionState: UserSessionState,
    private val deepLinkActionsHandler: DeepLinkActionsHandler,
    private val trackingEventProcessor: TrackingEventProcessor,
    private val recipeArchiveTrackingHelper: RecipeArchiveTrackingHelper,
    private val rafTabBadgeTrackingHelper: RafTabBadgeTrackingHelper,
    private val authTrackingHelper: AuthTrackingHelper,
    private val shouldLaunchReactivationWebViewOnStartupUseCase: ShouldLaunchReactivationWebViewOnStartupUseCase,
    private val authenticationStatusSubscriber: AuthenticationStatusSubscriber,
    private val observeAllSubscriptionsUseCase: ObserveAllSubscriptionsUseCase,
) : BasePresenter<MainContract.View>() {

    // Starts at false and replays its latest value to new subscribers. initTabs pushes true after
    // each tab build, and nothing in this class sets it back to false, so after the first build
    // every later wait completes at once.
    private val areTabsInitializedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    // Subscriptions made by one setup run, replaced on each run.
    private val initDisposables = CompositeDisposable()

    // Subscriptions made for the current set of tabs, replaced each time the tabs are built.
    private val tabDisposables = CompositeDisposable()

    // Runs setup once on attach, then listens to three streams. Menu-mode changes toggle the
    // bottom bar. A non-empty subscription list or a signed-in status re-runs initialize, so the
    // tabs are rebuilt for the new account state. An empty list or a signed-out status is ignored
    // and leaves the current tabs in place.
    override fun onPostAttach() {
        initialize()
        subscribeToDisposeLater(editableWeekModeStatus.observeMode().withDefaultSchedulers()) {
            onMenuModeChanged(it)
        }

        subscribeToDisposeLater(
            observeAllSubscriptionsUseCase.observe(Unit).withDefaultSchedulers(),
        ) { subscriptions ->
            if (subscriptions.isNotEmpty()) {
                initialize()
            }
        }

        subscribeToDisposeLater(
            authenticationStatusSubscriber.observeSignInStatus().withDefaultSchedulers(),
        ) { isUserSignedIn ->
            if (isUserSignedIn) {
                initialize()
            }
        }
    }

    // Tears down in this order: pending deep-link handling, then the setup and tab subscriptions,
    // then the base presenter's cleanup. Only after all of that does the CRM helper mark the
    // in-app message to be postponed.
    override fun onPreDestroy() {
        mainDeeplinkHandler.clear()
        initDisposables.clear()
        tabDisposables.clear()
        super.onPreDestroy()
        crmVendorHelper.setInAppMessageToPostpone()
    }

    // Handles a result map from another screen once the tabs exist. A KEY_SCREEN_TO_OPEN string
    // takes priority: that screen is opened and the tab key is ignored. Otherwise the tab from
    // KEY_SELECTED_TAB is selected, and for MY_MENU the editable week is opened, with the
    // subscription id defaulting to an empty string when absent. Example:
    // {KEY_SELECTED_TAB="MY_MENU", BUNDLE_DIALOG_TYPE=null} selects MY_MENU and calls
    // goToNextEditableWeek without a dialog.
    fun navigateWithResult(map: Map<String, Any?>) {
        val screenToOpen = map["KEY_SCREEN_TO_OPEN"] as? String
        // Parsed before the wait, so a name that matches no NavigationTabId constant makes valueOf
        // throw here rather than inside the subscription.
        val tabToSelect = getTabToSelectEnum(map)
        subscribeToDisposeLater(waitForInitializedTabs(), {
            // openSelectedScreen returns Unit, so the run branch is reached only when screenToOpen
            // is null.
            screenToOpen?.let { openSelectedScreen(it) } ?: run {
                selectTab(tabToSelect)
                if (tabToSelect == MainRoute.NavigationTabId.MY_MENU) {
                    navigateFurtherInMyMenuTab(
                        subscriptionId = map["BUNDLE_SUBSCRIPTION_ID_EXTRA"] as? String ?: "",
                        dialogType = map["BUNDLE_DIALOG_TYPE"] as? MyDeliveriesConstants.DialogType,
                    )
                }
            }
        })
    }

    // Called on each tab tap. The lowercase type name is sent as the tab-clicked event, so
    // MY_DELIVERIES becomes my_deliveries, and tapping My Deliveries also starts the My Menu
    // launch trace.
    fun onTabSelected(navigationItem: NavigationItemUiModel, isBadgeVisible: Boolean) {
        val tabName = navigationItem.type.name.lowercase()
        recipeArchiveTrackingHelper.sendOnRecipeTabClickedEvent(tabName)
        if (navigationItem.type == NavigationItem.MY_DELIVERIES) {
            tracer.startTraceFlow(MyMenuLaunchTraceFlow())
        }

        // The RAF badge is hidden on every tap, but the click event fires only when the view
        // reports the badge as visible, so taps on an already cleared badge are not counted.
        if (navigationItem.type == NavigationItem.RAF) {
            view?.setBadgeVisibility(NavigationItem.RAF, NavigationItemUiModel.Badge.Hidden)
            if (isBadgeVisible) {
                rafTabBadgeTrackingHelper.sendClickEvent()
            }
        }

        // Tapping the inbox tab sets the notification promo flag to true; the completion carries
        // no further handling here.
        if (navigationItem.type == NavigationItem.INBOX_SALES_FORCE) {
            subscribeToDisposeLater(
                updateNotificationPromoFlagUseCase.execute(true).withDefaultSchedulers(),
            )
        }
    }

    // Passes only the enum name to the reactivation button manager, so RAF becomes "RAF".
    fun updateNavigationItem(item: NavigationItem) {
        reactivationButtonManager.updateNavigationItem(item.name)
    }

    fun openReactivationWebView(reactivationButtonUIModel: ReactivationButtonUiModel) {
        subscribeToDisposeLater(reactivationButtonManager.openReactivationWebView(reactivationButtonUIModel).withDefaultSchedulers())
    }

    // Returns before any check when a deep link is available, so this method never shows the
    // opt-in prompt on such a launch. Otherwise the prompt appears only when the use case returns
    // true; errors are logged and nothing is shown.
    fun checkNotificationPermission(isDeeplinkAvailable: Boolean) {
        if (isDeeplinkAvailable) return

        subscribeToDisposeLater(
            isNotificationOptInAvailableUseCase.get(Unit).withDefaultSchedulers(),
            onSuccess = { isNotificationOptInAvailable ->
                if (isNotificationOptInAvailable) {
                    view?.showNotificationOptIn()
                }
            },
            onError = { throwable -> Timber.tag("MainPresenter").e(throwable) },
        )
    }

    // Uses the same deep-link guard. Only an Enabled result navigates, opening the reactivation
    // web view for its subscription id with the REACTIVATION_HOME entry point; every other result
    // leaves the screen as it is.
    fun checkReactivationWebViewOnStartup(isAppLaunchedThroughDeepLink: Boolean) {
        if (isAppLaunchedThroughDeepLink) return

        subscribeToDisposeLater(
            shouldLaunchReactivationWebViewOnStartupUseCase.get(Unit).withDefaultSchedulers(),
            onSuccess = { webViewOnStartupState ->
                when (webViewOnStartupState) {
                    is ShouldLaunchReactivationWebViewOnStartupUseCase.Result.Enabled -> {
                        routeCoordinator.navigateTo(
                            ReactivationWebViewRoute(
                                webViewOnStartupState.subscriptionId,
                                ReactivationWebViewRoute.ScreenEntryPoint.REACTIVATION_HOME,
                            ),
                        )
                    }

                    else -> {}
                }
            },
        )
    }

    // Needs an attached view and returns silently without one. Clearing initDisposables first
    // stops the previous run's navigation-items stream and pending checks, so repeated calls from
    // the onPostAttach listeners do not stack subscriptions. It then starts the tab stream, calls
    // triggerSydalioUpdate on the view, checks order cancellation and sets up the notification
    // channel.
    private fun initialize() {
        val view = view ?: return
        initDisposables.clear()
        loadNavigationItems()
        view.triggerSydalioUpdate()
        // The postponed CRM message is offered on both success and error, after the cancellation
        // route when that applies, so a failing check still lets the message appear.
        initDisposables.add(
            shouldDisplayOrderCancellationUseCase.get(Unit).withDefaultSchedulers().subscribe(
                { shouldDisplayOrderCancellation ->
                    if (shouldDisplayOrderCancellation) {
                        routeCoordinator.navigateTo(OrderCancellationRoute)
                    }
                    crmVendorHelper.displayPostponeMessageIfAvailable()
                },
                { crmVendorHelper.displayPostponeMessageIfAvailable() },
            ),
        )
        // Success needs no action; only failures are logged.
        initDisposables.add(
            initNotificationChannelUseCase.execute(InitNotificationChannelUseCase.Params()).withDefaultSchedulers()
                .subscribe({}, { throwable -> Timber.tag("MainPresenter").e(throwable) }),
        )
    }

    // Reads the guest-home flag once per setup run, then pairs it with every emission of the
    // navigation-items stream. Later item updates therefore reuse the same flag until initialize
    // runs again.
    private fun loadNavigationItems() {
        val observable = isGuestHomeRevampEnabledUseCase.get(Unit)
            .flatMapObservable { isGuestHomeRevampEnabled ->
                getNavigationItemsUseCase.observe(Unit).map { navigationItemsResult ->
                    navigationItemsResult to isGuestHomeRevampEnabled
                }
            }

        initDisposables.add(
            observable.withDefaultSchedulers().subscribe(
                { result ->
                    val (navigationItemsResult, shouldShowGuestHomeRevamp) = result
                    // Authentication is checked on each emission. The guest-home tab is shown only
                    // when the flag is on and the user is not authenticated; for example, flag
                    // true while signed in gives false.
                    val shouldShowGuestHomeRevampTab = shouldShowGuestHomeRevamp && !userSessionState.isAuthenticated()
                    initTabs(navigationItemsResult, shouldShowGuestHomeRevampTab)
                },
                { throwable -> Timber.tag("MainPresenter").e(throwable) },
            ),
        )
    }

    // Rebuilds the bottom bar for one navigation-items result. Clearing tabDisposables first stops
    // the badge and reactivation-button streams of the previous build. The view is filled before
    // the tabs-ready flag is raised, so handlers waiting on that flag find the tabs already in
    // place.
    private fun initTabs(result: GetNavigationItemsUseCase.Result, shouldShowGuestHomeRevamp: Boolean) {
        val view = view ?: return
        tabDisposables.clear()
        // A count of 0 means no active subscription. That value is handed to the deep-link manager
        // and also enables the reactivation button below; any count above 0, for example 2, skips
        // the button.
        val hasActiveSubscription = result.activeSubCount > 0
        mainDeepLinkManager.hasOneOrMoreActiveSubscripiton = hasActiveSubscription
        val navigationItemsUiModel = NavigationItemMapper.Params(result.navigationItems, shouldShowGuestHomeRevamp).run {
            navigationItemMapper.mapList(this)
        }
        view.initBottomNavigation(navigationItemsUiModel)
        areTabsInitializedSubject.onNext(true)

        // Badges are wired only for tabs present in this result, so a tab that is absent leaves no
        // badge stream running.
        if (result.navigationItems.contains(NavigationItem.RAF)) {
            initRafTabBadge(hasActiveSubscription)
        }
        if (result.navigationItems.contains(NavigationItem.INBOX_SALES_FORCE)) {
            initInboxTabBadge()
        }
        if (result.navigationItems.contains(NavigationItem.ACCOUNT_SETTINGS)) {
            initAccountSettingsTabBadge()
        }

        // The property stream is subscribed only after the button has been rendered. It is added
        // to tabDisposables as well, so the next tab build stops both the button and its property
        // stream.
        if (!hasActiveSubscription) {
            tabDisposables.add(
                reactivationButtonManager.initReactivationButton().withDefaultSchedulers().subscribe(
                    {
                        view.renderReactivationButton(it)
                        tabDisposables.add(
                            reactivationButtonManager.observeButtonProperty().withDefaultSchedulers().subscribe(
                                { properties ->
                                    view.showReactivationButton(properties.visibility, properties.expandingPercentage)
                                },
                                { throwable -> Timber.tag("MainPresenter").e(throwable) },
                            ),
                        )
                    },
                    { throwable -> Timber.tag("MainPresenter").e(throwable) },
                ),
            )
        }
        // Runs on every tab build, but sends the event only for authenticated users.
        sendProspectClassificationTrackingEvent()
    }

    // The RAF badge uses the active-subscription state captured at tab build. A visible badge,
    // plain or counted, sends a display event before the view is updated; a hidden badge only
    // updates the view.
    private fun initRafTabBadge(hasActiveSubscription: Boolean) {
        tabDisposables.add(
            getRafTabBadgeConfigurationUseCase.get(hasActiveSubscription)
                .map(::getRafNavigationItemBadgeUiModel)
                .withDefaultSchedulers()
                .subscribe(
                    { badge ->
                        if (badge is NavigationItemUiModel.Badge.Visible) {
                            rafTabBadgeTrackingHelper.sendDisplayEvent()
                        }
                        view?.setBadgeVisibility(NavigationItem.RAF, badge)
                    },
                    { throwable -> Timber.tag("MainPresenter").e(throwable) },
                ),
        )
    }

    // Visibility takes precedence over the count: isVisible false gives Hidden even when a number
    // is set. A visible configuration with no number gives Visible.Default, and one with number 3
    // gives WithCount(3).
    private fun getRafNavigationItemBadgeUiModel(configuration: RafBadgeConfiguration): NavigationItemUiModel.Badge {
        val number = configuration.number
        return when {
            !configuration.isVisible -> {
                NavigationItemUiModel.Badge.Hidden
            }

            number == null -> {
                NavigationItemUiModel.Badge.Visible.Default
            }

            else -> {
                NavigationItemUiModel.Badge.Visible.WithCount(number)
            }
        }
    }

    // The inbox badge follows its stream for as long as this tab build lives, and each emission
    // replaces the badge shown.
    private fun initInboxTabBadge() {
        tabDisposables.add(
            getInboxTabBadgeConfigurationUseCase.observe(Unit).map(::getNavigationItemBadgeUiModel)
                .withDefaultSchedulers()
                .subscribe(
                    { view?.setBadgeVisibility(NavigationItem.INBOX_SALES_FORCE, it) },
                    { throwable -> Timber.tag("MainPresenter").e(throwable) },
                ),
        )
    }

    // Follows the same pattern as the inbox badge, for the account-settings tab.
    private fun initAccountSettingsTabBadge() {
        tabDisposables.add(
            getSettingsTabBadgeConfigurationUseCase.observe(Unit).map(::getNavigationItemBadgeUiModel)
                .withDefaultSchedulers()
                .subscribe(
                    { view?.setBadgeVisibility(NavigationItem.ACCOUNT_SETTINGS, it) },
                    { throwable -> Timber.tag("MainPresenter").e(throwable) },
                ),
        )
    }

    // Maps each case one to one. NotAvailable hides the badge, Available.Default shows an
    // uncounted badge, and WithCount carries its count across, so 5 gives WithCount(5). The when
    // has no else branch, so any new configuration case needs a branch here for the code to
    // compile.
    private fun getNavigationItemBadgeUiModel(config: TabBadgeConfiguration): NavigationItemUiModel.Badge {
        return when (config) {
            TabBadgeConfiguration.NotAvailable -> NavigationItemUiModel.Badge.Hidden
            TabBadgeConfiguration.Available.Default -> NavigationItemUiModel.Badge.Visible.Default
            is TabBadgeConfiguration.Available.WithCount -> NavigationItemUiModel.Badge.Visible.WithCount(
                config.count,
            )
        }
    }

    // Splits parsed links: DeepLinkTarget values are handled directly here, and any other DeepLink
    // goes through ProcessDeepLinksUseCase. The success event is tracked as soon as processing
    // starts, before either path has waited for the tabs or finished.
    fun onDeepLinkParsed(deepLink: DeepLink, url: String) {
        if (deepLink is DeepLinkTarget) {
            processDeepLinkTarget(deepLink)
        } else {
            processDeepLink(deepLink)
        }
        trackingEventProcessor.track(DeepLinkProcessingTrackingEvent.Success(url))
    }

    // Waits for the tabs, then selects the target's tab in every case. After the tab switch, a
    // Screen also navigates to its route and an Action is passed to the actions handler.
    private fun processDeepLinkTarget(deepLinkTarget: DeepLinkTarget) {
        subscribeToDisposeLater(
            waitForInitializedTabs(),
            {
                when (deepLinkTarget) {
                    is DeepLinkTarget.BottomTab -> selectTab(deepLinkTarget.tab)
                    is DeepLinkTarget.Screen -> {
                        selectTab(deepLinkTarget.tab)
                        routeCoordinator.navigateTo(deepLinkTarget.route)
                    }
                    is DeepLinkTarget.Action -> {
                        selectTab(deepLinkTarget.tab)
                        deepLinkActionsHandler.onAction(deepLinkTarget.action)
                    }
                }
            },
        )
    }

    // Chains the tab wait before the use case, so processing does not start until the bar exists.
    // MainDeepLinkManager maps the processed link into one DeepLinkData case. That case's tab is
    // selected first, with a null tab id skipping the switch, and then the case decides the
    // transaction. Errors anywhere in the chain are logged and nothing is opened.
    fun processDeepLink(deepLink: DeepLink) {
        val deepLinkHandlerResult = waitForInitializedTabs()
            .andThen(
                processDeepLinksUseCase
                    .get(ProcessDeepLinksUseCase.Params(deepLink))
                    .withDefaultSchedulers(),
            )
            .map {
                mainDeepLinkManager.mapProcessedDeepLink(it)
            }

        subscribeToDisposeLater(
            deepLinkHandlerResult,
            {
                selectTab(it.navigationTabId)

                when (it) {
                    is DeepLinkData.StartActivity -> {
                        // The manager receives the view's transaction provider, which is null when
                        // no view is attached; a null result opens nothing.
                        val intentProvider = mainDeepLinkManager.mapActivityDestinationToIntentProviderModel(
                            deepLinkActivityDestination = it.destination,
                            provider = view?.getTransactionProvider(),
                        )
                        intentProvider?.let { view?.openActivity(intentProvider) }
                    }

                    is DeepLinkData.NavigateToFragment -> {
                        mainDeeplinkHandler.onDeeplinkProcessed(
                            it.navigationItem,
                            it.processedDeepLink,
                        )
                    }

                    is DeepLinkData.OpenBottomSheet -> {
                        view?.showBottomSheet(it.navigationBottomSheetItem)
                    }

                    is DeepLinkData.NoTransaction -> Unit

                    is DeepLinkData.NavigateToRoute -> {
                        routeCoordinator.navigateTo(it.route)
                    }
                }
            },
            { Timber.e(it) },
        )
    }

    // Completes once the bottom navigation tabs have been set up.
    private fun waitForInitializedTabs(): Completable = areTabsInitializedSubject
        .filter { it == true }
        .take(1)
        .ignoreElements()

    // A null tab id, for example from a result map without KEY_SELECTED_TAB, leaves the current
    // tab selected.
    private fun selectTab(tabId: MainRoute.NavigationTabId?) {
        tabId?.let { view?.setCurrentItem(it) }
    }

    // Only KEY_GIFTS_AND_DISCOUNT opens a screen, and any other key does nothing. No tab is
    // selected as a fallback, because navigateWithResult skips the tab branch whenever a screen
    // key is present.
    private fun openSelectedScreen(screenToOpen: String) {
        when (screenToOpen) {
            "KEY_GIFTS_AND_DISCOUNT" -> view?.openGiftAndDiscount("")
        }
    }

    // With a dialog type, the view opens the next editable week with that dialog; without one, it
    // opens the week plainly.
    private fun navigateFurtherInMyMenuTab(subscriptionId: String, dialogType: MyDeliveriesConstants.DialogType?) {
        dialogType?.let {
            view?.goToNextEditableWeekWithDialog(subscriptionId, it)
        } ?: view?.goToNextEditableWeek(subscriptionId)
    }

    // The bottom bar is enabled only while the menu is in view mode, and disabled in any other
    // mode.
    private fun onMenuModeChanged(mode: EditableMenuMode) {
        view?.enableBottomNavigation(mode.isViewMode)
    }

    // Uses toString on whatever value is stored, so the key may hold either the enum itself or its
    // name. A value that matches no constant makes valueOf throw.
    private fun getTabToSelectEnum(extras: Map<String, Any?>): MainRoute.NavigationTabId? = extras["KEY_SELECTED_TAB"]
        ?.let { MainRoute.NavigationTabId.valueOf(it.toString()) }

    // Called from initTabs on every build; the guard keeps the event to authenticated sessions.
    private fun sendProspectClassificationTrackingEvent() {
        if (!userSessionState.isAuthenticated()) return
        authTrackingHelper.sendProspectClassificationTrackingEvent()
    }

    fun sendPushNotificationOpenedEvent(crmDataModel: CrmDataModel) {
        crmAnalyticsTrackingHelper.sendPushNotificationOpenedEvent(crmDataModel)
    }

    companion object
}
