/*
 * Builds a domain Region from raw id, code and name, turning each missing value into an empty
 * string.
 */
package com.zendemex.data.subscription.mapper

import com.zendemex.data.customer.model.RegionRaw
import com.zendemex.domain.subscription.repository.model.Region

class RegionMapper {
    fun toDomain(raw: RegionRaw): Region =
        Region(raw.id ?: "", raw.code ?: "", raw.name ?: "")
}
