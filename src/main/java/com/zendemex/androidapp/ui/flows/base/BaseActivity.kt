/*
 * Base activity that injects dependencies, binds presenters to the view lifecycle, and shows a
 * force-update dialog while in the foreground. Work is paired across lifecycle callbacks.
 * Presenters attach in `onPostCreate` and detach in `onDestroy`. The finish receiver is registered
 * in `onCreate` and removed in `onDestroy`. The force-update subscription starts in `onResume` and
 * is disposed in `onPause`. A locale change, or the app's own finish broadcast, closes each
 * activity that still holds a registered receiver.
 */
package com.zendemex.androidapp.ui.flows.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.zendemex.androidapp.ZendeMexApplication
import com.zendemex.androidapp.di.Injectable
import com.zendemex.androidapp.image.ImageLoader
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.mvpbase.MvpPresenter
import com.zendemex.androidapp.ui.flows.mvpbase.MvpView
import com.zendemex.androidapp.ui.message.DialogFactory

import dagger.android.AndroidInjection

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import timber.log.Timber

abstract class BaseActivity : AppCompatActivity(), MvpView {

    private lateinit var finishActivityBroadcastReceiver: FinishActivityBroadcastReceiver
    protected lateinit var imageLoader: ImageLoader

    /**
     * This holds the force-update dialog so it is not stacked and can be dismissed on destroy.
     */
    private var materialDialog: AlertDialog? = null
    private var updateEventDisposable: Disposable? = null

    protected val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (this is Injectable) {
            // Injection runs before `super.onCreate`, so injected members are set before any state
            // is restored.
            AndroidInjection.inject(this)
        }
        super.onCreate(savedInstanceState)
        finishActivityBroadcastReceiver = FinishActivityBroadcastReceiver(this)

        // One receiver is registered under two filters, and the single `unregisterReceiver` in
        // `onDestroy` removes both.
        registerReceiver(finishActivityBroadcastReceiver, IntentFilter(Intent.ACTION_LOCALE_CHANGED))
        registerReceiver(finishActivityBroadcastReceiver, IntentFilter(ACTION_FINISH_ACTIVITIES))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // `getPresenters` returns star-projected presenters, so the cast is needed to pass this
        // view to `attachView`.
        @Suppress("UNCHECKED_CAST")
        getPresenters().forEach { (it as MvpPresenter<MvpView>).attachView(this) }
        // This hook runs only after every presenter has its view.
        onViewAttached()
    }

    protected open fun onViewAttached() {}

    /**
     * By default this wraps the single presenter from `getPresenter`. Subclasses can override it
     * to bind several presenters.
     */
    protected open fun getPresenters(): List<MvpPresenter<*>> = listOfNotNull(getPresenter())

    abstract fun getPresenter(): MvpPresenter<*>

    fun setOnBackPressedListener(onBackPressedListener: OnBackPressedListener?) {
        this.onBackPressedListener = onBackPressedListener
    }

    override fun onDestroy() {
        getPresenters().forEach { it.detachView() }
        unregisterReceiver(finishActivityBroadcastReceiver)
        // The dialog is dismissed and cleared so that it does not outlive the activity's window.
        materialDialog?.dismiss()
        materialDialog = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Disposing here means the force-update dialog can only appear while the activity is
        // resumed, and `onResume` subscribes again.
        updateEventDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()

        updateEventDisposable = (application as ZendeMexApplication)
            .eventShowForceUpdate
            .withDefaultSchedulers()
            .subscribe(
                {
                    // Repeated events show no second dialog while one is visible, and none appears
                    // on a finishing activity. Errors are only logged.
                    if (materialDialog?.isShowing != true && !isFinishing) {
                        materialDialog = DialogFactory.showForceUpdateDialog(this, false, null)
                    }
                },
                Timber::e
            )
    }

    private var onBackPressedListener: OnBackPressedListener? = null

    override fun onBackPressed() {
        // A listener that returns true consumes the press. With no listener, or a false result,
        // the default back handling runs.
        if ((onBackPressedListener == null || !onBackPressedListener!!.doBack())) {
            super.onBackPressed()
        }
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    interface OnBackPressedListener {
        /**
         * When a fragment would like to override back press, return true.
         *
         * @return Whether the back press was handled
         */
        fun doBack(): Boolean
    }

    private class FinishActivityBroadcastReceiver(activity: Activity) : BroadcastReceiver() {

        /**
         * The weak reference keeps the receiver from holding a destroyed activity. If the activity
         * has been collected, a broadcast does nothing.
         */
        private val weakActivity: WeakReference<Activity> = WeakReference(activity)

        override fun onReceive(context: Context, intent: Intent) {
            weakActivity.get()?.finish()
        }
    }

    companion object {

        private const val ACTION_FINISH_ACTIVITIES = "com.zendemex.androidapp.finish"

        /**
         * Sending this broadcast finishes every BaseActivity that has passed `onCreate` and not
         * yet reached `onDestroy`.
         */
        fun finishIntent(): Intent = Intent(ACTION_FINISH_ACTIVITIES)
    }
}
