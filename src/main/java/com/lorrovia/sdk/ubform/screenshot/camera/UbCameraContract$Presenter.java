/*
 * Declares the camera presenter contract, bound to its view type: permission checks keyed by
 * result codes, gallery navigation, saving captured bytes into a folder and taking a gallery URI.
 */
package com.lorrovia.sdk.ubform.screenshot.camera;

import android.net.Uri;

import com.lorrovia.sdk.ubform.sdk.Presenter;

import java.io.File;

public interface UbCameraContract$Presenter extends Presenter<UbCameraContract$View> {

    void checkStoragePermission(int resultCode);
    void checkCameraPermission(int resultCode);

    void checkForDeniedRationale(int resultCode, boolean checkIfPermanentlyDenied);

    void goToGallery();

    void savePhoto(File storageFolder, byte[] data);

    void onResume();

    void setUriFromGallery(Uri uri);
}
