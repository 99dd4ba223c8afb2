/*
 * Exposes read-only build metadata to the code that needs it: identifiers, version, and the debug
 * and strict mode flags.
 */
package com.zendemex.system.services

interface BuildConfigProvider {
    val applicationId: String?
    val gitSha: String?
    val buildTime: String?
    val versionName: String?
    val versionCode: Int
    val isDebug: Boolean
    val isProductionBuild: Boolean
    val isStrictModeEnabled: Boolean
    val forterSiteId: String?
}
