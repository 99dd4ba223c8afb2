/*
 * Keeps one voucher code in a memory data source and applies or lists vouchers through a remote
 * data source. Both remote calls send their errors through getDomainErrorFromHttpException, so
 * callers only ever see VoucherNotFoundError, VoucherConflictError or VoucherUnknownError and
 * never the raw exception.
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
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException

class SimpleAdditionalVoucherRepository(
    private val memoryDataSource: MemoryAdditionalVoucherDataSource,
    private val remoteDataSource: RemoteAdditionalVoucherDataSource,
    private val additionalVoucherMapper: AdditionalVoucherMapper,
) : AdditionalVoucherRepository {
    override fun getVoucherCode() = memoryDataSource.readVoucherCode()

    override fun setVoucherCode(voucherCode: String) {
        memoryDataSource.writeVoucherCode(voucherCode)
    }

    override fun removeVoucherCode() = memoryDataSource.clear()

    /**
     * Errors from the remote call are replaced by a domain error, and the original exception is
     * dropped.
     */
    override fun applyVoucher(subscriptionId: String, voucher: String) =
        remoteDataSource.applyVoucher(subscriptionId, voucher).onErrorResumeNext { e ->
            Completable.error(e.getDomainErrorFromHttpException())
        }

    /**
     * Mapping happens before onErrorResumeNext, so an exception thrown by the mapper is also
     * turned into VoucherUnknownError.
     */
    override fun getVouchers(subscriptionId: String): Single<List<AdditionalVoucher>> =
        remoteDataSource.getVouchers(subscriptionId).map(additionalVoucherMapper::toDomain)
            .onErrorResumeNext { e ->
                Single.error(e.getDomainErrorFromHttpException())
            }

    /**
     * Picks the error from the HTTP status. For example, 404 gives VoucherNotFoundError, 409 gives
     * VoucherConflictError, and 500 gives VoucherUnknownError. Any error that is not an
     * HttpException, such as an IOException, also gives VoucherUnknownError.
     */
    private fun Throwable.getDomainErrorFromHttpException(): Exception = when {
        this is HttpException -> when (code()) {
            404 -> VoucherNotFoundError
            409 -> VoucherConflictError
            else -> VoucherUnknownError
        }
        else -> VoucherUnknownError
    }
}
