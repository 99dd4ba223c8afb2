/*
 * Result of an experiment or layer lookup; allocatedExperiment is set by the layer conversion and
 * left null by the config conversion.
 */
package com.zendemex.wrapper.statsig.api

public data class StatsigResult(
    private val name: String,
    public val values: Map<String, Any>,
    public val groupName: String? = null,
    private val ruleId: String? = null,
    public val allocatedExperiment: String? = null,
)
