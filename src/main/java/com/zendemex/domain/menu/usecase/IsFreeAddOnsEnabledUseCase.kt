/*
 * Reads the free add-ons toggle through the feature loader at call time and wraps the outcome in a
 * Single, giving whether the feature is enabled and whether the toggle's product family equals the
 * requested one.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.data.configuration.FeatureLoader
import com.zendemex.data.configuration.FeatureResult
import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsFreeAddOnsEnabledUseCase(
    private val featureLoader: FeatureLoader
) : UseCase<IsFreeAddOnsEnabledUseCase.Params, IsFreeAddOnsEnabledUseCase.Result> {

    data class Params(val productFamily: String)

    data class Result(
        val featureAvailable: Boolean,
        val productFamilyIsEqual: Boolean,
    )

    override fun get(params: Params): Single<Result> {
        val freeAddons = featureLoader { it.freeAddOns }
        val productsFamily = params.productFamily

        return Single.just(
            Result(
                freeAddons.isEnabled(),
                when (freeAddons) {
                    is FeatureResult.Enabled -> productsFamily == freeAddons.toggle.productFamily
                    else -> false
                }
            )
        )
    }
}
