package com.zendemex.wrapper.statsig.model

/**
 * The backend environment the app talks to; it picks the Statsig tier.
 */
enum class Environment {
    PRODUCTION,
    STAGING,
}
