/*
 * Turns an EditAccountInfo into the EditAccountUiModel for the edit-account screen. Localised
 * labels from stringProvider are paired with the customer's values, and the login and notification
 * sections are handed to their own mappers.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

import com.zendemex.localisation.StringProvider

class EditAccountUiMapper(
    private val stringProvider: StringProvider,
    private val customerLoginUiMapper: CustomerLoginUiMapper,
    private val notificationChannelsUiMapper: NotificationChannelsUiMapper
) {
    /**
     * The error fields always start empty, so a freshly mapped model shows no messages, and
     * customer values are copied exactly as given.
     */
    fun apply(info: EditAccountInfo): EditAccountUiModel =
        EditAccountUiModel(
            personalDataSectionTitle = stringProvider.getString("personal_data"),
            firstNameLabel = stringProvider.getString("first_name"),
            firstNameError = "",
            firstNameValue = info.firstName,
            lastNameLabel = stringProvider.getString("last_name"),
            lastNameError = "",
            lastNameValue = info.lastName,
            customerIdLabel = stringProvider.getString("editAccount.customerID.label"),
            customerIdValue = info.customerId,
            updateAccountButtonText = stringProvider.getString("updateAccount"),
            customerLoginUiModel = customerLoginUiMapper.apply(info.customerLoginInfo),
            emailPreferencesButtonText = stringProvider.getString("profile.account.emailPreferences"),
            notificationChannelsUiModel = notificationChannelsUiMapper.apply(info.notificationChannelsInfo)
        )
}
