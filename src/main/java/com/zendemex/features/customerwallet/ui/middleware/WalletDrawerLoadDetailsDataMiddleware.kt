/*
 * Turns a LoadDetailsData command into one internal event for the wallet drawer. The command's
 * weekId supplies the subscription and week ids, which, with the benefit type, form the query to
 * GetDiscountDetailsUseCase. The loaded details are combined with the configured country and the
 * command's button action and benefit type. They are then mapped to a UI model and wrapped in
 * DetailsDataLoaded. Any failure becomes DetailsDataLoadedError, so the stream never ends in an
 * error.
 */
package com.zendemex.features.customerwallet.ui.middleware

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.customerwallet.domain.usecase.GetDiscountDetailsUseCase
import com.zendemex.features.customerwallet.ui.mapper.WalletDrawerDetailsUiModelMapper
import com.zendemex.features.customerwallet.ui.model.WalletDrawerCommand
import com.zendemex.features.customerwallet.ui.model.WalletDrawerEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class WalletDrawerLoadDetailsDataMiddleware(
    private val getDiscountDetailsUseCase: GetDiscountDetailsUseCase,
    private val walletDrawerDetailsUiModelMapper: WalletDrawerDetailsUiModelMapper,
    private val configurationRepository: ConfigurationRepository
) : SimpleMiddleware<WalletDrawerCommand.LoadDetailsData, WalletDrawerEvent.Internal> {

    /**
     * The country is read when the discount details arrive, not when the command is issued.
     * onErrorReturnItem also catches an exception thrown by the mapper inside flatMapObservable,
     * not only a failed load.
     */
    override fun execute(command: WalletDrawerCommand.LoadDetailsData): Observable<WalletDrawerEvent.Internal> =
        getDiscountDetailsUseCase.get(GetDiscountDetailsUseCase.Params(command.weekId.subscriptionId, command.weekId.id, command.benefitType))
            .flatMapObservable { discountDetails ->
                Observable.just<WalletDrawerEvent.Internal>(
                    WalletDrawerEvent.Internal.DetailsDataLoaded(
                        walletDrawerDetailsUiModelMapper.apply(
                            WalletDrawerDetailsUiModelMapper.Params(
                                discountDetails,
                                configurationRepository.country,
                                command.selectButtonActionType,
                                command.benefitType
                            )
                        )
                    )
                )
            }.onErrorReturnItem(WalletDrawerEvent.Internal.DetailsDataLoadedError)
}
