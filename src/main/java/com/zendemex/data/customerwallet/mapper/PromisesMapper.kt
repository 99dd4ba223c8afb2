/*
 * Converts raw promises into domain Promise objects and maps their units through UnitsMapper.
 */
package com.zendemex.data.customerwallet.mapper

import com.zendemex.data.customerwallet.model.PromiseRaw
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.Promise

class PromisesMapper(
    private val unitsMapper: UnitsMapper
){
    fun toDomain(rawPromisesRaw: List<PromiseRaw>): List<Promise> {
        // Missing expiration dates and voucher codes become empty strings, and a missing source
        // falls back to BenefitSource.DEFAULT, so these domain fields never hold null.
        return rawPromisesRaw.map { raw ->
            Promise(
                raw.expirationDate.orEmpty(),
                raw.id,
                unitsMapper.toDomain(raw.units),
                raw.voucherCode.orEmpty(),
                raw.permanent,
                raw.source ?: BenefitSource.DEFAULT
            )
        }
    }
}
