/*
 * Converts raw benefit records into domain Benefit objects, copying each field and rebuilding the
 * nested budget as a domain Budget.
 */
package com.zendemex.data.customerwallet.mapper

import com.zendemex.data.customerwallet.model.BenefitRaw
import com.zendemex.domain.customerwallet.model.Benefit
import com.zendemex.domain.customerwallet.model.Budget

class BenefitsMapper {
    fun toDomain(benefitsRaw: List<BenefitRaw>?): List<Benefit> {
        // A null input list yields an empty list rather than null, so callers need no null check.
        return benefitsRaw?.map { raw ->
            Benefit(
                raw.applicableTo,
                Budget(
                    raw.budget.type,
                    raw.budget.value
                ),
                raw.expectedValue,
                raw.usedValue
            )
        }.orEmpty()
    }
}
