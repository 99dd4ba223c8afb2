/*
 * Keeps the reactivation voucher across app restarts as three separate shared-preference entries,
 * one for each field of the raw voucher. Writing, reading and clearing all use the same three
 * keys, so a read rebuilds the voucher field by field from whatever is stored.
 */
package com.zendemex.data.reactivationvoucher.datasource

import com.zendemex.data.reactivationvoucher.datasource.model.ReactivationVoucherRaw
import com.zendemex.storage.SharedPrefsHelper

class DiskReactivationVoucherDataSource(
    private val sharedPrefsHelper: SharedPrefsHelper,
) {
    fun writeVoucher(voucher: ReactivationVoucherRaw) {
        sharedPrefsHelper.putString(REACTIVATION_VOUCHER_KEY, voucher.voucherCode)
        sharedPrefsHelper.putBoolean(REACTIVATION_VOUCHER_IS_FROM_DEEPLINK_KEY, voucher.isFromDeeplink)
        sharedPrefsHelper.putBoolean(REACTIVATION_VOUCHER_IS_VALID_KEY, voucher.isValid)
    }

    /**
     * Before any write or after clear, this returns a blank code with both flags false instead of
     * failing, and a null stored string also falls back to blank.
     */
    fun getVoucher(): ReactivationVoucherRaw =
        ReactivationVoucherRaw(
            voucherCode = sharedPrefsHelper.getString(REACTIVATION_VOUCHER_KEY, "") ?: "",
            isFromDeeplink = sharedPrefsHelper.getBoolean(REACTIVATION_VOUCHER_IS_FROM_DEEPLINK_KEY, false),
            isValid = sharedPrefsHelper.getBoolean(REACTIVATION_VOUCHER_IS_VALID_KEY, false),
        )

    fun clear() {
        sharedPrefsHelper.remove(REACTIVATION_VOUCHER_KEY)
        sharedPrefsHelper.remove(REACTIVATION_VOUCHER_IS_FROM_DEEPLINK_KEY)
        sharedPrefsHelper.remove(REACTIVATION_VOUCHER_IS_VALID_KEY)
    }

    companion object {
        private const val REACTIVATION_VOUCHER_KEY = "REACTIVATION_VOUCHER_COUPON"
        private const val REACTIVATION_VOUCHER_IS_FROM_DEEPLINK_KEY = "REACTIVATION_VOUCHER_IS_FROM_DEEPLINK"
        private const val REACTIVATION_VOUCHER_IS_VALID_KEY = "REACTIVATION_VOUCHER_IS_VALID"
    }
}
