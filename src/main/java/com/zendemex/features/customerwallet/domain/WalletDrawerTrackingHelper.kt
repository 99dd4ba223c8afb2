/*
 * Builds and sends analytics events for the wallet drawer and its offer screens. Each public send
 * method chooses an event name, a user action and an element, either as fixed values or from the
 * screen type and benefit type in the tracking info, and passes them to sendEvent. sendEvent
 * creates an event tagged with the current screen name and adds GA4 parameters: the action is the
 * element and user action joined with a pipe, and the label comes from getEventLabel. It then adds
 * the map from mapWalletDrawerParameters and sends the event to FirebaseTracker through
 * hfAnalytics. The label and the parameter map leave out offer fields under similar but not
 * identical rules, so a change to one should be checked against the other.
 */
package com.zendemex.features.customerwallet.domain

import com.zendemex.core.customerwallet.model.ScreenType
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGA4GtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.withGa4

/**
 * Holds only its two injected dependencies and keeps no state between sends, so the same instance
 * can serve any number of events.
 */
class WalletDrawerTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val hfAnalytics: HFAnalytics,
) {
    /**
     * This getter runs on each access, so every event takes the provider's screen name at the
     * moment it is sent.
     */
    private val screenName : String
        get() =  screenNameProvider.screenName

    /**
     * Carries every value an event may need, but not every event sends all of it, because the
     * label and the parameter map drop offer fields for some user actions.
     */
    data class WalletDrawerTrackingInfo(
        val hfMenuWeek: String,
        val valueOffer: Float?,
        val valueTypeOffer: String,
        val freeShippingOffer: String,
        val itemOffer: String,
        val expiryOffer: String,
        val offerPosition: Int,
        val mwdConfiguration: String,
        val mwdFulfilled: Int,
        val hfWeek: String,
        val subscriptionId: String,
        val customerId: String,
        val loyalty: Int,
        val ctaText: String,
        val screenType : ScreenType,
        val benefitType : BenefitType,
        val isAddonsPresent: Boolean
    )

    fun sendWalletDrawerDisplayEvent(trackingInfo: WalletDrawerTrackingInfo) {
        sendEvent(
            eventName = WALET_DRAWER_OFFER_DISPLAY_EVENT_NAME,
            userAction = DISPLAY_USER_ACTION,
            element = WALET_DRAWER_ELEMENT,
            trackingInfo = trackingInfo
        )
    }

    fun sendDetailsButtonClickEvent(trackingInfo: WalletDrawerTrackingInfo) {
        sendEvent(
            eventName = WALLET_DRAWER_OFFER_CLICK_EVENT_NAME,
            userAction = CLICK_MORE_DETAILS_USER_ACTION,
            element = WALET_DRAWER_OFFER_ELEMENT,
            trackingInfo = trackingInfo
        )
    }

    /**
     * For MAIN with BOX_DISCOUNT, this sends Wallet_OfferClick with action
     * WalletOffer|clickSelectMeals. For DETAILS with the same benefit, it sends
     * Wallet_OfferDetailsClick with action WalletOfferDetails|clickSelectMeals.
     */
    fun sendSelectButtonClickEvent(trackingInfo: WalletDrawerTrackingInfo) {
        sendEvent(
            eventName = getEventNameByScreenType(trackingInfo.screenType),
            userAction = getUserActionByBenefitType(trackingInfo.benefitType),
            element = getElementByScreenType(trackingInfo.screenType),
            trackingInfo = trackingInfo
        )
    }

    /**
     * The action is fixed, but the event name and element still follow the screen type, as in
     * sendSelectButtonClickEvent.
     */
    fun sendUnSkipAndSelectButtonClickEvent(trackingInfo: WalletDrawerTrackingInfo) {
        sendEvent(
            eventName = getEventNameByScreenType(trackingInfo.screenType),
            userAction = UNSKIP_AND_SELECT_ACTION,
            element = getElementByScreenType(trackingInfo.screenType),
            trackingInfo = trackingInfo
        )
    }

    fun sendBackButtonClickEvent(trackingInfo: WalletDrawerTrackingInfo) {
        sendEvent(
            eventName = WALLET_DRAWER_OFFER_DETAILS_CLICK_EVENT_NAME,
            userAction = BACK_USER_ACTION,
            element = WALET_DRAWER_OFFER_DETAILS_ELEMENT,
            trackingInfo = trackingInfo
        )
    }

    fun sendGoToWalletClickEvent(trackingInfo: WalletDrawerTrackingInfo) {
        sendEvent(
            eventName = WALLET_DRAWER_OFFER_CLICK_EVENT_NAME,
            userAction = CLICK_GO_TO_YOUR_WALLET_USER_ACTION,
            element = WALET_DRAWER_OFFER_ELEMENT,
            trackingInfo = trackingInfo
        )
    }

    /**
     * The when has no else branch, so adding a ScreenType value will not compile until it is
     * mapped here and in getEventNameByScreenType.
     */
    private fun getElementByScreenType(screenType: ScreenType): String = when (screenType) {
            ScreenType.MAIN -> WALET_DRAWER_OFFER_ELEMENT
            ScreenType.DETAILS -> WALET_DRAWER_OFFER_DETAILS_ELEMENT
        }

    private fun getEventNameByScreenType(screenType: ScreenType): String = when (screenType) {
            ScreenType.MAIN -> WALLET_DRAWER_OFFER_CLICK_EVENT_NAME
            ScreenType.DETAILS -> WALLET_DRAWER_OFFER_DETAILS_CLICK_EVENT_NAME
        }
    /**
     * Several benefits map to the same action. With no else branch, any new BenefitType has to be
     * given an action here.
     */
    private fun getUserActionByBenefitType(benefitType: BenefitType): String = when (benefitType) {

        BenefitType.FREE_SHIPPING, BenefitType.GOURMET_DISCOUNT, BenefitType.BOX_DISCOUNT -> SELECT_MEALS_ACTION

        BenefitType.PREMIUM_MEAL -> SELECT_PREMIUM_MEALS_ACTION

        BenefitType.EXTRAS_DISCOUNT -> SELECT_ITEMS_ACTION

        // With the empty action, the GA4 action becomes the element plus a trailing pipe, for
        // example WalletOffer|.
        BenefitType.FREE_ADDON -> EMPTY_ACTION

        BenefitType.PERMANENT_FREE_ADDON -> SELECT_FREE_ITEM_ACTION

    }

    private fun sendEvent(
        eventName: String,
        userAction: String,
        element: String,
        trackingInfo: WalletDrawerTrackingInfo
    ){
        // Both the GA4 title and the GA4 name are set to the event name.
        AnalyticsEvent(screenName, eventName).withGa4(Tribe.CUSTOMER_BENEFITS) {
            addGA4GtmParams(
                gaEventTitle = eventName,
                gaEventName = eventName,
                gaEventAction = element + STRING_SEPARATOR + userAction,
                gaEventLabel = getEventLabel(trackingInfo, userAction),
                gaEventCategory = WALLET_SUBCATEGORY
            )
            // The parameters are added after the GA4 parameters and before the send, so they are
            // part of the sent event.
            addParameters(mapWalletDrawerParameters(trackingInfo, element, userAction))
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * Fields are joined with a pipe. If valueOffer is null, Kotlin string concatenation writes the
     * text null in its place. Example: menu week W1, value 10.0, then the other fields, giving
     * W1|10.0|… and ending with the CTA text.
     */
    internal fun getEventLabel(trackingInfo : WalletDrawerTrackingInfo, userAction: String): String {
        // Only the unskip action drops the offer fields from the label, and only when add-ons are
        // present. The go-to-wallet action always drops them. In either case the label is just the
        // menu week.
        return if(shouldGetLabelWithoutOfferSpecificFields(trackingInfo, userAction))
            trackingInfo.hfMenuWeek
        else
            trackingInfo.hfMenuWeek + STRING_SEPARATOR +
                    trackingInfo.valueOffer + STRING_SEPARATOR +
                    trackingInfo.valueTypeOffer + STRING_SEPARATOR +
                    trackingInfo.freeShippingOffer + STRING_SEPARATOR +
                    trackingInfo.itemOffer + STRING_SEPARATOR +
                    trackingInfo.expiryOffer + STRING_SEPARATOR +
                    trackingInfo.offerPosition + STRING_SEPARATOR +
                    trackingInfo.mwdConfiguration + STRING_SEPARATOR +
                    trackingInfo.mwdFulfilled +  STRING_SEPARATOR +
                    trackingInfo.ctaText
    }

    private fun shouldGetLabelWithoutOfferSpecificFields(trackingInfo: WalletDrawerTrackingInfo, userAction: String): Boolean {
        return ((trackingInfo.isAddonsPresent && userAction == UNSKIP_AND_SELECT_ACTION)
                || (userAction == CLICK_GO_TO_YOUR_WALLET_USER_ACTION))
    }

    /**
     * Merges three maps with the plus operator. If a key repeats, the later map wins, but the keys
     * here are all distinct.
     */
    internal fun mapWalletDrawerParameters(
        trackingInfo: WalletDrawerTrackingInfo,
        element: String,
        userAction: String
    ) : Map<String, Any?>{

        val walletDrawerParameters = mapOf(
            HF_MENU_WEEK_KEY to trackingInfo.hfMenuWeek,
            HF_WEEK_KEY to trackingInfo.hfWeek,
            SUBSCRIPTION_ID to trackingInfo.subscriptionId,
            CUSTOMER_ID to trackingInfo.customerId,
            LOYALTY_KEY to trackingInfo.loyalty,
            USER_ACTION_KEY to userAction,
            ELEMENT_KEY to element,
        )

        // The go-to-wallet click sends no cta_text, while every other action includes it even when
        // the text is empty.
        val ctaTextParam = if(userAction == CLICK_GO_TO_YOUR_WALLET_USER_ACTION)
            emptyMap() else mapOf(CTA_TEXT_KEY to trackingInfo.ctaText)

        // This check ignores isAddonsPresent. So an unskip click always drops the offer
        // parameters, even when its label still carries the offer fields because no add-ons are
        // present.
        val offerParameters = if(shouldAddOfferSpecificFields(userAction))
         mapOf(
            VALUE_OFFER_KEY to trackingInfo.valueOffer,
            VALUE_TYPE_OFFER_KEY to trackingInfo.valueTypeOffer,
            FREE_SHIPPING_OFFER_KEY to trackingInfo.freeShippingOffer,
            OFFER_ITEM_OFFER_KEY to trackingInfo.itemOffer,
            EXPIRY_OFFER_KEY to trackingInfo.expiryOffer,
            OFFER_POSITION_KEY to trackingInfo.offerPosition,
            MWD_FOR_OFFER to trackingInfo.mwdConfiguration,
            MWD_FULLFILED_KEY to trackingInfo.mwdFulfilled
        )
        else emptyMap()
        // Example: a display event gives the seven base keys plus cta_text plus eight offer keys,
        // 16 in all. A go-to-wallet click gives only the seven base keys.
        return walletDrawerParameters + ctaTextParam + offerParameters
    }

    private fun shouldAddOfferSpecificFields(userAction: String): Boolean{
        // Builds a two-element list on each call and checks membership by string equality.
        return !listOf(UNSKIP_AND_SELECT_ACTION, CLICK_GO_TO_YOUR_WALLET_USER_ACTION).contains(userAction)
    }

    companion object {
        private const val DISPLAY_USER_ACTION = "display"
        private const val WALLET_SUBCATEGORY = "wallet"
        private const val WALET_DRAWER_ELEMENT = "WalletDrawerOffer"
        private const val WALET_DRAWER_OFFER_ELEMENT = "WalletOffer"
        private const val WALET_DRAWER_OFFER_DETAILS_ELEMENT = "WalletOfferDetails"
        private const val SELECT_MEALS_ACTION = "clickSelectMeals"
        private const val EMPTY_ACTION = ""
        private const val SELECT_PREMIUM_MEALS_ACTION = "clickSelectPremiumMeals"
        private const val SELECT_ITEMS_ACTION = "clickSelectItems"
        private const val SELECT_FREE_ITEM_ACTION = "clickSelectFreeItem"
        private const val CLICK_MORE_DETAILS_USER_ACTION = "clickMoreDetails"
        private const val CLICK_GO_TO_YOUR_WALLET_USER_ACTION = "clickGoToYourWallet"
        private const val UNSKIP_AND_SELECT_ACTION = "clickUnskipSelectMeals"
        private const val BACK_USER_ACTION = "clickBack"
        private const val WALET_DRAWER_OFFER_DISPLAY_EVENT_NAME = "Wallet_DrawerOfferDisplay"
        private const val WALLET_DRAWER_OFFER_CLICK_EVENT_NAME = "Wallet_OfferClick"
        private const val WALLET_DRAWER_OFFER_DETAILS_CLICK_EVENT_NAME = "Wallet_OfferDetailsClick"
        /**
         * Joins the element with the user action, and the label fields with each other.
         */
        private const val STRING_SEPARATOR = "|"
        private const val HF_MENU_WEEK_KEY = "hf_menu_week"
        private const val HF_WEEK_KEY = "hf_week"
        private const val SUBSCRIPTION_ID = "subscription_id"
        private const val CUSTOMER_ID = "customer_id"
        private const val LOYALTY_KEY = "loyalty"
        private const val USER_ACTION_KEY = "user_action"
        private const val ELEMENT_KEY = "element"
        private const val CTA_TEXT_KEY = "cta_text"
        private const val VALUE_OFFER_KEY = "value_offer"
        private const val VALUE_TYPE_OFFER_KEY = "value_type_offer"
        private const val FREE_SHIPPING_OFFER_KEY = "free_shipping_offer"
        private const val OFFER_ITEM_OFFER_KEY = "item_offer"
        private const val EXPIRY_OFFER_KEY = "expiry_offer"
        private const val OFFER_POSITION_KEY = "offer_position"
        private const val MWD_FOR_OFFER = "mwd_configuration"
        private const val MWD_FULLFILED_KEY = "mwd_fulfilled"
    }

}
