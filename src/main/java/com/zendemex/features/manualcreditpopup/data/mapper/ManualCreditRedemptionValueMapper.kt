/*
 * Maps a successful redemption reply to a claimed ManualCredit for the given country.
 */
package com.zendemex.features.manualcreditpopup.data.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.features.manualcreditpopup.data.model.ManualCreditRedemptionValueRaw
import com.zendemex.features.manualcreditpopup.domain.model.ManualCredit

class ManualCreditRedemptionValueMapper {
    fun toDomain(manualCreditRedemptionValueRaw: ManualCreditRedemptionValueRaw, country: Country): ManualCredit {
        // Float.toInt truncates toward zero and gives 0 for NaN, so a rewardValue of 12.9 yields
        // 12 and -0.5 yields 0.
        return ManualCredit.Claimed(
            credit = manualCreditRedemptionValueRaw.rewardValue.toInt(),
            country = country
        )
    }
}
