/*
 * Resolves delivery menu links, with or without a week segment, into a menu tab deep link. Before
 * choosing anything it stores an optional voucher code in the repository. The destination then
 * comes from a fixed order of query checks (addon store, CRM discount, skip-help tap target,
 * editable landing), then the section and week values, with the fallback intent last. Every
 * non-fallback branch builds its result with requiresAuth set to true.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository

class DeliveriesMenuRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory,
    private val additionalVoucherRepository: AdditionalVoucherRepository
) : BaseHfRoute("my-account/deliveries/menu", "my-account/deliveries/menu/:week") {

  override fun run(
      uri: DeepLinkUri,
      params: Map<String, String>,
      env: Environment
  ): DeepLinkResult {
    // This is present only when the ":week" pattern matched; the bare menu path leaves it null.
    val week = params[KEY_WEEK]
    val section = uri.queryParameter("section")
    val menuAddOn = uri.queryParameter(MENU_ADD_ON)
    val voucherCode = uri.queryParameter(AC_KEY)
    // This runs before any branch is picked, so the voucher is saved even when the link ends in
    // the fallback.
    voucherCode?.let { additionalVoucherRepository.setVoucherCode(it) }

    // The first matching check wins. For example,
    // "?landing=view-addons-store&utm_campaign=spring-crmdc" opens the addon store and never
    // triggers the CRM branch. A section alone, without landing flags, only reaches the
    // scroll-to-addons branch.
    return when {
      uri.isAddonStore() -> getDeepLinkResultForAddonStore(env, week, section, menuAddOn)
      uri.isNeedToTriggerCrm() -> getDeepLinkResultForOpenNextEditableWeekCrmDiscount(env)
      uri.isNeedToShowEditPlanTapTarget() -> getDeepLinkResultForOpenNextEditableWeekEditPlanTapTarget(env)
      uri.isNeedToShowNextEditableWeek() -> getDeepLinkResultForOpenNextEditableWeekOverview(env)
      section != null -> getDeepLinkResultForMyMenuAddons(env, section, week)
      week != null -> getDeepLinkResultForOpenSubscriptionWeekOverview(env, week)
      else -> DeepLinkResult(deepLinksIntentFactory.createFallbackIntent(env.context), isFallback = true)
    }
  }

  /**
   * This matches only the exact landing value; "editable" is handled by a separate, later check.
   */
  private fun DeepLinkUri.isAddonStore(): Boolean = queryParameter(LAND_ON) == VIEW_ADDONS_STORE


  private fun DeepLinkUri.isNeedToShowEditPlanTapTarget(): Boolean =
    queryParameter(SHOW_SKIP_HELP) == "true"

  private fun DeepLinkUri.isNeedToShowNextEditableWeek(): Boolean =
    queryParameter(LAND_ON) == "editable"

  /**
   * The utm_campaign value must end with "-crmdc": "spring-crmdc" matches, while "crmdc-spring" or
   * a missing parameter gives false through the comparison with true.
   */
  private fun DeepLinkUri.isNeedToTriggerCrm(): Boolean =
      queryParameter(UTM_CAMPAIGN)?.endsWith(SUFFIX_CRMDC) == true


  private fun getDeepLinkResultForAddonStore(
      environment: Environment,
      week: String?,
      section: String?,
      menuAddOn: String?
  ): DeepLinkResult {
    // A menuAddOn item takes priority over the section. With neither present, the section becomes
    // an empty string and the store opens on a category.
    val deepLink = when (menuAddOn) {
      null -> getDeepLinkForAddonStoreFocusOnCategory(week, section.orEmpty())
      else -> getDeepLinkForAddonStoreFocusOnItem(week, menuAddOn)
    }

    return DeepLinkResult(deepLinksIntentFactory.createMainIntent(environment.context, deepLink), requiresAuth = true)
  }

  /**
   * With no week, the next editable week is opened; otherwise the given week is opened and the
   * item is focused.
   */
  private fun getDeepLinkForAddonStoreFocusOnItem(week: String?, menuAddOn: String): DeepLink {
    return when (week) {
      null -> DeepLink.MenuTab.OpenEditableWeekAndOpenAddonStoreFocusOnItem(menuAddOn)
      else -> DeepLink.MenuTab.OpenWeekInformedAndOpenAddonStoreFocusOnItem(week, menuAddOn)
    }
  }

  /**
   * The section is already non-null here because the caller applies orEmpty.
   */
  private fun getDeepLinkForAddonStoreFocusOnCategory(week: String?, section: String): DeepLink {
    return when (week) {
      null -> DeepLink.MenuTab.OpenEditableWeekAndOpenAddonStore(section)
      else -> DeepLink.MenuTab.OpenWeekAndOpenAddonStore(week, section)
    }
  }

  /**
   * Without a week, this scrolls to the mega addon tiles of the next editable week; with a week,
   * it scrolls to the addon category in that week.
   */
  private fun getDeepLinkResultForMyMenuAddons(environment: Environment, section: String, week: String?): DeepLinkResult {
    val deepLink = when (week) {
      null -> DeepLink.MenuTab.OpenNextEditableWeekAndScrollToMegaAddonsTiles(section)
      else -> DeepLink.MenuTab.OpenWeekAndScrollToAddonCategory(week, section)
    }

    return DeepLinkResult(deepLinksIntentFactory.createMainIntent(environment.context, deepLink), requiresAuth = true)
  }

    /**
     * Only the week id comes from the link, and the subscription id is left blank.
     */
    private fun getDeepLinkResultForOpenSubscriptionWeekOverview(environment: Environment, week: String): DeepLinkResult {
        return DeepLinkResult(
            deepLinksIntentFactory.createMainIntent(
                environment.context,
                DeepLink.MenuTab.OpenSubscriptionWeekOverview(
                    subscriptionId = "",
                    weekId = week,
                )
            ), requiresAuth = true
        )
    }

  private fun getDeepLinkResultForOpenNextEditableWeekOverview(environment: Environment): DeepLinkResult {
    return DeepLinkResult(deepLinksIntentFactory.createMainIntent(environment.context, DeepLink.MenuTab.OpenHomeNextEditableWeek()), requiresAuth = true)
   }


  private fun getDeepLinkResultForOpenNextEditableWeekEditPlanTapTarget(environment: Environment): DeepLinkResult {
    return DeepLinkResult(deepLinksIntentFactory.createMainIntent(environment.context, DeepLink.MenuTab.OpenHomeNextEditableWeekEditPlanTapTarget), requiresAuth = true)
   }

  private fun getDeepLinkResultForOpenNextEditableWeekCrmDiscount(environment: Environment): DeepLinkResult {
    return DeepLinkResult(deepLinksIntentFactory.createMainIntent(environment.context, DeepLink.MenuTab.OpenHomeNextEditableWeekCrmDiscount()), requiresAuth = true)
  }

  /**
   * These are the query parameter names and values read by the checks above, plus the path
   * parameter key "week".
   */
  private companion object {
    private const val MENU_ADD_ON = "menuAddOn"
    private const val LAND_ON = "landing"
    private const val VIEW_ADDONS_STORE = "view-addons-store"
    private const val KEY_WEEK = "week"
    private const val AC_KEY = "ac"
    private const val UTM_CAMPAIGN = "utm_campaign"
    private const val SHOW_SKIP_HELP = "showSkipHelp"
    private const val SUFFIX_CRMDC = "-crmdc"

  }
}
