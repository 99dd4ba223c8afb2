package com.zendemex.experimentation.api.model

/**
 * @param mutualExclusionKey used to force a user decision within an experiments
 * that are not part of a mutual exclusion group. This doesn't need to be specified
 * in case the user is part of a mutual exclusion group as the SDK picks up on
 * locations of an experiment where the feature needs to be forced on without disturbing
 * the mutual exclusion group decision.
 *
 * @param crashOnInvalidStateInDebug makes all the assert actions very loud in debug,
 * defaults to enabled
 */
data class Options(
    val mutualExclusionKey: String? = null,
    val crashOnInvalidStateInDebug: Boolean = true
) {
    /**
     * EMPTY is internal, so it serves as the default options value without being reachable from
     * other modules.
     */
    companion object {
        /**
         * Equivalent to Options(): no mutual exclusion key and debug crashes enabled.
         */
        internal val EMPTY = Options()
    }
}
