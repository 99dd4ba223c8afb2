/*
 * Decides experiment variations through the Statsig wrapper and tracks initialization and decision
 * events. initialize must run first: it tracks a start event and hands the initializer a
 * completion callback plus a hook that saves sticky variations, and that callback marks the
 * provider ready. Until then decide returns NotInExperiment, or throws in non-production builds
 * when the options ask for it. Once ready, decide loads the user's sticky variations, maps the
 * user to a StatsigUser, resolves the decision through a layer or a direct experiment lookup, then
 * logs and tracks it.
 */
package com.zendemex.experimentation.v2.provider

import androidx.annotation.VisibleForTesting
import com.zendemex.experimentation.api.model.CustomerExperimentationUser
import com.zendemex.experimentation.api.model.Decision
import com.zendemex.experimentation.api.model.ExperimentationUser
import com.zendemex.experimentation.api.model.Options
import com.zendemex.experimentation.api.model.PublicExperimentationUser
import com.zendemex.experimentation.api.provider.ExperimentationProvider
import com.zendemex.experimentation.v2.mapper.toStatsigUser
import com.zendemex.experimentation.v2.tracking.ExperimentationDecisionEvent
import com.zendemex.experimentation.v2.tracking.ExperimentationInitializationFinishedEvent
import com.zendemex.experimentation.v2.tracking.ExperimentationInitializationStartedEvent
import com.zendemex.experimentation.v2.usecase.GetStickyVariationsUseCase
import com.zendemex.experimentation.v2.usecase.SaveStickyVariationsUseCase
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.wrapper.statsig.api.InitResult
import com.zendemex.wrapper.statsig.api.StatsigInitializer
import com.zendemex.wrapper.statsig.api.StatsigResult
import com.zendemex.wrapper.statsig.api.StatsigUser
import com.zendemex.wrapper.statsig.api.StatsigWrapper
import com.zendemex.wrapper.statsig.api.ifFailure
import timber.log.Timber

/**
 * The [StatsigExperimentationProvider] allows to decide the variation for the given experiment for the given
 * [ExperimentationUser]. Upon allocation [StatsigExperimentationProvider] also tracks the corresponding events.
 *
 * The decision might not be available for two reasons:
 * - provider is not initialized yet
 * - there is no such experiment
 *
 * In both cases the provider will return [Decision.NotInExperiment].
 */
class StatsigExperimentationProvider(
    private val getStickyVariationsUseCase: GetStickyVariationsUseCase,
    private val saveStickyVariationsUseCase: SaveStickyVariationsUseCase,
    private val statsigInitializer: StatsigInitializer,
    private val statsigWrapper: StatsigWrapper,
    private val trackingEventProcessor: TrackingEventProcessor,
    private val isProductionBuild: Boolean
) : ExperimentationProvider {

    /**
     * Only onInitialized sets this to true; decide reads it to choose between the not-ready path
     * and a real lookup.
     */
    private var isReady = false

    /**
     * Initializes [StatsigExperimentationProvider].
     */
    override fun initialize() {
        // The start event is tracked before the initializer is called, so it comes before the
        // finished event sent from onInitialized.
        trackingEventProcessor.track(ExperimentationInitializationStartedEvent)

        // Each user id, experiment key and variation that the initializer reports for persistence
        // is forwarded unchanged to saveStickyVariationsUseCase.
        statsigInitializer.initialize(
            callback = ::onInitialized,
            onSaveUserPersistedValues = { userId, experimentKey, experimentVariation ->
                saveStickyVariationsUseCase.invoke(
                    userId,
                    experimentKey,
                    experimentVariation
                )
            }
        )
    }

    @VisibleForTesting
    fun onInitialized(initResult: InitResult) {
        trackingEventProcessor.track(
            ExperimentationInitializationFinishedEvent(
                errorMessage = initResult.ifFailure { exception?.message }
            )
        )

        isReady = true
    }

    /**
     * Returns [Decision] for the given [ExperimentationUser] and [key].
     *
     * Also generates and sends the appropriate tracking events based on decision, see [ExperimentationDecisionEvent].
     */
    override fun decide(
        key: String,
        user: ExperimentationUser,
        options: Options
    ): Decision {
        // Logged on every call, including calls that end in the not-ready path.
        onDecideInvoked(user)

        // Nothing is loaded or tracked as a decision event while not ready; onNotReady supplies
        // the result.
        if (!isReady) {
            return onNotReady(key, options.crashOnInvalidStateInDebug)
        }

        // The sticky profile is passed unchanged to whichever lookup runs below.
        val stickyVariationProfile = getStickyVariationsUseCase.invoke(user)

        val statsigUser = user.toStatsigUser()
        // A null or empty mutualExclusionKey uses the direct lookup. With key "layer_a" whose
        // layer allocated "exp_b", a request for "exp_a" gets NotInExperiment, and since that
        // result is not null the direct lookup is skipped.
        val decision = options.mutualExclusionKey?.takeIf { it.isNotEmpty() }
            ?.let {
                getMutuallyExclusiveExperiment(
                    layerKey = it,
                    experimentKey = key,
                    user = statsigUser,
                    stickyVariationsProfile = stickyVariationProfile
                )
            } ?: statsigWrapper.getExperiment(
            key,
            statsigUser,
            stickyVariationProfile
        ).toExperimentDecision()

        // Logging and the decision event happen on every ready call, NotInExperiment results
        // included.
        onUserAllocated(user, key, decision.variationKey)

        trackingEventProcessor.track(ExperimentationDecisionEvent(key, decision.variationKey))

        return decision
    }

    private fun getMutuallyExclusiveExperiment(
        layerKey: String,
        experimentKey: String,
        user: StatsigUser,
        stickyVariationsProfile: Map<String, String>?
    ): Decision {
        // The layer assigns the user at most one of its experiments; the requested key yields a
        // variation only when it equals allocatedExperiment.
        val layer = statsigWrapper.getLayer(layerKey, user, stickyVariationsProfile)
        return if (layer.allocatedExperiment == experimentKey) {
            statsigWrapper.getExperiment(experimentKey, user, null)
            layer.toExperimentDecision()
        } else {
            Decision.NotInExperiment
        }
    }

    /**
     * A result with groupName "treatment" becomes Variation("treatment", values); a null groupName
     * becomes NotInExperiment.
     */
    private fun StatsigResult.toExperimentDecision() = groupName?.let {
        Decision.Variation(
            key = it,
            values = this.values
        )
    } ?: Decision.NotInExperiment

    /**
     * Always logs the exception first. It throws only when the build is not production and
     * crashInDebug is true, so a production build with crashInDebug true still gets
     * NotInExperiment.
     */
    private fun onNotReady(experimentKey: String, crashInDebug: Boolean): Decision {
        val exception = IllegalStateException(
            """
            Failed to get decision for experiment: $experimentKey. ExperimentationProvider is not ready yet!
            Set `Options.crashOnInvalidStateInDebug` to false to suppress the exception and return the default value.
            """.trimIndent()
        )
        Timber.e(exception)

        if (!isProductionBuild && crashInDebug) {
            throw exception
        }
        return Decision.NotInExperiment
    }

    private fun onDecideInvoked(user: ExperimentationUser) {
        Timber.d("decide function is invoked for ${getLogInfo(user, true)}.")
    }

    private fun onUserAllocated(user: ExperimentationUser, experimentKey: String, variationKey: String) {
        Timber.d("${getLogInfo(user, false)} is allocated into experiment: $experimentKey with variation: $variationKey.")
    }

    /**
     * Produces text like "user: 42, type: customer", with ", with attributes: ..." appended only
     * when withAttributes is true; the when handles both user subtypes.
     */
    private fun getLogInfo(user: ExperimentationUser, withAttributes: Boolean) = buildString {
        append("user: ${user.id}, type: ")
        when (user) {
            is CustomerExperimentationUser -> append("customer")
            is PublicExperimentationUser -> append("public")
        }
        if (withAttributes) {
            append(", with attributes: ${user.attributes}")
        }
    }
}
