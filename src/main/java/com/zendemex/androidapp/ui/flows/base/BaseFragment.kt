/*
 * Base fragment that combines Dagger injection, presenter lifecycle binding and cleanup of Rx
 * subscriptions. Presenters are gathered once in onCreate, attached after view state is restored,
 * and detached in onDestroyView. Subscriptions registered through disposeLater are also cleared in
 * onDestroyView, while the container stays usable for the next view.
 */
package com.zendemex.androidapp.ui.flows.base

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.legacy.presentation.MvpView
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

abstract class BaseFragment
    : Fragment(), MvpView {

    @Inject lateinit var imageLoader: ImageLoader

    private lateinit var presenters: List<MvpPresenter<*>>

    private val compositeDisposable = CompositeDisposable()

    // Ties a subscription to the current view, so it is disposed when that view is destroyed.
    fun disposeLater(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    protected abstract fun getPresenter(): MvpPresenter<*>?

    protected open fun getPresenters(): List<MvpPresenter<*>> {
        return getPresenter()?.let { listOf(it) } ?: emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (this is Injectable) AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        presenters = getPresenters()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenters.forEach { (it as MvpPresenter<MvpView>).attachView(this) }
        onViewAttached()
    }

    override fun onDestroyView() {
        presenters.forEach { it.detachView() }
        // clear disposes the held subscriptions but keeps the container usable, so disposeLater
        // still works after the view is recreated.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    // Returns true when the fragment handled the back press. The default means it did not.
    open fun onBackPressed(): Boolean = false

    protected open fun onViewAttached() = Unit

    protected fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }

    // Sets the host activity's title, so it throws when the fragment is not attached.
    protected fun setTitle(title: String) {
        requireActivity().title = title
    }
}
