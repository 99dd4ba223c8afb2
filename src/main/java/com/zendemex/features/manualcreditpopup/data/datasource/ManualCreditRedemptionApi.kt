/*
 * Declares the Retrofit POST that issues a referral reward and decodes the reply into
 * ManualCreditRedemptionValueRaw.
 */
package com.zendemex.features.manualcreditpopup.data.datasource

import com.zendemex.features.manualcreditpopup.data.model.ManualCreditRedemptionValueRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ManualCreditRedemptionApi {
    /**
     * The UUID goes in the rewardUUID query parameter. The body defaults to an empty string, so
     * callers may pass only the UUID.
     */
    @POST("gw/referrals/reward-issuance")
    fun redeemManualCredit(
        @Query("rewardUUID") rewardUUID: String,
        @Body body: String = ""
    ): Single<ManualCreditRedemptionValueRaw>
}
