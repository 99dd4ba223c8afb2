package com.zendemex.wrapper.statsig.api

/**
 * All calls go to one shared SDK client. Results that come back null from the SDK throw
 * StatsigUninitializedException.
 */
public interface StatsigWrapper {

    /**
     * Checks whether the feature gate with the given key passes for a newly created user.
     *
     * @param key the name of the feature gate
     */
    public fun checkGate(key: String): Boolean

    /**
     * Retrieve a [StatsigResult] for a configured A/B test.
     *
     * @param experimentKey the name of the A/B test for which to get results
     * @param user User attributes for qualifying for the experiment
     * @param stickyVariationsProfile Loaded values for sticky variations
     */
    public fun getExperiment(
        experimentKey: String,
        user: StatsigUser,
        stickyVariationsProfile: Map<String, String>?,
    ): StatsigResult

    /**
     * Retrieve a layer of parameters from a configured experiment
     * or which has attributes for qualifying for an experiment.
     *
     * @param layerKey to get the experiment parameters for
     * @param user User attributes for qualifying for the experiment
     * @param stickyVariationsProfile Loaded values for sticky variations
     */
    public fun getLayer(
        layerKey: String,
        user: StatsigUser,
        stickyVariationsProfile: Map<String, String>?,
    ): StatsigResult

    /**
     * Logs events for experimentation use
     * @param eventName Experiment/Metrics key which needs to be logged as event
     * @param value Value of the event
     * @param user User attributes for qualifying for the experiment
     */
    public fun track(
        eventName: String,
        value: String?,
        user: StatsigUser,
    )

}
