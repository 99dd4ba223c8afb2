/*
 * Uses the public DCIM and Downloads directories and hands saved files to the media scanner
 * instead of writing MediaStore entries itself.
 */
package com.zendemex.androidapp.image.saver

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File

class DefaultImageFileProvider(private val context: Context) : ImageFileProvider {

    @Suppress("DEPRECATION")
    override fun getPicturesFilePath(): File? {
        return Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM
        )
    }

    @Suppress("DEPRECATION")
    override fun getDownloadsFilePath(): File? {
        return Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
    }

    override fun updateGalleryForRecipePhoto(file: File) {
        updateGallery(file)
    }

    override fun updateGalleryForNutritionCard(file: File) {
        updateGallery(file)
    }

    /**
     * Scans the file path with no MIME type and no callback, so this returns before the scan
     * finishes and any scan failure is not reported.
     */
    private fun updateGallery(file: File) {
        MediaScannerConnection.scanFile(
            context,
            arrayOf(file.toString()),
            null,
            null
        )
    }
}
