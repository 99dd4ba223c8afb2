package com.zendemex.features.manualcreditpopup.data.mapper

import com.zendemex.errors.ServerException
import com.zendemex.features.manualcreditpopup.domain.model.ManualCredit
import java.net.HttpURLConnection

class ManualCreditRedemptionErrorMapper {
    /**
     * A conflict answer means the reward was redeemed before; every other failure is an Error.
     */
    fun toDomain(throwable: Throwable): ManualCredit =
        if (throwable is ServerException && throwable.code == HttpURLConnection.HTTP_CONFLICT) {
            ManualCredit.AlreadyClaimed
        } else {
            ManualCredit.Error
        }
}
