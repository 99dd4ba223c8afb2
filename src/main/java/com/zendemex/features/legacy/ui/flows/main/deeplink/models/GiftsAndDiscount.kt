/*
 * Activity destination carrying only a voucher code string, with value equality.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.models

data class GiftsAndDiscount(
    val voucherCode: String,
) : DeepLinkActivityDestination()
