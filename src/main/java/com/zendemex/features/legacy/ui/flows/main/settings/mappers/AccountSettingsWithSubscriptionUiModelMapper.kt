/*
 * Assembles the full settings screen model for a signed-in customer with a subscription. It passes
 * fields of the input to specialised mappers and places their results into one
 * AccountSettingsUIModel. The header comes from customer info, the account options and wallet
 * entry point from account info, and the support, shop, app settings and blocked message sections
 * from their matching fields. The login form is always the empty model, while plan settings and
 * logout are always Valid variants built from fixed string keys. Nothing is stored between calls.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.mappers

import com.zendemex.features.legacy.ui.flows.main.settings.AccountSettingsUIModel
import com.zendemex.features.legacy.ui.flows.main.settings.AuthorizedWithSubs
import com.zendemex.features.legacy.ui.flows.main.settings.LoginFormUiModel
import com.zendemex.features.legacy.ui.flows.main.settings.PlanSettingsUiModel
import com.zendemex.features.legacy.ui.flows.subscription.settings.BlockedMessageMapper
import com.zendemex.localisation.StringProvider

class AccountSettingsWithSubscriptionUiModelMapper internal constructor(
    private val stringProvider: StringProvider,
    private val myAccountSettingsUiModelMapper: MyAccountSettingsUiModelMapper,
    private val accountHeaderUiModelMapper: AccountHeaderUiModelMapper,
    private val appSettingsUiModelMapper: AppSettingsUiModelMapper,
    private val moreShopUiModelMapper: MoreShopUiModelMapper,
    private val supportUiModelMapper: SupportUiModelMapper,
    private val accountSettingsFactory: AccountSettingsUiModelFactory,
    private val feedbackUiModelProvider: FeedbackUiModelProvider,
    private val blockedMessageMapper: BlockedMessageMapper,
    private val walletAppNavigationEntryPointUiModelMapper: WalletAppNavigationEntryPointUiModelMapper
) {

    /**
     * The toolbar title, feedback section and logout entry ignore the input, so they are identical
     * for every subscribed customer. Only the other sections vary with the fields of item.
     */
    fun apply(item: AuthorizedWithSubs): AccountSettingsUIModel = AccountSettingsUIModel(
        toolbarTitle = stringProvider.getString("my_profile"),
        accountHeaderUiModel = accountHeaderUiModelMapper.apply(item.customerInfo),
        loginFormUiModel = LoginFormUiModel.EMPTY,
        walletAppNavigationEntryPointUiModel = walletAppNavigationEntryPointUiModelMapper.apply(
            item.accountInfo.walletAppNavigationSettingsEntryPointState
        ),
        planSettingsUiModel = getPlanSettingsUiModel(),
        accountSettingsUiModel = myAccountSettingsUiModelMapper.apply(item.accountInfo),
        supportUiModel = supportUiModelMapper.apply(item.contactCustomerCare),
        feedbackUiModel = feedbackUiModelProvider.get(),
        moreShopUiModel = moreShopUiModelMapper.apply(item.moreInfo),
        appSettingsUiModel = appSettingsUiModelMapper.apply(item.appSettings),
        logoutUiModel = accountSettingsFactory.getLogOutUiModel(),
        blockedMessageUiModel = blockedMessageMapper.apply(item.blockedMessage)
    )

    /**
     * Takes no input: the plan section shows the same title and edit-button text for every
     * customer mapped here.
     */
    private fun getPlanSettingsUiModel(): PlanSettingsUiModel = PlanSettingsUiModel.Valid(
        text = stringProvider.getString("subscriptionSettings.title"),
        buttonText = stringProvider.getString("settings.button.edit")
    )
}
