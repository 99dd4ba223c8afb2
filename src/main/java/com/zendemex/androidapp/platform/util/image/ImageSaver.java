/*
 * Declares writing nutritional card bytes to a file and creating and updating recipe photo files.
 */
package com.zendemex.androidapp.platform.util.image;

import java.io.File;

public interface ImageSaver {

	File saveNutritionalCardImage(final String uniqueFileName, byte[] imageData);

	File createRecipePhotoFile();

	void updateRecipePhotoOnGallery(final File photoFile);
}
