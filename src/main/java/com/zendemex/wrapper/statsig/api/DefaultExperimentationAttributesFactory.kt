package com.zendemex.wrapper.statsig.api

/**
 * A fun interface, so a lambda returning the attribute map can implement it.
 */
public fun interface DefaultExperimentationAttributesFactory {
    /**
     * Returns the default experimentation attributes.
     */
    public operator fun invoke(): Map<String, Any>
}
