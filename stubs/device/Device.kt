/*
 * The device stand-in of the start command (build/start.py, README "Start"): it stands in for the phone, its other
 * apps and its user while Robolectric hosts the app. It starts the app as a fresh install does (the manifest's
 * providers, the launcher activity; its media store is the phone's), starts each activity that the app starts, in
 * turn, and only those the manifest declares (ProcessPhoenix's relaunch as a new process: every activity ends, the
 * app's memory starts anew and the restart intents start), prints the screen after each step and reads the next step
 * from standard input, one a line:
 *   tap TARGET          touch a view or a Compose node at its centre, as a finger does (a disabled one takes no tap;
 *                       a dialog or sheet over it takes the touch)
 *   type TARGET TEXT    put TEXT into a field (the rest of the line); a TEXT that ends with \n ends with the
 *                       keyboard's enter key (the field's editor action, where the field gives it one)
 *   pick LIST ITEM      choose an item of a list or spinner (ITEM: its text or its number, from 1; a disabled one
 *                       takes no touch), or touch a rating or seek bar or a slider where it shows the value ITEM
 *   swipe TARGET left|right  a finger's swipe across the pager or horizontally scrolled list that holds TARGET
 *   back                the back key
 *   open URL            a deep link, as a link opened outside the app
 *   push KEY=VALUE...   a push message with these data pairs, as Play services hand it to the app's messaging service
 *   notification        the user taps the newest notification that the app posted (its content intent)
 *   account PROVIDER EMAIL  at the next sign-in of PROVIDER (google, facebook) the user picks the account EMAIL; a
 *                       sign-in with no account named is cancelled, as by a user who backs out
 *   permission allow|deny  at the next permission dialog the user allows or denies what it asks (once; a dialog with
 *                       no answer named is denied)
 *   say WORDS           the user says WORDS: the speech input that the app asked for answers with them, or else the
 *                       app's listening speech recognizer hears them
 *   wait SECONDS        let time pass
 *   quit                (or the end of the input)
 * TARGET is a view's id name, text, hint or content description, or a Compose node's text, content description or
 * test tag (in the topmost window first; TARGET@N: the N-th that it names); words with spaces go in double quotes; '#'
 * starts a comment line. The screen is a phone's (the qualifiers
 * below); it shows what lies on it (an activity's dialogs only while it is in front), and a step's target that lies off it is scrolled into view first, as a user
 * scrolls to it. Views compute their scroll in each frame, as they do as a device draws them, and the windows are
 * drawn; the camera takes a photo as soon as the app asks. It is run as a JUnit class so that
 * Robolectric sets up its sandbox; it is compiled with the tests (build/compile.py), not into the app.
 */
package device

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.AbsSeekBar
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.jakewharton.processphoenix.ProcessPhoenix
import com.zendemex.auth.endpoint.EndpointTypeHelper
import com.zendemex.auth.endpoint.SimpleEndpointSelectionRepository
import com.zendemex.storage.di.StorageModule
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.UUID
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLegacyBitmap
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp-420dpi", shadows = [Device.PhoneWebView::class, Device.PhoneBitmap::class])
class Device {

    private class Screen(val controller: ActivityController<out Activity>, val caller: Activity?, val request: Intent?) {
        val activity: Activity get() = controller.get()
        var stopped = false
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<Screen>()
    private var toasts = 0
    private val announced = mutableSetOf<ConnectivityManager.NetworkCallback>()
    private val denied = mutableSetOf<String>()
    private val posted = mutableSetOf<Notification>()
    private val accounts = mutableMapOf<String, String>()
    private var allow = false
    private var speechInput: Pair<Activity, Intent>? = null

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
        grantInstallPermissions()
        installFacebook()
        // a phone that its user touches is in touch mode: nothing takes focus until a field is touched
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        startBackend()
        // frames come as the clock moves (the guest home's loading animation repeats forever)
        ShadowChoreographer.setPaused(true)
        // the app runs in its default process, named after its package as a phone's package manager names it (Robolectric's
        // application info names none, and WorkManager takes an unnamed process for a secondary one and runs no work in
        // it: a cooking timer's notification would never come)
        app.applicationInfo.processName = app.packageName
        createProviders()
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1)
        settle()
        print(screen() + toast() + notifications())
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
                "swipe" -> swipe(words.getOrNull(1) ?: "", words.getOrNull(2) ?: "")
                "back" -> back()
                "open" -> open(words.getOrNull(1) ?: "")
                "push" -> push(words.drop(1))
                "notification" -> notification()
                "account" -> account(words.getOrNull(1) ?: "", words.getOrNull(2))
                "permission" -> permission(words.getOrNull(1) ?: "")
                "say" -> say(words.drop(1).joinToString(" "))
                "wait" -> { settle(((words.getOrNull(1)?.toDoubleOrNull() ?: 1.0) * 1000).toLong()); true }
                "quit" -> break
                else -> false.also { println("! steps: tap, type, pick, swipe, back, open, push, notification, account, permission, say, wait, quit") }
            }
            if (!done) println("! nothing done: $line")
            settle()
            print(screen() + toast() + notifications())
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
     * The device's other apps (browser, store, mail, phone, messages, share sheet, settings, camera, image viewer, speech
     * input and its recognition service, and the permission dialog): each takes what the app hands it, and the device
     * names it (the camera, the speech input and the permission dialog answer as their user does).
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
            IntentFilter(Intent.ACTION_VIEW, "image/*").apply { addDataScheme("content") },
        )
        install(ComponentName(app.packageManager.permissionControllerPackageName, "device.apps.Permissions"), filter(REQUEST_PERMISSIONS))
        ComponentName("device.apps", "device.apps.Recognition").let {
            packages.addServiceIfNotPresent(it)
            packages.addIntentFilterForService(it, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        }
    }

    /** The answer of the user at the next permission dialog (once; with none, the user denies). */
    private fun permission(answer: String): Boolean {
        if (answer !in listOf("allow", "deny")) return false.also { println("! permission allow|deny") }
        allow = answer == "allow"
        return true
    }

    /**
     * The permission dialog answers the activity that asked as the system's grant screen does, with the result of its
     * request (so the activity may ask again): a permission already granted is granted, one that the manifest does not
     * declare or that the user denied twice (the system asks no more) is refused without a dialog, and the others as the
     * user answers; the app may show its rationale after a first denial, not after a second.
     */
    private fun permissions(request: Intent) {
        val activity = stack.lastOrNull()?.activity ?: return
        val permissions = request.getStringArrayExtra(PERMISSION_NAMES).orEmpty()
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        val asked = permissions.filter { app.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED && it in declared && !(it in denied && !activity.shouldShowRequestPermissionRationale(it)) }
        if (asked.isNotEmpty()) println("(permission dialog: ${if (allow) "allowed" else "denied"} ${asked.joinToString()})")
        if (allow) shadowOf(app).grantPermissions(*asked.toTypedArray()) else shadowOf(app).denyPermissions(*asked.toTypedArray())
        for (permission in asked) shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(permission, !allow && denied.add(permission))
        if (asked.isNotEmpty()) allow = false
        val results = IntArray(permissions.size) { app.checkSelfPermission(permissions[it]) }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(PERMISSION_NAMES, permissions).putExtra(PERMISSION_RESULTS, results))
    }

    /**
     * The camera app, as a user who takes a photo: a plain small image, written where the app asked (its EXTRA_OUTPUT, through
     * the app's provider), and the camera answers RESULT_OK.
     */
    private fun camera(request: Intent) {
        val activity = stack.lastOrNull()?.activity ?: return
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        output?.let { app.contentResolver.openOutputStream(it) }?.use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        println("(camera: a photo taken${output?.let { " to $it" } ?: ""})")
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
    }

    /**
     * The user says [words]: the speech input that the app asked for (its request stays open until the user says something)
     * answers with them, or else the app's listening speech recognizer hears them.
     */
    private fun say(words: String): Boolean {
        val results = arrayListOf(words)
        speechInput?.takeIf { (activity) -> stack.any { it.activity === activity } }?.let { (activity, request) ->
            speechInput = null
            println("(speech input: \"$words\")")
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results))
            return true
        }
        val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.let { shadowOf(it) }
        if (recognizer == null || recognizer.isDestroyed || recognizer.lastRecognizerIntent == null) return false.also { println("! nothing listens") }
        println("(speech recognizer: \"$words\")")
        recognizer.triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, results) })
        return true
    }

    // ---- time and activities ----

    /** Lets the device run as time passes (the clock moves with real time) until the screen rests, or for at least [minMs]. */
    private fun settle(minMs: Long = 0) {
        val begin = System.currentTimeMillis()
        var last = ""
        var restingSince = begin
        var clock = begin
        while (true) {
            // the app's clock moves as much as real time has, this pass's work and rest included
            val moved = System.currentTimeMillis()
            tick((moved - clock).coerceIn(TICK, 1000L))
            clock = moved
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

    /**
     * The clock moves by [ms] a frame at a time as the main looper runs (the paused Choreographer gives one frame each
     * time the clock moves: an animation, such as a Compose list's scroll, moves on only so; Robolectric's frames lay the
     * windows out), and in each frame each shown view of the windows computes its scroll, as a device's frame does as it
     * draws: a ViewPager's page change, a scroller's fling move on; a Compose view measures and lays out what changed, as
     * its drawing does first (a lazy list's new items come only so). Then the windows are drawn, as a phone draws its
     * frame (Robolectric draws nothing): an image that sizes itself by its drawing (Coil's painter of a Compose image
     * loads at the size it is first drawn at) loads only so. Each window is drawn at the frame's time, its views' drawing
     * time, as a phone's window sets it as it draws: a view's animation moves on by it (drawn at time 0, an animation
     * started between frames would stand at its start).
     */
    private fun tick(ms: Long = TICK) {
        var left = ms
        while (left > 0) frame(minOf(left, FRAME)).also { left -= FRAME }
    }

    private fun frame(ms: Long) {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(ms))
        announceNetwork()
        fun computeScroll(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is ViewRootForTest && view.hasPendingMeasureOrLayout) view.measureAndLayoutForTest()
            view.computeScroll()
            if (view is ViewGroup) (0 until view.childCount).map(view::getChildAt).forEach(::computeScroll)
        }
        roots().forEach(::computeScroll)
        roots().forEach { root ->
            View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(root)?.let { info ->
                info.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }.setLong(info, SystemClock.uptimeMillis())
            }
            root.draw(Canvas())
        }
    }

    /**
     * The phone is online: as a device's connectivity service does, each network callback that the app registers hears at
     * once of the network that is up (Robolectric's connectivity manager keeps the callbacks and calls none).
     */
    private fun announceNetwork() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork ?: return
        for (callback in shadowOf(connectivity).networkCallbacks) if (announced.add(callback)) callback.onAvailable(network)
    }

    /**
     * Robolectric registers the manifest's providers but does not create them; a process start does, each with its
     * manifest entry (a file provider must grant URI permissions)
     */
    private fun createProviders() {
        for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
    }

    /**
     * ProcessPhoenix's relaunch starts a new process, as on a phone: the app's memory starts anew, the phone's side (its
     * services, the app's files and preferences) stays. A new application, and with it a new Hilt component (the clients
     * built for the endpoint of before go), takes the old one's place as the process's application, the one that
     * activities get; App Startup and WorkManager, process-wide, forget the old one; the manifest's providers are
     * created again (App Startup's initializers run again), then the application's onCreate runs.
     */
    private fun newProcess() {
        val old = app
        val fresh = old.javaClass.getDeclaredConstructor().newInstance()
        shadowOf(fresh).callAttach(old.baseContext)
        RuntimeEnvironment.application = fresh
        ReflectionHelpers.setField(RuntimeEnvironment.getActivityThread(), "mInitialApplication", fresh)
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(old.baseContext, "mPackageInfo"), "mApplication", fresh)
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDelegatedInstance", null)
        createProviders()
        fresh.onCreate()
        toasts = 0
    }

    /** Starts what the app started since the last look, and ends what it finished, as the device's task would. */
    private fun follow() {
        val started = generateSequence { shadowOf(app).nextStartedActivityForResult }.toList().asReversed()
        shadowOf(app).clearNextStartedActivities()
        for (next in started) {
            val intent = next.intent
            val target = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
            when (val name = target?.takeIf { it.packageName == app.packageName }?.className) {
                null -> {
                    println("(outside the app: $intent${intent.dataString?.let { " $it" } ?: ""})")
                    if (intent.action == REQUEST_PERMISSIONS) permissions(intent)
                    if (intent.action == MediaStore.ACTION_IMAGE_CAPTURE) camera(intent)
                    if (intent.action == RecognizerIntent.ACTION_RECOGNIZE_SPEECH) speechInput = stack.lastOrNull()?.let { it.activity to intent }
                    if (target?.packageName == FACEBOOK_APP) facebook(intent)
                }
                ProcessPhoenix::class.java.name -> {
                    println("(relaunch)")
                    while (stack.isNotEmpty()) stack.removeAt(stack.lastIndex).controller.close()
                    newProcess()
                    intent.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")?.forEach { start(it, -1) }
                }
                SIGN_IN_HUB -> google(intent)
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
        val controller = Robolectric.buildActivity(type, Intent(intent).setClassName(app, name))
        // an activity started for a result knows the activity that asked (getCallingActivity), as on a device
        if (requestCode >= 0) caller?.let { shadowOf(controller.get()).setCallingActivity(it.activity.componentName) }
        controller.setup()
        caller?.controller?.stop()
        caller?.stopped = true
        stack += Screen(controller, caller?.activity?.takeIf { requestCode >= 0 }, intent)
    }

    // ---- the screen ----

    private fun roots(): List<View> {
        val activity = stack.lastOrNull()?.activity ?: return emptyList()
        // as on a phone, the dialogs of the activity in front (and those of no activity); a covered activity's stay hidden
        val dialogs = ShadowDialog.getShownDialogs().distinct().filter { it.isShowing && it.window != null && owner(it.context).let { owner -> owner == null || owner === activity } }
            .map { it.window!!.decorView }
        val windows = dialogs.asReversed() + activity.window.decorView
        return popups(activity, windows).asReversed() + windows
    }

    /** The activity whose context [context] wraps, if any (a dialog's: the activity that showed it). */
    private fun owner(context: Context): Activity? = context as? Activity ?: (context as? ContextWrapper)?.baseContext?.let(::owner)

    /** The popup windows shown over [windows] (a spinner's or a menu's list, a Compose popup): the window manager's panels that they own. */
    private fun popups(activity: Activity, windows: List<View>): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.filter { view ->
            val params = view.layoutParams as? WindowManager.LayoutParams
            params != null && params.type in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW &&
                windows.any { it.windowToken != null && it.windowToken == params.token }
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
            if (dialog == null && root !== screen.activity.window.decorView) out.append("-- popup\n")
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

    /** The notifications that the app posted since the last screen, each with its title and text. */
    private fun notifications(): String = app.getSystemService(NotificationManager::class.java).activeNotifications
        .filter { posted.add(it.notification) }.joinToString("") { shown ->
            val extras = shown.notification.extras
            "-- notification " + listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).joinToString(" ") { quote(extras.getCharSequence(it)?.toString().orEmpty()) } + "\n"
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
        if (view is ViewRootForTest) describe(view.semanticsOwner.rootSemanticsNode, view, inner, out)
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
        // a feature discovery drawn over the screen, which takes the back key and touches while it shows
        if (view is TapTargetView) parts += listOf("title", "description").mapNotNull {
            TapTargetView::class.java.getDeclaredField(it).apply { isAccessible = true }.get(view)?.toString()?.takeIf(String::isNotEmpty)?.let(::quote)
        }.ifEmpty { listOf("(feature discovery)") }
        if (view is AbsSeekBar) parts += if (view is RatingBar) "rating ${view.rating} of ${view.numStars}" else "at ${view.progress} of ${view.max}"
        if (view is AdapterView<*>) {
            val items = items(view)
            if (view is Spinner) parts += "selected ${quote(items.getOrElse(view.selectedItemPosition) { "" })}"
            parts += "items ${items.joinToString(" | ")}"
        }
        if (view is RecyclerView) parts += "(${view.adapter?.itemCount ?: 0} items)"
        // the address that the web view was last asked to load, as a browser's address bar shows it
        if (view is WebView) parts += "url ${quote(shadowOf(view).lastLoadedUrl ?: view.url.orEmpty())}"
        if (parts.isEmpty()) return null
        if (!view.isEnabled) parts += "(disabled)"
        return view.javaClass.simpleName + " " + parts.joinToString(" ")
    }

    /** A Compose node of [view] that lies on screen, with its texts or its test tag; then its children. */
    private fun describe(node: SemanticsNode, view: View, depth: Int, out: StringBuilder) {
        val texts = texts(node)
        val tag = node.config.getOrNull(SemanticsProperties.TestTag)
        val parts = texts.map { quote(it) }.toMutableList()
        if (tag != null) parts += "tag ${quote(tag)}"
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) parts += "[tap]"
        if (SemanticsProperties.Disabled in node.config) parts += "(disabled)"
        if (node.config.getOrNull(SemanticsActions.SetText) != null) parts += "[field]"
        val toggle = node.config.getOrNull(SemanticsProperties.ToggleableState)
        if (toggle != null) parts += if (toggle == ToggleableState.On) "[x]" else "[ ]"
        if (node.config.getOrNull(SemanticsProperties.Selected) == true) parts += "(selected)"
        val shown = (texts.isNotEmpty() || tag != null || toggle != null) && onScreen(node, view)
        if (shown) out.append("  ".repeat(depth)).append("compose ").append(parts.joinToString(" ")).append('\n')
        for (child in node.children) describe(child, view, if (shown) depth + 1 else depth, out)
    }

    /** Whether some of [node] (clipped by its parents) lies in the part of its Compose [view] that is on screen. */
    private fun onScreen(node: SemanticsNode, view: View): Boolean {
        val bounds = node.boundsInRoot
        val shown = Rect()
        return bounds.width > 0f && bounds.height > 0f && view.getLocalVisibleRect(shown) &&
            shown.intersects(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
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
    private data class ViewTarget(val view: View) : Target
    private class NodeTarget(val node: SemanticsNode, val view: View) : Target {
        override fun equals(other: Any?) = other is NodeTarget && other.node.id == node.id && other.view === view
        override fun hashCode() = node.id
    }

    /**
     * The view or Compose node that [target] names in the topmost window, which alone a user touches: one on screen, else
     * one off screen, scrolled into view, else one that a list of it shows as it scrolls, a screen at a time (as a user
     * scrolls to it); only where that window has none, one in the windows below it, the higher first, then in any
     * window. A [target] that ends with @N names the N-th of those that its name names, in the order of the screen.
     */
    private fun reach(target: String): Target? {
        val (name, nth) = Regex("(.+)@(\\d+)").matchEntire(target)?.destructured?.let { (name, n) -> name to n.toInt() } ?: (target to 1)
        val top = roots().take(1)
        return reach(name, nth, top) ?: scan(top.flatMap(::lists)) { find(name, nth, true, top) }?.let { revealed(it, name, top) }
            ?: roots().drop(1).firstNotNullOfOrNull { reach(name, nth, listOf(it)) } ?: reach(name, nth, roots())
    }

    private fun reach(name: String, nth: Int, windows: List<View>): Target? =
        find(name, nth, true, windows) ?: find(name, nth, false, windows)?.let { revealed(it, name, windows) }

    /** [target] scrolled into view, as it then lies on screen (a Compose node as laid out anew), if it does. */
    private fun revealed(target: Target, name: String, windows: List<View>): Target? {
        reveal(target)
        return windows.asSequence().flatMap { find(it, name, false, true) }.firstOrNull { it == target }
    }

    /** The [nth] view or Compose node of [windows] that [name] names, on screen or laid out off it (exact matches before partial ones). */
    private fun find(name: String, nth: Int, onScreen: Boolean, windows: List<View>): Target? =
        listOf(true, false).firstNotNullOfOrNull { exact -> windows.asSequence().flatMap { find(it, name, exact, onScreen) }.elementAtOrNull(nth - 1) }

    private fun find(view: View, name: String, exact: Boolean, onScreen: Boolean): Sequence<Target> = sequence {
        if (!view.isShown || !(if (onScreen) view.getGlobalVisibleRect(Rect()) else view.width > 0 && view.height > 0)) return@sequence
        val names = listOfNotNull(
            idName(view), (view as? TextView)?.text?.toString(), (view as? TextView)?.hint?.toString(),
            (view as? TextInputLayout)?.hint?.toString(), view.contentDescription?.toString(),
        )
        if (names.any { matches(it, name, exact) }) return@sequence yield(ViewTarget(view))
        if (view is ViewRootForTest) yieldAll(find(view.semanticsOwner.rootSemanticsNode, view, name, exact, onScreen).map { NodeTarget(it, view) })
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(find(view.getChildAt(i), name, exact, onScreen))
    }

    private fun find(node: SemanticsNode, view: View, name: String, exact: Boolean, onScreen: Boolean): Sequence<SemanticsNode> = sequence {
        val shown = if (onScreen) onScreen(node, view) else node.size.width > 0 && node.size.height > 0
        if (shown && (texts(node) + listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag))).any { matches(it, name, exact) }) return@sequence yield(node)
        for (child in node.children) yieldAll(find(child, view, name, exact, onScreen))
    }

    /**
     * Scrolls [target] into view as its scrolling parents allow: a view's (ScrollView, NestedScrollView, RecyclerView,
     * ...) as it asks for its rectangle on screen, a Compose node's by the scroll action of each scrollable node above
     * it, then its Compose view's.
     */
    private fun reveal(target: Target) {
        when (target) {
            is ViewTarget -> target.view.requestRectangleOnScreen(Rect(0, 0, target.view.width, target.view.height), true)
            is NodeTarget -> {
                val node = target.node
                fun delta(start: Float, size: Int, viewport: Float, length: Int) = when {
                    start < viewport -> start - viewport
                    start + size > viewport + length -> minOf(start + size - viewport - length, start - viewport)
                    else -> 0f
                }
                for (parent in generateSequence(node.parent) { it.parent }) {
                    val scroll = parent.config.getOrNull(SemanticsActions.ScrollBy)?.action ?: continue
                    val at = node.positionInRoot
                    val viewport = parent.positionInRoot
                    scroll(delta(at.x, node.size.width, viewport.x, parent.size.width), delta(at.y, node.size.height, viewport.y, parent.size.height))
                    tick(SCROLL)
                }
                val at = node.positionInRoot
                target.view.requestRectangleOnScreen(Rect(at.x.toInt(), at.y.toInt(), at.x.toInt() + node.size.width, at.y.toInt() + node.size.height), true)
            }
        }
        tick()
    }

    /** The lists on screen in [view] that scroll up and down, outer ones first: RecyclerViews (a ViewPager2's pages aside) and Compose scrollables. */
    private fun lists(view: View): List<Target> {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return emptyList()
        fun lists(node: SemanticsNode): List<SemanticsNode> = listOfNotNull(node.takeIf {
            it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && onScreen(it, view)
        }) + node.children.flatMap(::lists)
        return listOfNotNull(ViewTarget(view).takeIf { view is RecyclerView && view.layoutManager?.canScrollVertically() == true && view.parent !is ViewPager2 }) +
            (view as? ViewRootForTest)?.let { lists(it.semanticsOwner.rootSemanticsNode).map { node -> NodeTarget(node, view) } }.orEmpty() +
            if (view is ViewGroup) (0 until view.childCount).flatMap { lists(view.getChildAt(it)) } else emptyList()
    }

    /** Scrolls each of [lists] a screen at a time, down to its end and back up to its start, until [look] finds what it looks for. */
    private fun <T : Any> scan(lists: List<Target>, look: () -> T?): T? {
        for (list in lists) for (direction in listOf(1, -1)) {
            var pages = 0
            while (pages++ < PAGES && page(list, direction)) look()?.let { return it }
        }
        return null
    }

    /** Scrolls [list] by three quarters of its height ([direction] 1: down, -1: up); false where it is at that end. */
    private fun page(list: Target, direction: Int): Boolean {
        when (list) {
            is ViewTarget -> {
                if (!list.view.canScrollVertically(direction)) return false
                list.view.scrollBy(0, direction * list.view.height * 3 / 4)
            }
            is NodeTarget -> {
                val range = list.node.config[SemanticsProperties.VerticalScrollAxisRange]
                if (if (direction > 0) range.value() >= range.maxValue() else range.value() <= 0f) return false
                list.node.config[SemanticsActions.ScrollBy].action?.invoke(0f, direction * list.node.size.height * 3 / 4f)
            }
        }
        tick(SCROLL)
        return true
    }

    private fun matches(text: String, name: String, exact: Boolean) =
        text.isNotEmpty() && if (exact) text.equals(name, ignoreCase = true) else text.contains(name, ignoreCase = true)

    /**
     * A finger's tap on what [name] names: down at the centre of what shows of it, then up a frame later as the clock
     * moves, dispatched to the view that takes its click (a Compose node's: its Compose view) as the touch screen hands
     * it on, so that what takes touches at that spot acts, the innermost first (a child's click, a text's link); a
     * disabled control takes no tap, and a touch-modal window over it takes the touch.
     */
    private fun tap(name: String): Boolean {
        val (view, area) = when (val target = reach(name) ?: return false.also { println("! no view or node '$name'") }) {
            is ViewTarget -> {
                var view: View = target.view
                while (!view.isClickable) view = view.parent as? View ?: break
                if (!view.isClickable) view = target.view
                // as on a phone, a disabled control takes no tap
                if (!view.isEnabled) return false.also { println("! '$name' is disabled") }
                val at = IntArray(2).also(view::getLocationInWindow)
                val area = (target.view as? TextView)?.let { link(it, name) } ?: Rect().also(target.view::getGlobalVisibleRect)
                view to area.apply { offset(-at[0], -at[1]) }
            }
            is NodeTarget -> {
                var node: SemanticsNode? = target.node
                while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
                if (node != null && SemanticsProperties.Disabled in node.config) return false.also { println("! '$name' is disabled") }
                val at = shown(target) ?: target.node.boundsInRoot.center
                target.view to Rect(at.x.toInt(), at.y.toInt(), at.x.toInt() + 1, at.y.toInt() + 1)
            }
        }
        // as on a phone, a touch-modal window over the target's (a dialog, a sheet, a focusable popup: flagged neither
        // FLAG_NOT_TOUCH_MODAL nor FLAG_NOT_FOCUSABLE) takes the touch where it lands, and nothing below it is touched (a
        // dialog that cancels on a touch outside it is cancelled); one that lets touches outside it through (a tooltip)
        // passes it on
        val window = roots().first { it === view.rootView || (it.layoutParams as WindowManager.LayoutParams).flags and
            (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0 }
        val hit = if (window === view.rootView) view else window.also {
            val at = IntArray(2).also(view::getLocationOnScreen)
            val over = IntArray(2).also(window::getLocationOnScreen)
            area.offset(at[0] - over[0], at[1] - over[1])
            println("(the window over '$name' takes the touch)")
        }
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, area.exactCenterX(), area.exactCenterY(), 0)
            val taken = hit.dispatchTouchEvent(event)
            event.recycle()
            // a clickable view that takes no touch at its centre (a floating button drawn smaller than a frame as wide as the screen): its click
            if (!taken && action == MotionEvent.ACTION_DOWN && hit.isClickable) return true.also { hit.performClick() }
            if (action == MotionEvent.ACTION_DOWN) tick(FRAME)
        }
        return true
    }

    /** The clickable nodes of [target]'s Compose view drawn over it (those after it in the tree: a floating button over a list's card) that overlap it. */
    private fun covers(target: NodeTarget): List<ComposeRect> {
        fun all(node: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(node) + node.children.asSequence().flatMap(::all)
        val nodes = all((target.view as ViewRootForTest).semanticsOwner.rootSemanticsNode).toList()
        val after = nodes.indexOfFirst { it.id == target.node.id } + all(target.node).count()
        return nodes.drop(after).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.overlaps(target.node.boundsInRoot) }.map { it.boundsInRoot }
    }

    /** The point nearest its centre of what shows of [target] in its Compose view, clear of what is drawn over it; null where none is. */
    private fun shown(target: NodeTarget): Offset? {
        val view = Rect().takeIf(target.view::getLocalVisibleRect) ?: return null
        val box = target.node.boundsInRoot.intersect(ComposeRect(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat()))
        if (box.width <= 0f || box.height <= 0f) return null
        val covers = covers(target)
        return (0 until 81).map { Offset(box.left + box.width * (it % 9 + 0.5f) / 9, box.top + box.height * (it / 9 + 0.5f) / 9) }
            .sortedBy { (it - box.center).getDistance() }.firstOrNull { point -> covers.none { it.contains(point) } }
    }

    /**
     * Where [text] shows the link (a clickable span) whose text [name] names, else its first link, in its window: the
     * middle of its first line's part, as the text's layout places it; null where it has no link.
     */
    private fun link(text: TextView, name: String): Rect? {
        val spanned = text.text as? Spanned ?: return null
        val layout = text.layout ?: return null
        val links = spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
        val link = links.firstOrNull { matches(spanned.substring(spanned.getSpanStart(it), spanned.getSpanEnd(it)), name, false) } ?: links.firstOrNull() ?: return null
        val start = spanned.getSpanStart(link)
        val line = layout.getLineForOffset(start)
        val x = layout.getPrimaryHorizontal((start + minOf(spanned.getSpanEnd(link), layout.getLineEnd(line))) / 2)
        val at = IntArray(2).also(text::getLocationInWindow)
        val left = at[0] + text.totalPaddingLeft - text.scrollX + x.toInt()
        val top = at[1] + text.totalPaddingTop - text.scrollY + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2
        return Rect(left, top, left + 1, top + 1)
    }

    private fun type(name: String, line: String): Boolean {
        val enter = line.endsWith("\\n")
        val text = line.removeSuffix("\\n")
        when (val target = reach(name) ?: return false.also { println("! no field '$name'") }) {
            is ViewTarget -> {
                val field = field(target.view) ?: return false.also { println("! '$name' is no field") }
                field.requestFocus()
                field.setText(text)
                if (enter) {
                    // the keyboard's enter key, as a keyboard reads the field: its editor action, or a new line
                    val info = EditorInfo()
                    val connection = field.onCreateInputConnection(info) ?: return true
                    val action = info.imeOptions and EditorInfo.IME_MASK_ACTION
                    if (info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0 || action == EditorInfo.IME_ACTION_NONE) connection.commitText("\n", 1)
                    else connection.performEditorAction(action)
                }
            }
            is NodeTarget -> {
                var node: SemanticsNode? = target.node
                while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
                node?.config?.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) ?: return false.also { println("! '$name' is no field") }
                if (enter) node?.config?.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke()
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
        val view = (reach(name) as? ViewTarget)?.view ?: return false.also { println("! no list '$name'") }
        val list = list(view) ?: return false.also { println("! '$name' is no list") }
        val number = item.toIntOrNull()
        if (list is AbsSeekBar || list is Slider) return seek(list, item.toFloatOrNull() ?: return false.also { println("! '$item' is no value of '$name'") })
        if (list is AdapterView<*>) {
            val items = items(list)
            val position = number?.minus(1) ?: items.indexOfFirst { it.equals(item, true) }.takeIf { it >= 0 }
                ?: items.indexOfFirst { it.contains(item, true) }
            if (position !in items.indices) return false.also { println("! no item '$item' in '$name'") }
            list.setSelection(position)
            if (list !is Spinner) {
                tick()
                list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, list.adapter.getItemId(position))
            }
            return true
        }
        list as RecyclerView
        val holder = if (number != null) {
            list.scrollToPosition(number - 1)
            tick()
            list.findViewHolderForAdapterPosition(number - 1)?.itemView
        } else {
            fun look() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { child -> find(child, item, false, true).any() }
            look() ?: scan(listOf(ViewTarget(list))) { look() }
        }
        holder?.also { reveal(ViewTarget(it)) } ?: return false.also { println("! no item '$item' in '$name'") }
        // as on a phone, a disabled item takes no touch
        if (!holder.isEnabled) return false.also { println("! '$item' is disabled") }
        holder.performClick()
        return true
    }

    /**
     * A user's tap on [bar] where it shows [value] (a rating bar's star, a seek bar's progress, a slider's value): the
     * bar's own touch handling sets it as the user's and tells its listeners (none where it is an indicator or disabled).
     * A rating bar is touched half a step short of the value's end, inside its star, as the bar rounds a touch up.
     */
    private fun seek(bar: View, value: Float): Boolean {
        val x = if (bar is Slider) bar.trackSidePadding + bar.trackWidth * (value - bar.valueFrom) / (bar.valueTo - bar.valueFrom) else {
            bar as AbsSeekBar
            val progress = if (bar is RatingBar) value * bar.max / bar.numStars - 0.5f else value
            bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (progress - bar.min) / (bar.max - bar.min)
        }
        val y = bar.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x.coerceIn(0f, bar.width - 1f), y, 0)
            bar.dispatchTouchEvent(event)
            event.recycle()
        }
        return true
    }

    /**
     * A finger's swipe ([direction] left: the finger moves to the left, bringing in what lies to the right; right: the
     * other way) across the pager or horizontally scrolled list that holds [name] (the view or Compose node, or the
     * nearest one around it that scrolls sideways): down at one side of it, moving a frame at a time with the clock to
     * the other side, then up, dispatched to its window as the touch screen does, so the pager or list takes the drag
     * and its fling or snap moves on as time passes.
     */
    private fun swipe(name: String, direction: String): Boolean {
        val sign = when (direction) {
            "left" -> 1
            "right" -> -1
            else -> return false.also { println("! swipe TARGET left|right") }
        }
        val (root, area) = when (val target = reach(name) ?: return false.also { println("! no view or node '$name'") }) {
            is ViewTarget -> {
                val view = generateSequence(target.view) { it.parent as? View }.firstOrNull { it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) } ?: target.view
                val at = IntArray(2).also(view::getLocationInWindow)
                view.rootView to Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
            }
            is NodeTarget -> {
                val node = generateSequence(target.node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null } ?: target.node
                val at = IntArray(2).also(target.view::getLocationInWindow)
                val bounds = node.boundsInRoot
                target.view.rootView to Rect(at[0] + bounds.left.toInt(), at[1] + bounds.top.toInt(), at[0] + bounds.right.toInt(), at[1] + bounds.bottom.toInt())
            }
        }
        area.intersect(0, 0, root.width, root.height)
        val y = area.exactCenterY()
        val from = area.exactCenterX() + sign * area.width() * 0.4f
        val steps = 12
        val down = SystemClock.uptimeMillis()
        for (step in 0..steps + 1) {
            val action = when (step) {
                0 -> MotionEvent.ACTION_DOWN
                steps + 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, from - sign * area.width() * 0.8f * minOf(step, steps) / steps, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            if (action == MotionEvent.ACTION_MOVE) tick(FRAME)
        }
        return true
    }

    private fun list(view: View): View? = when (view) {
        is AdapterView<*>, is RecyclerView, is AbsSeekBar, is Slider -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { list(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The back key, as the device's input sends it to the topmost window that takes keys: down, then up, each first
     * before the keyboard (a view's pre-IME handling), then through the window (a dialog's key listener, the focused
     * view, then the activity's or dialog's onKeyUp, whose onBackPressed asks the back dispatcher's callbacks).
     */
    private fun back(): Boolean {
        val window = roots().firstOrNull {
            ((it.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0) and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0
        } ?: return false
        val time = SystemClock.uptimeMillis()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val event = KeyEvent(time, SystemClock.uptimeMillis(), action, KeyEvent.KEYCODE_BACK, 0)
            if (!window.dispatchKeyEventPreIme(event)) window.dispatchKeyEvent(event)
        }
        return true
    }

    private fun open(url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }
            ?: return false.also { println("! no activity of the app opens $url") }
        start(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1, info.name)
        return true
    }

    /**
     * A push as the phone's Play services deliver it: the service that the manifest registers for the messaging event is
     * created, as the system creates a service, and hears of the message with the data pairs (KEY=VALUE) of [pairs].
     */
    private fun push(pairs: List<String>): Boolean {
        val service = app.packageManager.queryIntentServices(Intent(MESSAGING_EVENT).setPackage(app.packageName), 0).firstOrNull()?.serviceInfo
            ?: return false.also { println("! no service of the app takes $MESSAGING_EVENT") }
        val data = Bundle().apply { pairs.forEach { putString(it.substringBefore('='), it.substringAfter('=', "")) } }
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildService(Class.forName(service.name, true, app.classLoader) as Class<FirebaseMessagingService>).create()
        controller.get().onMessageReceived(RemoteMessage(data))
        controller.destroy()
        return true
    }

    /** The user taps the newest notification that the app shows: its content intent is sent, and an auto-cancel one goes. */
    private fun notification(): Boolean {
        val manager = app.getSystemService(NotificationManager::class.java)
        val shown = manager.activeNotifications.sortedBy { it.postTime }.lastOrNull() ?: return false.also { println("! no notification") }
        println("(notification ${quote(shown.notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString().orEmpty())})")
        if (shown.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(shown.tag, shown.id)
        shown.notification.contentIntent?.send() ?: return false.also { println("! the notification opens nothing") }
        return true
    }

    /**
     * The phone's media store (the provider of MediaStore's authority), in place of Robolectric's FakeMediaProvider, which
     * refuses a MIME type that its MIME map gives no extension (such as "image/jpg") where a phone's media provider keeps
     * the display name as it is given: it keeps the inserted rows and files each in the shared storage under its
     * relative path and display name (" (1)" and on where that is taken), the file that the app's output stream for the
     * row writes (given as a stream: Robolectric's file descriptors can't be closed on this JVM without opening
     * java.io to it).
     */
    class MediaStoreProvider : ContentProvider() {
        private val rows = mutableMapOf<Long, ContentValues>()

        override fun onCreate() = true

        private fun id(uri: Uri) = uri.lastPathSegment?.toLongOrNull()

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val row = ContentValues(values ?: ContentValues())
            val dir = File(Environment.getExternalStorageDirectory(), row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) ?: Environment.DIRECTORY_DOWNLOADS)
            val name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "${rows.size + 1}"
            dir.mkdirs()
            val base = name.substringBeforeLast('.')
            var file = File(dir, name)
            var copy = 0
            while (!file.createNewFile()) file = File(dir, "$base (${++copy})${name.removePrefix(base)}")
            row.put(MediaStore.MediaColumns.DATA, file.path)
            val id = rows.size + 1L
            rows[id] = row
            return ContentUris.withAppendedId(uri, id).also { shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(file) } }
        }

        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
            val row = rows[id(uri)] ?: return 0
            values?.let(row::putAll)
            return 1
        }

        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
            val row = rows.remove(id(uri)) ?: return 0
            File(row.getAsString(MediaStore.MediaColumns.DATA)).delete()
            return 1
        }

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE)
            return MatrixCursor(columns).apply {
                for ((id, row) in rows) if (id(uri) == null || id(uri) == id) addRow(columns.map { if (it == MediaStore.MediaColumns._ID) id else row.get(it) })
            }
        }

        override fun getType(uri: Uri): String? = rows[id(uri)]?.getAsString(MediaStore.MediaColumns.MIME_TYPE)
    }

    // ---- social sign-in ----

    /**
     * The phone's Facebook app: its login screen (ProxyAuth), which the Facebook SDK's login starts and [facebook] answers.
     * The SDK hands the login to an app of the Facebook app's name only where its signing certificate is Facebook's, which
     * no stand-in has, or on an emulator (a "generic" brand) that runs a debuggable app: the device is such an emulator, and
     * the start runs the app's debug build.
     */
    private fun installFacebook() {
        ShadowBuild.setBrand("generic")
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(FACEBOOK_APP, "$FACEBOOK_APP.ProxyAuth"))
    }

    /**
     * A phone grants at install the permissions of the manifest that ask no user (Robolectric grants none): of those that
     * the manifest asks for, the network's and the wake lock; the Facebook SDK's login checks the internet one.
     */
    private fun grantInstallPermissions() {
        val asked = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        shadowOf(app).grantPermissions(*asked.filter { it in INSTALL_PERMISSIONS }.toTypedArray())
    }

    /** The account that the user picks at the next sign-in of [provider] (google, facebook); none: the sign-in is cancelled. */
    private fun account(provider: String, email: String?): Boolean {
        if (provider !in listOf("google", "facebook")) return false.also { println("! account google|facebook EMAIL") }
        if (email == null) accounts.remove(provider) else accounts[provider] = email
        return true
    }

    /** The provider's user id of an account: a number of its own for each provider and address, the same on every run. */
    private fun userId(provider: String, email: String) =
        (UUID.nameUUIDFromBytes("$provider $email".toByteArray()).mostSignificantBits ushr 1).toString()

    private fun base64(json: String, flags: Int) = Base64.encodeToString(json.toByteArray(), flags or Base64.NO_WRAP)

    /**
     * Google sign-in: the library's sign-in screen (SignInHubActivity) hands the sign-in to Play services' account picker
     * only where Play services are there, which the library checks by their signing certificate, Google's, which no
     * stand-in has; without them the screen answers SIGN_IN_FAILED at once. So the device answers in its place, as the
     * screen answers on a phone once the user has picked the account that an `account google` step named: the signed-in
     * account (its user id, e-mail and an id token, unsigned here) with its success status; without one, cancelled.
     */
    private fun google(request: Intent) {
        val activity = stack.lastOrNull()?.activity ?: return
        val email = accounts.remove("google")
        val data = Intent()
        if (email == null) {
            println("(Google sign-in: cancelled)")
            data.putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED))
        } else {
            val id = userId("google", email)
            println("(Google sign-in: $email, user id $id)")
            val claims = """{"iss":"https://accounts.google.com","sub":"$id","email":"$email"}"""
            val token = base64("""{"alg":"none"}""", Base64.URL_SAFE or Base64.NO_PADDING) + "." + base64(claims, Base64.URL_SAFE or Base64.NO_PADDING) + "."
            val expiry = System.currentTimeMillis() / 1000 + 3600
            data.putExtra("googleSignInAccount", GoogleSignInAccount.zaa(id, token, email, null, null, null, null, expiry, email, emptySet<Scope>()))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        }
        shadowOf(activity).receiveResult(request, if (email == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
    }

    /**
     * The Facebook app's login answers the SDK's login screen as the Facebook app does once the user has logged in with the
     * account that an `account facebook` step named: an access token for the permissions asked, its lifetime and the signed
     * request that carries the account's user id (unsigned here: the app's secret is the server's); without one the user
     * backs out: cancelled.
     */
    private fun facebook(request: Intent) {
        val activity = stack.lastOrNull()?.activity ?: return
        val email = accounts.remove("facebook")
        if (email == null) {
            println("(Facebook login: cancelled)")
            return shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null)
        }
        val id = userId("facebook", email)
        println("(Facebook login: $email, user id $id)")
        val data = Intent().putExtra("access_token", "token-$id").putExtra("expires_in", 60L * 24 * 3600)
            .putExtra("signed_request", "." + base64("""{"user_id":"$id"}""", Base64.DEFAULT)).putExtra("graph_domain", "facebook")
            .putExtra("granted_scopes", request.getStringExtra("scope"))
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data)
    }

    /**
     * The phone's web view takes the room that its layout gives it, as a phone's web engine sizes it (through the web
     * view's private access, as an engine does) before a page is drawn; Robolectric's has no engine, which measures and
     * places nothing, so its web view has no size and lies on no screen.
     */
    @Implements(WebView::class)
    class PhoneWebView : ShadowWebView() {
        @RealObject
        private lateinit var view: WebView
        private val access by lazy { Class.forName("android.webkit.WebView\$PrivateAccess").getConstructor(WebView::class.java).newInstance(view) }

        private fun engine(name: String, vararg values: Int): Any? =
            access.javaClass.getMethod(name, *Array(values.size) { Int::class.java }).invoke(access, *values.toTypedArray())

        @Implementation
        protected fun onMeasure(widthSpec: Int, heightSpec: Int) {
            engine("setMeasuredDimension", View.getDefaultSize(0, widthSpec), View.getDefaultSize(0, heightSpec))
        }

        @Implementation
        protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int) = engine("super_setFrame", left, top, right, bottom) as Boolean
    }

    /**
     * A phone's bitmaps take a colour space, as Compose's vectors ask for theirs as they are drawn; Robolectric's legacy
     * graphics make none (null), and a vector's drawing then stops the drawing of its window.
     */
    @Implements(Bitmap::class)
    class PhoneBitmap : ShadowLegacyBitmap() {
        companion object {
            @JvmStatic
            @Implementation
            fun createBitmap(display: DisplayMetrics?, width: Int, height: Int, config: Bitmap.Config, hasAlpha: Boolean, colorSpace: ColorSpace): Bitmap =
                Bitmap.createBitmap(display, width, height, config, hasAlpha)
        }
    }

    companion object {
        private const val TICK = 50L
        private const val FRAME = 16L
        private const val SCROLL = 500L
        private const val PAGES = 50
        private const val REST = 1500L
        private const val MAX = 20_000L
        private const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
        private const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        private const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
        private const val MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        private const val SIGN_IN_HUB = "com.google.android.gms.auth.api.signin.internal.SignInHubActivity"
        private const val FACEBOOK_APP = "com.facebook.katana"
        private val INSTALL_PERMISSIONS = setOf(
            android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.WAKE_LOCK,
        )

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(Device::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
