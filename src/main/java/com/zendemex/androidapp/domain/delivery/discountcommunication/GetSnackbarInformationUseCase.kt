/*
 * Decides which snackbar, if any, to show for one delivery date and emits it as a
 * Single<SnackbarUiModel>. build first waits for the tooltip discount-communication status, then
 * tests the delivery against three private predicates in a fixed priority: discount communication,
 * then the undonate prompt, then the holiday message, otherwise None. Only the discount branch
 * makes a further asynchronous call; every other branch emits a ready value.
 */
package com.zendemex.androidapp.domain.delivery.discountcommunication

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication.SnackbarDataMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication.SnackbarUiModel
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.HolidayBannerToggle
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class GetSnackbarInformationUseCase(
    private val getDiscountCategoryUseCase: GetDiscountCategoryUseCase,
    private val universalToggle: UniversalToggle,
    private val snackbarDataMapper: SnackbarDataMapper,
    private val configurationRepository: ConfigurationRepository,
    private val dateTimeUtils: DateTimeUtils,
    private val stringProvider: StringProvider,
    private val getDiscountCommunicationStatusUseCase: GetDiscountCommunicationStatusUseCase
) {

    fun build(params: Params): Single<SnackbarUiModel> {
        return isDiscountCommunicationExperimentActive().flatMap { isDiscountCommunicationExperimentActive ->
            val status = params.deliveryDate.status
            // A null status goes straight to None, but only after the experiment-status Single has
            // already emitted.
            if (status != null) {

                val shouldShowDiscountCommunication = showDiscountCommunication(
                    isDiscountCommunicationExperimentActive,
                    params.isFirstEditableWeek,
                    status
                )
                // A null cutoff date is passed on as an empty string, so DateTimeUtils decides how
                // that case counts.
                val shouldShowUndonateMessage =
                    shouldShowUndonateMessage(status, params.deliveryDate.cutoffDate.orEmpty())
                val shouldShowHolidayMessage = shouldShowHolidayMessage(params.deliveryDate)

                // All three flags are computed up front, but only the first true one in this order
                // decides the result. For example, a paused first editable week with the
                // experiment on gets the discount snackbar even if a holiday message would also
                // qualify.
                when {
                    shouldShowDiscountCommunication -> {
                        getDiscountCategoryUseCase.build(
                            GetDiscountCategoryUseCase.Params(
                                params.subscriptionId,
                                params.productHandle
                            )
                        ).map { response ->
                            snackbarDataMapper.apply(response)
                        }
                    }
                    shouldShowUndonateMessage -> Single.just(
                        SnackbarUiModel.DonateMessage(
                            stringProvider.getString("new_donation_message"),
                            stringProvider.getString("undonate")
                        )
                    )
                    shouldShowHolidayMessage -> {
                        // A null message falls through the elvis to None, and an empty one also
                        // gives None, so HolidayMessage always carries non-empty text.
                        params.deliveryDate.holidayMessage?.let {
                            if (it.isEmpty()) {
                                Single.just(SnackbarUiModel.None)
                            } else {
                                Single.just(SnackbarUiModel.HolidayMessage(it))
                            }
                        } ?: Single.just(SnackbarUiModel.None)
                    }
                    else -> Single.just(SnackbarUiModel.None)
                }
            } else {
                Single.just(SnackbarUiModel.None)
            }
        }
    }

    private fun isDiscountCommunicationExperimentActive(): Single<Boolean> {
        return getDiscountCommunicationStatusUseCase.build(GetDiscountCommunicationStatusUseCase.Param.TOOLTIP)
    }

    private fun showDiscountCommunication(
        isDiscountCommunicationExperimentActive: Boolean,
        isFirstEditableWeek: Boolean,
        status: DeliveryDateRaw.StatusRaw
    ): Boolean {
        // Example: experiment active, first editable week and PAUSED gives true; the same delivery
        // with status DONATED gives false.
        return isDiscountCommunicationExperimentActive &&
            isFirstEditableWeek &&
            status == DeliveryDateRaw.StatusRaw.PAUSED
    }

    private fun shouldShowUndonateMessage(
        status: DeliveryDateRaw.StatusRaw,
        cutoffDate: String
    ): Boolean {
        // True only for a donated delivery whose cutoff date is not yet past, so the prompt stops
        // once the cutoff passes.
        return status == DeliveryDateRaw.StatusRaw.DONATED && !dateTimeUtils.isDateInThePast(cutoffDate)
    }

    private fun shouldShowHolidayMessage(deliveryDateRaw: DeliveryDateRaw): Boolean {
        val toggleData: HolidayBannerToggle? =
            configurationRepository.configuration.features.holidayBanner

        // The snackbar is only used when the banner toggle is on and its disableV2 flag is set
        val isToggleEnabled =
            universalToggle.isFeatureEnabled(toggleData) && toggleData?.disableV2 == true
        val holidayDelivery = deliveryDateRaw.holidayDelivery
        // Besides the toggle, the delivery needs a non-empty holiday delivery date that is not yet
        // past and a non-empty holiday message. A null or empty date stops the check before
        // isDateInThePast is called.
        return isToggleEnabled &&
            !holidayDelivery.isNullOrEmpty() &&
            deliveryDateRaw.holidayMessage?.isNotEmpty() == true &&
            !dateTimeUtils.isDateInThePast(holidayDelivery)
    }

    /**
     * subscriptionId and productHandle are used only to query the discount category.
     */
    class Params(
        val subscriptionId: String,
        val deliveryDate: DeliveryDateRaw,
        val isFirstEditableWeek: Boolean,
        val productHandle: String
    )
}
