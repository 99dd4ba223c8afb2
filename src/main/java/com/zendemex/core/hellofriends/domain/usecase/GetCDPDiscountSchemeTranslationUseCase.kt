/*
 * Resolves the CDP discount-scheme translation from two feature flags, the referral configuration
 * and the referral repository, and turns every failure into NoData. get checks the rollout flag
 * first, then the scheme flag, and returns NoData when neither is on. getCDPTranslation loads the
 * configuration and decides whether this is the variation. getCdpTranslation queries the
 * repository only for a variation with a non-blank segment id. Errors are logged through Timber at
 * both stages.
 */
package com.zendemex.core.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.model.translation.CDPDiscountSchemeTranslation
import com.zendemex.core.hellofriends.domain.repository.ReferralRepository
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class GetCDPDiscountSchemeTranslationUseCase(
    private val featureFlag: FeatureFlagProvider,
    private val getReferralConfigurationUseCase: GetReferralConfigurationUseCase,
    private val referralRepository: ReferralRepository,
) : UseCase<Unit, CDPDiscountSchemeTranslation> {

    /**
     * These are getters, so each call to get reads the flags again instead of reusing values from
     * construction.
     */
    private val isNewDiscountSchemeRollOutEnabled get() = featureFlag.isEnabled(HELLOFRIENDS_NEW_DISCOUNT_SCHEME_ROLLOUT)
    private val isNewDiscountSchemeEnabled get() = featureFlag.isEnabled(HELLO_FRIENDS_NEW_DISCOUNT_SCHEME)
    override fun get(params: Unit): Single<CDPDiscountSchemeTranslation> {
        return when {
            // The rollout flag takes precedence over the scheme flag and forces the variation
            // path, whatever the configuration's initiative group says.
            isNewDiscountSchemeRollOutEnabled -> {
                getCDPTranslation(isVariation = true)
            }

            isNewDiscountSchemeEnabled -> getCDPTranslation()
            else -> Single.just(CDPDiscountSchemeTranslation.NoData)
        }
    }

    /**
     * A null isVariation lets the configuration decide, while true forces the variation; nothing
     * passes false.
     */
    private fun getCDPTranslation(isVariation: Boolean? = null): Single<CDPDiscountSchemeTranslation> =
        getReferralConfigurationUseCase.get(Unit)
            .flatMap { referralConfiguration ->
                val segmentId = referralConfiguration.metadata?.segmentId
                // Without an explicit flag, the variation is taken from the configuration's initiative group
                val isSegmentIdVariate = isVariation ?: (referralConfiguration.initiativeGroup == "variation")
                // A variation with a blank segment id still ends in NoData, because
                // getCdpTranslation checks both values.
                getCdpTranslation(isSegmentIdVariate, segmentId)
            }.onErrorReturn { getEmptyTranslation(it) }

    private fun getCdpTranslation(
        isVariation: Boolean,
        segmentId: String?
    ) = if (isVariation && !segmentId.isNullOrBlank()) {
        referralRepository.getReferralTranslation("cdp", segmentId)
            .onErrorReturn { getEmptyTranslation(it) }
    } else Single.just(CDPDiscountSchemeTranslation.NoData)

    private fun getEmptyTranslation(e: Throwable): CDPDiscountSchemeTranslation.NoData {
        Timber.e(e)
        return CDPDiscountSchemeTranslation.NoData
    }

    companion object {
        private const val HELLOFRIENDS_NEW_DISCOUNT_SCHEME_ROLLOUT = "helloFriendsNewDiscountSchemeRollout"
        private const val HELLO_FRIENDS_NEW_DISCOUNT_SCHEME = "helloFriendsNewDiscountScheme"
    }
}
