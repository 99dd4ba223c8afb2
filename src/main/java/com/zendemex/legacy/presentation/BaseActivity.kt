/*
 * Base activity for the MVP layer. In onCreate it injects Injectable subclasses and registers a
 * receiver that finishes the activity on a locale change or the finish broadcast. After creation
 * it attaches the presenters from getPresenters and calls onViewAttached. On destroy it detaches
 * them, drops pending delayed actions and unregisters the receiver. Back presses go to an optional
 * listener before the default handling.
 */
package com.zendemex.legacy.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.zendemex.di.Injectable
import dagger.android.AndroidInjection
import java.lang.ref.WeakReference

abstract class BaseActivity : AppCompatActivity(), MvpView {

    interface OnBackPressedListener {
        /** return false if listener won't handle the back press */
        fun doBack(): Boolean
    }

    companion object {
        /**
         * The receiver matches this custom action, and finishIntent builds a broadcast with it, so
         * each BaseActivity still registered finishes when that broadcast is sent.
         */
        private const val ACTION_FINISH = "com.zendemex.androidapp.finish"

        fun finishIntent(): Intent = Intent(ACTION_FINISH)
    }

    private lateinit var finishActivityBroadcastReceiver: FinishActivityBroadcastReceiver
    private var onBackPressedListener: OnBackPressedListener? = null
    private val handler = Handler(Looper.getMainLooper())

    fun runDelayed(delay: Long, action: () -> Unit) {
        // Posted to the main looper; pending actions are removed in onDestroy.
        handler.postDelayed({
            action()
        }, delay)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are already set when any
        // restored fragments are created.
        if (this is Injectable) {
            AndroidInjection.inject(this)
        }

        super.onCreate(savedInstanceState)
        finishActivityBroadcastReceiver = FinishActivityBroadcastReceiver(this)
        // One receiver instance is registered for two filters, and the single unregisterReceiver
        // call in onDestroy removes both registrations.
        registerReceiver(
                finishActivityBroadcastReceiver,
                IntentFilter(Intent.ACTION_LOCALE_CHANGED))
        registerReceiver(
                finishActivityBroadcastReceiver,
                IntentFilter(ACTION_FINISH)
        )
    }

    @CallSuper
    @SuppressLint("PluginPackagePrivateAPIDetector")
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The unchecked cast lets attachView take this activity for presenters typed to any
        // MvpView.
        getPresenters().forEach { (it as MvpPresenter<MvpView>).attachView(this) }
        onViewAttached()
    }

    protected open fun getPresenters(): List<MvpPresenter<*>> {
        return listOfNotNull(getPresenter())
    }

    abstract fun getPresenter(): MvpPresenter<*>?

    @CallSuper
    protected open fun onViewAttached() {
    }

    fun setOnBackPressedListener(listener: OnBackPressedListener?) {
        onBackPressedListener = listener
    }

    @CallSuper
    override fun onDestroy() {
        getPresenters().forEach { it.detachView() }
        // The null token removes every pending runDelayed action, so none of them runs after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        unregisterReceiver(finishActivityBroadcastReceiver)
        super.onDestroy()
    }

    @CallSuper
    override fun onBackPressed() {
        //if listener doesn't exist or listener result is false then call super
        if (onBackPressedListener?.doBack() != true) {
            super.onBackPressed()
        }
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private class FinishActivityBroadcastReceiver(activity: Activity) : BroadcastReceiver() {

        /**
         * The activity is held weakly so the registered receiver does not keep a strong reference
         * to it.
         */
        private val weakActivity = WeakReference(activity)

        override fun onReceive(context: Context, intent: Intent) {
            weakActivity.get()?.finish()
        }
    }
}
