/*
 * Converts a raw region to the domain Region, turning any null id, code or name into an empty
 * string.
 */
package com.zendemex.androidapp.data.subscription.mapper

import com.zendemex.androidapp.data.customer.model.RegionRaw
import com.zendemex.domain.subscription.repository.model.Region

class RegionMapper {
    fun toDomain(raw: RegionRaw) = Region(
        id = raw.id.orEmpty(),
        code = raw.code.orEmpty(),
        name = raw.name.orEmpty()
    )
}
