/*
 * Builds the delivery-day list item: an expandable section with a localized title, whose options
 * come from DeliveryWindowMapper's UI models for the given handle and valid delivery options.
 * Week-day headers become Category entries and selectable windows become DeliveryWindowOption
 * entries carrying handle, text and isSelected unchanged. Anything that is not an Option after
 * that mapping is dropped, and a separator is appended when at least one option remains.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper

import com.zendemex.androidapp.R
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.DeliveryWindowMapper
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.model.DeliveryWindowUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.Category
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.DeliveryWindowOption
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.ExpandableSection
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.Option
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.ReactivationListItem
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.SectorOptionSeparator

class DeliveryWindowSectionMapper(
    private val deliveryWindowMapper: DeliveryWindowMapper,
    private val stringProvider: StringProvider,
) {

    fun apply(item: Params): ReactivationListItem {
        return ReactivationListItem(
            id = ID_DELIVERY_DATE_SECTION,
            section = ExpandableSection(
                title = stringProvider.getString("reactivation.delivery.day"),
                icon = R.drawable.ic_delivery_day,
                content = "Invalid Delivery Date",
            ),
            sectionOptions = mapDeliveryWindows(
                deliveryWindowHandle = item.deliveryWindowHandle,
                deliveryOptions = item.deliveryOptions
            )
        )
    }

    private fun mapDeliveryWindows(
        deliveryWindowHandle: String,
        deliveryOptions: List<DeliveryOptionInfo.Valid>,
    ): List<Option> {
        // isSelected comes from DeliveryWindowMapper; this class never compares handles itself.
        val options = deliveryWindowMapper.toUiModelsFromDomainModels(
            deliveryWindowHandle = deliveryWindowHandle,
            deliveryOptions = deliveryOptions
        )
            .map {
                // Other UI model kinds pass through unchanged, and filterIsInstance then keeps
                // them only if they already are Option.
                when (it) {
                    is DeliveryWindowUiModel.WeekDay -> Category(
                        text = it.text,
                    )
                    is DeliveryWindowUiModel.SelectableOption -> DeliveryWindowOption(
                        deliveryHandle = it.deliveryHandle,
                        text = it.text,
                        isSelected = it.isSelected,
                    )
                    else -> it
                }
            }
            .filterIsInstance<Option>()

        // A separator closes the option list, only when there are options
        val optionList = mutableListOf<Option>()
        if (options.isNotEmpty()) {
            optionList.addAll(options)
            // For example, a week-day header and two windows give four entries, with the separator
            // last.
            optionList.add(SectorOptionSeparator())
        }

        // A new list on each call; it is empty, with no separator, when no Option survives, so
        // nothing is listed under the section.
        return optionList
    }

    class Params(
        val deliveryWindowHandle: String,
        val deliveryOptions: List<DeliveryOptionInfo.Valid>,
    )

    companion object {
        /**
         * Differs from the other section ids in this package, so items can be told apart by id.
         */
        const val ID_DELIVERY_DATE_SECTION = "DeliveryDateSectionId"
    }
}
