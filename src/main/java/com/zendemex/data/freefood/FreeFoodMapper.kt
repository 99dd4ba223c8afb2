/*
 * Maps a raw referral to a free-food item, replacing a null name or email with an empty string and
 * marking each item as used.
 */
package com.zendemex.data.freefood

import com.zendemex.data.freefood.datasource.model.HelloshareRaw
import com.zendemex.domain.freefood.FreeFoodItem

class FreeFoodMapper {

    fun toFreeFoodItem(referral: HelloshareRaw) = FreeFoodItem(
        id = referral.id,
        name = referral.name.orEmpty(),
        email = referral.email.orEmpty(),
        code = referral.partnerCode,
        isUsed = true
    )
}
