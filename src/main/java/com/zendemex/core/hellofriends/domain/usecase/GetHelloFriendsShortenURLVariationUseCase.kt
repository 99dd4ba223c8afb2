/*
 * Exposes the current shorten-URL experiment variant as this use case's own Variation enum. get
 * ignores its Unit parameter, loads the variant through the universal toggle and converts it one
 * to one, so callers depend on this enum rather than on the experiment class.
 */
package com.zendemex.core.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.experiment.HelloFriendsShortenURLExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.Variant
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

internal class GetHelloFriendsShortenURLVariationUseCase(
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, GetHelloFriendsShortenURLVariationUseCase.Variation> {
    override fun get(params: Unit): Single<Variation> {
        return universalToggle.loadCurrentVariant(HelloFriendsShortenURLExperiment::class)
            .map { it.getVariant() }
    }

    /**
     * The when is exhaustive, so adding a variant to the experiment enum stops compilation here
     * until it is mapped.
     */
    private fun HelloFriendsShortenURLExperiment.Variation.getVariant(): Variation = when (this) {
        HelloFriendsShortenURLExperiment.Variation.CONTROL -> Variation.CONTROL
        HelloFriendsShortenURLExperiment.Variation.VARIATION -> Variation.VARIATION
        HelloFriendsShortenURLExperiment.Variation.NULL -> Variation.NULL
    }

    /**
     * The keys equal the experiment's variant keys, for example CONTROL is "control" in both
     * enums.
     */
    enum class Variation(override val key: String) : Variant {
        CONTROL(key = "control"),
        VARIATION(key = "variation"),
        NULL(key = "null")
    }
}
