package com.zendemex.features.personalinfo.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.personalinfo.domain.model.PersonalInfoScreenInfo
import com.zendemex.features.personalinfo.ui.model.PersonalInfoUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class PersonalInfoUiMapper(
    private val stringProvider: StringProvider,
    private val customerLoginUiMapper: CustomerLoginUiMapper,
    private val notificationChannelsUiMapper: NotificationChannelsUiMapper,
    private val accountDeletionUiMapper: AccountDeletionUiMapper
) : Mapper<PersonalInfoScreenInfo, PersonalInfoUiModel> {

    /**
     * Name hints are left empty, and each sub-section (login, notifications, deletion) is built by
     * its own mapper from the matching input field.
     */
    override fun apply(input: PersonalInfoScreenInfo) = PersonalInfoUiModel(
        labelPersonalDetails = stringProvider.getString("personal_data"),
        labelFirstNameEditView = stringProvider.getString("first_name"),
        hintFirstNameEditView = "",
        valueFirstNameEditView = input.firstName,

        labelLastNameEditView = stringProvider.getString("last_name"),
        hintLastNameEditView = "",
        valueLastNameEditView = input.lastName,

        idLabel = stringProvider.getString("editAccount.customerID.label"),
        idValue = input.customerId,

        creditsText = getFormattedCredit(input.credits, input.country),
        creditsLabel = stringProvider.getString("settings.label.credits"),

        updatePersonalDetailsButtonText = stringProvider.getString("updateAccount"),

        customerLoginUiModel = customerLoginUiMapper.apply(input.customerLoginInfo),

        marketingPreferencesText = stringProvider.getString("profile.account.emailPreferences"),

        notificationChannelsUiModel = notificationChannelsUiMapper.apply(
            input.notificationChannelsInfo
        ),

        deleteAccountUiModel = accountDeletionUiMapper.apply(
            isAccountDeletionEnabled = input.isAccountDeletionEnabled
        )
    )

    /**
     * Credit is a Float formatted per country with its currency symbol, e.g. 12.5 might read as
     * "€12.50"; the exact format comes from the country's formatMoney.
     */
    private fun getFormattedCredit(credit: Float, country: Country) =
        country.formatMoney(credit, includeCurrencySymbol = true)
}
