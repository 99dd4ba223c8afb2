/*
 * Stores a voucher code in memory and resolves voucher details by code, reading a memory cache
 * first and calling the remote source only on a miss. A remote fetch writes the raw voucher back
 * into memory through setVoucher, and the mapper then turns it into a domain Voucher. Validation
 * posts the code, country, products, index and count to the remote source and discards the
 * response, so it signals only success or failure.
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
import com.zendemex.storage.cache.Cache

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class DefaultVoucherRepository(
    private val memoryDataSource: MemoryVoucherDataSource,
    private val remoteDataSource: RemoteVoucherDataSource,
    private val voucherMapper: VoucherMapper
) : VoucherRepository {
    override fun clear(): Completable = memoryDataSource.clear()

    override fun getVoucherCode(): Single<String> = memoryDataSource.readVoucherCode()

    override fun setVoucherCode(voucherCode: String): Completable = memoryDataSource.writeVoucherCode(voucherCode)

    override fun removeVoucherCode(): Completable = memoryDataSource.removeVoucher()

    // Serves the cached voucher when present, otherwise fetches it remotely and caches it
    override fun getVoucher(voucherCode: String?): Observable<Voucher> {
        // A null, empty or whitespace-only code fails at once with NoCouponCodeException and
        // touches neither data source.
        return if (voucherCode.isNullOrBlank()) {
            Observable.error(NoCouponCodeException())
        } else {
            // Any Result other than Success, such as an empty-cache error, leads to a remote
            // fetch; the cache error itself is never emitted to subscribers.
            memoryDataSource.getVoucherObservable(voucherCode)
                .flatMap { result: Result<VoucherRaw, Cache.EmptyCacheError> ->
                    when (result) {
                        is Result.Success -> Observable.just(result.value)
                        else -> fetchVoucherFromRemote(voucherCode)
                    }
                }
                .map { voucherMapper.toDomain(it) }
        }
    }

    /**
     * setVoucher runs as a side effect in doOnSuccess, so a failed remote call caches nothing and
     * its error reaches getVoucher's subscriber unmapped.
     */
    private fun fetchVoucherFromRemote(voucherCode: String): Observable<VoucherRaw> {
        return remoteDataSource.fetchVoucherByCode(voucherCode)
            .doOnSuccess { memoryDataSource.setVoucher(it) }
            .toObservable()
    }

    override fun validateVoucher(
        voucherCode: String,
        country: String,
        products: List<String>,
        index: Int,
        count: Int
    ): Completable {
        // Checked before any remote work; an empty list returns an error Completable instead of
        // throwing, so callers must subscribe to see it.
        if (products.isEmpty()) {
            return Completable.error(RuntimeException("You must provide at least one product"))
        }

        // The validation response is ignored beyond success, because ignoreElement keeps only
        // completion or error.
        val voucherPost = VoucherPost(voucherCode, country, products, index, count)
        return remoteDataSource.validateVoucher(voucherPost)
            .ignoreElement()
    }
    class NoCouponCodeException : Exception("Coupon code is null")
}
