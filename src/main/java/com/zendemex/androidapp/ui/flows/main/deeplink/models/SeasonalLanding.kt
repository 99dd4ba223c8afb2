/*
 * An activity destination holding only a voucher code for seasonal landing.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.models

data class SeasonalLanding(val voucherCode: String) : DeepLinkActivityDestination()
