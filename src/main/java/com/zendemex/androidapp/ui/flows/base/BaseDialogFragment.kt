/*
 * Base dialog fragment that gives subclasses an injected image loader, a toast helper and
 * presenter lifecycle handling. For Injectable subclasses, injection runs before super.onCreate.
 * Presenters are gathered once, attached to this view after view state is restored, and detached
 * when the view is destroyed.
 */
package com.zendemex.androidapp.ui.flows.base

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.legacy.presentation.MvpView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseDialogFragment
    : DialogFragment(), MvpView {

    // Set only by injection. Reading it in a subclass that does not implement Injectable throws,
    // because the lateinit field stays unset.
    @Inject protected lateinit var imageLoader: ImageLoader

    private lateinit var presenters: List<MvpPresenter<*>>

    protected abstract fun getPresenter(): MvpPresenter<*>?

    protected fun getPresenters(): List<MvpPresenter<*>> {
        return getPresenter()?.let { listOf(it) } ?: emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (this is Injectable) AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Runs after injection, so getPresenter may return an injected presenter. The list is then
        // fixed for the fragment's life.
        presenters = getPresenters()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenters.forEach { (it as MvpPresenter<MvpView>).attachView(this) }
        onViewAttached()
    }

    override fun onDestroyView() {
        presenters.forEach { it.detachView() }
        super.onDestroyView()
    }

    protected fun onViewAttached() = Unit

    // Needs the fragment to be attached, because requireContext throws otherwise.
    protected fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }

}
