/*
 * Turns menu-tab deep links about subscriptions, weeks, meal choice and the add-on store into
 * their processed forms. canHandle lists the accepted link types, and process maps each one to a
 * matching ProcessedDeepLink, mostly by copying its fields into Single.just. Only the meal-choice
 * link needs data: it asks MenuRepository for the week id of the given menu and subscription, so
 * that result arrives asynchronously.
 */
package com.zendemex.androidapp.deeplink.processor

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.domain.menu.repository.MenuRepository
import io.reactivex.rxjava3.core.Single

/**
 * MenuRepository is used only by the meal-choice lookup.
 */
class DeliveriesDeepLinksProcessor(
    private val menuRepository: MenuRepository
) : DeepLinksProcessor() {

    /**
     * Must stay in step with process. A type accepted here but missing from the when falls through
     * to None. A type handled in process but not listed here is never reached, because handle
     * calls process only after this returns true.
     */
    override fun canHandle(deepLink: DeepLink): Boolean =
        (
            deepLink is DeepLink.MenuTab.OpenSubscription ||
                deepLink is DeepLink.MenuTab.OpenSubscriptionsList ||
                deepLink is DeepLink.MenuTab.OpenMealChoice ||
                deepLink is DeepLink.MenuTab.OpenNextEditableWeek ||
                deepLink is DeepLink.MenuTab.OpenSkippableWeek ||
                deepLink is DeepLink.MenuTab.OpenRateableWeek ||
                deepLink is DeepLink.MenuTab.ShowFeatureDiscoveryOnManageWeek ||
                deepLink is DeepLink.MenuTab.OpenMegaAddonsForEditableWeek ||
                deepLink is DeepLink.MenuTab.OpenNextEditableWeekAndScrollToMegaAddonsTiles ||
                deepLink is DeepLink.MenuTab.OpenSubscriptionWeekOverview ||
                deepLink is DeepLink.MenuTab.OpenWeekAndScrollToAddonCategory ||
                deepLink is DeepLink.MenuTab.OpenWeekAndOpenAddonStore ||
                deepLink is DeepLink.MenuTab.OpenEditableWeekAndOpenAddonStore ||
                deepLink is DeepLink.MenuTab.OpenEditableWeekAndOpenAddonStoreFocusOnItem ||
                deepLink is DeepLink.MenuTab.OpenWeekInformedAndOpenAddonStoreFocusOnItem
            ) || deepLink is DeepLink.MenuTab.OpenEarlyCheckInWeek

    /**
     * Each branch except OpenMealChoice returns an already-completed Single and copies ids and
     * group types unchanged; for example, OpenSubscriptionWeekOverview keeps both subscriptionId
     * and weekId.
     */
    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> = when (deepLink) {
        is DeepLink.MenuTab.OpenSubscriptionsList -> Single.just(ProcessedDeepLink.MenuTab.OpenSubscriptionsList)
        is DeepLink.MenuTab.OpenSubscription -> Single.just(ProcessedDeepLink.MenuTab.OpenSubscription(deepLink.subscriptionId))
        is DeepLink.MenuTab.OpenMealChoice -> getMealChoiceDeepLink(deepLink)
        is DeepLink.MenuTab.OpenNextEditableWeek -> Single.just(ProcessedDeepLink.MenuTab.OpenNextEditableWeek(deepLink.subscriptionId))
        is DeepLink.MenuTab.OpenSkippableWeek -> Single.just(ProcessedDeepLink.MenuTab.OpenSkippableWeek)
        is DeepLink.MenuTab.OpenRateableWeek -> Single.just(ProcessedDeepLink.MenuTab.OpenRateableWeek)
        is DeepLink.MenuTab.ShowFeatureDiscoveryOnManageWeek -> Single.just(ProcessedDeepLink.MenuTab.ShowFeatureDiscoveryOnManageWeek)
        is DeepLink.MenuTab.OpenMegaAddonsForEditableWeek -> Single.just(ProcessedDeepLink.MenuTab.OpenMegaAddonsForEditableWeek(deepLink.groupType))
        is DeepLink.MenuTab.OpenNextEditableWeekAndScrollToMegaAddonsTiles -> Single.just(ProcessedDeepLink.MenuTab.OpenNextEditableWeekAndScrollToMegaAddonsTiles(deepLink.groupType))
        is DeepLink.MenuTab.OpenSubscriptionWeekOverview -> Single.just(ProcessedDeepLink.MenuTab.OpenSubscriptionWeekOverview(deepLink.subscriptionId, deepLink.weekId))
        is DeepLink.MenuTab.OpenWeekAndScrollToAddonCategory -> Single.just(ProcessedDeepLink.MenuTab.OpenWeekAndScrollToAddonCategory(deepLink.weekId, deepLink.groupType))
        is DeepLink.MenuTab.OpenWeekAndOpenAddonStore -> Single.just(ProcessedDeepLink.MenuTab.OpenWeekAndOpenAddonStore(deepLink.weekId, deepLink.groupType))
        is DeepLink.MenuTab.OpenEditableWeekAndOpenAddonStore -> Single.just(ProcessedDeepLink.MenuTab.OpenEditableWeekAndOpenAddonStore(deepLink.groupType))
        is DeepLink.MenuTab.OpenEditableWeekAndOpenAddonStoreFocusOnItem -> Single.just(ProcessedDeepLink.MenuTab.OpenEditableWeekAndOpenAddonStoreFocusOnItem(deepLink.addonId))
        is DeepLink.MenuTab.OpenWeekInformedAndOpenAddonStoreFocusOnItem -> Single.just(ProcessedDeepLink.MenuTab.OpenWeekInformedAndOpenAddonStoreFocusOnItem(deepLink.week, deepLink.addonId))
        is DeepLink.MenuTab.OpenEarlyCheckInWeek -> Single.just(
            ProcessedDeepLink.MenuTab.OpenEarlyCheckInWeek(
                deepLink.subscriptionId,
                deepLink.weekId
            )
        )

        else -> Single.just(ProcessedDeepLink.None)
    }

    /**
     * The processed meal-choice link carries a week id rather than a menu id, so this resolves the
     * link's menuId to a week id through the repository and keeps the link's subscriptionId as is.
     */
    private fun getMealChoiceDeepLink(deepLink: DeepLink.MenuTab.OpenMealChoice): Single<ProcessedDeepLink> {
        // No error handling is added here, so a failed lookup fails the whole handle call instead
        // of yielding None.
        return menuRepository.getWeekIdForMenu(deepLink.menuId, deepLink.subscriptionId).map { id ->
            ProcessedDeepLink.MenuTab.OpenMealChoice(
                deepLink.subscriptionId,
                id
            )
        }
    }
}
