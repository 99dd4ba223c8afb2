/*
 * Shows a sticky reactivation button only for users with inactive subscriptions and with the
 * global button flag on, and turns the current navigation item plus a scroll value into visibility
 * and expansion properties. Shared state is the BehaviorSubject of the current item, which
 * updateNavigationItem writes and the other streams read, plus the isButtonEnabled flag set by
 * initReactivationButton. Until that flag is set, every item reports the button hidden. Analytics
 * events are sent before values pass on or navigation happens.
 */
package com.zendemex.core.stickybutton.domain.usecase

import com.zendemex.core.stickybutton.domain.model.NavigationItem
import com.zendemex.core.stickybutton.ui.mappes.ReactivationButtonMapper
import com.zendemex.core.stickybutton.ui.model.ReactivationButtonUiModel
import com.zendemex.domain.subscription.usecase.GetInactiveSubscriptionsUseCase
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.ReactivationWebViewRoute
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.BehaviorSubject

@Suppress("UseDataClass")
class ReactivationButtonManager(
    private val getInactiveSubscriptionsUseCase: GetInactiveSubscriptionsUseCase,
    private val reactivationButtonExpansionUseCase: ReactivationButtonExpansionUseCase,
    private val reactivationButtonAnalyticsHelper: ReactivationButtonAnalyticsHelper,
    private val mapper: ReactivationButtonMapper,
    private val routeCoordinator: RouteCoordinator,
    private val isReactivationGlobalButtonEnabledUseCase: IsReactivationGlobalButtonEnabledUseCase,
) {

    // Set once the global reactivation button is enabled
    private var isButtonEnabled: Boolean = false

    /**
     * Seeded with HOME so combineLatest in observeButtonProperty can emit as soon as the expansion
     * stream does, and firstOrError in openReactivationWebView finds a value at once.
     */
    private val currentItemButtonVisibility = BehaviorSubject.createDefault<NavigationItem>(
        NavigationItem.HOME
    )

    fun initReactivationButton(): Observable<ReactivationButtonUiModel> = getInactiveSubscriptionsUseCase.observe(Unit)
        .filter { it.isNotEmpty() }
        .switchMap {
            // if user doesn't have inactive subscription, no continue check etc
            isReactivationGlobalButtonEnabledUseCase.get(Unit)
                .filter { isEnabled -> isEnabled }
                .toObservable()
                .switchMap {
                    // A plain field, not a stream: if observeButtonProperty emitted before this
                    // was set, visibility changes only on the next navigation or scroll emission.
                    isButtonEnabled = true // used to set the initial visibility, don't need to observe
                    mapper.apply()
                }
                .onErrorReturnItem(ReactivationButtonUiModel.EMPTY)
        }

    /**
     * Based on the NavigationItem, the visibility can change
     */
    fun updateNavigationItem(navigationItem: String) = currentItemButtonVisibility.onNext(NavigationItem.valueOf(navigationItem))

    fun observeButtonProperty(): Observable<ReactivationButtonProperties> = Observable.combineLatest(
        currentItemButtonVisibility,
        reactivationButtonExpansionUseCase.observe(Unit),
        BiFunction { navigationItem: NavigationItem, scrollPercentage: Float -> Pair(navigationItem, scrollPercentage) }
    ).switchMap { (currentItem, scrollPercentage) ->
        val isVisible = currentItem.isButtonVisible()
        val expandPercentage = currentItem.getPercentage(scrollPercentage)
        // The display event is sent only while the button is visible and fully collapsed; for
        // example, ACCOUNT_SETTINGS always maps to 0.0, so each combined emission there with the
        // button enabled sends it again.
        if (isVisible && expandPercentage == 0.0f) {
            reactivationButtonAnalyticsHelper.sendDisplayButtonEvent(
                currentItem.webReactivationEntryPoint.label
            )
                .map { isVisible to expandPercentage }
        } else {
            Observable.just(isVisible to expandPercentage)
        }
    }
        .map { (isVisible, expandPercentage) ->
            ReactivationButtonProperties(
                isVisible,
                expandPercentage
            )
        }

    /**
     * Reads the current item once, sends the click event, and navigates only after that event
     * stream's first item; if it completes empty, firstOrError fails and no navigation happens.
     */
    fun openReactivationWebView(reactivationButtonUIModel: ReactivationButtonUiModel): Single<Unit> =
        currentItemButtonVisibility
            .firstOrError()
            .flatMap { currentItem ->
                reactivationButtonAnalyticsHelper.sendClickButtonEvent(
                    currentItem.webReactivationEntryPoint.label
                )
                    .firstOrError()
                    .doOnSuccess {
                        routeCoordinator.navigateTo(
                            ReactivationWebViewRoute(
                                reactivationButtonUIModel.subscriptionId,
                                currentItem.webReactivationEntryPoint
                            )
                        )
                    }
            }

    /**
     * Five items follow the enabled flag; all others hide the button.
     */
    private fun NavigationItem.isButtonVisible(): Boolean = when (this) {
        NavigationItem.HOME,
        NavigationItem.REACTIVATION_HOME,
        NavigationItem.DEACTIVATED_DELIVERIES -> isButtonEnabled
        NavigationItem.ACCOUNT_SETTINGS -> isButtonEnabled
        NavigationItem.INBOX_SALES_FORCE -> isButtonEnabled
        else -> {
            false
        }
    }

    /**
     * Only the three home-like items pass scroll through: 0.4 stays 0.4 on HOME but becomes 0.0 on
     * INBOX_SALES_FORCE.
     */
    private fun NavigationItem.getPercentage(scrollPercentage: Float): Float = when (this) {
        NavigationItem.HOME, NavigationItem.REACTIVATION_HOME, NavigationItem.DEACTIVATED_DELIVERIES -> scrollPercentage
        else -> 0.0f
    }

    data class ReactivationButtonProperties(
        val visibility: Boolean,
        val expandingPercentage: Float
    )
}
