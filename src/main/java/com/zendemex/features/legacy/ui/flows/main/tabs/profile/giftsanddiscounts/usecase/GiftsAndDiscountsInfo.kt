/*
 * Holds the active discounts together with whether voucher codes should be hidden.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

data class GiftsAndDiscountsInfo(val activeDiscounts: List<ActiveDiscount>, val hideVoucherCode: Boolean)
