/*
 * Contract for fetching an on-site voucher code for a plan and type.
 */
package com.zendemex.data.reactivationvoucher

import io.reactivex.rxjava3.core.Single

interface OnSiteVoucherRepository {
    fun getOnSiteVoucherCode(planId: String, type: String): Single<String>
}
