/*
 * Abstracts where recipe photos and nutrition cards are stored and how the gallery learns of them.
 */
package com.zendemex.androidapp.image.saver

import java.io.File

interface ImageFileProvider {

    fun getPicturesFilePath(): File?

    fun getDownloadsFilePath(): File?

    fun updateGalleryForRecipePhoto(file: File)

    fun updateGalleryForNutritionCard(file: File)
}
