/*
 * Builds the landing screen's initial content. For every wallet info value the use case emits, it
 * runs all six section mappers and wraps their output in one InitialDataLoaded event. Only the
 * FAQ, more-benefits and contact mappers read that info. The base, onboarding and no-discounts
 * models come from mappers that take no arguments, and they are rebuilt on each emission.
 */
package com.zendemex.features.standalonewallet.landing.ui.middleware

import com.zendemex.features.standalonewallet.domain.usecase.GetStandaloneWalletInfoUseCase
import com.zendemex.features.standalonewallet.landing.ui.mapper.ContactUiModelMapper
import com.zendemex.features.standalonewallet.landing.ui.mapper.FaqSectionUiModelMapper
import com.zendemex.features.standalonewallet.landing.ui.mapper.MoreBenefitsUiModelMapper
import com.zendemex.features.standalonewallet.landing.ui.mapper.NoDiscountsUiModelMapper
import com.zendemex.features.standalonewallet.landing.ui.mapper.OnboardingSectionUiModelMapper
import com.zendemex.features.standalonewallet.landing.ui.mapper.StandaloneWalletUiModelMapper
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class LoadInitialWalletDataMiddleware(
    private val mapper: StandaloneWalletUiModelMapper,
    private val onboardingSectionUiModelMapper: OnboardingSectionUiModelMapper,
    private val noDiscountsUiModelMapper: NoDiscountsUiModelMapper,
    private val faqSectionUiModelMapper: FaqSectionUiModelMapper,
    private val moreBenefitsUiModelMapper: MoreBenefitsUiModelMapper,
    private val contactUiModelMapper: ContactUiModelMapper,
    private val getInfoUseCase: GetStandaloneWalletInfoUseCase
) : SimpleMiddleware<StandaloneWalletCommand.LoadInitialData, StandaloneWalletEvent.Internal> {
    /**
     * When a wallet info's standaloneWallet is null, the FAQ mapper gets an empty list, while the
     * contact mapper receives that null unchanged.
     */
    override fun execute(command: StandaloneWalletCommand.LoadInitialData): Observable<StandaloneWalletEvent.Internal> {
        // Each value emitted by observe(Unit) maps to a new event. A stream error is not caught
        // here and passes through to the caller unchanged.
        return getInfoUseCase.observe(Unit)
            .map { info ->
                StandaloneWalletEvent.Internal.InitialDataLoaded(
                    uiModel = mapper.apply(),
                    onboardingSectionUiModel = onboardingSectionUiModelMapper.apply(),
                    noDiscountsUiModel = noDiscountsUiModelMapper.apply(),
                    faqSectionUiModel = faqSectionUiModelMapper.apply(
                        info.standaloneWallet?.walletFaq ?: emptyList()
                    ),
                    moreBenefitsUiModel = moreBenefitsUiModelMapper.apply(info.moreBenefits),
                    contactUiModel = contactUiModelMapper.apply(info.standaloneWallet)
                )
            }
    }
}
