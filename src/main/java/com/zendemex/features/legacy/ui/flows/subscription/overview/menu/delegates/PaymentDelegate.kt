/*
 * Opens payment screens through RouteCoordinator: payment retry, payment-method change and
 * checkout for a given week. Checkout results come back through the lambda handed to
 * CheckoutRoute. handleCheckoutResult then sends each result either to the retry screen or to the
 * order history page, whose URL is fetched synchronously before a web browser route is opened.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates

import com.zendemex.base.navigation.route.CheckoutRoute
import com.zendemex.base.navigation.route.PaymentRetryRoute
import com.zendemex.base.navigation.route.PaymentUnskipVerificationRoute
import com.zendemex.base.navigation.route.WebBrowserRoute
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.features.legacy.features.deeplink.domain.usecase.GetOrderHistoryUrlUseCase
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.RouteCoordinator

class PaymentDelegate(
    private val getOrderHistoryUrlUseCase: GetOrderHistoryUrlUseCase,
    private val stringProvider: StringProvider,
    private val routeCoordinator: RouteCoordinator
) {

    fun openPaymentRetryScreen(subscriptionId: String, hfWeek: String, workflow: String) {
        routeCoordinator.navigateTo(PaymentRetryRoute(subscriptionId, hfWeek, workflow))
    }

    fun openChangePaymentMethodScreen(subscriptionId: String, workflow: String) {
        routeCoordinator.navigateTo(
            PaymentUnskipVerificationRoute(
                subscriptionId = subscriptionId,
                workflow = workflow
            )
        )
    }

    fun openChargeAtMealSelection(
        weekId: WeekId,
        entryPoint: CheckoutRoute.EntryPoint
    ) {
        // WeekId is split into its subscriptionId and id for the route. The trailing lambda is
        // what links checkout results back to handleCheckoutResult.
        routeCoordinator.navigateTo(
            CheckoutRoute(
                entryPoint = entryPoint,
                subscriptionId = weekId.subscriptionId,
                weekId = weekId.id
            ) { result -> handleCheckoutResult(result) }
        )
    }

    private fun handleCheckoutResult(result: CheckoutRoute.CheckoutRouteResult) {
        when (result) {
            is CheckoutRoute.CheckoutRouteResult.RedirectUpdatePaymentMethod -> {
                openPaymentRetryScreen(result.subscriptionId, result.weekId, result.workflow)
            }
            is CheckoutRoute.CheckoutRouteResult.RedirectOrderHistory -> openOrderHistory()
        }
    }

    private fun openOrderHistory() {
        // blockingGet waits on the calling thread until the use case emits the URL.
        val url = getOrderHistoryUrlUseCase.get(Unit).blockingGet()
        val title = stringProvider.getString("accountSettings.orderHistory")
        // An empty URL opens nothing, so the order history redirect is then dropped without any
        // navigation.
        if (url.isNotEmpty()) routeCoordinator.navigateTo(WebBrowserRoute(url, title))
    }

    companion object
}
