/*
 * Maps one remote flag onto a two-way experiment. The provider reports "add_on_promo_icon" as
 * enabled or not, and this becomes VARIATION_1 or CONTROL, with CONTROL as the default.
 */
package com.zendemex.domain.menu.editable.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class AddOnCategoryPromoIconExperiment(
    private val experimentProvider: ExperimentProvider
) : Experiment<AddOnCategoryPromoIconExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    /**
     * Single.fromCallable defers the flag check until subscription, so each subscriber queries the
     * provider again instead of reusing a value read when this method was called.
     */
    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        if (experimentProvider.isFeatureEnabled("add_on_promo_icon")) {
            Variation.VARIATION_1
        } else {
            Variation.CONTROL
        }
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION_1("variation_1")
    }
}
