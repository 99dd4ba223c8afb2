/*
 * Each test writes its XML into a zip entry, opens the zip through an AssetManager, and gives
 * SydalioMeta a context whose getAssets returns that manager. The tests then check how menu
 * placeholders resolve and how blocks of one language merge.
 */
package com.sydalio.android

import android.app.Application
import android.content.ContextWrapper
import android.content.res.AssetManager
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The meta file as the app's assets hold it: its menus and its reference strings per language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SydalioMetaTest {

    /**
     * Each test gets a fresh folder. newFile fails if the file already exists, so parse can run
     * only once per test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private fun parse(xml: String): SydalioMeta {
        val apk = folder.newFile("meta.apk")
        // The entry sits under assets/ because an added asset path serves its names from there.
        ZipOutputStream(apk.outputStream()).use { it.putNextEntry(ZipEntry("assets/sydalio_meta.xml")); it.write(xml.toByteArray()) }
        val assets = AssetManager().apply { addAssetPath(apk.path) }
        // Only getAssets is overridden; everything else comes from the Robolectric application.
        val context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun getAssets() = assets
        }
        return SydalioMeta().apply { parseMetaFile(context, "sydalio_meta.xml", true) }
    }

    @Test
    fun `a menu's title placeholders take the id and title given after them`() {
        // ${'$'} puts a literal $ in the raw string, so the attributes read $title and $id.
        val menu = parse("""<Meta><Menu titleCondensed="${'$'}title" title="${'$'}id" id="settings"/></Meta>""").findMenu("settings")

        assertEquals("settings", menu.title)
        // Worked chain: titleCondensed is $title, title is $id, and id is "settings", so both
        // resolve to "settings".
        assertEquals("settings", menu.titleCondensed)
    }

    @Test
    fun `two blocks of one language keep the strings of both`() {
        val meta = parse(
            """<Meta><ReferenceStrings lang="de"><ReferenceString key="a">Eins</ReferenceString></ReferenceStrings>""" +
                """<ReferenceStrings lang="de"><ReferenceString key="b">Zwei</ReferenceString></ReferenceStrings></Meta>"""
        )

        assertEquals("Eins", meta.getReferenceString("de", "a", "en"))
        // Both keys resolve, so the second "de" block adds to the first rather than replacing it.
        assertEquals("Zwei", meta.getReferenceString("de", "b", "en"))
    }
}
