/*
 * Turns delivery option domain data into flat lists of UiModel rows for the delivery window
 * settings screen. toUiModelsWithCutoff builds a time-range header, then one weekday row per valid
 * option, then a cutoff footer. toUiModelsFromDomainModels lists checkout-available windows under
 * weekday headers as time-and-price rows, and makes sure some option is selected. The private
 * builders return UiModel.EmptyUiModel when they have nothing to show, and addNotEmptyModel drops
 * those, so the lists hold only rows to render. Day names use the configured country's language,
 * and prices use the configured country.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow

import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.model.DeliveryWindowUiModel
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.delivery.options.model.isNoPreference
import com.zendemex.i18n.StringProvider

/**
 * Start index for substring in getFooterModel, so exactly one leading character is dropped from
 * the cutoff text.
 */
private const val OFFSET_FOR_SWAP = 1

class DeliveryWindowMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val configurationRepository: ConfigurationRepository,
    private val stringProvider: StringProvider
) {

    fun toUiModelsWithCutoff(
        selectedDeliveryHandle: String,
        options: List<DeliveryOptionInfo>
    ): List<UiModel> {
        // Rows go in a fixed order: header, options, footer. If no valid option has the selected
        // handle, DeliveryOptionInfo.EMPTY is passed, and the header appears only if that value is
        // itself Valid.
        return mutableListOf<UiModel>().apply {
            addNotEmptyModel(
                getDeliveryTimeRangeModel(
                    options.filterIsInstance<DeliveryOptionInfo.Valid>()
                        .firstOrNull { it.handle == selectedDeliveryHandle }
                        ?: DeliveryOptionInfo.EMPTY
                )
            )
            // Options that are not Valid map to EmptyUiModel and are skipped, so the rows follow
            // input order with gaps closed.
            options.indices.forEach { index ->
                addNotEmptyModel(
                    getSelectableWeekdayModel(
                        selectedDeliveryHandle = selectedDeliveryHandle,
                        options[index]
                    )
                )
            }
            // The footer is added only when the selected handle matches a valid option.
            addNotEmptyModel(getFooterModel(options, selectedDeliveryHandle))
        }
    }

    fun toUiModelsFromDomainModels(
        selectedDeliveryHandle: String,
        deliveryWindows: List<DeliveryOptionInfo.Valid>
    ): List<UiModel> {
        val uiModels = mutableListOf<UiModel>()

        val locale = configurationRepository.country.language

        // groupBy keeps keys in first-seen order and items in input order within each group. Dates
        // whose getDayName results are equal share one header.
        val groupedDeliveryWindowsByDayOfWeek = deliveryWindows
            .filter { it.availableOnCheckout }
            .groupBy { dateTimeUtils.getDayName(it.deliveryDay, locale) }

        // When no window is available on checkout, every window is listed without weekday headers,
        // including the unavailable ones.
        if (groupedDeliveryWindowsByDayOfWeek.isNotEmpty()) {
            groupedDeliveryWindowsByDayOfWeek.forEach { (dayOfWeek, deliveryOptions) ->

                uiModels.add(getWeekDayModel(dayOfWeek))

                deliveryOptions.indices.forEach { index ->
                    uiModels.addNotEmptyModel(
                        getSelectedTimeModel(
                            selectedDeliveryHandle = selectedDeliveryHandle,
                            deliveryWindow = deliveryOptions[index]
                        )
                    )
                }
            }
        } else {
            deliveryWindows.indices.forEach { index ->
                uiModels.addNotEmptyModel(
                    getSelectedTimeModel(
                        selectedDeliveryHandle = selectedDeliveryHandle,
                        deliveryWindow = deliveryWindows[index]
                    )
                )
            }
        }

        val value =
            uiModels.filterIsInstance<DeliveryWindowUiModel.SelectableOption>()
        // If options exist but none matches the selected handle, the first one is preselected. An
        // empty list stays empty, which keeps markFirstDeliveryOptionAsSelected from running
        // without an option.
        val shouldSelectFirstItem: Boolean = value.isNotEmpty() && value.none { it.isSelected }

        if (shouldSelectFirstItem) {
            uiModels.markFirstDeliveryOptionAsSelected()
        }

        return uiModels
    }

    /**
     * Precondition: the list holds at least one SelectableOption, or first would throw
     * NoSuchElementException. The only caller checks this first.
     */
    private fun MutableList<UiModel>.markFirstDeliveryOptionAsSelected() {
        val indexOfFirstOption =
            indexOfFirst { it is DeliveryWindowUiModel.SelectableOption }

        val firstOption =
            first { it is DeliveryWindowUiModel.SelectableOption } as DeliveryWindowUiModel.SelectableOption

        // Removing and then inserting at the same index swaps in the selected copy without moving
        // the row.
        removeAt(indexOfFirstOption)
        add(index = indexOfFirstOption, firstOption.copy(isSelected = true))
    }

    private fun MutableList<UiModel>.addNotEmptyModel(uiModel: UiModel) {
        if (uiModel !is UiModel.EmptyUiModel) {
            add(uiModel)
        }
    }

    private fun getSelectedTimeModel(
        selectedDeliveryHandle: String,
        deliveryWindow: DeliveryOptionInfo.Valid
    ): UiModel {
        val handle = deliveryWindow.handle
        return DeliveryWindowUiModel.SelectableOption(
            label = with(deliveryWindow) {
                // No-preference windows show localized text instead of a time range.
                val timeLabel = if (isNoPreference) {
                    stringProvider.getString(KEY_NO_PREFERENCE)
                } else {
                    getTime(deliveryWindow)
                }
                val formattedPrice = DeliveryWindowConstants
                    .getFormattedPriceByLocale(configurationRepository.country, priceInCents)
                // The price is appended with no separator, and a null price leaves just the time
                // label, e.g. "08:00 - 10:00" followed by whatever the price formatter returns.
                timeLabel + (formattedPrice ?: "")
            },
            id = handle,
            isSelected = handle == selectedDeliveryHandle,
            isDeliveryTimeRange = true
        )
    }

    /**
     * Builds "from - to" from the raw fields, e.g. "08:00" and "12:00" give "08:00 - 12:00". No
     * locale-aware formatting is applied here, unlike the header, which uses
     * getTimeIntervalBasedOnConfig.
     */
    private fun getTime(deliveryWindow: DeliveryOptionInfo.Valid) =
        String.format("%s - %s", deliveryWindow.deliveryFrom, deliveryWindow.deliveryTo)

    private fun getWeekDayModel(dayOfWeek: String) = DeliveryWindowUiModel.WeekDay(dayOfWeek)

    private fun getFooterModel(
        deliveryWindows: List<DeliveryOptionInfo>,
        selectedDeliveryHandle: String
    ): UiModel {

        val selectedDeliveryWindow = deliveryWindows
            .filterIsInstance<DeliveryOptionInfo.Valid>()
            .firstOrNull { it.handle == selectedDeliveryHandle }

        return if (selectedDeliveryWindow != null) {
            // Drop a leading minus sign from the cutoff value
            val cutoff = with(selectedDeliveryWindow.cutoff) {
                // A cutoff of "-24" becomes "24", and only one leading minus is removed. The
                // isNotEmpty check keeps this[0] from throwing on an empty string.
                if (isNotEmpty() && this[0] == HOURS_SIGN) {
                    substring(startIndex = OFFSET_FOR_SWAP)
                } else {
                    this
                }
            }
            DeliveryWindowUiModel.Footer(
                message = stringProvider.getString(
                    KEY_ROLLING_CUT_OFF_MESSAGE,
                    cutoff
                )
            )
        } else {
            UiModel.EmptyUiModel
        }
    }

    private fun getSelectableWeekdayModel(
        selectedDeliveryHandle: String,
        deliveryWindow: DeliveryOptionInfo
    ): UiModel {
        // Labels each option by its weekday name. isDeliveryTimeRange = false marks these as day
        // rows, unlike the time rows built in getSelectedTimeModel.
        return if (deliveryWindow is DeliveryOptionInfo.Valid) {
            val locale = configurationRepository.country.language
            DeliveryWindowUiModel.SelectableOption(
                label = dateTimeUtils.getDayName(
                    date = deliveryWindow.deliveryDay,
                    locale
                ),
                id = deliveryWindow.handle,
                isSelected = deliveryWindow.handle == selectedDeliveryHandle,
                isDeliveryTimeRange = false
            )
        } else {
            UiModel.EmptyUiModel
        }
    }

    private fun getDeliveryTimeRangeModel(deliveryWindow: DeliveryOptionInfo): UiModel {
        return if (deliveryWindow is DeliveryOptionInfo.Valid) {
            // The interval text comes from the date utility's configured format and is inserted
            // into the localized header message.
            val deliveryOptionsTimeRange = dateTimeUtils.getTimeIntervalBasedOnConfig(
                from = deliveryWindow.deliveryFrom,
                to = deliveryWindow.deliveryTo
            )
            DeliveryWindowUiModel.DeliveryTimeRangeUiModel(
                message = stringProvider.getString(
                    KEY_DELIVERY_TIME_RANGE_HEADER,
                    deliveryOptionsTimeRange
                )
            )
        } else {
            UiModel.EmptyUiModel
        }
    }

    companion object {
        private const val KEY_DELIVERY_TIME_RANGE_HEADER =
            "deliveryWindow.rollingCutOff.headerMessage"
        private const val KEY_ROLLING_CUT_OFF_MESSAGE =
            "subscriptionSettings.deliveryWindow.rollingCutOffMessage"
        private const val KEY_NO_PREFERENCE =
            "subscriptionSettings.deliveryWindow.noPreference"
        /**
         * Compared with the first character of the cutoff string in getFooterModel.
         */
        private const val HOURS_SIGN = '-'
    }
}
