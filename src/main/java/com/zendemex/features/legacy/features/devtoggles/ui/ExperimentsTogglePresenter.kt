/*
 * Pairs each experiment with its stored variant when the view attaches, and persists a newly
 * chosen variant on selection. The repository is keyed by the experiment's runtime class, so both
 * paths cast that class to a Variant-typed KClass, and loading also casts the variants array,
 * before calling the repository.
 */
package com.zendemex.features.legacy.features.devtoggles.ui

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.repository.FeatureToggleRepository
import com.zendemex.legacy.mvp.BasePresenter
import kotlin.reflect.KClass

class ExperimentsTogglePresenter(
    private val togglesRepository: FeatureToggleRepository,
    private val allExperiments: Set<Experiment<out Variant>>
) : BasePresenter<ExperimentsToggleContract.View>() {

    override fun onPostAttach() {
        super.onPostAttach()

        allExperiments
            .map { experiment ->
                @Suppress("UNCHECKED_CAST")
                experiment to
                    togglesRepository.readExperimentStateForKey(
                        experiment::class as KClass<out Experiment<Variant>>,
                        variants = experiment.allVariants as Array<Variant>
                    )
            }
            .sortedBy { (objKClass, _) -> objKClass::class.simpleName }
            .let { experiments ->
                view?.setExperiments(experiments)
            }
    }

    fun onNewVariantForExperimentSelected(updatedModel: Pair<Experiment<*>, Variant?>) {
        val (experiment, variant) = updatedModel
        @Suppress("UNCHECKED_CAST")
        togglesRepository.persistExperimentState(
            experiment::class as KClass<out Experiment<Variant>>,
            variant
        )
        // Runs only after persisting, so a throwing write leaves the view unchanged; a detached
        // view is skipped.
        view?.updateExperiment(updatedModel)
    }
}
