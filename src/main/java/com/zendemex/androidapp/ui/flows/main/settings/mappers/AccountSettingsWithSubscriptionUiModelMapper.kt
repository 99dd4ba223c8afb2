/*
 * Assembles the settings screen model for a signed-in customer with a subscription. It reads the
 * same customer, account, support, feedback, more info and app settings data through the shared
 * section mappers as the no-subscription mapper. Unlike that mapper, it fills the plan settings
 * slot with a real entry built here instead of EMPTY. Only the login form stays EMPTY.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers

import com.zendemex.androidapp.ui.flows.main.settings.AccountSettingsUIModel
import com.zendemex.androidapp.ui.flows.main.settings.AuthorizedWithSubs
import com.zendemex.androidapp.ui.flows.main.settings.LoginFormUiModel
import com.zendemex.androidapp.ui.flows.main.settings.PlanSettingsUiModel
import com.zendemex.i18n.StringProvider

class AccountSettingsWithSubscriptionUiModelMapper(
    private val stringProvider: StringProvider,
    private val myAccountSettingsUiModelMapper: MyAccountSettingsUiModelMapper,
    private val accountHeaderUiModelMapper: AccountHeaderUiModelMapper,
    private val appSettingsUiModelMapper: AppSettingsUiModelMapper,
    private val moreShopUiModelMapper: MoreShopUiModelMapper,
    private val supportUiModelMapper: SupportUiModelMapper,
    private val accountSettingsFactory: AccountSettingsUiModelFactory,
    private val feedbackUiModelMapper: FeedbackUiModelMapper
) {

    /**
     * Each local is computed on its own and then passed by position. The order is title, header,
     * login form, plan settings, my account, support, feedback, more shop, app settings and log
     * out, so planSettings must stay in the fourth place.
     */
    fun apply(item: AuthorizedWithSubs): AccountSettingsUIModel {
        val title = stringProvider.getString("my_profile")
        val accountHeader = accountHeaderUiModelMapper.apply(item.customerInfo)
        val planSettings = getPlanSettingsUiModel()
        val myAccount = myAccountSettingsUiModelMapper.apply(item.accountInfo)
        val support = supportUiModelMapper.apply(item.contactCustomerCare)
        val feedback = feedbackUiModelMapper.apply(item.showFeedbackOption)
        val moreShop = moreShopUiModelMapper.apply(item.moreInfo)
        val appSettings = appSettingsUiModelMapper.apply(item.appSettings)
        val logOut = accountSettingsFactory.getLogOutUiModel()

        return AccountSettingsUIModel(
            title,
            accountHeader,
            LoginFormUiModel.EMPTY,
            planSettings,
            myAccount,
            support,
            feedback,
            moreShop,
            appSettings,
            logOut
        )
    }

    /**
     * Takes no input, so every subscribed customer gets the same plan section title and edit
     * button text.
     */
    private fun getPlanSettingsUiModel(): PlanSettingsUiModel {
        return PlanSettingsUiModel.Valid(
            stringProvider.getString("subscriptionSettings.title"),
            stringProvider.getString("settings.button.edit")
        )
    }

}
