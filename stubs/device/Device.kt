/*
 * The device stand-in of the start command (build/start.py, README "Start"): it stands in for the phone, its other
 * apps and its user while Robolectric hosts the app. It starts the app as a fresh install does (the manifest's
 * providers, the launcher activity), starts each activity that the app starts, in turn, and only those the manifest
 * declares (ProcessPhoenix's relaunch as a relaunch: every activity ends and the restart intents start; the
 * process's memory stays), prints the screen after each step and reads the next step from standard input, one a line:
 *   tap TARGET          click a view or a Compose node
 *   type TARGET TEXT    put TEXT into a field (the rest of the line)
 *   pick LIST ITEM      choose an item of a list or spinner (ITEM: its text or its number, from 1)
 *   back                the back key
 *   open URL            a deep link, as a link opened outside the app
 *   wait SECONDS        let time pass
 *   quit                (or the end of the input)
 * TARGET is a view's id name, text, hint or content description, or a Compose node's text, content description or
 * test tag; words with spaces go in double quotes; '#' starts a comment line. It is run as a JUnit class so that
 * Robolectric sets up its sandbox; it is compiled with the tests (build/compile.py), not into the app.
 */
package device

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.jakewharton.processphoenix.ProcessPhoenix
import com.zendemex.auth.endpoint.EndpointTypeHelper
import com.zendemex.auth.endpoint.SimpleEndpointSelectionRepository
import com.zendemex.storage.di.StorageModule
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class Device {

    private class Screen(val controller: ActivityController<out Activity>, val caller: Activity?, val request: Intent?) {
        val activity: Activity get() = controller.get()
        var stopped = false
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<Screen>()
    private var toasts = 0

    @Test
    fun run() = try {
        steps()
    } catch (e: Throwable) {
        println("(the app stopped: $e)")
        throw e
    }

    private fun steps() {
        // the host has no Firebase sessions service to bind to
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // as on a device, an activity that no manifest declares can't be started
        shadowOf(app).checkActivities(true)
        installOtherApps()
        startBackend()
        // frames come as the clock moves (the guest home's loading animation repeats forever)
        ShadowChoreographer.setPaused(true)
        // Robolectric registers the manifest's providers but does not create them; a process start does
        for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
        }
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1)
        settle()
        print(screen() + toast())
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            val words = Regex("\"([^\"]*)\"|(\\S+)").findAll(line).map { it.groupValues[1].ifEmpty { it.value } }.toList()
            val done = when (words[0]) {
                "tap" -> tap(words.getOrNull(1) ?: "")
                "type" -> type(words.getOrNull(1) ?: "", words.drop(2).joinToString(" "))
                "pick" -> pick(words.getOrNull(1) ?: "", words.getOrNull(2) ?: "")
                "back" -> back()
                "open" -> open(words.getOrNull(1) ?: "")
                "wait" -> { settle(((words.getOrNull(1)?.toDoubleOrNull() ?: 1.0) * 1000).toLong()); true }
                "quit" -> break
                else -> false.also { println("! steps: tap, type, pick, back, open, wait, quit") }
            }
            if (!done) println("! nothing done: $line")
            settle()
            print(screen() + toast())
        }
    }

    /**
     * The one place where the start starts the app's backend stand-in (stubs/backend, on a free loopback port) and
     * points the app at it: the alternative endpoint that the developer dialog stores, written through the app's own
     * repository before the app reads it.
     */
    private fun startBackend() {
        val url = BackendServer.start(0).url
        val prefs = StorageModule().provideSharedPreferenceHelper(app, Gson())
        SimpleEndpointSelectionRepository(prefs, EndpointTypeHelper("staging")).setAlternativeEndpoint(url)
        println("(backend at $url)")
    }

    /**
     * The device's other apps (browser, store, mail, phone, messages, share sheet, settings, camera, speech input and
     * the permission dialog): each takes what the app hands it, and the device only names it.
     */
    private fun installOtherApps() {
        val packages = shadowOf(app.packageManager)
        fun install(component: ComponentName, vararg filters: IntentFilter) {
            packages.addActivityIfNotPresent(component)
            for (filter in filters) packages.addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        fun filter(action: String, vararg schemes: String) = IntentFilter(action).apply { schemes.forEach(::addDataScheme) }
        install(
            ComponentName("device.apps", "device.apps.Other"),
            filter(Intent.ACTION_VIEW, "http", "https", "market", "mailto", "tel", "smsto"), filter(Intent.ACTION_DIAL, "tel"),
            filter(Intent.ACTION_SENDTO, "mailto", "smsto"), IntentFilter(Intent.ACTION_SEND, "*/*"), filter(Intent.ACTION_CHOOSER),
            filter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package"), filter(Settings.ACTION_APP_NOTIFICATION_SETTINGS),
            filter(MediaStore.ACTION_IMAGE_CAPTURE), filter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
        )
        install(ComponentName(app.packageManager.permissionControllerPackageName, "device.apps.Permissions"), filter("android.content.pm.action.REQUEST_PERMISSIONS"))
    }

    // ---- time and activities ----

    /** Lets the device run as time passes (the clock moves with real time) until the screen rests, or for at least [minMs]. */
    private fun settle(minMs: Long = 0) {
        val begin = System.currentTimeMillis()
        var last = ""
        var restingSince = begin
        while (true) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(TICK))
            follow()
            val now = System.currentTimeMillis()
            val shown = screen()
            if (shown != last) {
                last = shown
                restingSince = now
            }
            if (now - begin >= minMs && (now - restingSince >= REST || now - begin >= minMs + MAX)) return
            Thread.sleep(TICK)
        }
    }

    /** Starts what the app started since the last look, and ends what it finished, as the device's task would. */
    private fun follow() {
        val started = generateSequence { shadowOf(app).nextStartedActivityForResult }.toList().asReversed()
        shadowOf(app).clearNextStartedActivities()
        for (next in started) {
            val intent = next.intent
            val target = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
            when (val name = target?.takeIf { it.packageName == app.packageName }?.className) {
                null -> println("(outside the app: $intent${intent.dataString?.let { " $it" } ?: ""})")
                ProcessPhoenix::class.java.name -> {
                    println("(relaunch)")
                    while (stack.isNotEmpty()) stack.removeAt(stack.lastIndex).controller.close()
                    intent.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")?.forEach { start(it, -1) }
                }
                else -> start(intent, next.requestCode, name)
            }
        }
        for (screen in stack.toList().asReversed()) {
            if (!screen.activity.isFinishing && !screen.activity.isDestroyed) continue
            val top = screen === stack.last()
            stack.remove(screen)
            if (top && !screen.stopped) screen.controller.pause()
            if (screen.caller != null && stack.any { it.activity === screen.caller }) {
                shadowOf(screen.caller).receiveResult(screen.request, shadowOf(screen.activity).resultCode, shadowOf(screen.activity).resultIntent)
            }
            if (top) stack.lastOrNull()?.let { below -> below.controller.restart().resume(); below.stopped = false }
            screen.controller.close()
        }
    }

    private fun start(intent: Intent, requestCode: Int, name: String = intent.component!!.className) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name, true, app.classLoader) as Class<out Activity>
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) stack.removeAt(stack.lastIndex).controller.close()
        }
        val same = stack.indexOfLast { it.activity.javaClass == type }
        if (same >= 0 && (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || same == stack.lastIndex && intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)) {
            while (stack.lastIndex > same) stack.removeAt(stack.lastIndex).controller.close()
            val screen = stack[same]
            if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                if (screen.stopped) screen.controller.restart() else screen.controller.pause()
                screen.controller.newIntent(intent).resume()
                screen.stopped = false
                return
            }
            stack.removeAt(same).controller.close()
        }
        println("(start ${type.simpleName})")
        val caller = stack.lastOrNull()
        caller?.controller?.pause()
        val controller = Robolectric.buildActivity(type, Intent(intent).setClassName(app, name)).setup()
        caller?.controller?.stop()
        caller?.stopped = true
        stack += Screen(controller, caller?.activity?.takeIf { requestCode >= 0 }, intent)
    }

    // ---- the screen ----

    private fun roots(): List<View> {
        val activity = stack.lastOrNull()?.activity ?: return emptyList()
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing && it.window != null }.map { it.window!!.decorView }
        return dialogs.asReversed() + activity.window.decorView
    }

    private fun screen(): String {
        val screen = stack.lastOrNull() ?: return "== (no activity)\n"
        val out = StringBuilder("== ${screen.activity.javaClass.simpleName}")
        (screen.activity as? FragmentActivity)?.let { activity ->
            val names = fragments(activity.supportFragmentManager.fragments)
            if (names.isNotEmpty()) out.append("  [fragments: $names]")
        }
        out.append('\n')
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }
        for (root in roots().asReversed()) {
            val dialog = dialogs.firstOrNull { it.window?.decorView === root }
            if (dialog != null) out.append("-- dialog ${dialog.javaClass.simpleName}\n")
            describe(root, 1, out)
        }
        return out.toString()
    }

    /** The toast shown since the last screen, if any (the newest of them). */
    private fun toast(): String {
        val shown = ShadowToast.shownToastCount().also { if (it == toasts) return "" }
        toasts = shown
        return "-- toast ${quote(ShadowToast.getTextOfLatestToast().orEmpty())}\n"
    }

    private fun fragments(list: List<Fragment>): String = list.filter { it.isAdded && !it.isHidden }.joinToString(", ") {
        val children = fragments(it.childFragmentManager.fragments)
        it.javaClass.simpleName + if (children.isEmpty()) "" else " > ($children)"
    }

    private fun describe(view: View, depth: Int, out: StringBuilder) {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        val label = label(view)
        if (label != null) out.append("  ".repeat(depth)).append(label).append('\n')
        val inner = if (label != null) depth + 1 else depth
        if (view is ViewRootForTest) describe(view.semanticsOwner.rootSemanticsNode, inner, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), inner, out)
    }

    private fun label(view: View): String? {
        val id = idName(view)
        val text = (view as? TextView)?.text?.toString()
        val parts = mutableListOf<String>()
        if (id != null) parts += "#$id"
        if (text != null && (text.isNotEmpty() || view is EditText)) parts += quote(text)
        if (view is EditText && !view.hint.isNullOrEmpty()) parts += "hint ${quote(view.hint.toString())}"
        if (view is TextInputLayout && !view.hint.isNullOrEmpty()) parts += "hint ${quote(view.hint.toString())}"
        if (!view.contentDescription.isNullOrEmpty()) parts += "desc ${quote(view.contentDescription.toString())}"
        if (view is CompoundButton) parts += if (view.isChecked) "[x]" else "[ ]"
        if (view is AdapterView<*>) {
            val items = items(view)
            if (view is Spinner) parts += "selected ${quote(items.getOrElse(view.selectedItemPosition) { "" })}"
            parts += "items ${items.joinToString(" | ")}"
        }
        if (view is RecyclerView) parts += "(${view.adapter?.itemCount ?: 0} items)"
        if (parts.isEmpty()) return null
        if (!view.isEnabled) parts += "(disabled)"
        return view.javaClass.simpleName + " " + parts.joinToString(" ")
    }

    private fun describe(node: SemanticsNode, depth: Int, out: StringBuilder) {
        val bounds = node.boundsInWindow
        if (bounds.width <= 0f || bounds.height <= 0f) return
        val texts = texts(node)
        val tag = node.config.getOrNull(SemanticsProperties.TestTag)
        val parts = texts.map { quote(it) }.toMutableList()
        if (tag != null) parts += "tag ${quote(tag)}"
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) parts += "[tap]"
        if (node.config.getOrNull(SemanticsActions.SetText) != null) parts += "[field]"
        if (texts.isNotEmpty() || tag != null) out.append("  ".repeat(depth)).append("compose ").append(parts.joinToString(" ")).append('\n')
        for (child in node.children) describe(child, if (texts.isNotEmpty() || tag != null) depth + 1 else depth, out)
    }

    private fun texts(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun items(list: AdapterView<*>): List<String> {
        val adapter = list.adapter ?: return emptyList()
        return (0 until minOf(adapter.count, 50)).map { position ->
            val out = mutableListOf<String>()
            fun collect(view: View) {
                if (view is TextView && view.text.isNotEmpty()) out += view.text.toString()
                if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
            }
            collect(adapter.getView(position, null, list))
            out.joinToString(" ").ifEmpty { adapter.getItem(position).toString() }
        }
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun quote(text: String) = "\"" + text.replace("\n", "\\n") + "\""

    // ---- steps ----

    private sealed interface Target
    private class ViewTarget(val view: View) : Target
    private class NodeTarget(val node: SemanticsNode) : Target

    /** The first shown view or Compose node that [name] names (topmost window first; an exact match before a partial one). */
    private fun find(name: String): Target? {
        for (exact in listOf(true, false)) {
            for (root in roots()) find(root, name, exact)?.let { return it }
        }
        return null
    }

    private fun find(view: View, name: String, exact: Boolean): Target? {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return null
        val names = listOfNotNull(
            idName(view), (view as? TextView)?.text?.toString(), (view as? TextView)?.hint?.toString(),
            (view as? TextInputLayout)?.hint?.toString(), view.contentDescription?.toString(),
        )
        if (names.any { matches(it, name, exact) }) return ViewTarget(view)
        if (view is ViewRootForTest) find(view.semanticsOwner.rootSemanticsNode, name, exact)?.let { return NodeTarget(it) }
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), name, exact)?.let { return it }
        return null
    }

    private fun find(node: SemanticsNode, name: String, exact: Boolean): SemanticsNode? {
        val bounds = node.boundsInWindow
        if (bounds.width <= 0f || bounds.height <= 0f) return null
        if ((texts(node) + listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag))).any { matches(it, name, exact) }) return node
        for (child in node.children) find(child, name, exact)?.let { return it }
        return null
    }

    private fun matches(text: String, name: String, exact: Boolean) =
        text.isNotEmpty() && if (exact) text.equals(name, ignoreCase = true) else text.contains(name, ignoreCase = true)

    private fun tap(name: String): Boolean {
        when (val target = find(name) ?: return false.also { println("! no view or node '$name'") }) {
            is ViewTarget -> {
                var view: View = target.view
                while (!view.isClickable) view = view.parent as? View ?: break
                if (!view.isClickable) view = target.view
                view.performClick()
            }
            is NodeTarget -> {
                var node: SemanticsNode? = target.node
                while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
                node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: return false.also { println("! '$name' takes no tap") }
            }
        }
        return true
    }

    private fun type(name: String, text: String): Boolean {
        when (val target = find(name) ?: return false.also { println("! no field '$name'") }) {
            is ViewTarget -> {
                val field = field(target.view) ?: return false.also { println("! '$name' is no field") }
                field.requestFocus()
                field.setText(text)
            }
            is NodeTarget -> {
                var node: SemanticsNode? = target.node
                while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
                node?.config?.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) ?: return false.also { println("! '$name' is no field") }
            }
        }
        return true
    }

    private fun field(view: View): EditText? = when (view) {
        is EditText -> view
        is TextInputLayout -> view.editText
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { field(view.getChildAt(it)) }
        else -> null
    }

    private fun pick(name: String, item: String): Boolean {
        val view = (find(name) as? ViewTarget)?.view ?: return false.also { println("! no list '$name'") }
        val list = list(view) ?: return false.also { println("! '$name' is no list") }
        val number = item.toIntOrNull()
        if (list is AdapterView<*>) {
            val items = items(list)
            val position = number?.minus(1) ?: items.indexOfFirst { it.equals(item, true) }.takeIf { it >= 0 }
                ?: items.indexOfFirst { it.contains(item, true) }
            if (position !in items.indices) return false.also { println("! no item '$item' in '$name'") }
            if (list is Spinner) list.setSelection(position) else list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, list.adapter.getItemId(position))
            return true
        }
        list as RecyclerView
        val holder = if (number != null) {
            list.scrollToPosition(number - 1)
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(TICK))
            list.findViewHolderForAdapterPosition(number - 1)?.itemView
        } else {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { child -> find(child, item, false) != null }
        }
        holder?.performClick() ?: return false.also { println("! no item '$item' in '$name'") }
        return true
    }

    private fun list(view: View): View? = when (view) {
        is AdapterView<*>, is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { list(view.getChildAt(it)) }
        else -> null
    }

    private fun back(): Boolean {
        val dialog: Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        if (dialog != null) dialog.onBackPressed() else stack.lastOrNull()?.activity?.onBackPressed() ?: return false
        return true
    }

    private fun open(url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }
            ?: return false.also { println("! no activity of the app opens $url") }
        start(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1, info.name)
        return true
    }

    companion object {
        private const val TICK = 50L
        private const val REST = 1500L
        private const val MAX = 20_000L

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(Device::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
