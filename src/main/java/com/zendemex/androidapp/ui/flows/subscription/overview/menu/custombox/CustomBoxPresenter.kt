/*
 * Loads the custom box info for one subscription and delivery week, then shows it as a single list
 * item or as an error placeholder. `initWith` must run before the view attaches, because
 * `onPostAttach` starts the load and the load reads `inputParams`. The use case result is mapped
 * to a `UiModel`, moved onto the default schedulers and wrapped in progress handling on the view.
 * It is then subscribed through `subscribeToDisposeLater`. A failure is classified by
 * `errorHandleUtils`, logged only when it is a backend error, and turned into a placeholder.
 * `onRefreshClick` clears that placeholder and repeats the same load.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.custombox

import com.zendemex.androidapp.domain.subscription.menu.custombox.GetCustomBoxInfoUseCase
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.presentation.extensions.withProgressLoad
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderType
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.MenuError
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.CustomBoxMapper
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.legacy.presentation.BasePresenter

import timber.log.Timber

class CustomBoxPresenter(
    private val getCustomBoxInfoUseCase: GetCustomBoxInfoUseCase,
    private val customBoxMapper: CustomBoxMapper,
    private val errorPlaceholderMapper: ErrorPlaceholderMapper,
    private val errorHandleUtils: ErrorHandleUtils
) : BasePresenter<CustomBoxContract.View>() {
    /**
     * This is assigned only by `initWith`; reading a lateinit property before it is assigned
     * throws `UninitializedPropertyAccessException`.
     */
    private lateinit var inputParams: InputParams

    override fun onPostAttach() {
        super.onPostAttach()
        loadInitialData()
    }

    /**
     * Each call builds a fresh request from the current `inputParams`, so a refresh after
     * `initWith` with new params loads the new subscription and week.
     */
    private fun loadInitialData() {
        getCustomBoxInfoUseCase.build(
            GetCustomBoxInfoUseCase.Params(inputParams.subscriptionId, inputParams.deliveryDateId)
        ).map {
            customBoxMapper.toModel(it)
        }.withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(::onCustomBoxInfoLoaded, ::onError)
    }

    internal fun initWith(inputParams: InputParams) {
        this.inputParams = inputParams
    }

    private fun onCustomBoxInfoLoaded(model: UiModel) {
        // The view gets a one-element list, so each successful load replaces whatever it showed
        // with just this model.
        view?.setList(listOf(model))
    }

    private fun onError(t: Throwable) {
        val errorType = errorHandleUtils.getErrorPlaceholderType(t)
        // Only backend failures are logged, tagged with the subscription and week ids; every other
        // type goes straight to the placeholder without a log entry.
        if (errorType == ErrorPlaceholderType.BACKEND)
            Timber.tag("CustomBoxPresenter").e(
                MenuError(
                    "Unable to load initial data for sub ID " +
                            "${inputParams.subscriptionId} and week ${inputParams.deliveryDateId}"
                )
            )
        val uiModel = getErrorPlaceHolderModel(errorType)
        view?.bindErrorPlaceholderView(uiModel as ErrorPlaceholderUiModel)
    }

    private fun getErrorPlaceHolderModel(errorPlaceholderType: ErrorPlaceholderType): UiModel? {
        // `OTHER` has no placeholder of its own here and is mapped as `BACKEND`, so those two
        // types show the same placeholder; every other type is passed to the mapper unchanged.
        return if (errorPlaceholderType == ErrorPlaceholderType.OTHER)
            errorPlaceholderMapper.apply(ErrorPlaceholderType.BACKEND)
        else
            errorPlaceholderMapper.apply(errorPlaceholderType)
    }

    open fun onRefreshClick() {
        // The placeholder is hidden before reloading, so the retry shows progress rather than the
        // old error.
        view?.hideErrorPlaceholderView()
        loadInitialData()
    }

    class InputParams(val subscriptionId: String, val deliveryDateId: String)
}
