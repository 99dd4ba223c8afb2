/*
 * Turns menu-tab deep links into the ProcessedDeepLink values that the main flow acts on, with
 * each result delivered as an RxJava Single. The caller first asks canHandle, which accepts any
 * DeepLink.MenuTab, and then calls process, which branches on the concrete subtype. Most branches
 * copy the link's fields into the matching processed type right away. The meal-choice branch waits
 * on both the menu repository and the skip-subscription helper. The subscription week overview
 * branch hands the whole decision to the past-deliveries use case.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.processor

import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.features.legacy.features.deeplink.domain.usecase.ShouldRedirectToPastDeliveriesUseCase
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.features.legacy.ui.flows.main.tabs.SkipSubscriptionListHelper
import com.zendemex.androidapp.ui.flows.main.DeepLink
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class MenuDeepLinksProcessor(
    private val menuRepository: MenuRepository,
    private val skipSubscriptionListHelper: SkipSubscriptionListHelper,
    private val shouldRedirectToPastDeliveriesUseCase: ShouldRedirectToPastDeliveriesUseCase
) : DeepLinksProcessor() {

    override fun canHandle(deepLink: DeepLink): Boolean {
        // The check is on the MenuTab parent type, so a MenuTab subtype that process does not list
        // still passes here but comes back from process as ProcessedDeepLink.None.
        return deepLink is DeepLink.MenuTab
    }

    /**
     * Only the meal-choice and week-overview branches do work that can be asynchronous or fail.
     * Every other listed branch emits its value immediately without calling any dependency.
     */
    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> {
        return when (deepLink) {
            is DeepLink.MenuTab.OpenSubscriptionsList -> {
                Single.just(ProcessedDeepLink.MenuTab.OpenSubscriptionsList)
            }
            is DeepLink.MenuTab.OpenSubscription -> {
                Single.just(ProcessedDeepLink.MenuTab.OpenSubscription(deepLink.subscriptionId))
            }
            is DeepLink.MenuTab.OpenMealChoice -> {
                // The incoming link carries a menu id rather than a week id, so the week has to be
                // looked up before the processed link can be built.
                getMealChoiceDeepLink(deepLink)
            }
            is DeepLink.MenuTab.OpenNextEditableWeek -> {
                Single.just(ProcessedDeepLink.MenuTab.OpenNextEditableWeek(
                        deepLink.subscriptionId))
            }
            is DeepLink.MenuTab.OpenMegaAddonsForEditableWeek -> {
                Single.just(ProcessedDeepLink.MenuTab.OpenMegaAddonsForEditableWeek(
                        deepLink.groupType))
            }
            is DeepLink.MenuTab.OpenNextEditableWeekAndScrollToMegaAddonsTiles -> {
                Single.just(
                    ProcessedDeepLink.MenuTab.OpenNextEditableWeekAndScrollToMegaAddonsTiles(
                        deepLink.groupType
                    )
                )
            }
            is DeepLink.MenuTab.OpenSubscriptionWeekOverview -> {
                // This class builds no ProcessedDeepLink for this case. Whatever the use case
                // emits, including an error, is returned unchanged.
                shouldRedirectToPastDeliveries(deepLink)
            }
            is DeepLink.MenuTab.OpenWeekAndScrollToAddonCategory -> {
                Single.just(ProcessedDeepLink.MenuTab.OpenWeekAndScrollToAddonCategory(
                    deepLink.weekId,
                    deepLink.groupType
                ))
            }
            is DeepLink.MenuTab.OpenWeekAndOpenAddonStore -> {
                Single.just(ProcessedDeepLink.MenuTab.OpenWeekAndOpenAddonStore(
                    deepLink.weekId,
                    deepLink.groupType
                ))
            }
            is DeepLink.MenuTab.OpenEditableWeekAndOpenAddonStore -> {
                Single.just(ProcessedDeepLink.MenuTab.OpenEditableWeekAndOpenAddonStore(
                    deepLink.groupType
                ))
            }
            is DeepLink.MenuTab.OpenEditableWeekAndOpenAddonStoreFocusOnItem -> {
                Single.just(ProcessedDeepLink.MenuTab.OpenEditableWeekAndOpenAddonStoreFocusOnItem(
                    deepLink.addonId
                ))
            }
            is DeepLink.MenuTab.OpenWeekInformedAndOpenAddonStoreFocusOnItem -> {
                getOpenWeekInformedAndOpenAddonStoreFocusOnItemDeepLink(deepLink)
            }
            is DeepLink.MenuTab.OpenHomeNextEditableWeekEarlyCheckInSlider -> {
                // The early check-in slider link is mapped to OpenEarlyCheckInWeek, which takes
                // both the subscription id and the week id.
                Single.just(ProcessedDeepLink.MenuTab.OpenEarlyCheckInWeek(
                    deepLink.subscriptionId,
                    deepLink.weekId
                ))
            }
            is DeepLink.MenuTab.OpenStorefrontScreenOfSelectedWeek -> {
                // The storefront link becomes OpenWeekAndOpenStoreFront and carries the same
                // subscription and week ids.
                getOpenWeekAndOpenStoreFrontDeepLink(deepLink)
            }
            is DeepLink.MenuTab.OpenHomeNextEditableWeek -> {
                Single.just(ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeek(deepLink.scrollToAddons))
            }
            is DeepLink.MenuTab.OpenHomeNextEditableWeekRecipeHandle -> {
                Single.just(ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeekRecipeHandle(deepLink.labelHandle))
            }
            is DeepLink.MenuTab.OpenHomeNextEditableWeekEditPlanTapTarget -> {
                Single.just(ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeekEditPlanTapTarget)
            }
            is DeepLink.MenuTab.OpenHomeNextEditableWeekEarlyCheckInTapTarget ->{
                Single.just(ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeekEarlyCheckInTapTarget)
            }
            is DeepLink.MenuTab.OpenNextEditableWeekCustomerWalletDrawer -> {
                Single.just(ProcessedDeepLink.MenuTab.OpenNextEditableWeekCustomerWalletDrawer)
            }
            else -> {
                // This catches links that are not MenuTab and MenuTab subtypes with no branch
                // above, so callers get None instead of an error.
                Single.just(ProcessedDeepLink.None)
            }
        }
    }

    private fun getMealChoiceDeepLink(deepLink: DeepLink.MenuTab.OpenMealChoice): Single<ProcessedDeepLink> {
        // zip subscribes to both sources and emits only after both succeed. The subscription id
        // then appears twice in the result: once as its own field and once through the looked-up
        // week. If either source fails, the returned Single fails as well and does not fall back
        // to None.
        return Single.zip(menuRepository.getWeekIdForMenu(deepLink.menuId, deepLink.subscriptionId),
                skipSubscriptionListHelper.showMyDeliveries(),
                BiFunction { weekId: String, showMyDeliveries: Boolean ->
                    ProcessedDeepLink.MenuTab.OpenMealChoice(deepLink.subscriptionId, weekId, showMyDeliveries)
                })
    }

    private fun shouldRedirectToPastDeliveries(
        deepLink: DeepLink.MenuTab.OpenSubscriptionWeekOverview
    ): Single<ProcessedDeepLink> {
        // The use case receives the subscription and week ids as given in the link, with no lookup
        // or validation done here.
        return shouldRedirectToPastDeliveriesUseCase.get(
            ShouldRedirectToPastDeliveriesUseCase.Params(deepLink.subscriptionId, deepLink.weekId)
        )
    }

    private fun getOpenWeekInformedAndOpenAddonStoreFocusOnItemDeepLink(
        deepLink: DeepLink.MenuTab.OpenWeekInformedAndOpenAddonStoreFocusOnItem
    ): Single<ProcessedDeepLink>{
        // The link's week value is passed through as-is together with the add-on id, so no
        // repository lookup is needed, unlike the meal-choice path.
        return Single.just(
            ProcessedDeepLink.MenuTab.OpenWeekInformedAndOpenAddonStoreFocusOnItem(
                deepLink.week,
                deepLink.addonId
            )
        )
    }

    private fun getOpenWeekAndOpenStoreFrontDeepLink(
        deepLink: DeepLink.MenuTab.OpenStorefrontScreenOfSelectedWeek
    ) : Single<ProcessedDeepLink>{
        return Single.just(ProcessedDeepLink.MenuTab.OpenWeekAndOpenStoreFront(
            deepLink.subscriptionId,
            deepLink.weekId
        ))
    }
}
