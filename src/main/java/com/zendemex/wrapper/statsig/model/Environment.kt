package com.zendemex.wrapper.statsig.model

/**
 * The backend environment the app talks to; it picks the Statsig tier and the client key the SDK
 * starts with. The tree holds no Statsig client keys, so both are empty.
 */
enum class Environment(val sdkKey: String) {
    PRODUCTION(""),
    STAGING(""),
}
