package com.zendemex.features.food.nutritionalcard.ui.view

import android.app.Application
import com.zendemex.androidapp.di.modules.BuildConfigurationModule
import com.zendemex.androidapp.image.saver.AndroidQImageFileProvider
import com.zendemex.storage.DefaultFileHelper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The saved nutritional card's way to the gallery: the screen hands the file that the image saver wrote to its
 * downloads folder to other apps as a content link of the app's file provider (the manifest's provider and paths).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NutritionalCardGalleryTest {

    @Test
    fun `a saved card opens as a content link of the app's file provider`() {
        val app = RuntimeEnvironment.getApplication()
        val card = File(AndroidQImageFileProvider(app).getDownloadsFilePath(), "MealKit_NutritionalCard_Pasta.jpg")

        assertEquals(
            "content://com.zendemex.androidapp.provider/external_files/Download/MealKit_NutritionalCard_Pasta.jpg",
            DefaultFileHelper(app).getUriForFile(card, BuildConfigurationModule().provideBuildConfigProvider().applicationId).toString(),
        )
    }
}
