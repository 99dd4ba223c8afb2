/*
 * Deep link activity destination holding a product family handle and voucher code.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.models

data class SeasonalDescriptionForProduct(val productFamilyHandle: String, val voucherCode: String) :
    DeepLinkActivityDestination()
