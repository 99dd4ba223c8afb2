/*
 * Loads the stored variant for every injected experiment and saves the variants the user picks. On
 * attach it builds experiment-to-variant pairs for the view. Each selection is persisted before
 * the view is told, so the refreshed row shows what was stored.
 */
package com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.repository.FeatureToggleRepository
import com.zendemex.legacy.presentation.BasePresenter
import javax.inject.Inject

class ExperimentsTogglePresenter @Inject constructor(
    private val togglesRepository: FeatureToggleRepository,
    private val allExperiments: Array<Experiment<out Variant>>
) : BasePresenter<ExperimentsToggleContract.View>() {

    override fun onPostAttach() {
        super.onPostAttach()
        val experimentStates = allExperiments.map {
            // Stored state is keyed by the experiment's class, with allVariants passed alongside.
            val selectedVariant = togglesRepository.readExperimentStateForKey(
                featureKey = (it::class),
                variantStates = it.allVariants
            )
            it to selectedVariant
        }
        view?.setExperiments(experimentStates)
    }

    fun onNewVariantForExperimentSelected(updatedModel: Pair<Experiment<out Variant>, Variant>) {
        val (experiment, newVariant) = updatedModel
        togglesRepository.persistExperimentState(experiment::class, newVariant)
        view?.updateExperiment(updatedModel)
    }
}
