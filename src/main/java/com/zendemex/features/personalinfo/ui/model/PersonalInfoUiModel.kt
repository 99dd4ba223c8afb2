/*
 * Immutable bundle of display text for a personal-info screen. Each name field carries a label, an
 * error text and a value, while customer id and credits carry a label and a value. Login,
 * notification-channel and delete-account sections come as nested models.
 */
package com.zendemex.features.personalinfo.ui.model

data class PersonalInfoUiModel(
    val personalDataSectionTitle: String,
    val firstNameLabel: String,
    val firstNameError: String,
    val firstNameValue: String,
    val lastNameLabel: String,
    val lastNameError: String,
    val lastNameValue: String,
    val customerIdLabel: String,
    val customerIdValue: String,
    val creditsLabel: String,
    val creditsValue: String,
    val updateAccountButtonText: String,
    val customerLoginUiModel: CustomerLoginUiModel,
    val emailPreferencesButtonText: String,
    val notificationChannelsUiModel: NotificationChannelsUiModel,
    val deleteAccountUiModel: DeleteAccountUiModel
) {
    companion object {
        /**
         * Shared starting state: every string field is empty, the login and channel sections use
         * their own EMPTY, and delete-account takes Disabled; later states come from copy on this
         * one instance.
         */
        val EMPTY = PersonalInfoUiModel(
            personalDataSectionTitle = "",
            firstNameLabel = "",
            firstNameError = "",
            firstNameValue = "",
            lastNameLabel = "",
            lastNameError = "",
            lastNameValue = "",
            customerIdLabel = "",
            customerIdValue = "",
            creditsLabel = "",
            creditsValue = "",
            updateAccountButtonText = "",
            emailPreferencesButtonText = "",
            customerLoginUiModel = CustomerLoginUiModel.EMPTY,
            notificationChannelsUiModel = NotificationChannelsUiModel.EMPTY,
            deleteAccountUiModel = DeleteAccountUiModel.Disabled
        )
    }
}
