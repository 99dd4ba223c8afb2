/*
 * Thin wrapper that sends the reward UUID straight to the API and leaves the request body at its
 * default. It does no mapping or error handling.
 */
package com.zendemex.features.manualcreditpopup.data.datasource

import com.zendemex.features.manualcreditpopup.data.model.ManualCreditRedemptionValueRaw
import io.reactivex.rxjava3.core.Single

class RemoteManualCreditRedemptionDataSource(
    private val manualCreditRedemptionApi: ManualCreditRedemptionApi
) {
    fun redeemManualCredit(rewardUUID: String): Single<ManualCreditRedemptionValueRaw> {
        return manualCreditRedemptionApi.redeemManualCredit(rewardUUID)
    }
}
