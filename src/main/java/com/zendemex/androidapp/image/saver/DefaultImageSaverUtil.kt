/*
 * Uses the shared public DCIM and Downloads folders and announces both kinds of saved file to the
 * media scanner the same way.
 */
package com.zendemex.androidapp.image.saver

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File

class DefaultImageSaverUtil(private val context: Context) : ImageSaverUtil {

    override fun getPicturesFilePath(): File? = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)

    override fun getDownloadsFilePath(): File? = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    override fun updateGalleryForRecipePhoto(file: File) {
        updateGallery(file)
    }

    override fun updateGalleryForNutritionCard(file: File) {
        updateGallery(file)
    }

    private fun updateGallery(file: File) {
        // scanFile runs asynchronously with no MIME type or callback, so it returns before the
        // file is indexed.
        MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null, null)
    }
}
