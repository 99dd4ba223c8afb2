/*
 * Presents the My Menu subscriptions list and reacts to the view's clicks. When the view is
 * attached it observes the subscription list info, maps each emission to a UI model and shows it
 * as progress, an empty state, the list or an error. Only after a successful emission does it
 * listen for deeplinks routed to the deliveries tab. That listener's disposable is kept so a new
 * load can drop it and a later success can register it again. Pull-to-refresh only runs the reload
 * use case; it does not touch the view itself.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.mymenu

import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.ReloadSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.SetSelectedSubscriptionsUseCase
import com.zendemex.features.legacy.ui.flows.main.deeplink.MainDeeplinkHandler
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.features.legacy.ui.flows.subscription.OnSubscriptionClickListener
import com.zendemex.features.legacy.ui.flows.subscription.settings.BlockedMessage
import com.zendemex.features.legacy.ui.flows.subscription.settings.GetSubscriptionListInfoUseCase
import com.zendemex.features.legacy.ui.flows.subscription.settings.SubscriptionListInfo
import com.zendemex.features.legacy.ui.flows.subscription.settings.SubscriptionListMapper
import com.zendemex.features.legacy.ui.flows.subscription.settings.SubscriptionListUiModel
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.LaunchTraceFlow
import com.zendemex.performance.flow.MyMenuLaunchTraceFlow
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.system.services.NetworkHelper
import com.zendemex.tracking.ScreenNameTracker

import io.reactivex.rxjava3.disposables.Disposable

import timber.log.Timber

/**
 * Gets its view through BasePresenter and acts as the click listener for subscription items, so
 * each handler reads the current view and does nothing when it is detached.
 */
internal class SubscriptionsListPresenter(
    private val getSubscriptionListInfoUseCase: GetSubscriptionListInfoUseCase,
    private val reloadSubscriptionsUseCase: ReloadSubscriptionsUseCase,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase,
    private val setSelectedSubscriptionsUseCase: SetSelectedSubscriptionsUseCase,
    private val subscriptionListMapper: SubscriptionListMapper,
    private val trackingHelper: ScreenNameTracker,
    private val networkHelper: NetworkHelper,
    private val tracer: Tracer,
    private val mainDeeplinkHandler: MainDeeplinkHandler,
    private val stringProvider: StringProvider
) : BasePresenter<SubscriptionsListContract.View>(),
    OnSubscriptionClickListener {

    /**
     * Tracks the single active deeplink subscription; null means none is registered, which lets
     * subscribeToDeeplinks add one at most once.
     */
    private var deeplinksDisposable: Disposable? = null
    private var info: SubscriptionListInfo? = null

    override fun onPostAttach() {
        super.onPostAttach()
        // Loading starts before the title is set; both need an attached view only for their view
        // calls.
        loadSubscriptionsInfo()
        view?.setToolbarTitle(stringProvider.getString("my_menu"))
    }

    override fun onSubscriptionClick(subscriptionUiModel: SubscriptionUiModel) {
        val view = view ?: return

        // Seasonal items are checked first, so a seasonal item opens its description whether or
        // not it is enabled.
        if (subscriptionUiModel.isSeasonal) {
            view.openSeasonalDescription(subscriptionUiModel.productTypeFamilyHandle)
            return
        }

        // A non-seasonal item that is not enabled ignores the click; otherwise the selection is
        // stored before navigating, and the launch trace starts after the navigation call.
        if (subscriptionUiModel.isEnabled) {
            setSelectedSubscriptionsUseCase.execute(subscriptionUiModel.id)

            view.openMyDeliveries(subscriptionUiModel.id)
            tracer.startTraceFlow(MyMenuLaunchTraceFlow())
        }
    }

    override fun onReactivateButtonClick(subscriptionId: String) {
        view?.openSubscriptionReactivation(subscriptionId, FROM)
    }

    fun onPullToRefresh() {
        // The reload result is not used here; the view changes only through whatever the list
        // stream emits afterwards.
        reloadSubscriptionsUseCase
            .execute(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater()
    }

    fun openScreen() {
        trackingHelper.sendOpenScreenEvent(FROM)
    }

    fun onBlockedMessageActionClick() {
        info?.let { info ->
            val url = (info.blockedMessage as BlockedMessage.Visible).url
            view?.openWebView(url, stringProvider.getString("blockedCustomer.currentBillingProblem.action"))
        }
    }

    private fun loadSubscriptionsInfo() {
        getSubscriptionListInfoUseCase.observe(Unit)
            .map {
                subscriptionListMapper.apply(it)
            }
            .withDefaultSchedulers()
            .doOnSubscribe {
                // Drops any earlier deeplink listener when the list subscription starts, so
                // deeplinks are not handled until this load succeeds.
                unsubscribeDeeplinks()
                view?.showProgress(true)
            }
            .doOnNext {
                // Runs on every emission, so the progress indicator is hidden and the launch trace
                // stop is requested each time new list info arrives.
                view?.showProgress(false)
                tracer.stopTraceFlow(LaunchTraceFlow::class)
            }
            .doAfterTerminate {
                view?.showProgress(false)
                // The launch trace also stops here when the list stream ends, whether it succeeded
                // or failed.
                tracer.stopTraceFlow(LaunchTraceFlow::class)
            }
            .subscribeToDisposeLater(
                {
                    onGetInfoSuccess(it)
                    // Called after each success, but the null guard in subscribeToDeeplinks means
                    // only the first success after a (re)subscribe registers a listener.
                    subscribeToDeeplinks()
                },
                ::onGetInfoFailure
            )
    }

    private fun onGetInfoSuccess(model: SubscriptionListUiModel) {
        val view = view ?: return

        // An empty list shows the empty state and skips the blocked message entirely.
        if (model.subscriptionListUiModel.isEmpty()) {
            view.showEmptyState()
        } else {
            view.showSubscriptions(model.subscriptionListUiModel)
            view.renderBlockedMessage(model.blockedMessageUiModel)
        }
    }

    private fun onGetInfoFailure(throwable: Throwable) {
        val view = view ?: return

        Timber.tag("SubscriptionsListPrest").e(throwable)
        // An error while offline shows the no-connection placeholder; with a connection it shows a
        // generic error text instead.
        if (networkHelper.hasNetworkConnection().not()) {
            view.showNoInternetConnectionPlaceholder()
        } else {
            view.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
        }
    }

    private fun subscribeToDeeplinks() {
        if (deeplinksDisposable != null) {
            return
        }

        val disposable = mainDeeplinkHandler.subscribe(
            NavigationItem.MY_DELIVERIES,
            ::onNewDeeplink
        ) {
            Timber.tag("SubscriptionsListPrest").d(it)
        }

        // Added to the shared composite so it is released with the presenter's other work, and
        // also kept alone so unsubscribeDeeplinks can dispose just this one.
        compositeDisposable.add(disposable)
        this.deeplinksDisposable = disposable
    }

    private fun unsubscribeDeeplinks() {
        deeplinksDisposable?.dispose()
        deeplinksDisposable = null
    }

    private fun onNewDeeplink(deeplink: ProcessedDeepLink) {
        // Only the week-overview deeplink is acted on; every other deeplink type is ignored.
        when (deeplink) {
            is ProcessedDeepLink.MenuTab.OpenSubscriptionWeekOverview -> {
                onOpenSubscriptionWeekOverviewDeepLink(deeplink.weekId)
            }
            else -> Unit
        }
    }

    private fun onOpenSubscriptionWeekOverviewDeepLink(week: String) {
        // Takes one snapshot of the active subscriptions and opens the given week for the first
        // one; an empty list opens nothing and errors are only logged.
        getActiveSubscriptionsUseCase
            .observe(GetActiveSubscriptionsUseCase.Params())
            .firstOrError()
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { accessibleSubscriptions ->
                    accessibleSubscriptions.firstOrNull()?.let { subscription ->
                        view?.openSubscriptionOverviewForWeek(
                            subscription.id,
                            week
                        )
                    }
                },
                {
                    Timber.tag("SubscriptionsListPrest").e(it)
                }
            )
    }

    companion object {
        /**
         * Used both as the screen name for the open-screen event and as the source passed to
         * subscription reactivation.
         */
        const val FROM = "Subscriptions List"
    }
}
