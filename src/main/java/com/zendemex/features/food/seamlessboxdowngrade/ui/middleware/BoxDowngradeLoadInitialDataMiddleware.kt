/*
 * Loads the content of the confirmation dialog for one week. The command's weekId is passed to the
 * use case, and the BoxDowngradeConfirmationInfo it returns is mapped into a UI model by
 * BoxDowngradeConfirmationUiModelMapper. That model is then wrapped in an InitialDataLoaded event,
 * and the result is converted to an Observable to fit the middleware contract.
 */
package com.zendemex.features.food.seamlessboxdowngrade.ui.middleware

import com.zendemex.features.food.seamlessboxdowngrade.domain.usecase.GetBoxDowngradeConfirmationInfoUseCase
import com.zendemex.features.food.seamlessboxdowngrade.ui.mapper.BoxDowngradeConfirmationUiModelMapper
import com.zendemex.features.food.seamlessboxdowngrade.ui.model.BoxDowngradeConfirmationDialogCommand
import com.zendemex.features.food.seamlessboxdowngrade.ui.model.BoxDowngradeConfirmationDialogEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class BoxDowngradeLoadInitialDataMiddleware(
    private val boxDowngradeInfoUseCase: GetBoxDowngradeConfirmationInfoUseCase,
    private val boxDowngradeInfoMapper: BoxDowngradeConfirmationUiModelMapper
) : SimpleMiddleware<BoxDowngradeConfirmationDialogCommand.LoadInitialData, BoxDowngradeConfirmationDialogEvent.Internal> {

    override fun execute(
        command: BoxDowngradeConfirmationDialogCommand.LoadInitialData
    ): Observable<BoxDowngradeConfirmationDialogEvent.Internal> {
        // No error handling is added here, so a failure in the use case or the mapper reaches
        // subscribers as an error instead of an event.
        return boxDowngradeInfoUseCase.get(params = command.weekId)
            .map { info ->
                boxDowngradeInfoMapper.map(boxDowngradeConfirmationInfo = info)
            }
            .map<BoxDowngradeConfirmationDialogEvent.Internal> { uiModel ->
                BoxDowngradeConfirmationDialogEvent.Internal.InitialDataLoaded(uiModel = uiModel)
            }.toObservable()
    }
}
