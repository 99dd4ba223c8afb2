/*
 * Support section texts and switches: customer care visibility, plus separate chat and WhatsApp
 * flags, each with its own accessibility text.
 */
package com.zendemex.androidapp.ui.flows.main.settings

/**
 * Both accessibility texts are private, so only this class can read them, yet as data class
 * properties they still count in equals, hashCode and toString.
 */
data class SupportUiModel(
    val headerText: String,
    val imprint: SettingsOptionUiModel,
    val showCustomerCare: Boolean,
    val isChatEnabled: Boolean,
    private val chatAccessibilityText: String,
    val isWhatsAppChatEnabled: Boolean,
    private val whatsupAccessibilityText: String,
    val helpCenterText: String,
    val contactUsText: String,
    val termsAndConditionsText: String,
    val privacyText: String
)
