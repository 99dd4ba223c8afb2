/*
 * Turns a snackbar request from the deliveries screen into the SnackbarUiModel to show. Donation
 * and meal-choice requests get localized text from the StringProvider. Discount communications go
 * to the voucher or credit mapper according to their category. None passes through as
 * SnackbarUiModel.None.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.snackbar

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication.DiscountCategoryCreditMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication.DiscountCategoryVoucherMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication.SnackbarUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.MyDeliveriesSnackbarInfo
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.i18n.StringProvider

class MyDeliveriesSnackbarMapper(
    private val stringProvider: StringProvider,
    private val discountCategoryVoucherMapper: DiscountCategoryVoucherMapper,
    private val discountCategoryCreditMapper: DiscountCategoryCreditMapper
) {

    /**
     * This when has no else branch, so a new MyDeliveriesSnackbarInfo subtype will not compile
     * until it is mapped here. The Donate message is paired with an "undonate" action label.
     */
    fun apply(item: MyDeliveriesSnackbarInfo): SnackbarUiModel =
        when (item) {
            is MyDeliveriesSnackbarInfo.DiscountCommunication -> getDiscountCategoryInfoMessage(item.category)

            is MyDeliveriesSnackbarInfo.Donate -> SnackbarUiModel.DonateMessage(
                stringProvider.getString("new_donation_message"),
                stringProvider.getString("undonate")
            )

            is MyDeliveriesSnackbarInfo.MealChoiceSuccess -> SnackbarUiModel.MyMenuMessage(
                stringProvider.getString("meal_choice_menu_saved")
            )

            is MyDeliveriesSnackbarInfo.None -> SnackbarUiModel.None
        }

    /**
     * Only Voucher and Credit categories produce a message. Any other DiscountCategory falls to
     * the else branch and yields SnackbarUiModel.None, so no snackbar content is produced for it.
     */
    private fun getDiscountCategoryInfoMessage(category: DiscountCategory): SnackbarUiModel =
        when (category) {
            is DiscountCategory.Voucher -> discountCategoryVoucherMapper.apply(category)
            is DiscountCategory.Credit -> discountCategoryCreditMapper.apply(category)
            else -> SnackbarUiModel.None
        }
}
