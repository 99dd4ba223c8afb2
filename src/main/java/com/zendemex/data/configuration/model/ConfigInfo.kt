package com.zendemex.data.configuration.model

import kotlinx.serialization.Serializable

/**
 * Pairs the parsed configurations with the source they were loaded from.
 */
@Serializable
data class ConfigInfo(
    val configurations: Configurations,
    val source: Source
) {

    /**
     * Where the parsed configuration came from: remote, disk or bundled.
     */
    enum class Source {
        /** configuration was fetched and parsed successfully from remote */
        REMOTE,

        /** configuration was found and parsed successfully on disk */
        DISK,

        /** configuration was bundled and parsed successfully with the app. */
        BUNDLED
    }
}
