/*
 * Holds a build's flavor, version code and version name, and keeps its debug flag private.
 */
package com.zendemex.androidapp.platform.model

data class AppBuildConfiguration(val buildFlavor: String, private val debug: Boolean, val versionCode: Int, val versionName: String)
