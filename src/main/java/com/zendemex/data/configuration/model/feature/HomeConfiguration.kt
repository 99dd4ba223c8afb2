package com.zendemex.data.configuration.model.feature

/**
 * Campaign category for the seasonal Christmas box.
 */
public const val MARKET_SEASONAL_CHRISTMAS_BOX_CAMPAIGN_CATEGORY: String = "seasonalChristmasBox"

/**
 * Campaign category for the addons banner.
 */
public const val MARKET_ADDONS_BANNER_CAMPAIGN_CATEGORY: String = "addons"

/**
 * Campaign category for the RAF top banner.
 */
public const val RAF_TOP_BANNER_CAMPAIGN_CATEGORY: String = "RAF-TopBanner"

/**
 * Campaign category for the home promo banner.
 */
public const val HOME_PROMO_BANNER_CAMPAIGN_CATEGORY: String = "RAF"

/**
 * Campaign category for the seasonal box.
 */
public const val MARKET_SEASONAL_BOX_CAMPAIGN_CATEGORY: String = "seasonalBox"
