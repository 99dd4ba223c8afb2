/*
 * Maps a helloshare referral to a FreeFoodItem, replacing a null name or email with an empty
 * string and always passing true last.
 */
package com.zendemex.androidapp.data.freefood

import com.zendemex.data.freefood.datasource.model.HelloshareRaw
import com.zendemex.domain.freefood.FreeFoodItem

class FreeFoodMapper {

    fun toFreeFoodItem(referral: HelloshareRaw): FreeFoodItem {
        return FreeFoodItem(
            referral.id,
            referral.name.orEmpty(),
            referral.email.orEmpty(),
            referral.partnerCode,
            true
        )
    }
}
