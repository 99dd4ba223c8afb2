/*
 * Keeps an additional voucher code in memory, and applies or lists vouchers for a subscription
 * through the remote data source. Voucher-code storage calls go only to the memory source. Remote
 * results are mapped to domain models, and any remote failure is replaced by one of the domain
 * voucher errors. clear and removeVoucherCode make the same call, memoryDataSource.clear.
 */
package com.zendemex.androidapp.data.voucher

import com.zendemex.androidapp.data.voucher.datasource.MemoryAdditionalVoucherDataSource
import com.zendemex.androidapp.data.voucher.datasource.RemoteAdditionalVoucherDataSource
import com.zendemex.androidapp.data.voucher.mapper.AdditionalVoucherMapper
import com.zendemex.domain.voucher.error.VoucherConflictError
import com.zendemex.domain.voucher.error.VoucherNotFoundError
import com.zendemex.domain.voucher.error.VoucherUnknownError
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository
import com.zendemex.domain.voucher.repository.model.AdditionalVoucher
import com.zendemex.errors.ServerException

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DefaultAdditionalVoucherRepository(
    private val memoryDataSource: MemoryAdditionalVoucherDataSource,
    private val remoteDataSource: RemoteAdditionalVoucherDataSource,
    private val additionalVoucherMapper: AdditionalVoucherMapper
) : AdditionalVoucherRepository {
    override fun clear(): Completable = memoryDataSource.clear()

    override fun getVoucherCode(): Single<String> = memoryDataSource.readVoucherCode()

    override fun setVoucherCode(voucherCode: String) = memoryDataSource.writeVoucherCode(voucherCode)

    override fun removeVoucherCode() = memoryDataSource.clear()

    /**
     * The original throwable is dropped, so subscribers only ever see one of the three domain
     * voucher errors. The same happens in getVouchers, where the replacement also covers a failure
     * thrown by the mapper.
     */
    override fun applyVoucher(subscriptionId: String, voucher: String): Completable {
        return remoteDataSource.applyVoucher(subscriptionId, voucher)
            .onErrorResumeNext { Completable.error(this.getDomainErrorFromServerException(it)) }
    }

    override fun getVouchers(subscriptionId: String): Single<List<AdditionalVoucher>> {
        return remoteDataSource.getVouchers(subscriptionId)
            .map { additionalVoucherMapper.toDomain(it) }
            .onErrorResumeNext { Single.error(this.getDomainErrorFromServerException(it)) }
    }

    /**
     * Chosen by status code: a ServerException with code 404 gives VoucherNotFoundError and 409
     * gives VoucherConflictError. Any other code, such as 500, gives VoucherUnknownError, and so
     * does any throwable that is not a ServerException.
     */
    private fun getDomainErrorFromServerException(e: Throwable): Exception = if (e is ServerException) {
        when (e.code) {
            404 -> VoucherNotFoundError
            409 -> VoucherConflictError
            else -> VoucherUnknownError
        }
    } else {
        VoucherUnknownError
    }
}
