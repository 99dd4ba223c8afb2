/*
 * Creates recipe photo files, registers them with the gallery and writes nutrition card images to
 * storage.
 */
package com.zendemex.androidapp.image.saver

import java.io.File
import java.io.IOException

interface ImageSaver {

    @Throws(IOException::class)
    fun createRecipePhotoFile(): File

    fun updateRecipePhotoOnGallery(file: File)

    @Throws(IOException::class)
    fun saveNutritionalCardImage(recipeName: String, byteArray: ByteArray): File
}
