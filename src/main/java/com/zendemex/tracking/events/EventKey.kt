/*
 * Holds the parameter names attached to tracking events, grouped by feature section. Each is a
 * compile-time constant, so call sites inline the value. The values mix snake_case, camelCase and,
 * in MENU_WEEK, a space, so every key must be sent exactly as written.
 */
package com.zendemex.tracking.events

object EventKey {
    /**
     * General
     */
    const val NAME = "name"
    /**
     * Same string as GTMEventKey.EVENT and WebGTMEventKey.EVENT, so a value stored under any of
     * the three lands on one map key.
     */
    const val EVENT = "event"
    const val CATEGORY = "category"
    const val ELEMENT = "element"
    const val POSITION = "position"
    const val PARENT_POSITION = "parent_position"
    const val SCREEN_NAME = "screen_name"
    const val PAGE_NAME = "page_name"

    /**
     * Ecommerce
     */
    const val CURRENCY = "currency"
    const val VOUCHER = "voucher"
    const val TRANSACTION_ID = "transactionId"
    const val LOYALTY = "loyalty"
    const val TOTAL_PRICE = "totalPrice"
    /**
     * PRODUCT_SKU holds "handle", not "sku"; the literal "sku" is SKU under Product Customization.
     */
    const val PRODUCT_SKU = "handle"
    const val CUTOFF_DATE = "cutoff_date"
    const val SUBSCRIPTION_ID = "subscription_id"
    const val CUSTOMER_ID = "customer_id"
    const val DELIVERY_MONTH = "hfMonth"
    const val HF_WEEK = "hf_week"
    /**
     * HF_WEEK and HF_WEEK_Old differ only in casing style, "hf_week" versus "hfWeek", and are
     * separate keys.
     */
    const val HF_WEEK_Old = "hfWeek"
    const val CURRENT_HF_WEEK = "current_hf_week"
    const val PRODUCT_FAMILY = "productFamily"
    const val ADDON_TYPE = "addonType"
    const val WITH_SURCHARGE = "withSurcharge"
    const val SURCHARGE_COUNT = "surchargeCount"
    const val WITH_SEAMLESS = "withSeamless"
    const val WITH_MODULARITY = "withRecipeVariationModularity"
    const val WITH_MULTIPLE_UP = "withMultipleUp"

    /**
     * Menu Preference
     */
    const val MENU_WEEK = "menu week"
    const val MENU_PREFERENCE = "menu_preference"
    const val RECIPE_LABEL = "recipe_label"
    const val RECIPE_NAME = "recipe_name"
    const val RECIPE_POSITION = "recipe_position"

    /**
     * Autocomplete
     */
    const val SEARCH_INFORMATION = "search_information"
    const val ENTRY_POINT = "entry_point"

    /**
     * Change Week Date
     */
    const val CAMPAIGN = "campaign"
    const val CUT_OFF_INFO = "cutoff_info"
    const val ACTIVE_OPTIONS_SHOWN = "active_options_shown"

    /**
     * CRM Service
     */
    const val DEEPLINK = "deeplink"
    const val CRM_SDK = "sdk"

    /**
     * UTM codes
     */
    const val UTM_SOURCE = "utm_source"
    /**
     * These follow the standard utm_ query parameter names in snake_case.
     */
    const val UTM_MEDIUM = "utm_medium"
    const val UTM_CAMPAIGN = "utm_campaign"
    const val UTM_CONTENT = "utm_content"

    /**
     * UTM Param Event
     */
    const val UTM_PARAM_EVENT = "utmParamEvent"

    /**
     * Browse
     */
    const val BROWSE_CATEGORY = "browse_category"
    const val BROWSE_SUB_CATEGORY = "browse_subcategory"

    /**
     * Order Details
     */
    const val OLD_DELIVERY_DAY = "old_delivery_day"
    /**
     * Delivery changes come as old_ and new_ pairs for day, window, date and shipping fee, so one
     * side's counterpart can be found by prefix.
     */
    const val OLD_DELIVERY_WINDOW = "old_delivery_window"
    const val OLD_DELIVERY_DATE = "old_delivery_date"
    const val NEW_DELIVERY_DAY = "new_delivery_day"
    const val NEW_DELIVERY_WINDOW = "new_delivery_window"
    const val NEW_DELIVERY_DATE = "new_delivery_date"
    const val NEW_DELIVERY_DATE_AVAILABLE = "new_delivery_date_available"
    const val WEEK_EDITABLE = "week_editable"
    const val WEEK_STATUS = "week_status"
    const val OLD_SHIPPING_FEE = "old_shipping_fee"
    const val NEW_SHIPPING_FEE = "new_shipping_fee"

    /**
     * Product Customization
     */
    const val ADDONS_SKU = "addons_sku"
    const val BASE_SKU = "base_sku"
    const val NEW_SKU = "new_sku"
    /**
     * Distinct from PRODUCT_SKU, BASE_SKU, NEW_SKU and ADDONS_SKU, which all use other strings.
     */
    const val SKU = "sku"
    const val QUANTITY = "quantity"
    const val PRICE = "price"

    /**
     * Action Items
     */
    const val OPEN = "open"

    /**
     * Ingredient Exclusion
     */
    const val INGREDIENT_ID = "ingredient_id"
    const val INGREDIENT_NAME = "ingredient_name"

    /**
     * Login
     */
    const val LOGIN_METHOD = "login_method"
    const val ADVERTISING_ID = "advertising_id"

    /**
     * Web view GTM Events
     */
    const val RECIPE_ID = "recipe_id"
    const val MESSAGE_ID = "message_id"
    const val REQUEST_ID = "request_id"

    /**
     * Marketing Banner Events
     */
    const val BANNER_CAMPAIGN_ID_KEY = "banner_campaign_id"
    const val BANNER_TYPE_KEY = "banner_type"

    /**
     * Search
     */
    const val SORT_CRITERIA = "sort_criteria"

    /**
     * user_action
     */
    const val USER_ACTION = "user_action"
}
