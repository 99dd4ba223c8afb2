/*
 * Serves vouchers from memory first and fetches them from the remote source when memory has none,
 * caching each fetched voucher in memory before it is mapped to the domain model. The repository
 * also keeps the current voucher code in memory. Vouchers are validated by posting to the remote
 * source.
 */
package com.zendemex.androidapp.data.voucher

import com.zendemex.androidapp.data.voucher.datasource.MemoryVoucherDataSource
import com.zendemex.androidapp.data.voucher.datasource.RemoteVoucherDataSource
import com.zendemex.androidapp.data.voucher.mapper.VoucherMapper
import com.zendemex.androidapp.data.voucher.model.VoucherPost
import com.zendemex.androidapp.data.voucher.model.VoucherRaw
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.domain.voucher.repository.model.Voucher
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * SimpleVoucherRepository uses both memory and remote data sources.
 */
class SimpleVoucherRepository(
    private val memoryDataSource: MemoryVoucherDataSource,
    private val remoteDataSource: RemoteVoucherDataSource,
    private val voucherMapper: VoucherMapper
) : VoucherRepository {
    override fun getVoucherCode() = memoryDataSource.readVoucherCode()

    override fun setVoucherCode(voucherCode: String): Completable =
        memoryDataSource.writeVoucherCode(voucherCode)

    override fun removeVoucherCode() =
        memoryDataSource.clear()

    /**
     * A null code fails at once with NoCouponCodeException and does not touch either data source.
     */
    override fun getVoucher(couponCode: String?): Observable<Voucher> =
        if (couponCode == null) {
            Observable.error(NoCouponCodeException())
        } else {
            // Each emission from memory is checked on its own. Result.Success uses the cached raw
            // voucher, and any other result starts a remote fetch for the same code.
            memoryDataSource.getVoucherObservable(couponCode)
                .flatMap {
                    if (it is Result.Success) {
                        Observable.just(it.value)
                    } else {
                        fetchVoucherFromRemote(couponCode)
                    }
                }
                .map(voucherMapper::toDomain)
        }

    /**
     * doOnSuccess stores the fetched voucher in memory before it is emitted, so later lookups of
     * this code can be answered from memory.
     */
    private fun fetchVoucherFromRemote(couponCode: String): Observable<VoucherRaw> =
        remoteDataSource.fetchVoucherByCode(couponCode).doOnSuccess(memoryDataSource::setVoucher)
            .toObservable()

    override fun validateVoucher(
        voucherCode: String,
        country: String,
        products: List<String>,
        size: Int,
        servings: Int
    ): Completable {
        // An empty product list fails with a RuntimeException and makes no network call.
        return if (products.isNotEmpty()) {
            // ignoreElement drops the response body, so callers learn only whether the validation
            // succeeded or failed.
            remoteDataSource.validateVoucher(
                VoucherPost(
                    voucherCode,
                    country,
                    products,
                    size,
                    servings
                )
            )
                .ignoreElement()
        } else {
            Completable.error(RuntimeException("You must provide at least one product"))
        }
    }

    /**
     * Emitted by getVoucher when it is called with a null coupon code.
     */
    class NoCouponCodeException : Exception("Coupon code is null")
}
