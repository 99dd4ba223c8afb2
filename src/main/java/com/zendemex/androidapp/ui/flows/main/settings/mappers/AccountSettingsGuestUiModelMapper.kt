/*
 * Assembles the settings screen model for a guest. Support, feedback, more shop and app settings
 * come from the same section mappers the signed-in screens use, and the login prompt comes from
 * the factory. Every account-specific slot (header, plan settings, my account and log out) is
 * filled with its EMPTY value, so no customer or account data is read.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers

import com.zendemex.androidapp.ui.flows.main.settings.AccountHeaderUiModel
import com.zendemex.androidapp.ui.flows.main.settings.AccountSettingsUIModel
import com.zendemex.androidapp.ui.flows.main.settings.Guest
import com.zendemex.androidapp.ui.flows.main.settings.LogoutUiModel
import com.zendemex.androidapp.ui.flows.main.settings.MyAccountSettingsUiModel
import com.zendemex.androidapp.ui.flows.main.settings.PlanSettingsUiModel
import com.zendemex.i18n.StringProvider

class AccountSettingsGuestUiModelMapper(
    private val stringProvider: StringProvider,
    private val appSettingsUiModelMapper: AppSettingsUiModelMapper,
    private val moreShopUiModelMapper: MoreShopUiModelMapper,
    private val supportUiModelMapper: SupportUiModelMapper,
    private val accountSettingsFactory: AccountSettingsUiModelFactory,
    private val feedbackUiModelMapper: FeedbackUiModelMapper
) {

    /**
     * Uses the same "my_profile" title key as both signed-in mappers, so all three screens share
     * one heading.
     */
    fun apply(item: Guest): AccountSettingsUIModel {
        val title = stringProvider.getString("my_profile")
        val support = supportUiModelMapper.apply(item.contactCustomerCare)
        val feedback = feedbackUiModelMapper.apply(item.showFeedbackOption)
        val moreShop = moreShopUiModelMapper.apply(item.moreInfo)
        val appSettings = appSettingsUiModelMapper.apply(item.appSettings)
        val loginForm = accountSettingsFactory.getLoginUiModel()
        // Named arguments bind each value to its slot, so the login form sits where the signed-in
        // variants put LoginFormUiModel.EMPTY, and log out is LogoutUiModel.EMPTY where they put a
        // real entry.
        return AccountSettingsUIModel(
            title = title,
            accountHeader = AccountHeaderUiModel.EMPTY,
            loginForm = loginForm,
            planSettings = PlanSettingsUiModel.EMPTY,
            myAccountSettings = MyAccountSettingsUiModel.EMPTY,
            support = support,
            feedback = feedback,
            moreShop = moreShop,
            appSettings = appSettings,
            logOut = LogoutUiModel.EMPTY
        )
    }
}
