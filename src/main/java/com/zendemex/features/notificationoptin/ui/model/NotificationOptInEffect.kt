package com.zendemex.features.notificationoptin.ui.model

/**
 * This class holds all the effects that can happen in the module
 * Can be used for one off events
 */
sealed class NotificationOptInEffect
