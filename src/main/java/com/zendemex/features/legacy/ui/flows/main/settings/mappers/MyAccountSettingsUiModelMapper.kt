/*
 * Builds the my-account section from account info. Each plain row is either a Valid option with a
 * localized label and outline icon, or EMPTY, chosen by the matching show flag. Wallet and loyalty
 * rows are delegated to their own mappers, which decide visibility from entry point states rather
 * than from flags. The payment row uses its own model type, which also carries the payment method
 * name and an expired-token warning.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.mappers

import androidx.annotation.DrawableRes
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.main.settings.AccountInfo
import com.zendemex.features.legacy.ui.flows.main.settings.MyAccountSettingsUiModel
import com.zendemex.features.legacy.ui.flows.main.settings.PaymentOptionUiModel
import com.zendemex.features.legacy.ui.flows.main.settings.SettingsOptionUiModel
import com.zendemex.localisation.StringProvider

internal class MyAccountSettingsUiModelMapper(
    private val stringProvider: StringProvider,
    private val loyaltyChallengeUiMapper: MyAccountSettingsLoyaltyChallengeUiModelMapper,
    private val walletUiMapper: MyAccountSettingsWalletUiModelMapper
) {

    fun apply(item: AccountInfo): MyAccountSettingsUiModel = MyAccountSettingsUiModel.Valid(
        headerText = stringProvider.getString("settings.my.account"),
        personalInfo = getSettingsOptionModel(
            true,
            stringProvider.getString("settings.personal.info"),
            R.drawable.ic_profile_outline_24
        ),
        wallet = walletUiMapper.apply(item.standaloneWalletEntryPointState),
        loyalty = loyaltyChallengeUiMapper.apply(item.loyaltyEntryPointState),
        myRecipes = getSettingsOptionModel(
            item.showMyRecipes,
            stringProvider.getString("accountSettings.myRecipes"),
            R.drawable.ic_recipe_card_outline_24
        ),
        giftsAndDiscounts = getSettingsOptionModel(
            item.showGiftsAndDiscounts,
            stringProvider.getString("accountSettings.giftsAndDiscounts"),
            R.drawable.ic_tag_outline_24
        ),
        paymentMethod = getPaymentMethodModel(item),
        orderHistory = getSettingsOptionModel(
            item.showOrderHistory,
            stringProvider.getString("accountSettings.orderHistory"),
            R.drawable.ic_document_outline_24
        )
    )

    /**
     * For example, showPaymentMethod true with isExpiredToken true yields a Valid row whose button
     * text is nameOfPaymentMethod, with the warning icon on. showPaymentMethod false yields EMPTY,
     * and the other two fields are ignored.
     */
    private fun getPaymentMethodModel(accountInfo: AccountInfo): PaymentOptionUiModel =
        if (accountInfo.showPaymentMethod) {
            PaymentOptionUiModel.Valid(
                text = stringProvider.getString("subscriptionSettings.paymentMethod.title"),
                icon = R.drawable.ic_money_fast_outline_24,
                buttonText = accountInfo.nameOfPaymentMethod,
                showWarningIcon = accountInfo.isExpiredToken
            )
        } else {
            PaymentOptionUiModel.EMPTY
        }

    /**
     * Callers resolve the label before this check, so a string lookup happens even for rows that
     * end up EMPTY.
     */
    private fun getSettingsOptionModel(
        show: Boolean,
        label: String,
        @DrawableRes iconId: Int
    ): SettingsOptionUiModel = if (show) SettingsOptionUiModel.Valid(label, iconId) else SettingsOptionUiModel.EMPTY
}
