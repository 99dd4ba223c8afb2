/*
 * Builds the account section of the settings screen from an AccountInfo. Each row is either a
 * filled-in model or an EMPTY placeholder, chosen by a flag on AccountInfo, and every title is
 * looked up by key through StringProvider. apply is the only public entry point and calls the
 * private helpers once per row. The mapper keeps no state between calls.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers

import androidx.annotation.DrawableRes
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.main.settings.AccountInfo
import com.zendemex.androidapp.ui.flows.main.settings.MyAccountSettingsUiModel
import com.zendemex.androidapp.ui.flows.main.settings.PaymentOptionUiModel
import com.zendemex.androidapp.ui.flows.main.settings.SettingsOptionUiModel
import com.zendemex.i18n.StringProvider

class MyAccountSettingsUiModelMapper(private val stringProvider: StringProvider) {

    /**
     * Personal info and my recipes pass visible = true, so they are always Valid. Gifts, order
     * history and payment method follow their AccountInfo flags. Achievements is built
     * unconditionally and carries its enabled flag instead of being hidden.
     */
    fun apply(item: AccountInfo): MyAccountSettingsUiModel = MyAccountSettingsUiModel.Valid(
        title = stringProvider.getString("settings.my.account"),
        personalInfo = getSettingsOptionModel(
            visible = true,
            title = stringProvider.getString("settings.personal.info"),
            iconRes = R.drawable.ic_personal_info
        ),
        myRecipes = getSettingsOptionModel(
            visible = true,
            title = stringProvider.getString("accountSettings.myRecipes"),
            iconRes = R.drawable.ic_bookmark
        ),
        achievements = getAchievementsModel(
            enabled = item.isAchievementSectionEnabled,
            title = stringProvider.getString("accountSettings.achievements"),
            url = item.achievementPageUrl
        ),
        giftsAndDiscounts = getSettingsOptionModel(
            visible = item.showGiftsAndDiscounts,
            title = stringProvider.getString("accountSettings.giftsAndDiscounts"),
            iconRes = R.drawable.ic_gift
        ),
        paymentMethod = getPaymentMethodModel(item),
        orderHistory = getSettingsOptionModel(
            visible = item.showOrderHistory,
            title = stringProvider.getString("accountSettings.orderHistory"),
            iconRes = R.drawable.ic_order_history
        ),
    )

    /**
     * When showPaymentMethod is false, nameOfPaymentMethod is dropped and
     * PaymentOptionUiModel.EMPTY is returned, so no payment title is looked up either.
     */
    private fun getPaymentMethodModel(info: AccountInfo): PaymentOptionUiModel {
        return if (info.showPaymentMethod) {
            PaymentOptionUiModel.Valid(
                title = stringProvider.getString("subscriptionSettings.paymentMethod.title"),
                iconRes = R.drawable.ic_payment_method,
                paymentMethod = info.nameOfPaymentMethod
            )
        } else {
            PaymentOptionUiModel.EMPTY
        }
    }

    /**
     * Visibility is decided here, and false gives EMPTY with title and icon ignored. For example,
     * showOrderHistory = false makes orderHistory EMPTY even though its title string was already
     * fetched as an argument.
     */
    private fun getSettingsOptionModel(@DrawableRes iconRes: Int, title: String, visible: Boolean): SettingsOptionUiModel {
        return if (visible) {
            SettingsOptionUiModel.Valid(
                icon = iconRes,
                title = title
            )
        } else {
            SettingsOptionUiModel.EMPTY
        }
    }

    /**
     * Unlike the other rows this never returns EMPTY. A disabled achievements row still gets its
     * title, link and icon, and enabled is only copied into the model.
     */
    private fun getAchievementsModel(title: String, enabled: Boolean, url: String): MyAccountSettingsUiModel.Achievements {
        return MyAccountSettingsUiModel.Achievements(
            title = title,
            enabled = enabled,
            link = url,
            iconRes = R.drawable.ic_achievements
        )
    }
}
