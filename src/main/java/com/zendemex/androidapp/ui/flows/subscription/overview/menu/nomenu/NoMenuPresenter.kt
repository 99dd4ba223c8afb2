/*
 * Loads the no-menu placeholder once the view is attached and turns it into a UI model for the
 * fragment. The ids must be given through initWith before attach, and the parent listener through
 * setMyDeliveriesListener. Load results reach the view through renderModel, and errors produce a
 * toast. Button clicks are forwarded to the parent listener.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nomenu

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.NoMenuPlaceholderMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.NoMenuPlaceholderUiModel
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import timber.log.Timber

class NoMenuPresenter(
    private val getNoMenuInfoUseCase: GetNoMenuInfoUseCase,
    private val noMenuPlaceholderMapper: NoMenuPlaceholderMapper,
    private val stringProvider: StringProvider
) : BasePresenter<NoMenuContract.View>() {

    /**
     * Set by initWith; onPostAttach reads it, so calling onPostAttach first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inputParams: InputParams
    /**
     * Stays null unless the fragment's parent provided one, and in that case both click handlers
     * are no-ops.
     */
    private var myDeliveriesListener: NoMenuContract.MyDeliveriesListener? = null

    internal fun setMyDeliveriesListener(myDeliveriesListener: NoMenuContract.MyDeliveriesListener) {
        this.myDeliveriesListener = myDeliveriesListener
    }

    override fun onPostAttach() {
        super.onPostAttach()
        with(inputParams) {
            // The chain builds the info, maps it to the UI model, applies the default schedulers
            // and wraps it so the view's progress is shown during loading. The subscription is
            // kept for later disposal.
            subscribeToDisposeLater(
                withProgressLoad(
                    getNoMenuInfoUseCase
                        .build(
                            GetNoMenuInfoUseCase.Params(
                                subscriptionId,
                                deliveryDateId
                            )
                        )
                        .map(noMenuPlaceholderMapper::toModel)
                        .withDefaultSchedulers(),
                    getView()
                ),
                ::onNoMenuInfoLoaded,
                ::onError
            )
        }
    }

    fun onManageWeekClick() {
        myDeliveriesListener?.onChangeStatusClick()
    }

    fun onUnskipClick() {
        myDeliveriesListener?.onUnskipConfirmation()
    }

    internal fun initWith(inputParams: InputParams) {
        this.inputParams = inputParams
    }

    private fun onNoMenuInfoLoaded(noMenuPlaceholderUiModel: NoMenuPlaceholderUiModel) {
        // The view may already be detached when the result arrives, so the null-safe call drops
        // the update.
        getView()?.renderModel(noMenuPlaceholderUiModel)
    }

    private fun onError(e: Throwable) {
        Timber.d(e, "onError")
        // The toast text comes from the string provider rather than the exception; the exception
        // is only logged.
        getView()?.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
    }

    /**
     * Holds the two ids the fragment passes in; they go unchanged into the use case params.
     */
    class InputParams(val subscriptionId: String, val deliveryDateId: String)
}
