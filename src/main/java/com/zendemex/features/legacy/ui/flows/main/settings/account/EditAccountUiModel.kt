/*
 * Holds every text and sub-model the edit-account screen renders, keeping the label, current value
 * and error text of each name field side by side.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

data class EditAccountUiModel(
    val personalDataSectionTitle: String,
    val firstNameLabel: String,
    val firstNameError: String,
    val firstNameValue: String,
    val lastNameLabel: String,
    val lastNameError: String,
    val lastNameValue: String,
    val customerIdLabel: String,
    val customerIdValue: String,
    val updateAccountButtonText: String,
    val customerLoginUiModel: CustomerLoginUiModel,
    val emailPreferencesButtonText: String,
    val notificationChannelsUiModel: NotificationChannelsUiModel
) {
    companion object {
        /**
         * This placeholder has every text blank and both sub-models set to their own EMPTY values,
         * so it can be shown before any customer data has been mapped.
         */
        val EMPTY = EditAccountUiModel(
            personalDataSectionTitle = "",
            firstNameLabel = "",
            firstNameError = "",
            firstNameValue = "",
            lastNameLabel = "",
            lastNameError = "",
            lastNameValue = "",
            customerIdLabel = "",
            customerIdValue = "",
            updateAccountButtonText = "",
            customerLoginUiModel = CustomerLoginUiModel.EMPTY,
            emailPreferencesButtonText = "",
            notificationChannelsUiModel = NotificationChannelsUiModel.EMPTY
        )
    }
}
