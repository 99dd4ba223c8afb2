/*
 * Loads the early check-in info once the view is attached and maps it to the UI model. It then
 * renders the model, or shows an error message produced by errorHandleUtils. The IDs must be
 * supplied through setParams before attachment, because onPostAttach reads them. Both close paths
 * end in dismissDialog, and the CTA path first notifies the view.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.bottomsheet

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.GetEarlyCheckInInfoUseCase
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad

class EarlyCheckInBottomSheetPresenter(
    private val getEarlyCheckInInfoUseCase: GetEarlyCheckInInfoUseCase,
    private val mapper: EarlyCheckInBottomSheetInfoMapper,
    private val errorHandleUtils: ErrorHandleUtils,
) : BasePresenter<EarlyCheckInBottomSheetContract.View>() {

    /**
     * Written only by setParams; onPostAttach before setParams throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inputParams: InputParams

    override fun onPostAttach() {
        super.onPostAttach()
        getEarlyCheckInInfoUseCase.build(
            GetEarlyCheckInInfoUseCase.Params(
                subscriptionId = inputParams.subscriptionId,
                deliveryDateId = inputParams.deliveryDateId,
            ),
        )
            .map { mapper.apply(it) }
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                { model -> view?.render(model) },
                { error -> view?.showError(errorHandleUtils.getErrorMessage(error)) },
            )
    }

    fun onArrowDownClick() {
        view?.dismissDialog()
    }

    fun onCtaClick() {
        // The host's CTA callback runs first, then the sheet is dismissed; swapping these would
        // notify after dismissal.
        view?.handleCtaClick()
        view?.dismissDialog()
    }

    fun setParams(subscriptionId: String, deliveryDateId: String) {
        inputParams = InputParams(subscriptionId, deliveryDateId)
    }

    data class InputParams(
        val subscriptionId: String,
        val deliveryDateId: String,
    )
}
