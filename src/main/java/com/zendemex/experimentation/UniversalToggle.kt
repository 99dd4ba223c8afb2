/*
 * Answers feature-toggle checks and resolves or allocates experiment variants. Each experiment
 * call first finds its target in the injected set; a missing experiment yields an
 * IllegalStateException error in the returned stream rather than a throw. A variant stored in
 * FeatureToggleRepository is returned directly, while a null stored variant triggers the
 * experiment's own remote load, whose failures are wrapped in RemoteLoadExperimentException and
 * logged under this class's tag.
 */
package com.zendemex.experimentation

import com.zendemex.experimentation.repository.FeatureToggleRepository
import com.zendemex.experimentation.version.VersionChecker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import kotlin.reflect.KClass

class UniversalToggle(
    private val featureToggleRepository: FeatureToggleRepository,
    private val allExperiments: Set<Experiment<*>>,
    private val versionChecker: VersionChecker
) {

    /**
     * A null feature is always off; otherwise the repository's stored state decides, and only
     * REMOTE defers to the version checker.
     */
    fun isFeatureEnabled(feature: FeatureToggle?): Boolean {
        if (feature == null) {
            return false
        }

        val featureState = featureToggleRepository.readFeatureStateForKey(feature::class)

        return when (featureState) {
            FeatureToggleState.REMOTE -> {
                versionChecker.isApplicable(feature)
            }
            FeatureToggleState.ENABLED -> true
            FeatureToggleState.DISABLED -> false
        }
    }

    /**
     * The repository is read when this method is called, not on subscription.
     */
    fun <V : Variant> loadCurrentVariant(experimentClass: KClass<out Experiment<V>>): Single<V> {
        // Takes the first registered experiment that is an instance of the requested class, in the
        // set's iteration order, so a subclass instance also matches.
        @Suppress("UNCHECKED_CAST")
        val experiment = allExperiments.filterIsInstance(experimentClass.java).firstOrNull()
            ?: return Single.error(IllegalStateException("Specified Experiment is not registered in UniversalToggle. Please verify Dependency Injection is done correctly"))
        // Keyed by the found instance's runtime class, which may be a subclass of experimentClass.
        val variant = featureToggleRepository.readExperimentStateForKey(
            experiment::class,
            experiment.allVariants
        )

        // isRemote is a null check, so the else branch has a non-null variant and the !! cannot
        // fail.
        return if (variant.isRemote()) {
            experiment
                .loadRemoteState()
                .onErrorResumeNext {
                    // Wrapping records which experiment failed; doOnError sits after it, so the
                    // wrapped exception is what gets logged and emitted.
                    Single.error(
                        RemoteLoadExperimentException(
                            experimentClass = experimentClass,
                            cause = it
                        )
                    )
                }
                .doOnError { Timber.tag(LOG_TAG).e(it, "Remote Exception in UniversalToggle") }
        } else {
            Single.just(variant!!)
        }
    }

    /**
     * Resolves the experiment as loadCurrentVariant does and returns its activate Completable; a
     * lookup failure is not logged.
     */
    fun <V : Variant> activateExperiment(experimentClass: KClass<out ExperimentManuallyActivable<V>>): Completable {
        @Suppress("UNCHECKED_CAST")
        val allocatableExperiment =
            (allExperiments.filterIsInstance(experimentClass.java).firstOrNull()) as ExperimentManuallyActivable<V>?
                ?: return Completable.error(
                    IllegalStateException("Specified Experiment is not registered in UniversalToggle. Please verify Dependency Injection is done correctly")
                )

        return allocatableExperiment.activate()
    }

    /**
     * Same flow as loadCurrentVariant, except the remote load and the wrapped exception both carry
     * customAttributes.
     */
    fun <V : Variant> loadCurrentVariantWithCustomAttributes(
        experimentClass: KClass<out ExperimentManuallyAllocatableWithCustomAttributes<V>>,
        customAttributes: Map<String, Any>
    ): Single<V> {
        @Suppress("UNCHECKED_CAST")
        val experiment =
            allExperiments.filterIsInstance(experimentClass.java).firstOrNull()
                ?: return Single.error(IllegalStateException("Specified Experiment is not registered in UniversalToggle. Please verify Dependency Injection is done correctly"))
        val variant = featureToggleRepository.readExperimentStateForKey(
            experiment::class,
            experiment.allVariants
        )

        return if (variant.isRemote()) {
            experiment
                .loadRemoteState(customAttributes)
                .onErrorResumeNext {
                    Single.error(
                        RemoteLoadExperimentException(
                            experimentClass = experimentClass,
                            customAttributes = customAttributes,
                            cause = it
                        )
                    )
                }
                .doOnError { Timber.tag(LOG_TAG).e(it, "Remote Exception in UniversalToggle") }
        } else {
            Single.just(variant!!)
        }
    }

    /**
     * Allocates with the given attributes regardless of any stored variant; the repository is not
     * consulted.
     */
    fun <V : Variant> activateExperimentWithCustomAttributes(
        experimentClass: KClass<out ExperimentManuallyAllocatableWithCustomAttributes<V>>,
        customAttributes: Map<String, Any>
    ): Completable {
        @Suppress("UNCHECKED_CAST")
        val allocatableExperiment =
            (allExperiments.filterIsInstance(experimentClass.java).firstOrNull()) as ExperimentManuallyAllocatableWithCustomAttributes<V>?
                ?: return Completable.error(
                    IllegalStateException("Specified Experiment is not registered in UniversalToggle. Please verify Dependency Injection is done correctly")
                )

        return allocatableExperiment.allocate(customAttributes)
    }

    companion object {
        /**
         * Tag shared by both remote-failure logs.
         */
        private val LOG_TAG: String = UniversalToggle::class.java.simpleName
    }
}
