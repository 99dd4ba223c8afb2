package com.zendemex.androidapp

/**
 * A build configuration holder class.
 *
 * @property buildFlavor The build flavor.
 * @property debug Whether it is a debug build or not
 * @property versionCode The version code, e.g. 1
 * @property versionName The version name, e.g. 1.0.0
 */
data class AppBuildConfiguration(
    val buildFlavor: String,
    private val debug: Boolean,
    val versionCode: Int,
    val versionName: String
)
