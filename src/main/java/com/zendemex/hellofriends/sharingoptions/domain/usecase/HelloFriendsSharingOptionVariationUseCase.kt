/*
 * Maps one feature flag to an experiment variant. Each call to get reads the flag again and emits
 * CONTROL when it is off or VARIATION when it is on, as an already-completed Single.
 */
package com.zendemex.hellofriends.sharingoptions.domain.usecase

import com.zendemex.experimentation.Variant
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class HelloFriendsSharingOptionVariationUseCase(
    private val featureFlag: FeatureFlagProvider
) : UseCase<Unit, HelloFriendsSharingOptionVariationUseCase.Variation> {

    /**
     * Asks the provider on each access instead of storing the value once.
     */
    private val isEnabled: Boolean
        get() = featureFlag.isEnabled(FEATURE_FLAG)

    override fun get(params: Unit): Single<Variation> =
        if (!isEnabled) Single.just(Variation.CONTROL)
        else Single.just(Variation.VARIATION)

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }

    private companion object {
        private const val FEATURE_FLAG = "helloFriendsSharingOptions"
    }
}
