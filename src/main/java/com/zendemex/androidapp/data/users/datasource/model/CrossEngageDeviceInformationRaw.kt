/*
 * Install flags sent remotely; both default to true when omitted.
 */
package com.zendemex.androidapp.data.users.datasource.model

data class CrossEngageDeviceInformationRaw(
    val mobileAppInstalled: Boolean = true,
    val pushNotificationsEnabled: Boolean = true
)
