/*
 * Defines a two-variant experiment whose state is whether the experiment provider has the redesign
 * feature enabled, and which also reads a tip list from that feature's experiment data.
 * loadRemoteState and loadExtraData query the provider independently; loadExtraData never checks
 * the variant itself, and the tips use case calls it only after seeing VARIATION.
 */
package com.zendemex.core.reactivationtipcarousel.domain.experiment

import com.zendemex.data.configuration.model.feature.Tip
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class HomeReactivationTipListFollowUpExperiment(
    private val experimentProvider: ExperimentProvider
) : Experiment<HomeReactivationTipListFollowUpExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        // fromCallable defers the flag check until subscription, so each subscriber reads the flag
        // at that moment.
        return Single.fromCallable {
            if (experimentProvider.isFeatureEnabled(REACTIVATION_SUPPORTING_INFORMATION_REDESIGN)) Variation.VARIATION
            else Variation.CONTROL
        }
    }

    fun loadExtraData(): Single<ExperimentData> {
        // This lookup runs when loadExtraData is called, not on subscription; a missing key or a
        // value that is not a list gives an empty tip list.
        val extraTipListData = experimentProvider
            .getExperimentData(REACTIVATION_SUPPORTING_INFORMATION_REDESIGN, "homeReactivationInformation")
            .get("androidTipsList") as? List<Map<String, String>> ?: emptyList()

        val tipList: List<Tip> = extraTipListData.map {
            // Missing entries become empty strings, and the subtitle entry fills the tip's text.
            Tip(
                icon = it["icon"].orEmpty(),
                text = it["subtitle"].orEmpty(),
                title = it["title"].orEmpty()
            )
        }

        val data = ExperimentData(
            tipList
        )

        return Single.just(data)
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }

    data class ExperimentData(val tipListData: List<Tip>)

    companion object {
        private const val REACTIVATION_SUPPORTING_INFORMATION_REDESIGN = "home_reactivation_supporting_information_redesign"
    }
}
