/*
 * Exposes build facts. By default applicationScheme is applicationId in lower case, so
 * com.Example.App gives com.example.app.
 */
package com.zendemex.buildconfig

interface BuildConfigProvider {

    val isDebug: Boolean
    val isStrictModeEnabled: Boolean
    val isProductionBuild: Boolean
    val versionName: String
    val versionCode: Int
    val brand: String
    val gitSha: String
    val applicationId: String
    val applicationScheme: String
        get() = applicationId.lowercase()

    val buildTime: String
}
