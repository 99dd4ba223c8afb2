/*
 * Display state for the edit-delivery bottom sheet. It holds the header texts, a formatted
 * delivery-date line, one sealed choice per action option and a discount pill. Each option either
 * carries its label or is hidden. The pill is either text or empty. The view can therefore decide
 * whether each element is present by its type, not by checking for null or blank strings.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.model

import com.zendemex.base.presentation.model.UiModel

data class EditDeliveryBottomDialogUiModel(
    val showBottomSheet: Boolean,
    val title: String,
    val description: String,
    val deliveryDate: String,
    val skipOptionUiModel: SkipOptionUiModel,
    val donateOptionUiModel: DonateOptionUiModel,
    val resizeOptionUiModel: ResizeOptionUiModel,
    val rescheduleOptionUiModel: RescheduleOptionUiModel,
    val discountUiModel: DiscountUiModel
) : UiModel {

    /**
     * Each option family follows the same pattern: Visible carries the localized label and Hidden
     * is a singleton with no text.
     */
    sealed class SkipOptionUiModel {
        class Visible(val text: String) : SkipOptionUiModel()
        object Hidden : SkipOptionUiModel()
    }

    sealed class DonateOptionUiModel {
        class Visible(val text: String) : DonateOptionUiModel()
        object Hidden : DonateOptionUiModel()
    }

    sealed class RescheduleOptionUiModel {
        class Visible(val text: String) : RescheduleOptionUiModel()
        object Hidden : RescheduleOptionUiModel()
    }

    sealed class ResizeOptionUiModel {
        class Visible(val text: String) : ResizeOptionUiModel()
        object Hidden : ResizeOptionUiModel()
    }

    sealed class DiscountUiModel {
        class Text(val text: String) : DiscountUiModel()
        object Empty : DiscountUiModel()
    }
}
