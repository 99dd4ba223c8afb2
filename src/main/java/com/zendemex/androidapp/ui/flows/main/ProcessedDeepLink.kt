package com.zendemex.androidapp.ui.flows.main

import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.core.loyalty.domain.model.LoyaltyScreen
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.route.ReactivationRoute
import com.zendemex.route.MainRoute
import com.zendemex.route.ReactivationWebViewRoute

/**
 * Result of resolving a deep link, grouped by the bottom tab it targets; because the hierarchy is
 * sealed, a `when` over it must cover every tab and action.
 */
sealed class ProcessedDeepLink {
    /**
     * Means there is nothing to navigate to; a shared singleton, so it can be compared by
     * identity.
     */
    object None : ProcessedDeepLink()

    /**
     * Open web view to start a subscription if exists, in other case open food offerings screen
     */
    class OpenReactivation(
        val subscription: Subscription,
        val entryPoint: ReactivationRoute.WebReactivationEntryPoint,
        val voucherCode: String,
        val utmCampaign: String
    ) : ProcessedDeepLink()

    /**
     * Actions that switch to the Home tab.
     */
    sealed class HomeTab : ProcessedDeepLink() {
        /**
         * Open web view that displays the getting started web page on [HomeFragment]
         *
         * @property url url of getting started web view
         */
        class OpenGettingStartedWebView(val url: String) : HomeTab()

        class OpenActiveSubscriptionSettings(val subscriptionId: String) : HomeTab()

        object OpenDeliveryCheckInSupportedWeeks : HomeTab()

        class OpenLoyaltyScreen(val screen: LoyaltyScreen) : HomeTab()

        object None : HomeTab()
    }

    /**
     * Actions that switch to the Menu tab; most name a subscription or week by id string.
     */
    sealed class MenuTab : ProcessedDeepLink() {
        /**
         * Open first editable week of the app.
         * In case of one subscription: open columns of the first week
         * In case of multiple subscriptions: open subscriptions will editable weeks
         */
        class OpenNextEditableWeek(val subscriptionId: String) : MenuTab()

        /**
         * Open list of subscriptions and [MenuFragment]
         */
        object OpenSubscriptionsList : MenuTab()

        class OpenSubscription(
            val subscriptionId: String
        ) : MenuTab()

        /**
         * subscriptionId is a plain constructor parameter rather than a property, so it is not
         * kept on the instance and only weekId can be read back.
         */
        class OpenSubscriptionWeekOverview(
            subscriptionId: String,
            val weekId: String
        ) : MenuTab()

        class OpenSubscriptionSettings(val subscriptionId: String) : MenuTab()

        /**
         * Opens the Seasonal product landing screen related to Seasonal food offering linked to the provided voucher code, or otherwise navigates to the Shop tab.
         *
         * This acts as the branded landing experience for the user.
         *
         * @property products List of selected seasonal products from your list
         * @property voucherCode The voucher code to associate with the Seasonal offering
         */
        class OpenSeasonalLanding(
            val products: List<SeasonalProduct>,
            val voucherCode: String
        ) : MenuTab()

        /**
         * Opens the first editable week of the user subscription and scrolls to and opens Menu Preference section
         *
         * @property subscriptionId subscription id of the subscription which is needed to navigate to.
         * Set empty string to choose active subscription or the one available.
         */
        class OpenSubscriptionWithMenuPreference(val subscriptionId: String) : MenuTab()

        /**
         * Open Meal Choice Bottom Sheet on first editable week of active subscription
         *
         * @property subscriptionId subscription id, it is query parameter from the deep link
         */
        class OpenMealChoice(val subscriptionId: String, val weekId: String, val showMyDeliveries: Boolean) : MenuTab()

        /**
         * groupType may be null, unlike the sibling addon actions, which all require a group type.
         */
        class OpenMegaAddonsForEditableWeek(val groupType: String?) : MenuTab()

        class OpenNextEditableWeekAndScrollToMegaAddonsTiles(val groupType: String) : MenuTab()

        object OpenSkippableWeek : MenuTab()

        object OpenRateableWeek : MenuTab()

        object ShowFeatureDiscoveryOnManageWeek : MenuTab()

        class OpenHomeNextEditableWeek(val scrollToAddons: Boolean) : MenuTab()

        class OpenHomeNextEditableWeekRecipeHandle(val labelHandle: String) : MenuTab()

        class OpenWeekAndScrollToAddonCategory(val weekId: String, val groupType: String) : MenuTab()

        class OpenWeekAndOpenAddonStore(val weekId: String, val groupType: String) : MenuTab()

        class OpenEditableWeekAndOpenAddonStore(val groupType: String) : MenuTab()

        class OpenEditableWeekAndOpenAddonStoreFocusOnItem(val addonId: String) : MenuTab()

        class OpenWeekInformedAndOpenAddonStoreFocusOnItem(val weekId: String, val addonId: String) : MenuTab()

        /**
         * Has no fields yet is a class, so each instance is distinct and equality is by identity,
         * unlike the object actions beside it.
         */
        class OpenHomeNextEditableWeekCrmDiscount() : MenuTab()

        object OpenHomeNextEditableWeekEditPlanTapTarget : MenuTab()

        object OpenHomeNextEditableWeekEarlyCheckInTapTarget : MenuTab()

        object OpenNextEditableWeekCustomerWalletDrawer : MenuTab()

        class OpenWeekAndOpenStoreFront(val subscriptionId: String, val weekId: String) : MenuTab()

        /**
         * Unlike the other actions, this is a data class, so two instances with the same
         * subscriptionId and weekId are equal and can be copied with changes.
         */
        data class OpenEarlyCheckInWeek(
            val subscriptionId: String,
            val weekId: String
        ) : MenuTab()
    }

    /**
     * Actions that switch to the Explore tab.
     */
    sealed class ExploreTab : ProcessedDeepLink() {
        object OpenRecipesList : ExploreTab() {
            // Callers of the older screens write OpenRecipesList(), which gives this same object.
            operator fun invoke() = this
        }

        class OpenRecipeDetails(
            val recipeId: String
        ) : ExploreTab()
    }

    /**
     * Actions that switch to the Shop tab; most carry the url to load.
     */
    sealed class ShopTab : ProcessedDeepLink() {
        object OpenNewScreen : ShopTab()

        class OpenShopWebView(val url: String) : ShopTab()

        class OpenShopHighlightPlan(val url: String, val title: String) : ShopTab()

        class OpenCheckoutSuccess(val url: String) : ShopTab()

        class OpenCheckoutForm(val url: String) : ShopTab()

        class RedirectAdyen(val url: String) : ShopTab()
    }

    /**
     * Actions that switch to the free food tab and carry query params for its web page.
     */
    sealed class FreeFoodTab : ProcessedDeepLink() {
        /**
         * Switch to cousins tab and open HelloShare webview
         *
         * @param urlQueryParams parameter appended to init main page web url - currently
         * we have 2 options: utm_source=my_cousins or utm_source=app_hiw
         */
        class OpenHelloshareTab(val urlQueryParams: UrlQueryParams) : FreeFoodTab()

        /**
         * Switch to cousins tab and open HelloFreebie webview
         *
         * @param index position of venue which is required to assign tab to show when the "Offer details" tab is closed
         * @param urlQueryParams parameter appended to init main page web url - currently
         * we have 2 options: utm_source=my_cousins or utm_source=app_hiw
         */
        class OpenFreebiesTab(val index: Int, val urlQueryParams: UrlQueryParams) : FreeFoodTab()
    }

    /**
     * Actions that switch to the Profile tab.
     */
    sealed class ProfileTab : ProcessedDeepLink() {
        /**
         * Open profile tab and navigate to "Order history" screen
         *
         * @property url web url for the Order History Web view
         */

        class OpenOrderHistory(val url: String) : ProfileTab()

        /**
         * Open profile tab and navigate to "Gifts and Offers" screen
         */
        class OpenGiftsAndOffers(val voucherCode: String?) : ProfileTab()

        /**
         * Open profile tab and navigate to "Email Preferences" screen
         */
        class OpenEmailPreferences(val url: String) : ProfileTab()

        object OpenPaymentMethod : ProfileTab()

        object OpenProfile : ProfileTab()

        class OpenMailSubscriptionConfirmation(val url: String) : ProfileTab()

        class OpenHelpCenterFaq(val url: String) : ProfileTab()

        object OpenPastDeliveries : ProfileTab()

        class OpenPlanSettings(val navigationTabId: MainRoute.NavigationTabId) : ProfileTab()
    }

    /**
     * Opens the reactivation web view for an inactive subscription.
     */
    sealed class Reactivation : ProcessedDeepLink() {
        class OpenWebView(
            val subscription: Subscription,
            val screenEntryPoint: ReactivationWebViewRoute.ScreenEntryPoint,
            val utmCampaign: String = "",
            val mealSize: String = "",
            val dmGifts: String = "",
            val dm: String = "",
            val dmDollars: String = ""
        ) : Reactivation()
    }

    /**
     * Switches to the inbox; carries no data.
     */
    object InboxTab : ProcessedDeepLink()
}
