/*
 * Turns a menu loading failure into a log entry and an error placeholder on the view. The error
 * handler classifies the throwable, logError logs backend and other errors with a message, and the
 * placeholder mapper builds the model to bind.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.component

import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.MenuError
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.features.legacy.util.ErrorHandler.ErrorPlaceholderType

import timber.log.Timber

class MenuLoadingDataErrorComponent(
    private val errorHandler: ErrorHandler,
    private val errorPlaceholderMapper: ErrorPlaceholderMapper
) : BaseEditableMenuAssociate(),
    MyMenuContract.MenuLoadingDataError.Internal {

    override fun onLoadingDataError(throwable: Throwable) {
        val data = state
        // With no view attached the method returns at once, so the error is neither logged nor
        // shown.
        val view = this.view ?: return

        val placeholderType = errorHandler.getErrorPlaceholderType(throwable)
        logError(placeholderType, throwable)

        val errorModel = errorPlaceholderMapper.apply(placeholderType)
        // An EMPTY model from the mapper leaves the view untouched.
        if (errorModel != ErrorPlaceholderUiModel.EMPTY) {
            view.bindErrorPlaceholderView(errorModel)
        }
    }

    private fun logError(placeholderType: ErrorPlaceholderType, throwable: Throwable) {
        val data = state
        val error = when (placeholderType) {
            // Backend failures include the week id and subscription id from state in the message.
            ErrorPlaceholderType.BACKEND ->
                MenuError(
                    "Unable to load data for menu on week ${data.weekId.id} and subscription ${data.weekId.subscriptionId}",
                    throwable
                )
            ErrorPlaceholderType.OTHER -> MenuError("Internal Error", throwable)
            // Connectivity errors are never logged.
            ErrorPlaceholderType.INTERNET -> return
        }
        Timber.tag("MenuLoadingDataErrorComponent").e(error)
    }

    companion object
}
