/*
 * Keeps a voucher code in memory, and applies or lists a subscription's additional vouchers
 * through the remote source. Code reads, writes and clears go straight to the memory data source.
 * Remote calls pass every failure through one shared converter, which turns it into a domain
 * voucher error. Fetched lists are mapped to domain models before callers see them.
 */
package com.zendemex.data.voucher

import com.zendemex.data.voucher.datasource.MemoryAdditionalVoucherDataSource
import com.zendemex.data.voucher.datasource.RemoteAdditionalVoucherDataSource
import com.zendemex.data.voucher.mapper.AdditionalVoucherMapper
import com.zendemex.domain.voucher.error.VoucherConflictError
import com.zendemex.domain.voucher.error.VoucherNotFoundError
import com.zendemex.domain.voucher.error.VoucherUnknownError
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository
import com.zendemex.domain.voucher.repository.model.AdditionalVoucher
import com.zendemex.errors.ServerException

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class DefaultAdditionalVoucherRepository(
    private val memoryDataSource: MemoryAdditionalVoucherDataSource,
    private val remoteDataSource: RemoteAdditionalVoucherDataSource,
    private val additionalVoucherMapper: AdditionalVoucherMapper,
) : AdditionalVoucherRepository {

    override fun clear(): Completable = memoryDataSource.clear()

    override fun getVoucherCode(): Single<String> = memoryDataSource.readVoucherCode()

    override fun setVoucherCode(voucherCode: String) =
        memoryDataSource.writeVoucherCode(voucherCode)

    /**
     * Removing the code clears the whole memory source, exactly like clear().
     */
    override fun removeVoucherCode(): Completable = memoryDataSource.clear()

    override fun applyVoucher(subscriptionId: String, voucher: String): Completable =
        remoteDataSource.applyVoucher(subscriptionId, voucher)
            .onErrorResumeNext { Completable.error(getDomainErrorFromServerException(it)) }

    /**
     * Mapping runs before onErrorResumeNext, so a mapper exception also surfaces as
     * VoucherUnknownError.
     */
    override fun getVouchers(subscriptionId: String): Single<List<AdditionalVoucher>> =
        remoteDataSource.getVouchers(subscriptionId)
            .map { additionalVoucherMapper.toDomain(it) }
            .onErrorResumeNext { Single.error(getDomainErrorFromServerException(it)) }

    /**
     * A ServerException with code 404 becomes VoucherNotFoundError and 409 becomes
     * VoucherConflictError; any other exception or code, e.g. 500, becomes VoucherUnknownError.
     */
    private fun getDomainErrorFromServerException(it: Throwable): Exception = when {
        it !is ServerException -> VoucherUnknownError
        it.code == 404 -> VoucherNotFoundError
        it.code == 409 -> VoucherConflictError
        else -> VoucherUnknownError
    }
}
