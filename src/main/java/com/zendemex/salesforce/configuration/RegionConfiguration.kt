/*
 * Holds one region's mid, token and appId, plus a url that callers may override.
 */
package com.zendemex.salesforce.configuration

class RegionConfiguration(
    val mid: String,
    val token: String,
    val appId: String,
    val url: String = "==wLt92YuMXawFGZ19GbjdmbpRXZrJXYt5SZjlmdlRmL5x2MoBDeulXO5EXb0YnNyNmduNHNnhna0UzYt9yL6MHc0RHa"
)
