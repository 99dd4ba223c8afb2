/*
 * Reads the current variant of the hello-share-card feature toggle and reports, as a single
 * Boolean, whether the card should be shown.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.domain.hellofriends.experiment.HelloFriendsHelloShareCardDisableFeature
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsHelloShareCardEnabledUseCase(
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> =
        universalToggle
            .loadCurrentVariant(HelloFriendsHelloShareCardDisableFeature::class)
            .map { variation -> variation != HelloFriendsHelloShareCardDisableFeature.Variation.CONTROL }
}
