/*
 * Names and places image files through an ImageFileProvider. Recipe photos become empty temp files
 * in a Camera folder under the pictures directory. Nutrition cards are written from bytes into the
 * downloads directory and then registered with the gallery.
 */
package com.zendemex.androidapp.image.saver

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber

internal class ImageSaverImpl(
    private val imageFileProvider: ImageFileProvider
) : ImageSaver {

    @Throws(IOException::class)
    override fun createRecipePhotoFile(): File {
        val timeStamp = SimpleDateFormat(
            DATE_FORMAT_RECIPE
        ).format(Date())
        val imageFileName = FILE_NAME_PREFIX_RECIPE + timeStamp + "_"
        // A null pictures directory turns this into a relative Camera path. The result of mkdirs
        // is ignored, so a directory that could not be made surfaces as an IOException from
        // createTempFile.
        val storageDir = File(imageFileProvider.getPicturesFilePath(), FILE_NAME_CAMERA)
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        // createTempFile inserts random characters between the timestamped prefix and .jpg, so two
        // photos taken in the same second get distinct names.
        return File.createTempFile(imageFileName, FILE_FORMAT_IMAGE, storageDir)
    }

    override fun updateRecipePhotoOnGallery(file: File) {
        imageFileProvider.updateGalleryForRecipePhoto(file)
    }

    @Throws(IOException::class)
    override fun saveNutritionalCardImage(recipeName: String, byteArray: ByteArray): File {
        // Only spaces are replaced, so Pasta Bake gives MealKit_NutritionalCard_Pasta-Bake.jpg,
        // and saving the same recipe again overwrites that file.
        val fileName =
            FILE_NAME_PREFIX_NUTRITIONAL_CARD + recipeName.replace(" ", "-") + FILE_FORMAT_IMAGE

        try {
            val nutritionalCardImageFile = File(imageFileProvider.getDownloadsFilePath(), fileName)
            FileOutputStream(nutritionalCardImageFile).use { it.write(byteArray) }
            imageFileProvider.updateGalleryForNutritionCard(nutritionalCardImageFile)
            return nutritionalCardImageFile
        } catch (exception: Exception) {
            Timber.e(exception, "Error occurred while saving the nutritional card file for $recipeName")
            throw exception
        }
    }

    companion object {
        private const val FILE_FORMAT_IMAGE = ".jpg"

        // Recipe photo file
        private const val DATE_FORMAT_RECIPE = "yyyyMMdd_HHmmss"
        private const val FILE_NAME_PREFIX_RECIPE = "MealKit_Recipe_"
        private const val FILE_NAME_CAMERA = "Camera"

        // Nutritional Card file
        private const val FILE_NAME_PREFIX_NUTRITIONAL_CARD = "MealKit_NutritionalCard_"
    }
}
