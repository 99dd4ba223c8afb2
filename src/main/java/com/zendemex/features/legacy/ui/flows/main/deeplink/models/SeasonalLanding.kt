/*
 * Deep link activity destination that carries only a voucher code.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.models

data class SeasonalLanding(val voucherCode: String) : DeepLinkActivityDestination()
