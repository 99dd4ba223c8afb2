/*
 * Loads the current variant of the promote-better-discount experiment from UniversalToggle and
 * maps it one-to-one onto this use case's own Variation enum. Callers receive that enum, not the
 * experiment's type.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.Variant
import com.zendemex.features.hellofriends.domain.experiment.HelloFriendsPromoteBetterDiscountExperiment
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetHelloFriendsPromoteBetterDiscountVariationUseCase(
    private val universalToggle: UniversalToggle
) : UseCase<Unit, GetHelloFriendsPromoteBetterDiscountVariationUseCase.Variation> {
    override fun get(params: Unit): Single<Variation> {
        return universalToggle.loadCurrentVariant(HelloFriendsPromoteBetterDiscountExperiment::class)
            .map { getVariant(it) }
    }

    /**
     * The when is exhaustive with no else branch, so a new experiment variation fails compilation
     * here until it is mapped.
     */
    private fun getVariant(variant: HelloFriendsPromoteBetterDiscountExperiment.Variation): Variation {
        return when (variant) {
            HelloFriendsPromoteBetterDiscountExperiment.Variation.CONTROL -> {
                Variation.CONTROL
            }
            HelloFriendsPromoteBetterDiscountExperiment.Variation.VARIATION -> {
                Variation.VARIATION
            }
        }
    }

    /**
     * Each constant mirrors the experiment value of the same name. Its Variant key is the
     * lowercase string, "control" or "variation".
     */
    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation"),
    }
}
