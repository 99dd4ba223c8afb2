/*
 * Lets a fragment get a photo either from the camera or from the gallery, then hands the resulting
 * local file path to displayImage. Both routes share imagePath. The camera route sets it to a
 * fresh recipe photo file before capture starts. The gallery route sets it after copying the
 * picked image into such a file. The camera is launched only once every requested permission is
 * granted. All three launchers are registered at construction, so a PhotoSelector has to be built
 * before the fragment is started.
 */
package com.zendemex.features.legacy.util

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.zendemex.androidapp.image.saver.ImageSaver
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.storage.FileHelper

import java.io.BufferedOutputStream
import java.io.FileOutputStream

class PhotoSelector(
    private val fragment: Fragment,
    private val imageSaver: ImageSaver,
    private val buildConfigProvider: BuildConfigProvider,
    private val fileHelper: FileHelper,
    displayImage: (String) -> Unit
) {
    private var imagePath: String? = null

    /**
     * Camera is always requested. Storage write is added only below Android 10, and the read
     * permission becomes READ_MEDIA_IMAGES from Android 13 on.
     */
    private val permissions = mutableListOf(Manifest.permission.CAMERA).apply {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            add(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            add(Manifest.permission.READ_MEDIA_IMAGES)
        }
    }

    private val selectImageFromGallery =
        fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                getFilePathFromUri(uri)
                // The callback gets the path of the copied file, not the content Uri.
                imagePath?.let { displayImage(it) }
            }
        }

    private val requestPermission =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsGranted ->
            if (permissionsGranted.values.all { it }) {
                takeImage()
            }
        }

    private val takePicture =
        fragment.registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
            if (saved) {
                // imagePath was set in takeImage before launch, so it names the file the camera
                // was asked to fill.
                imagePath?.let { displayImage(it) }
            }
        }

    fun requestCameraPermissions() {
        requestPermission.launch(permissions.toTypedArray())
    }

    private fun takeImage() {
        // TakePicture reports only success, so the target path is stored before launching. The
        // file reaches the camera as a Uri built by fileHelper with the application id.
        imageSaver.createRecipePhotoFile()
            .also { file -> imagePath = file.path }
            .let { file -> fileHelper.getUriForFile(file, buildConfigProvider.applicationId) }
            .let { uri -> takePicture.launch(uri) }
    }

    // Copies the picked image into a new recipe photo file as JPEG
    private fun getFilePathFromUri(uri: Uri) {
        // With no context or stream this is null, and decodeStream(null) returns null, so the
        // method returns without changing imagePath.
        val imageStream = fragment.context?.contentResolver?.openInputStream(uri)
        val selectedImage = imageStream.use { BitmapFactory.decodeStream(it) } ?: return
        val file = imageSaver.createRecipePhotoFile()
        FileOutputStream(file).use { fileOutputStream ->
            BufferedOutputStream(fileOutputStream).also {
                // Every picked image is re-encoded as JPEG at quality 100, whatever its original
                // format.
                selectedImage.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it.flush()
            }
        }
        imagePath = file.path
    }

    fun selectImageFromGallery() {
        selectImageFromGallery.launch("image/*")
    }
}
