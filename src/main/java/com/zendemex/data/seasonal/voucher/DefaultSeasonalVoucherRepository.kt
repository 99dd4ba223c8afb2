/*
 * Implements the voucher repository by forwarding every call to the in-memory data source, so all
 * storage rules live there.
 */
package com.zendemex.data.seasonal.voucher

import com.zendemex.data.seasonal.voucher.datasource.memory.MemorySeasonalVoucherDataSource
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class DefaultSeasonalVoucherRepository(
    private val memoryDataSource: MemorySeasonalVoucherDataSource
) : SeasonalVoucherRepository {

    override fun clear(): Completable = memoryDataSource
        .clear()

    /**
     * A null code completes without writing, so any voucher stored earlier stays in place.
     */
    override fun applyVoucherCode(voucherCode: String?): Completable = memoryDataSource
        .writeVoucher(voucherCode)

    override fun getVoucherCode(): Maybe<String> = memoryDataSource
        .readVoucher()
}
