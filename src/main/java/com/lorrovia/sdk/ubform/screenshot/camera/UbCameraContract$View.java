/*
 * Declares what the camera presenter drives on screen: opening gallery or settings, toggling
 * controls, starting capture, theming the denied view and returning an image with its source.
 */
package com.lorrovia.sdk.ubform.screenshot.camera;

import android.net.Uri;

import com.lorrovia.sdk.ubform.screenshot.UbImageSource;
import com.lorrovia.sdk.ubform.sdk.form.model.UbInternalTheme;

public interface UbCameraContract$View {

    void openGallery();

    void openSettings();

    void sendImageResult(Uri imageUri, UbImageSource source);

    void showGalleryButton(boolean enabled);

    void startCameraFlow();

    void showCameraScreen(boolean isOpen);

    void setupDeniedCameraView(UbInternalTheme theme);

}
