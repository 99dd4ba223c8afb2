/*
 * Keeps the voucher code in memory only, passing every read, write and clear straight to the
 * memory data source without mapping or any remote call.
 */
package com.zendemex.androidapp.data.seasonal.voucher

import com.zendemex.androidapp.data.seasonal.voucher.datasource.memory.MemorySeasonalVoucherDataSource
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class SimpleSeasonalVoucherRepository(private val memoryDataSource: MemorySeasonalVoucherDataSource) :
    SeasonalVoucherRepository {

    override fun clear(): Completable = memoryDataSource.clear()

    /**
     * A null code is passed through unchanged to the data source.
     */
    override fun applyVoucherCode(voucherCode: String?) = memoryDataSource.writeVoucher(voucherCode)

    override fun getVoucherCode(): Maybe<String> = memoryDataSource.readVoucher()
}
