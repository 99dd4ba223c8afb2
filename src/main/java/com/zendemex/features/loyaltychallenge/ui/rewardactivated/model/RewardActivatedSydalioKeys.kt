/*
 * Holds four text lookup keys for reward descriptions, one each for reward1 to reward4, and each
 * key names a variant with the date in bold.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivated.model

internal object RewardActivatedSydalioKeys {

    val defaultRewardDescriptionKeys = listOf(
        "loyaltyChallenge.rewardActivatedDialog.reward1.description.dateInBold",
        "loyaltyChallenge.rewardActivatedDialog.reward2.description.dateInBold",
        "loyaltyChallenge.rewardActivatedDialog.reward3.description.dateInBold",
        "loyaltyChallenge.rewardActivatedDialog.reward4.description.dateInBold",
    )
}
