/*
 * Loads placeholder content for one subscription delivery date when the view attaches. Each use
 * case emission is mapped to a UI model that the view renders, and a failure shows a localized
 * error message instead. Edit and unskip clicks are only forwarded to an optional listener.
 * initWith must run before attachment, because onPostAttach reads the parameters it sets.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.mapper.NoMenuPlaceholderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.model.NoMenuPlaceholderUiModel
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import timber.log.Timber

class NoMenuPresenter(
    private val getNoMenuInfoUseCase: GetNoMenuInfoUseCase,
    private val noMenuPlaceholderMapper: NoMenuPlaceholderMapper,
    private val stringProvider: StringProvider
) : BasePresenter<NoMenuContract.View>() {

    /**
     * Read in onPostAttach, so reading this lateinit property before initWith assigns it throws.
     */
    private lateinit var inputParams: InputParams
    private var myDeliveriesListener: NoMenuContract.MyDeliveriesListener? = null

    internal fun setMyDeliveriesListener(myDeliveriesListener: NoMenuContract.MyDeliveriesListener?) {
        this.myDeliveriesListener = myDeliveriesListener
    }

    override fun onPostAttach() {
        super.onPostAttach()

        // Errors from the use case and errors from the mapper both end in onError.
        getNoMenuInfoUseCase.observe(
            GetNoMenuInfoUseCase.Params(
                subscriptionId = inputParams.subscriptionId,
                deliveryDateId = inputParams.deliveryDateId
            )
        ).map(noMenuPlaceholderMapper::toModel)
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater({ onNoMenuInfoLoaded(it) }, ::onError)
    }

    fun onEditDeliveryClick() {
        myDeliveriesListener?.onEditDeliveryClick()
    }

    fun onUnskipClick() {
        myDeliveriesListener?.onUnskipClick()
    }

    internal fun initWith(inputParams: InputParams) {
        this.inputParams = inputParams
    }

    class InputParams(val subscriptionId: String, val deliveryDateId: String)

    private fun onNoMenuInfoLoaded(model: NoMenuPlaceholderUiModel) {
        /**
         * Skipped when no view is attached.
         */
        view?.renderModel(model)
    }

    private fun onError(throwable: Throwable) {
        // The details are only logged, and the user sees one generic localized message.
        Timber.d(throwable, "onError")
        view?.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
    }
}
