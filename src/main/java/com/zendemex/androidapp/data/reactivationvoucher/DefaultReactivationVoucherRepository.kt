/*
 * Keeps one reactivation voucher in a memory source and a disk source, and converts between raw
 * and domain objects through the mapper. Reads ask memory first and fall back to disk when memory
 * returns an error. Every write sends the same raw object to memory and then to disk. Invalidation
 * and removal first read the current voucher and then write a changed copy, so they rely on
 * getCurrentVoucherCode emitting at least once.
 */
package com.zendemex.androidapp.data.reactivationvoucher

import com.zendemex.androidapp.data.reactivationvoucher.datasource.DiskReactivationVoucherDataSource
import com.zendemex.androidapp.data.reactivationvoucher.datasource.MemoryReactivationVoucherDataSource
import com.zendemex.androidapp.data.reactivationvoucher.datasource.mapper.ReactivationVoucherMapper
import com.zendemex.domain.reactivationvoucher.ReactivationVoucherRepository
import com.zendemex.domain.reactivationvoucher.model.ReactivationVoucher
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class DefaultReactivationVoucherRepository(
    private val mapper: ReactivationVoucherMapper,
    private val memoryDataSource: MemoryReactivationVoucherDataSource,
    private val diskReactivationVoucherDataSource: DiskReactivationVoucherDataSource
) : ReactivationVoucherRepository {

    /**
     * Nothing runs until the Completable is subscribed; an invalid voucher is skipped and the call
     * still completes normally.
     */
    override fun updateVoucher(voucher: ReactivationVoucher): Completable {
        return Completable.fromCallable {
            if (voucher.isValid()) {
                mapper.toRawObject(voucher).run {
                    memoryDataSource.writeVoucher(this)
                    diskReactivationVoucherDataSource.writeVoucher(this)
                }
            }
        }
    }

    override fun invalidateVoucher(): Completable {
        // Only the first emitted voucher is used; if the stream completes without one,
        // firstOrError fails and so does this Completable.
        return Completable.fromSingle(
            getCurrentVoucherCode()
                .firstOrError()
                .map { code ->
                    if (code.isValid()) {
                        // Keeps every other field but sets isAcquired to false, and is written
                        // only when the current voucher is valid.
                        mapper.toRawObject(code.copy(isAcquired = false))
                            .run {
                                memoryDataSource.writeVoucher(this)
                                diskReactivationVoucherDataSource.writeVoucher(this)
                            }
                    }
                }
        )
    }

    override fun getCurrentVoucherCode(): Observable<ReactivationVoucher> {
        // For each memory emission, a Success value passes through as is, while an Error triggers
        // a blocking disk read inside map.
        return memoryDataSource.getVoucher()
            .map { result ->
                // Falls back to disk when the memory cache is empty
                when (result) {
                    is Result.Success -> result.value
                    is Result.Error -> diskReactivationVoucherDataSource.getVoucher()
                }
            }
            .map { mapper.toDomainObject(it) }
    }

    override fun removeCurrentVoucher(): Completable {
        return Completable.fromSingle(
            getCurrentVoucherCode()
                .firstOrError()
                .map { voucher ->
                    if (voucher != ReactivationVoucher.EMPTY) {
                        // Overwrites both stores with the mapped EMPTY voucher instead of clearing
                        // them, and is skipped when the current voucher already equals EMPTY.
                        mapper.toRawObject(ReactivationVoucher.EMPTY)
                            .run {
                                memoryDataSource.writeVoucher(this)
                                diskReactivationVoucherDataSource.writeVoucher(this)
                            }
                    }
                }
        )
    }

    /**
     * Unlike removeCurrentVoucher, this clears both sources directly, memory first, without
     * reading the current voucher.
     */
    override fun clear(): Completable {
        return Completable.fromCallable {
            memoryDataSource.clear()
            diskReactivationVoucherDataSource.clear()
        }
    }
}
