/*
 * Wraps the on-site voucher API so callers ask for a voucher by plan id and type, with both
 * arguments passed through unchanged.
 */
package com.zendemex.data.reactivationvoucher.datasource

import com.zendemex.data.reactivationvoucher.datasource.model.OnSiteVoucherRaw
import io.reactivex.rxjava3.core.Single

class OnSiteVoucherRemoteDataSource(
    private val onSiteVoucherProviderApi: OnSiteVoucherProviderApi,
) {
    fun getOnSiteVoucher(planId: String, type: String): Single<OnSiteVoucherRaw> =
        onSiteVoucherProviderApi.fetchVoucher(planId, type)
}
