package com.zendemex.data.voucher

import com.zendemex.data.voucher.datasource.MemoryVoucherDataSource
import com.zendemex.data.voucher.datasource.RemoteVoucherDataSource
import com.zendemex.data.voucher.mapper.VoucherMapper
import com.zendemex.data.voucher.model.ConflictingVoucherException
import com.zendemex.data.voucher.model.ValidateVoucherAttachmentBody
import com.zendemex.data.voucher.model.ValidatedVoucherRaw
import com.zendemex.data.voucher.model.VoucherPost
import com.zendemex.data.voucher.model.VoucherRaw
import com.zendemex.domain.voucher.model.ConflictingVoucherError
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.domain.voucher.repository.model.Voucher
import com.zendemex.storage.Result

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class DefaultVoucherRepository(
    private val memoryDataSource: MemoryVoucherDataSource,
    private val remoteDataSource: RemoteVoucherDataSource,
    private val voucherMapper: VoucherMapper
) : VoucherRepository {

    class NoCouponCodeException : Exception("Coupon code is null")

    override fun clear() = memoryDataSource.clear()

    override fun getVoucherCode() = memoryDataSource.readVoucherCode()

    override fun setVoucherCode(voucherCode: String) = memoryDataSource.writeVoucherCode(voucherCode)

    override fun removeVoucherCode() = memoryDataSource.removeVoucher()

    /**
     * Given a voucher code, it returns an Observable of a [Voucher]. It first looks for the cached
     * voucher in the [memoryDataSource] and if it's not found, it will attempt to load it from the
     * [remoteDataSource].
     */
    override fun getVoucher(voucherCode: String?): Observable<Voucher> {
        /**
         * A cache hit is emitted as is; any other Result falls through to the remote fetch, and
         * both paths go through the same mapper.
         */
        return when {
            // Null, empty and whitespace-only codes fail at once without touching memory or
            // remote.
            voucherCode.isNullOrBlank() -> Observable.error<Voucher>(NoCouponCodeException())
            else ->
                memoryDataSource.getVoucherObservable(voucherCode)
                    .flatMap { result ->
                        when (result) {
                            is Result.Success -> Observable.just(result.value)
                            /** If voucher is not in storage's cache, try then in remote voucher api */
                            else -> fetchVoucherFromRemote(voucherCode)
                        }
                    }
                    .map(voucherMapper::toDomain)
        }
    }

    /**
     * Fetches the voucher details from the [remoteDataSource]. If the response is successful,
     * it will store the voucher data in the [memoryDataSource].
     */
    private fun fetchVoucherFromRemote(voucherCode: String): Observable<VoucherRaw> =
        remoteDataSource.fetchVoucherByCode(voucherCode)
            .doOnSuccess { voucher ->
                memoryDataSource.setVoucher(voucher)
            }
            .toObservable()

    /**
     * Validates a voucher for the given parameters against the voucher service api and returns a
     * [Completable].
     */
    override fun validateVoucher(
        voucherCode: String,
        country: String,
        products: List<String>,
        customerId: Int,
        subscriptionId: Int
    ): Completable =
        when {
            // An empty product list is rejected locally, before any request is sent.
            products.isEmpty() -> Completable.error(RuntimeException("You must provide at least one product"))
            else -> {
                // The returned validation body is discarded; only success or failure reaches the
                // caller.
                val post = VoucherPost(voucherCode, country, products, customerId, subscriptionId)
                remoteDataSource.validateVoucher(post).ignoreElement()
            }
        }

    /**
     * Validates a voucher for the given parameters against the voucher service api and returns a
     * [Completable].
     */
    @Suppress("TooGenericExceptionCaught")
    override fun validateVoucherAttachment(
        voucherCode: String,
        country: String,
        planId: String,
        customerId: String
    ): Completable =
        remoteDataSource.validateVoucherAttachment(
            voucherCode = voucherCode,
            country = country,
            validateVoucherAttachmentBody = ValidateVoucherAttachmentBody(customerId, planId)
        ).onErrorResumeNext {
            // Only ConflictingVoucherException is translated to the domain
            // ConflictingVoucherError; every other error passes through unchanged.
            Single.error<ValidatedVoucherRaw>(
                when (it) {
                    is ConflictingVoucherException -> ConflictingVoucherError
                    else ->
                        it
                }
            )
        }.ignoreElement()
}
