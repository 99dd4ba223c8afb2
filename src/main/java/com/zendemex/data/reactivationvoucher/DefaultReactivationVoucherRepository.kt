/*
 * Keeps the current reactivation voucher in a memory source and a disk source, converting between
 * domain and raw models with the mapper. Reads try memory first and fall back to disk, and every
 * write goes to memory and then to disk with the same raw object. Invalidation and removal read
 * the current voucher once and write only when the stored value would change. The work inside
 * fromCallable and fromSingle runs on subscription, not when the method is called.
 */
package com.zendemex.data.reactivationvoucher

import com.zendemex.data.reactivationvoucher.datasource.DiskReactivationVoucherDataSource
import com.zendemex.data.reactivationvoucher.datasource.MemoryReactivationVoucherDataSource
import com.zendemex.data.reactivationvoucher.datasource.mapper.ReactivationVoucherMapper
import com.zendemex.domain.reactivationvoucher.ReactivationVoucherRepository
import com.zendemex.domain.reactivationvoucher.model.ReactivationVoucher
import com.zendemex.storage.Result

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class DefaultReactivationVoucherRepository(
    private val mapper: ReactivationVoucherMapper,
    private val memoryDataSource: MemoryReactivationVoucherDataSource,
    private val diskReactivationVoucherDataSource: DiskReactivationVoucherDataSource
) : ReactivationVoucherRepository {

    /**
     * An invalid voucher is dropped, and the Completable completes without writing anything.
     */
    override fun updateVoucher(voucher: ReactivationVoucher): Completable {
        return Completable.fromCallable {
            if (voucher.isValid) {
                val rawModel = mapper.toRawObject(voucher)

                memoryDataSource.writeVoucher(rawModel)
                diskReactivationVoucherDataSource.writeVoucher(rawModel)
            }
        }
    }

    override fun invalidateVoucher(): Completable {
        // firstOrError takes only the current value; if the stream completes without emitting, the
        // Completable fails with NoSuchElementException.
        return Completable.fromSingle(
            getCurrentVoucherCode()
                .firstOrError()
                .map { oldVoucher ->
                    if (oldVoucher.isValid) {
                        // Only the validity flag changes, and the rest of the voucher is
                        // kept.
                        val updatedModel =
                            oldVoucher.copy(isValid = false)

                        val rawModel = mapper.toRawObject(updatedModel)

                        memoryDataSource.writeVoucher(rawModel)
                        diskReactivationVoucherDataSource.writeVoucher(rawModel)
                    }
                }
        )
    }

    /**
     * Each memory emission is resolved on its own: an Error result triggers a disk read inside
     * map, and both branches are then mapped to the domain model.
     */
    override fun getCurrentVoucherCode(): Observable<ReactivationVoucher> {
        return memoryDataSource.getVoucher()
            .map { result ->
                when (result) {
                    is Result.Success -> result.value
                    is Result.Error -> diskReactivationVoucherDataSource.getVoucher()
                }
            }.map(mapper::toDomainObject)
    }

    override fun removeCurrentVoucher(): Completable {
        // The check compares against ReactivationVoucher.EMPTY with equals, so an already empty
        // voucher causes no write.
        return Completable.fromSingle(
            getCurrentVoucherCode().firstOrError()
                .map { oldVoucher ->
                    if (oldVoucher != ReactivationVoucher.EMPTY) {
                        // Removal stores the empty voucher in both sources, while clear calls
                        // clear on each source instead.
                        val rawObject = mapper.toRawObject(ReactivationVoucher.EMPTY)

                        memoryDataSource.writeVoucher(rawObject)
                        diskReactivationVoucherDataSource.writeVoucher(rawObject)
                    }
                }
        )
    }

    override fun clear(): Completable {
        return Completable.fromCallable {
            memoryDataSource.clear()
            diskReactivationVoucherDataSource.clear()
        }
    }
}
