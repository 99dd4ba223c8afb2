package com.zendemex.experimentation.provider

interface ABExperimentProvider {
    /**
     * Returns the variation of the experiment [name], or null when none is assigned. Unless
     * [disableAllocation] is true, the user is allocated to the experiment on the way.
     */
    fun getVariation(
        name: String,
        customAttributes: Map<String, Any> = emptyMap(),
        disableAllocation: Boolean = false
    ): String?
}
