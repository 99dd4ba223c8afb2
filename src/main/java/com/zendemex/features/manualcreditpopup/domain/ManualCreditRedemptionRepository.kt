package com.zendemex.features.manualcreditpopup.domain

import com.zendemex.features.manualcreditpopup.domain.model.ManualCredit
import io.reactivex.rxjava3.core.Single

/**
 * Repository interface that exposes ManualCreditRedemption use-cases
 */
interface ManualCreditRedemptionRepository{
    /**
     * @return a [Single] of [ManualCredit] with the result of redeeming the credit identified by [creditUUID]
     */
    fun redeemManualCredit(creditUUID: String): Single<ManualCredit>
}
