/*
 * Persists a single reactivation voucher in shared preferences as three separate keys, reads it
 * back with defaults, and removes those keys again. All three methods share the same key
 * constants, so renaming a key leaves previously saved values unreachable.
 */
package com.zendemex.androidapp.data.reactivationvoucher.datasource

import com.zendemex.androidapp.data.reactivationvoucher.datasource.model.ReactivationVoucherRaw
import com.zendemex.storage.SharedPrefsHelper

class DiskReactivationVoucherDataSource(
    private val sharedPrefsHelper: SharedPrefsHelper,
) {

    fun writeVoucher(voucher: ReactivationVoucherRaw) {
        sharedPrefsHelper.putString(
            REACTIVATION_VOUCHER_COUPON,
            voucher.voucherCode
        )
        sharedPrefsHelper.putBoolean(
            REACTIVATION_VOUCHER_IS_FROM_DEEPLINK,
            voucher.isFromDeeplink
        )
        sharedPrefsHelper.putBoolean(
            REACTIVATION_VOUCHER_IS_VALID,
            voucher.isValid
        )
    }

    /**
     * When nothing is stored, this returns an empty code with both flags false, so an absent
     * voucher looks the same as a stored one with exactly those values.
     */
    fun getVoucher(): ReactivationVoucherRaw {
        return ReactivationVoucherRaw(
            voucherCode = sharedPrefsHelper.getString(REACTIVATION_VOUCHER_COUPON, "") ?: "",
            isFromDeeplink = sharedPrefsHelper.getBoolean(
                REACTIVATION_VOUCHER_IS_FROM_DEEPLINK,
                false
            ),
            isValid = sharedPrefsHelper.getBoolean(REACTIVATION_VOUCHER_IS_VALID, false)
        )
    }

    /**
     * After these removals, a later getVoucher falls back to its defaults for every field.
     */
    fun clear() {
        sharedPrefsHelper.remove(REACTIVATION_VOUCHER_COUPON)
        sharedPrefsHelper.remove(REACTIVATION_VOUCHER_IS_FROM_DEEPLINK)
        sharedPrefsHelper.remove(REACTIVATION_VOUCHER_IS_VALID)
    }

    companion object {
        private const val REACTIVATION_VOUCHER_COUPON = "REACTIVATION_VOUCHER_COUPON"
        private const val REACTIVATION_VOUCHER_IS_FROM_DEEPLINK = "REACTIVATION_VOUCHER_IS_FROM_DEEPLINK"
        private const val REACTIVATION_VOUCHER_IS_VALID = "REACTIVATION_VOUCHER_IS_VALID"
    }
}
