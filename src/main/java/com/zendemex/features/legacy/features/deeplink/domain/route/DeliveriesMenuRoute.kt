/*
 * Turns my-account/deliveries/menu links, with or without a week path segment, into menu-tab
 * intents. run reads the week, section, add-on and subscription values once and stores any voucher
 * code. It then walks an ordered chain of predicates over query parameters, and the first one that
 * matches picks a builder method that wraps a DeepLink in a main intent. Every matched branch
 * requires authentication. When nothing matches, the factory's fallback intent is returned,
 * flagged as a fallback.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

/*
 Example external URLs:
 - zendemex://my-account/deliveries/menu
 - zendemex://my-account/deliveries/menu/{week}
 */
class DeliveriesMenuRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
    private val additionalVoucherRepository: AdditionalVoucherRepository
) : BaseHfRoute("my-account/deliveries/menu", "my-account/deliveries/menu/:week") {

    /**
     * Names of the query and path parameters read by run, plus PARAM_SHOW_EDIT_PLAN_TAP_TARGET,
     * which is the expected value of showSkipHelp rather than a parameter name.
     */
    companion object {

        private const val PARAM_WEEK = "week"
        private const val PARAM_SECTION = "section"
        private const val PARAM_VOUCHER_CODE = "ac"
        private const val PARAM_FALLBACK = "f"
        private const val PARAM_LANDING = "landing"
        private const val PARAM_MENU_ADDON = "menuAddOn"
        private const val PARAM_UTM_CAMPAIGN = "utm_campaign"
        private const val PARAM_EDIT_PLAN_TAP_TARGET = "showSkipHelp"
        private const val PARAM_SHOW_EDIT_PLAN_TAP_TARGET = "true"
        private const val PARAM_SUBSCRIPTION_ID = "subscriptionId"
        private const val PARAM_DEFLECTION = "deflection"
        private const val PARAM_VALUE_DELIVERY_OPTIONS = "delivery-options"

        /**
         * Expected values compared against the landing and f query parameters.
         */
        private const val LANDING_ADDONS_STORE = "view-addons-store"
        private const val LANDING_EDITABLE = "editable"
        private const val FALLBACK_PREFERENCE_WALLET = "wallet"
    }

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        // A week from the path segment wins over a week query parameter: for .../menu/a?week=b the
        // week is a, and for .../menu?week=b it is b.
        val week = params[PARAM_WEEK] ?: uri.queryParameter(PARAM_WEEK)
        val addonCategorySlug = uri.queryParameter(PARAM_SECTION)
        val menuAddOnSlug = uri.queryParameter(PARAM_MENU_ADDON)
        val subscriptionId = uri.queryParameter(PARAM_SUBSCRIPTION_ID)

        // The voucher code is stored as a side effect before any branch is chosen, so it is kept
        // even when the link ends in the fallback.
        uri.queryParameter(PARAM_VOUCHER_CODE)?.also {
            additionalVoucherRepository.setVoucherCode(it)
        }

        // Branch order matters: landing=editable with f=wallet must be tested before plain
        // landing=editable, or the wallet drawer would never be reached. Likewise, a crm campaign
        // or showSkipHelp=true takes precedence over landing=editable, and
        // landing=view-addons-store wins over everything else.
        return when {
            isAddonStore(uri) -> {
                getDeepLinkResultForAddonStore(
                    week = week,
                    addonCategorySlug = addonCategorySlug,
                    menuAddOnSlug = menuAddOnSlug,
                )
            }
            isCustomerWalletDrawer(uri) -> {
                getDeepLinkForCustomerWalletDrawer()
            }
            isNeedToTriggerCrm(uri) -> {
                getDeepLinkResultForOpenNextEditableWeekCrmDiscount()
            }
            isNeedToShowEditPlanTapTarget(uri) -> {
                getDeepLinkResultForOpenNextEditableWeekEditPlanTapTarget()
            }
            isNeedToShowNextEditableWeek(uri) -> {
                getDeepLinkResultForOpenNextEditableWeekOverview()
            }
            isNeedToShowMissingDeliveryAfterPlanSettingsReschedule(uri, week, subscriptionId) -> {
                // The non-null assertions hold because the predicate just returned true, which it
                // does only when both week and subscriptionId are non-null.
                getDeepLinkForOpenMissingDeliveryAfterPlanSettingsReschedule(subscriptionId!!, week!!)
            }
            // Reached only when no landing, campaign, tap-target or deflection rule matched; a
            // section value sends the user to that add-on category.
            addonCategorySlug != null -> getDeepLinkResultForMyMenuAddons(addonCategorySlug, week)
            // A week alone opens that subscription week, and a missing subscriptionId is passed as
            // an empty string.
            week != null -> getDeepLinkResultForOpenSubscriptionWeekOverview(week, subscriptionId)
            else -> {
                // requiresAuth is not set here, so the fallback uses the result's default for that
                // field.
                return DeepLinkResult(
                    generatedIntent = deeplinkIntentFactory.createFallbackIntent(),
                    isFallback = true
                )
            }
        }
    }

    private fun isAddonStore(uri: DeepLinkUri): Boolean {
        val landing = uri.queryParameter(PARAM_LANDING)
        return landing != null && landing == LANDING_ADDONS_STORE
    }

    /**
     * True only when both landing=editable and f=wallet are present; either one alone does not
     * match.
     */
    private fun isCustomerWalletDrawer(uri: DeepLinkUri): Boolean {
        val fallback = uri.queryParameter(PARAM_FALLBACK)
        val landing = uri.queryParameter(PARAM_LANDING)
        val isLandingEditable = landing != null && landing == LANDING_EDITABLE
        val isCustomerWalletPreference = fallback != null && fallback == FALLBACK_PREFERENCE_WALLET
        return isLandingEditable && isCustomerWalletPreference
    }

    private fun isNeedToShowEditPlanTapTarget(uri: DeepLinkUri): Boolean {
        val showEditPlanTapTargetParam = uri.queryParameter(PARAM_EDIT_PLAN_TAP_TARGET)
        return showEditPlanTapTargetParam != null && showEditPlanTapTargetParam == PARAM_SHOW_EDIT_PLAN_TAP_TARGET
    }

    private fun isNeedToShowNextEditableWeek(uri: DeepLinkUri): Boolean {
        val landing = uri.queryParameter(PARAM_LANDING)
        return landing != null && landing == LANDING_EDITABLE
    }

    private fun isNeedToTriggerCrm(uri: DeepLinkUri): Boolean {
        val utmCampaignParam = uri.queryParameter(PARAM_UTM_CAMPAIGN)
        // Any campaign name ending in -crmdc matches, for example utm_campaign=spring-crmdc,
        // because this is a suffix check rather than equality.
        return utmCampaignParam != null && utmCampaignParam.endsWith("-crmdc")
    }

    private fun isNeedToShowMissingDeliveryAfterPlanSettingsReschedule(uri: DeepLinkUri, week: String?, subscriptionId: String?): Boolean {
        val deflectionParam = uri.queryParameter(PARAM_DEFLECTION)
        // Equality with a nullable value is false when deflection is absent, so no separate null
        // check is needed.
        val isValidDeflectionValue = deflectionParam == PARAM_VALUE_DELIVERY_OPTIONS
        return isValidDeflectionValue && week != null && subscriptionId != null
    }

    /**
     * An add-on item slug takes precedence over a category, and when neither is given the category
     * becomes an empty string.
     */
    private fun getDeepLinkResultForAddonStore(week: String?, addonCategorySlug: String?, menuAddOnSlug: String?): DeepLinkResult {
        val deepLink = when {
            menuAddOnSlug != null -> getDeepLinkForAddonStoreFocusOnItem(week = week, menuAddonSlug = menuAddOnSlug)
            else -> getDeepLinkForAddonStoreFocusOnCategory(week = week, addonCategorySlug = addonCategorySlug.orEmpty())
        }
        return DeepLinkResult(
            generatedIntent = deeplinkIntentFactory.createMainIntent(deepLink = deepLink),
            requiresAuth = true
        )
    }

    private fun getDeepLinkForAddonStoreFocusOnItem(week: String?, menuAddonSlug: String): DeepLink {
        // Without a week the store opens on the editable week; with one it opens on that week.
        return when (week) {
            null -> DeepLink.MenuTab.OpenEditableWeekAndOpenAddonStoreFocusOnItem(addonId = menuAddonSlug)
            else -> DeepLink.MenuTab.OpenWeekInformedAndOpenAddonStoreFocusOnItem(week = week, addonId = menuAddonSlug)
        }
    }

    private fun getDeepLinkForAddonStoreFocusOnCategory(week: String?, addonCategorySlug: String): DeepLink {
        return when (week) {
            null -> DeepLink.MenuTab.OpenEditableWeekAndOpenAddonStore(groupType = addonCategorySlug)
            else -> DeepLink.MenuTab.OpenWeekAndOpenAddonStore(weekId = week, groupType = addonCategorySlug)
        }
    }

    private fun getDeepLinkForCustomerWalletDrawer(): DeepLinkResult {
        return DeepLinkResult(
            generatedIntent = deeplinkIntentFactory.createMainIntent(DeepLink.MenuTab.OpenNextEditableWeekCustomerWalletDrawer),
            requiresAuth = true
        )
    }

    private fun getDeepLinkResultForMyMenuAddons(addonCategorySlug: String, week: String?): DeepLinkResult {
        // Without a week, the next editable week scrolls to the add-on tiles; with a week, it
        // scrolls to the named category in that week.
        val deepLink = when (week) {
            null -> DeepLink.MenuTab.OpenNextEditableWeekAndScrollToMegaAddonsTiles(addonCategorySlug)
            else -> DeepLink.MenuTab.OpenWeekAndScrollToAddonCategory(week, addonCategorySlug)
        }
        return DeepLinkResult(
            generatedIntent = deeplinkIntentFactory.createMainIntent(deepLink),
            requiresAuth = true
        )
    }

    private fun getDeepLinkForOpenMissingDeliveryAfterPlanSettingsReschedule(subscriptionId: String, week: String): DeepLinkResult {
        // The DeepLink takes week first, while this method takes subscriptionId first.
        val deepLink = DeepLink.MenuTab.OpenMissingDeliveryAfterPlanSettingsReschedule(week, subscriptionId)
        return DeepLinkResult(
            generatedIntent = deeplinkIntentFactory.createMainIntent(deepLink),
            requiresAuth = true
        )
    }

    private fun getDeepLinkResultForOpenSubscriptionWeekOverview(week: String, subscriptionId: String?): DeepLinkResult {
        // subscriptionId is optional here and null becomes an empty string, so ?week=a alone
        // yields an overview with an empty subscription id.
        return DeepLinkResult(
            generatedIntent = deeplinkIntentFactory.createMainIntent(DeepLink.MenuTab.OpenSubscriptionWeekOverview(subscriptionId.orEmpty(), week)),
            requiresAuth = true
        )
    }

    private fun getDeepLinkResultForOpenNextEditableWeekOverview(): DeepLinkResult {
        return DeepLinkResult(
            generatedIntent = deeplinkIntentFactory.createMainIntent(DeepLink.MenuTab.OpenHomeNextEditableWeek()),
            requiresAuth = true
        )
    }

    private fun getDeepLinkResultForOpenNextEditableWeekEditPlanTapTarget(): DeepLinkResult {
        return DeepLinkResult(
            generatedIntent = deeplinkIntentFactory.createMainIntent(DeepLink.MenuTab.OpenHomeNextEditableWeekEditPlanTapTarget),
            requiresAuth = true
        )
    }

    private fun getDeepLinkResultForOpenNextEditableWeekCrmDiscount(): DeepLinkResult {
        return DeepLinkResult(
            generatedIntent = deeplinkIntentFactory.createMainIntent(DeepLink.MenuTab.OpenHomeNextEditableWeekCrmDiscount()),
            requiresAuth = true
        )
    }
}
