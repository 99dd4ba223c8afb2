/*
 * Declares the calls a nutritional card presenter can make on its screen: showing the image, title
 * and loading state, saving the image, asking for storage permission, retry dialogs for fetch and
 * download, and snackbars. NutritionalCardActivity implements this View.
 */
package com.zendemex.features.food.nutritionalcard.ui.view

import com.zendemex.legacy.mvp.MvpView

interface NutritionalCardContract {
    interface View : MvpView {
        /**
         * The message is the explanation shown with the runtime permission request.
         */
        fun startDownloadNutritionalCardPermissionFlow(message: String)
        fun showPermissionSnackbar(message: String, actionText: String)
        fun openGallery()
        fun showRetryDownloadPopUp(
            title: String,
            message: String,
            buttonPositiveText: String,
            buttonNegativeText: String,
        )

        fun showImageSavedSnackbar(snackbarMessage: String, snackbarActionButtonText: String)
        fun loadImage(byteArray: ByteArray, logText: String)
        /**
         * The outcome is reported back to the presenter, not returned to the caller.
         */
        fun saveNutritionalCard(recipeName: String, byteArray: ByteArray)
        fun setTitle(title: String)
        fun showLoadingIndicator()
        fun hideLoadingIndicator()
        fun showRetryFetchPopUp(
            title: String,
            message: String,
            buttonPositiveText: String,
            buttonNegativeText: String,
        )
    }
}
