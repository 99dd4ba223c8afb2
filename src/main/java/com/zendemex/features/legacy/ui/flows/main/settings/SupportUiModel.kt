package com.zendemex.features.legacy.ui.flows.main.settings

data class SupportUiModel(
    val supportTitle: String,
    val imprint: SettingsOptionUiModel,
    val customerCare: Boolean,
    val chat: Boolean,
    val chatTitle: String,
    val whatsUpChat: Boolean,
    val whatsUpChatTitle: String,
    val faqs: String,
    val contactCustomerCare: String,
    val termsAndConditions: String,
    val privacyPolicy: String,
)
