/*
 * Declares the app version and app name strings exposed for tracking.
 */
package com.zendemex.tracking.provider

interface TrackingAppVersionProvider {

    val appVersion: String

    val appName: String
}
