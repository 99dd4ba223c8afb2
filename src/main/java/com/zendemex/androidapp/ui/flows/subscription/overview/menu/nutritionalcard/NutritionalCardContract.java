/*
 * Declares a view that sets a title, opens a gallery, loads and saves image bytes, and shows
 * snackbars and a retry pop-up. hasExternalStorageWritePermission is its only query back to the
 * presenter, and startDownloadNutritionalCardPermissionFlow starts a permission flow for an image
 * URL.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nutritionalcard;

import com.zendemex.legacy.presentation.MvpView;

public interface NutritionalCardContract {
    public interface View extends MvpView {

        void setTitle(String title);

        void openGallery();

        void showPermissionSnackbar(String message, String explanation);

        void showImageSavedSnackbar(String path, String directory);

        void showRetryDownloadPopUp(String title, String message, String tryAgain, String cancel);

        void startDownloadNutritionalCardPermissionFlow(String imageUrl);

        void saveNutritionalCard(String imageUrl, byte[] byteArray);

        void loadImage(byte[] bytes, String fileName);

        boolean hasExternalStorageWritePermission();

    }
}
