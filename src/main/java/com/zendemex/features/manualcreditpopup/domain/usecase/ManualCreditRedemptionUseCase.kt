package com.zendemex.features.manualcreditpopup.domain.usecase

import com.zendemex.features.manualcreditpopup.domain.ManualCreditRedemptionRepository
import com.zendemex.features.manualcreditpopup.domain.model.ManualCredit
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * ManualCreditRedemptionUseCase is responsible for handling the redemption of manual credit rewards.
 * It interacts with the [ManualCreditRedemptionRepository] to process the redemption based on a provided UUID.
 * Returns the updated [ManualCredit] data after a successful redemption and logs errors when the operation fails.
 */
class ManualCreditRedemptionUseCase(
    private val manualCreditRedemptionRepository: ManualCreditRedemptionRepository
) : UseCase<String, ManualCredit> {

    /**
     * Executes the use case to redeem the manual credit corresponding to the provided UUID.
     * @param rewardUUID The UUID of the reward to be redeemed.
     * @return A [Single] that emits the redeemed [ManualCredit] data or an error if the operation fails.
     */
    override fun get(rewardUUID: String): Single<ManualCredit> = manualCreditRedemptionRepository
        .redeemManualCredit(rewardUUID).doOnError { Timber.i(it) }
}
