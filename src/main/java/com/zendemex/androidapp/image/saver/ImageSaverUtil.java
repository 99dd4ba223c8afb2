/*
 * Declares gallery refreshes for saved recipe photos and nutrition cards, plus lookups of the
 * pictures and downloads folders.
 */
package com.zendemex.androidapp.image.saver;

import java.io.File;

public interface ImageSaverUtil {
    void updateGalleryForRecipePhoto(File destinationFile);

    void updateGalleryForNutritionCard(File path);

    File getPicturesFilePath();

    File getDownloadsFilePath();
}
