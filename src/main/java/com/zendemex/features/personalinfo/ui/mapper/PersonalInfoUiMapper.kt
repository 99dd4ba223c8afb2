/*
 * Assembles the whole personal-info screen model from the domain screen info: names and customer
 * ID are copied as given, credits are formatted as money for the customer's country, and every
 * label is looked up by key.
 */
package com.zendemex.features.personalinfo.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.personalinfo.domain.model.PersonalInfoScreenInfo
import com.zendemex.features.personalinfo.ui.model.PersonalInfoUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

/**
 * Implements the shared Mapper contract, so callers can hold it as Mapper<PersonalInfoScreenInfo,
 * PersonalInfoUiModel> and call apply.
 */
class PersonalInfoUiMapper(
    private val stringProvider: StringProvider,
    private val customerLoginUiMapper: CustomerLoginUiMapper,
    private val notificationChannelsUiMapper: NotificationChannelsUiMapper,
    private val accountDeletionUiMapper: AccountDeletionUiMapper
) : Mapper<PersonalInfoScreenInfo, PersonalInfoUiModel> {

    /**
     * Name errors are left empty, and each sub-section (login, notifications, deletion) is built by
     * its own mapper from the matching input field.
     */
    override fun apply(input: PersonalInfoScreenInfo) = PersonalInfoUiModel(
        personalDataSectionTitle = stringProvider.getString("personal_data"),
        firstNameLabel = stringProvider.getString("first_name"),
        firstNameError = "",
        firstNameValue = input.firstName,

        lastNameLabel = stringProvider.getString("last_name"),
        lastNameError = "",
        lastNameValue = input.lastName,

        customerIdLabel = stringProvider.getString("editAccount.customerID.label"),
        customerIdValue = input.customerId,

        creditsValue = getFormattedCredit(input.credits, input.country),
        creditsLabel = stringProvider.getString("settings.label.credits"),

        updateAccountButtonText = stringProvider.getString("updateAccount"),

        customerLoginUiModel = customerLoginUiMapper.apply(input.customerLoginInfo),

        emailPreferencesButtonText = stringProvider.getString("profile.account.emailPreferences"),

        notificationChannelsUiModel = notificationChannelsUiMapper.apply(
            input.notificationChannelsInfo
        ),

        deleteAccountUiModel = accountDeletionUiMapper.apply(
            isAccountDeletionEnabled = input.isAccountDeletionEnabled
        )
    )

    /**
     * Asks formatMoney to keep the currency label (removeCurrencyLabel = false), formatting the
     * Float credit for the given country.
     */
    private fun getFormattedCredit(credit: Float, country: Country) =
        country.formatMoney(credit, removeCurrencyLabel = false)
}
