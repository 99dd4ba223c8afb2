/*
 * Checks that both GlideWrapper classes, the one in this package and the one in the loader
 * subpackage, hand the component a null drawable once the activity they were built with is
 * destroyed. Each test starts a load into a recording component, takes the activity through pause,
 * stop and destroy, and drains the main looper. It then expects exactly one recorded call, and
 * that call must carry null.
 */
package com.zendemex.androidapp.image

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.zendemex.design.HXDImageComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An image component loaded through Glide lets go of its image when the load is cleared with its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlideWrapperTest {

    /**
     * setup() takes the activity through create, start and resume, so closeScreen can later pause,
     * stop and destroy it in lifecycle order.
     */
    private val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val shown = mutableListOf<Drawable?>()
    private val component = object : HXDImageComponent {
        override fun getImageWidth(function1: (Int) -> Unit) {}
        // Every showImage call is recorded, so a list equal to a single null also shows that no
        // drawable reached the component before the clear.
        override fun showImage(drawable: Drawable?) { shown += drawable }
        override fun showImageLoadFailed() {}
    }

    private fun closeScreen() {
        screen.pause().stop().destroy()
        // Robolectric's main looper holds posted work until idled, so any work the lifecycle
        // change posted runs before shown is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a cleared load takes its image off the component`() {
        GlideWrapper(screen.get()).loadImage(component, "file:///recipes/a.jpg", 0, false, null)
        closeScreen()

        assertEquals(listOf<Drawable?>(null), shown)
    }

    @Test
    fun `a cleared load takes its image off the component (image loader)`() {
        com.zendemex.androidapp.image.loader.GlideWrapper(screen.get()).loadImage(component, "file:///recipes/a.jpg", 0, false, null)
        closeScreen()

        assertEquals(listOf<Drawable?>(null), shown)
    }
}
