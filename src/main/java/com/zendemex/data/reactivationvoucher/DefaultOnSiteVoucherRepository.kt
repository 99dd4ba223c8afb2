/*
 * Fetches an on-site voucher for a plan and type from the remote source and keeps only its code.
 */
package com.zendemex.data.reactivationvoucher

import com.zendemex.data.reactivationvoucher.datasource.OnSiteVoucherRemoteDataSource

import io.reactivex.rxjava3.core.Single

class DefaultOnSiteVoucherRepository(private val onSiteVoucherRemoteDataSource: OnSiteVoucherRemoteDataSource) :
    OnSiteVoucherRepository {

    override fun getOnSiteVoucherCode(planId: String, type: String): Single<String> {
        return onSiteVoucherRemoteDataSource.getOnSiteVoucher(planId, type)
            .map {
                // A missing code becomes an empty string rather than null.
                it.voucherCode ?: ""
            }
    }
}
