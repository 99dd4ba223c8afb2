/*
 * Implements the domain voucher repository by passing each call straight to the in-memory voucher
 * data source, so the voucher lives only in that cache.
 */
package com.zendemex.androidapp.data.seasonal.voucher

import com.zendemex.androidapp.data.seasonal.voucher.datasource.memory.MemorySeasonalVoucherDataSource
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class DefaultSeasonalVoucherRepository(
    private val memoryDataSource: MemorySeasonalVoucherDataSource
) : SeasonalVoucherRepository {

    override fun clear(): Completable = memoryDataSource.clear()

    /**
     * A null code completes without touching the cache, so any earlier voucher stays stored.
     */
    override fun applyVoucherCode(voucherCode: String?): Completable = memoryDataSource.writeVoucher(voucherCode)

    override fun getVoucherCode(): Maybe<String> = memoryDataSource.readVoucher()
}
