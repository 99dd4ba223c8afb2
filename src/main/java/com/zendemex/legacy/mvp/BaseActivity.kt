/*
 * Base activity for the legacy MVP screens. It attaches presenters after creation and detaches
 * them on destroy, and it adds delayed main-thread actions, an optional back-press interceptor and
 * a short toast helper. By default getPresenters wraps getPresenter and drops a null result. The
 * list is requested again in onDestroy, so it should return the same presenters both times.
 */
package com.zendemex.legacy.mvp

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity(), MvpView {

    private val handler = Handler(Looper.getMainLooper())
    private var onBackPressedListener: OnBackPressedListener? = null

    @Suppress("UNCHECKED_CAST")
    @CallSuper
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Attaching happens in onPostCreate, which comes after onCreate and state restore, so
        // views set up in onCreate already exist. The cast lets attachView accept this activity
        // for any presenter type.
        getPresenters().forEach { (it as MvpPresenter<MvpView>).attachView(this) }
        onViewAttached()
    }

    protected open fun getPresenters(): List<MvpPresenter<*>> =
        listOfNotNull(getPresenter())

    abstract fun getPresenter(): MvpPresenter<*>?

    protected open fun onViewAttached() {}

    /**
     * Actions post to the main looper; pending ones are removed in onDestroy.
     */
    fun runDelayed(delay: Long, action: () -> Unit) {
        handler.postDelayed(
            {
                action()
            },
            delay
        )
    }

    fun setOnBackPressedListener(listener: OnBackPressedListener?) {
        this.onBackPressedListener = listener
    }

    @CallSuper
    override fun onDestroy() {
        getPresenters().forEach { it.detachView() }
        // Passing a null token removes every pending runDelayed action, so none of them runs on
        // the destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Default back handling runs unless a listener exists and returns true. A null listener
        // and a false result both fall through to it.
        if (onBackPressedListener?.doBack() != true) {
            super.onBackPressed()
        }
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    interface OnBackPressedListener {
        fun doBack(): Boolean
    }
}
