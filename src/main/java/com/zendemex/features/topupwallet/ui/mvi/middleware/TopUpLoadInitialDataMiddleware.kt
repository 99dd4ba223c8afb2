package com.zendemex.features.topupwallet.ui.mvi.middleware

import com.zendemex.core.paymentmethoddetail.ui.mapper.PaymentMethodUiModelMapper
import com.zendemex.core.topupwallet.domain.GetTopUpEligibilityDetailsUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.payment.repository.model.TopUpEligibilityDetails.Eligible
import com.zendemex.domain.payment.repository.model.TopUpEligibilityDetails.NotEligible
import com.zendemex.features.topupwallet.R
import com.zendemex.features.topupwallet.ui.mapper.TopUpErrorUiModelMapper
import com.zendemex.features.topupwallet.ui.mapper.TopUpOffersUiModelMapper
import com.zendemex.features.topupwallet.ui.mapper.TopUpProcessingUiModelMapper
import com.zendemex.features.topupwallet.ui.model.TopUpOfferUiModel
import com.zendemex.features.topupwallet.ui.mvi.model.CtaButtonState
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletCommand
import com.zendemex.features.topupwallet.ui.mvi.model.TopUpWalletEvent
import com.zendemex.localisation.StringProvider
import com.zendemex.route.TopUpWalletRoute.Destination.TOP_UP_ERROR
import com.zendemex.route.TopUpWalletRoute.Destination.TOP_UP_OFFERS
import com.zendemex.route.TopUpWalletRoute.Destination.TOP_UP_PROCESSING
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.just

/**
 * Sets the initial data for the wallet top-up screens.
 * This middleware can set a different initial data based on the current starting destination.
 *
 * @property topUpOffersUiModelMapper Maps top-up offers data for UI representation
 * @property stringProvider Provides localized strings for UI elements
 * @property configurationRepository Gets the current country configuration
 * @property getTopUpEligibilityDetails Fetches eligibility status and payment options for top-up
 * @property paymentMethodUiModelMapper Maps payment methods for UI representation
 * @property errorUiModelMapper Maps error states for display
 * @property processingUiModelMapper Maps processing state for UI representation
 */
class TopUpLoadInitialDataMiddleware(
    private val topUpOffersUiModelMapper: TopUpOffersUiModelMapper,
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository,
    private val getTopUpEligibilityDetails: GetTopUpEligibilityDetailsUseCase,
    private val paymentMethodUiModelMapper: PaymentMethodUiModelMapper,
    private val errorUiModelMapper: TopUpErrorUiModelMapper,
    private val processingUiModelMapper: TopUpProcessingUiModelMapper
) : SimpleMiddleware<TopUpWalletCommand.LoadInitialData, TopUpWalletEvent.Internal> {

    /**
     * Executes the load initial data command by delegating to the appropriate loading
     * functions based on the current starting destination.
     *
     * @param command The load initial data command
     * @return An observable that emits the initial data event
     */
    override fun execute(command: TopUpWalletCommand.LoadInitialData): Observable<TopUpWalletEvent.Internal> {
        // The when has no else branch, so adding a new start destination fails compilation until
        // it is mapped here.
        return when (command.startDestination) {
            TOP_UP_OFFERS -> getInitialDataForTopUpOffers(command)
            TOP_UP_PROCESSING -> getInitialDataForTopUpProcessing()
            TOP_UP_ERROR -> just(getGenericError())
        }
    }

    /**
     * Retrieves and prepares initial data for the top-up offers screen.
     * Fetches eligibility details, processes top-up offers, and prepares all UI elements.
     *
     * @param command The load initial data command containing week information
     * @return An observable that emits the top-up offers data event
     */
    private fun getInitialDataForTopUpOffers(command: TopUpWalletCommand.LoadInitialData): Observable<TopUpWalletEvent.Internal> {
        // Eligibility is fetched only for the offers screen; the processing and error screens need
        // no remote data.
        return getTopUpEligibilityDetails.get(Unit)
            .flatMapObservable { topUpEligibilityDetails ->
                when (topUpEligibilityDetails) {
                    is Eligible -> {
                        // The country is read at emission time, so offer formatting follows the
                        // configuration current when eligibility returns.
                        val country = configurationRepository.country
                        val offersList = topUpOffersUiModelMapper.toOfferList(topUpEligibilityDetails.options, country)
                        // LoadAnalyticsData is emitted before InitialDataLoaded, so analytics
                        // state carries the week id before the screen renders its content.
                        just(
                            TopUpWalletEvent.Internal.LoadAnalyticsData(command.weekId),
                            TopUpWalletEvent.Internal.InitialDataLoaded(
                                icon = R.drawable.money_hand,
                                header = stringProvider.getString(TOP_UP_OFFERS_HEADER),
                                description = stringProvider.getString(TOP_UP_OFFERS_DESCRIPTION)
                                    .replace(REPLACE_MARKET, topUpEligibilityDetails.maxDiscount),
                                buttonText = stringProvider.getString(TOP_UP_OFFERS_BUTTON),
                                disclaimerOne = stringProvider.getString(TOP_UP_OFFERS_DISCLAIMER_ONE),
                                disclaimerTwo = stringProvider.getString(TOP_UP_OFFERS_DISCLAIMER_TWO),
                                offerList = offersList,
                                paymentMethodUiModel = paymentMethodUiModelMapper.apply(
                                    method = topUpEligibilityDetails.paymentToken.method,
                                    details = topUpEligibilityDetails.paymentToken.details,
                                ),
                                ctaButtonState = offersList.getCtaButtonState()
                            )
                        )
                    }

                    // A not-eligible user gets the same generic error as a failed request, so the
                    // screen cannot tell the two apart.
                    NotEligible -> just(getGenericError())
                }
            }
            .onErrorReturn { getGenericError() }
    }

    /**
     * isDeepLinked is always false here, whichever start destination requested the error.
     */
    private fun getGenericError() = TopUpWalletEvent.Internal.ShowError(errorUiModelMapper.apply(input = false))

    /**
     * Retrieves and prepares initial data for the processing screen.
     *
     * @return An observable that emits the processing data event
     */
    private fun getInitialDataForTopUpProcessing(): Observable<TopUpWalletEvent.Internal> {
        // The processing screen is built synchronously from the mapper with no input, so it emits
        // exactly one event and completes.
        return just(TopUpWalletEvent.Internal.InitialProcessingDataLoaded(processingUiModelMapper.apply(Unit)))
    }

    /**
     * Determines the state of the call-to-action button based on offer selection.
     *
     * @return ENABLED if at least one offer is selected, DISABLED otherwise
     */
    private fun List<TopUpOfferUiModel>.getCtaButtonState(): CtaButtonState {
        // The button starts enabled only if the mapper pre-selected an offer; an empty offer list
        // yields DISABLED.
        return if (any { it.isSelected }) {
            CtaButtonState.ENABLED
        } else {
            CtaButtonState.DISABLED
        }
    }

    /**
     * The first five values are localisation keys passed to StringProvider, not display text.
     */
    companion object {
        private const val TOP_UP_OFFERS_HEADER = "topUps.form.header"
        private const val TOP_UP_OFFERS_DESCRIPTION = "topUps.form.description"
        private const val TOP_UP_OFFERS_BUTTON = "topUps.form.button"
        private const val TOP_UP_OFFERS_DISCLAIMER_ONE = "topUps.form.disclaimerOne"
        private const val TOP_UP_OFFERS_DISCLAIMER_TWO = "topUps.form.disclaimerTwo"
        /**
         * Placeholder in the description text replaced with maxDiscount; if the translated string
         * lacks it, the description is shown unchanged.
         */
        private const val REPLACE_MARKET = "[MAX_DISCOUNT]"
    }
}
