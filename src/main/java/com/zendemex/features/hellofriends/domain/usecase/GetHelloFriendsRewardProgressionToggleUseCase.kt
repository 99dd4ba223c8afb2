/*
 * Reports whether the reward progression feature is on by asking the universal toggle about the
 * feature entry from the current configuration.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetHelloFriendsRewardProgressionToggleUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    /**
     * The toggle is read when get is called, not on subscription, since Single.just only wraps the
     * already computed value.
     */
    override fun get(params: Unit): Single<Boolean> =
        Single.just(
            universalToggle.isFeatureEnabled(
                configurationRepository.configuration.features.helloFriendsRewardProgression
            )
        )
}
