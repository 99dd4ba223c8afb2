/*
 * Publishes images into the shared MediaStore collections by copying an existing file's bytes into
 * a new entry. Its directory getters return app-specific external directories, which can be null.
 */
package com.zendemex.androidapp.image.saver

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream

class AndroidQImageFileProvider(private val context: Context) : ImageFileProvider {

    override fun getPicturesFilePath(): File? {
        return context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
    }

    override fun getDownloadsFilePath(): File? {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    }

    /**
     * Recipe photos go to the Pictures folder of the external images collection.
     */
    override fun updateGalleryForRecipePhoto(file: File) {
        updateGallery(
            file,
            MediaStore.Images.Media.getContentUri("external"),
            Environment.DIRECTORY_PICTURES
        )
    }

    override fun updateGalleryForNutritionCard(file: File) {
        updateGallery(
            file,
            MediaStore.Downloads.getContentUri("external"),
            Environment.DIRECTORY_DOWNLOADS
        )
    }

    /**
     * The entry is inserted with IS_PENDING 1 so other apps don't see it while the bytes are
     * copied, then set to 0 to publish it. The whole file is read into memory. A null insert
     * throws, while a null output stream skips the copy but still publishes the entry.
     */
    private fun updateGallery(file: File, contentUri: Uri, directory: String) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
            put(MediaStore.Audio.Media.RELATIVE_PATH, directory)
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val contentResolver = context.contentResolver
        val collection = contentResolver.insert(contentUri, values)
            ?: throw RuntimeException("MediaStore failed for some reason")
        contentResolver.openOutputStream(collection)?.use { outputStream ->
            outputStream.write(FileInputStream(file).use { it.readBytes() })
        }
        values.clear()
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        contentResolver.update(collection, values, null, null)
    }
}
