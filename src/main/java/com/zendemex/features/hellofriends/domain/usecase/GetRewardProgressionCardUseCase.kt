/*
 * Builds the reward progression card for the referral screen. When both the remote flag and the
 * caller's FIH flag are on, it loads the customer's progression through
 * GetRewardProgressionUseCase, keeps it only for the expected variation when the challenge is
 * empty, and then picks max-level or unlock data. Any other case yields NoData. Errors in the
 * loading chain are logged and turned into NoData, so callers get a card instead of an error.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.model.ReferralAmount
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.hellofriends.domain.model.RewardProgression
import com.zendemex.features.hellofriends.domain.model.RewardProgressionCard
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class GetRewardProgressionCardUseCase(
  private val featureFlagProvider: FeatureFlagProvider,
  private val getRewardProgressionUseCase: GetRewardProgressionUseCase,
  private val configurationRepository: ConfigurationRepository
) : UseCase<GetRewardProgressionCardUseCase.Params, RewardProgressionCard> {

  /**
   * The flag is read again on each get call, not cached, so a flag change applies from the next
   * request.
   */
  private fun isRewardProgressionEnabled() = featureFlagProvider.isEnabled(REWARD_PROGRESSION_FLAG)

  override fun get(params: Params): Single<RewardProgressionCard> {
    // If either flag is off, no customer or repository call is made at all.
    return if (isRewardProgressionEnabled() && params.isFIHEnabled) {
      getRewardProgressionUseCase.get(Unit)
        .flatMap { getRewardProgression(it, params.isChallengeEmpty) }
        .onErrorReturn {
          Timber.i(it)
          RewardProgressionCard.NoData
        }
    } else {
      Single.just(RewardProgressionCard.NoData)
    }
  }

  private fun getRewardProgression(
    rewardProgression: RewardProgression,
    isChallengeEmpty: Boolean
  ): Single<out RewardProgressionCard> {
    // For example, variation "variation" with an empty challenge gives a card, while any other
    // variation string, or a non-empty challenge, gives NoData.
    return if (
      rewardProgression.variation == VARIATION &&
      isChallengeEmpty
    ) {
      Single.just(getRewardProgressionCard(rewardProgression))
    } else {
      Single.just(RewardProgressionCard.NoData)
    }
  }

  private fun getRewardProgressionCard(
    rewardProgression: RewardProgression
  ): RewardProgressionCard {
    // The max-level card carries only the two credit amounts, while the unlock card also carries
    // box counts so progress toward the next level can be shown.
    return if (rewardProgression.isMaxCreditReached) {
      getMaxRewardLevelData(rewardProgression)
    } else {
      getUnlockRewardData(rewardProgression)
    }
  }

  /**
   * Both credit amounts are paired with the current country from configurationRepository each time
   * a card is built.
   */
  private fun getMaxRewardLevelData(rewardProgression: RewardProgression) =
    RewardProgressionCard.MaxRewardLevelData(
      currentLevelCredit = ReferralAmount(rewardProgression.currentLevelCredit, configurationRepository.country),
      nextLevelCredit = ReferralAmount(rewardProgression.nextLevelCredit, configurationRepository.country)
    )

  private fun getUnlockRewardData(rewardProgression: RewardProgression) =
    RewardProgressionCard.UnlockRewardData(
      currentLevelCredit = ReferralAmount(rewardProgression.currentLevelCredit, configurationRepository.country),
      nextLevelCredit = ReferralAmount(rewardProgression.nextLevelCredit, configurationRepository.country),
      boxesReceived = rewardProgression.boxesReceived,
      nextLevelBoxCount = rewardProgression.nextLevelBoxCount
    )

  /**
   * isChallengeEmpty only matters once both enable checks have passed.
   */
  data class Params(
    val isFIHEnabled: Boolean,
    val isChallengeEmpty: Boolean
  )

  companion object {
    private const val REWARD_PROGRESSION_FLAG = "helloFriendsRewardProgression"

    // Only this variation of the reward progression shows a card
    private const val VARIATION = "variation"
  }
}
