/*
 * Holds two private device flags, and both default to true unless passed.
 */
package com.zendemex.androidapp.data.users.datasource.model

class CrossEngageDeviceInformation(
    private val mobileAppInstalled: Boolean = true,
    private val pushNotificationsEnabled: Boolean = true
)
