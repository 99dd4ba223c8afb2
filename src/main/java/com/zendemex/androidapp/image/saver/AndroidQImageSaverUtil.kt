/*
 * Saves images under scoped storage: files are written to app-specific external folders, then
 * copied into the MediaStore Pictures or Downloads collection. updateGallery inserts a pending
 * row, streams the file's bytes into it and clears the pending flag, throwing when the insert
 * yields no Uri.
 */
package com.zendemex.androidapp.image.saver

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment.DIRECTORY_DCIM
import android.os.Environment.DIRECTORY_DOWNLOADS
import android.os.Environment.DIRECTORY_PICTURES
import android.provider.MediaStore
import android.provider.MediaStore.Images
import android.provider.MediaStore.VOLUME_EXTERNAL
import java.io.File

class AndroidQImageSaverUtil(private val context: Context) : ImageSaverUtil {

    override fun getPicturesFilePath(): File? = context.getExternalFilesDir(DIRECTORY_DCIM)

    override fun getDownloadsFilePath(): File? = context.getExternalFilesDir(DIRECTORY_DOWNLOADS)

    override fun updateGalleryForRecipePhoto(file: File) {
        updateGallery(file, MediaStore.Images.Media.getContentUri(VOLUME_EXTERNAL), DIRECTORY_PICTURES)
    }

    override fun updateGalleryForNutritionCard(file: File) {
        updateGallery(file, MediaStore.Downloads.getContentUri(VOLUME_EXTERNAL), DIRECTORY_DOWNLOADS)
    }

    private fun updateGallery(file: File, uri: Uri, relativePath: String) {
        val values = ContentValues().apply {
            put(Images.Media.DISPLAY_NAME, file.name)
            put(Images.Media.MIME_TYPE, "image/jpg")
            put(Images.Media.RELATIVE_PATH, relativePath)
            // IS_PENDING 1 hides the new entry from other apps until the copy below finishes.
            put(Images.Media.IS_PENDING, 1)
        }

        val contentResolver = context.contentResolver
        val insertedUri = contentResolver.insert(uri, values)

        val result = insertedUri?.let {
            // The whole file is read into memory and written in one call; use closes both streams.
            contentResolver.openOutputStream(it).use { outputStream ->
                outputStream?.write(file.inputStream().use { input -> input.readBytes() })
            }

            values.clear()
            values.put(Images.Media.IS_PENDING, 0)
            // update returns the changed-row count, so result is only null when insert returned
            // null.
            contentResolver.update(it, values, null, null)
        }

        if (result == null) {
            throw RuntimeException("MediaStore failed for some reason")
        }
    }
}
