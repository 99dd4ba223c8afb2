/*
 * An activity destination that pairs a product family handle with a voucher code.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.models

data class SeasonalDescriptionForProduct(val productFamilyHandle: String, val voucherCode: String) : DeepLinkActivityDestination()
