/*
 * Assembles the whole settings screen model for a signed-in customer without a subscription. Each
 * section comes from its own injected mapper, or from the factory for log out, and the results are
 * placed into one AccountSettingsUIModel. The login form and plan settings slots get their EMPTY
 * values.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers

import com.zendemex.androidapp.ui.flows.main.settings.AccountSettingsUIModel
import com.zendemex.androidapp.ui.flows.main.settings.AuthorizedNoSubs
import com.zendemex.androidapp.ui.flows.main.settings.LoginFormUiModel
import com.zendemex.androidapp.ui.flows.main.settings.PlanSettingsUiModel
import com.zendemex.i18n.StringProvider

class AccountSettingsAuthorizedUiModelMapper(
    private val stringProvider: StringProvider,
    private val myAccountSettingsUiModelMapper: MyAccountSettingsUiModelMapper,
    private val appSettingsUiModelMapper: AppSettingsUiModelMapper,
    private val moreShopUiModelMapper: MoreShopUiModelMapper,
    private val supportUiModelMapper: SupportUiModelMapper,
    private val accountSettingsFactory: AccountSettingsUiModelFactory,
    private val accountHeaderUiModelMapper: AccountHeaderUiModelMapper,
    private val feedbackUiModelMapper: FeedbackUiModelMapper
) {

    /**
     * Each section is mapped independently from its matching field of AuthorizedNoSubs; header and
     * account sections read customer and account data that the guest variant does not have.
     */
    fun apply(item: AuthorizedNoSubs): AccountSettingsUIModel {
        val title = stringProvider.getString("my_profile")
        val myAccount = myAccountSettingsUiModelMapper.apply(item.accountInfo)
        val accountHeader = accountHeaderUiModelMapper.apply(item.customerInfo)
        val support = supportUiModelMapper.apply(item.contactCustomerCare)
        val feedback = feedbackUiModelMapper.apply(item.showFeedbackOption)
        val moreShop = moreShopUiModelMapper.apply(item.moreInfo)
        val appSettings = appSettingsUiModelMapper.apply(item.appSettings)
        val logOut = accountSettingsFactory.getLogOutUiModel()
        // Arguments are positional: title, header, login form, plan settings, my account, support,
        // feedback, more shop, app settings and log out, matching the named call in the guest
        // mapper. Login form is EMPTY because this customer is already signed in, and plan
        // settings is EMPTY because this branch has no subscription to edit.
        return AccountSettingsUIModel(
            title,
            accountHeader,
            LoginFormUiModel.EMPTY,
            PlanSettingsUiModel.EMPTY,
            myAccount,
            support,
            feedback,
            moreShop,
            appSettings,
            logOut
        )
    }
}
