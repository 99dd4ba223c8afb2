package com.zendemex.presentation.delegates

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view on first access and drops the binding when the view is destroyed.
 */
fun <T : ViewBinding> Fragment.viewBinding(bindingFactory: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(this, bindingFactory, null)

/**
 * Like [viewBinding], and runs [onDestroyView] while the binding is still set, when the view is destroyed.
 */
fun <T : ViewBinding> Fragment.viewBinding(
    bindingFactory: (View) -> T,
    onDestroyView: () -> Unit
): ReadOnlyProperty<Fragment, T> = FragmentViewBindingDelegate(this, bindingFactory, onDestroyView)

class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val bindingFactory: (View) -> T,
    private val onDestroyView: (() -> Unit)?
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                onDestroyView?.invoke()
                // Cleared after the fragment's own onDestroyView, which may still read the binding.
                handler.post { binding = null }
            }
        })
        return bindingFactory(fragment.requireView()).also { binding = it }
    }
}
