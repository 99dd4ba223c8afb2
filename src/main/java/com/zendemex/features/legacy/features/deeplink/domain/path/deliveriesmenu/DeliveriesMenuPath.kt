/*
 * Resolves "my-account/deliveries/menu" links, with an optional week segment, to one of many menu
 * destinations. It first saves any "ac" voucher code, then asks five injected handlers in fixed
 * order whether they claim the URI. The first handler that claims it builds the result. If none
 * does, query checks for landing, deflection, section and week run in turn, ending in a fallback
 * intent. Because one URI can meet several conditions, reordering the branches changes which
 * screen opens.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path.deliveriesmenu

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository
import com.zendemex.features.legacy.features.deeplink.domain.path.deliveriesmenu.handler.CustomerWalletDrawerHandler
import com.zendemex.features.legacy.features.deeplink.domain.path.deliveriesmenu.handler.EditPlanTapTargetHandler
import com.zendemex.features.legacy.features.deeplink.domain.path.deliveriesmenu.handler.OpenAddonStoreHandler
import com.zendemex.features.legacy.features.deeplink.domain.path.deliveriesmenu.handler.OpenBrowseCategoryTargetHandler
import com.zendemex.features.legacy.features.deeplink.domain.path.deliveriesmenu.handler.OpenNextEditableWeekWithCollectionTargetHandler
import com.zendemex.route.MainRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.DeepLink.MenuTab.OpenHomeNextEditableWeek
import com.zendemex.androidapp.ui.flows.main.DeepLink.MenuTab.OpenNextEditableWeekAndScrollToMegaAddonsTiles
import com.zendemex.androidapp.ui.flows.main.DeepLink.MenuTab.OpenSubscriptionWeekOverview
import com.zendemex.androidapp.ui.flows.main.DeepLink.MenuTab.OpenWeekAndScrollToAddonCategory
import com.zendemex.route.deeplink.model.DeepLinkTarget
import com.zendemex.route.deeplink.model.action.OpenMissingDeliveryAfterPlanSettingsReschedule

class DeliveriesMenuPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
    private val additionalVoucherRepository: AdditionalVoucherRepository,
    private val openNextEditableWeekWithCollectionTargetHandler: OpenNextEditableWeekWithCollectionTargetHandler,
    private val openBrowseCategoryTargetHandler: OpenBrowseCategoryTargetHandler,
    private val openAddonStoreHandler: OpenAddonStoreHandler,
    private val customerWalletDrawerHandler: CustomerWalletDrawerHandler,
    private val editPlanTapTargetHandler: EditPlanTapTargetHandler
) : BasePath<DeepLinkResult>(
    PATH_MY_ACCOUNT_DELIVERIES_MENU,
    "$PATH_MY_ACCOUNT_DELIVERIES_MENU/:$WEEK"
) {
    @Suppress("ReturnCount")
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // The path segment wins over the query, so ".../menu/w5?week=w6" uses "w5".
        val week = params[WEEK] ?: uri.queryParameter(WEEK)
        // No pattern captures subscriptionId; it comes only from the query.
        val subscriptionId = uri.queryParameter(SUBSCRIPTION_ID)
        val section = uri.queryParameter(SECTION)
        // Runs before any branch, so the code is saved even when the fallback result is returned.
        saveAdditionalVoucherCode(uri)

        return when {
            // Each shouldHandle is called in order until one returns true. Later handlers and all
            // the query checks below are then skipped.
            openBrowseCategoryTargetHandler.shouldHandle(uri) ->
                openBrowseCategoryTargetHandler.getDeepLinkResult(uri, OpenBrowseCategoryTargetHandler.Args(week))

            openNextEditableWeekWithCollectionTargetHandler.shouldHandle(uri) ->
                openNextEditableWeekWithCollectionTargetHandler.getDeepLinkResult(
                    uri,
                    OpenNextEditableWeekWithCollectionTargetHandler.Args(week)
                )

            openAddonStoreHandler.shouldHandle(uri) ->
                openAddonStoreHandler.getDeepLinkResult(uri, OpenAddonStoreHandler.Args(week, section))

            // These two handlers take Unit because they need neither week nor section.
            customerWalletDrawerHandler.shouldHandle(uri) ->
                customerWalletDrawerHandler.getDeepLinkResult(uri, Unit)

            editPlanTapTargetHandler.shouldHandle(uri) ->
                editPlanTapTargetHandler.getDeepLinkResult(uri, Unit)

            // "landing=editable" beats deflection, section and week. For example,
            // "?landing=editable&week=w5" opens the next editable week and ignores w5.
            isNeedToShowNextEditableWeek(uri) ->
                getDeepLinkResultForOpenNextEditableWeekOverview(uri)

            // The non-null assertions hold because the check requires both week and
            // subscriptionId.
            isNeedToShowMissingDeliveryAfterPlanSettingsReschedule(uri, week, subscriptionId) ->
                getDeepLinkForOpenMissingDeliveryAfterPlanSettingsReschedule(uri, subscriptionId!!, week!!)

            // A section alone scrolls the next editable week to the mega add-on tiles. With a week
            // present, it scrolls that week to the category instead.
            section != null -> getDeepLinkResultForMyMenuAddons(uri, section, week)

            // A null subscriptionId is allowed and becomes "" in the overview. If there is no
            // week, no section and no handler, the fallback intent is returned with the flag
            // false.
            week != null -> getDeepLinkResultForOpenSubscriptionWeekOverview(uri, week, subscriptionId)

            else -> DeepLinkResult(deeplinkIntentFactory.createFallbackIntent(), false, null, true)
        }
    }

    private fun saveAdditionalVoucherCode(uri: DeepLinkUri) {
        val code = uri.queryParameter(AC_PARAM)
        if (code != null) {
            additionalVoucherRepository.setVoucherCode(code)
        }
    }

    /**
     * Exact, case-sensitive match against "editable"; any other landing value falls through.
     */
    private fun isNeedToShowNextEditableWeek(uri: DeepLinkUri) =
        uri.queryParameter(LANDING) == EDITABLE_LANDING

    /**
     * All three conditions must hold. A "deflection=delivery-options" link without a
     * subscriptionId falls through to the section and week checks.
     */
    private fun isNeedToShowMissingDeliveryAfterPlanSettingsReschedule(
        uri: DeepLinkUri,
        week: String?,
        subscriptionId: String?
    ) = uri.queryParameter(DEFLECTION) == DELIVERY_OPTIONS_DEFLECTION &&
        week != null &&
        subscriptionId != null

    private fun getDeepLinkResultForMyMenuAddons(
        uri: DeepLinkUri,
        category: String,
        week: String?
    ): DeepLinkResult {
        // For example, section=snacks with week=w5 gives OpenWeekAndScrollToAddonCategory("w5",
        // "snacks"), while section=snacks alone gives
        // OpenNextEditableWeekAndScrollToMegaAddonsTiles("snacks").
        val deepLink = if (week != null) {
            OpenWeekAndScrollToAddonCategory(week, category)
        } else {
            OpenNextEditableWeekAndScrollToMegaAddonsTiles(category)
        }
        return DeepLinkResult(
            requiresAuth = true,
            generatedIntent = createMainIntent(uri, deepLink)
        )
    }

    private fun getDeepLinkForOpenMissingDeliveryAfterPlanSettingsReschedule(
        uri: DeepLinkUri,
        subscriptionId: String,
        week: String
    ): DeepLinkResult {
        // Unlike the other branches, this one builds a DeepLinkTarget.Action aimed at the MY_MENU
        // tab and uses createDeepLinkIntent. The action takes week before subscriptionId, the
        // reverse of this method's parameters.
        val deepLinkAction = DeepLinkTarget.Action(
            OpenMissingDeliveryAfterPlanSettingsReschedule(week, subscriptionId),
            MainRoute.NavigationTabId.MY_MENU
        )
        return DeepLinkResult(
            requiresAuth = true,
            generatedIntent = deeplinkIntentFactory.createDeepLinkIntent(deepLinkAction, uri.toString())
        )
    }

    private fun getDeepLinkResultForOpenSubscriptionWeekOverview(
        uri: DeepLinkUri,
        week: String,
        subscriptionId: String?
    ): DeepLinkResult {
        val deepLink = OpenSubscriptionWeekOverview(subscriptionId.orEmpty(), week)
        val intent = createMainIntent(uri, deepLink)
        return DeepLinkResult(intent, true)
    }

    private fun getDeepLinkResultForOpenNextEditableWeekOverview(uri: DeepLinkUri): DeepLinkResult {
        // Uses OpenHomeNextEditableWeek's default arguments, whereas the actions path passes an
        // explicit boolean.
        val deepLink = OpenHomeNextEditableWeek()
        val intent = createMainIntent(uri, deepLink)
        return DeepLinkResult(intent, true)
    }

    /**
     * The shared builder for DeepLink-based branches always forwards the whole original URI
     * string.
     */
    private fun createMainIntent(uri: DeepLinkUri, deepLink: DeepLink) =
        deeplinkIntentFactory.createMainIntent(
            deepLink = deepLink,
            uri = uri.toString()
        )

    /**
     * WEEK serves as both the path parameter name and the query key, which is why the lookup above
     * can fall back between them.
     */
    companion object {
        private const val PATH_MY_ACCOUNT_DELIVERIES_MENU = "my-account/deliveries/menu"
        private const val WEEK = "week"
        private const val SUBSCRIPTION_ID = "subscriptionId"
        private const val SECTION = "section"
        private const val AC_PARAM = "ac"
        private const val LANDING = "landing"
        private const val EDITABLE_LANDING = "editable"
        private const val DEFLECTION = "deflection"
        private const val DELIVERY_OPTIONS_DEFLECTION = "delivery-options"
    }
}
