/*
 * Back-stack helpers. clearBackStack queues one inclusive pop per entry, while clearBackStackUntil
 * pops immediately from the top until it meets an entry named after the given class's simple name,
 * which stays on the stack.
 */
package com.zendemex.androidapp.extension

import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass

fun FragmentManager.clearBackStack() {
    repeat(backStackEntryCount) { popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
}

fun FragmentManager.clearBackStackUntil(untilFragment: KClass<*>) {
    for (i in backStackEntryCount - 1 downTo  0) {
        val backEntry = getBackStackEntryAt(i)
        if (backEntry.name == untilFragment.java.simpleName) {
            break
        }
        try {
            // Exceptions from the immediate pop are swallowed, and the loop goes on to the next
            // lower index.
            popBackStackImmediate()
        } catch (e: Exception) {
            //Ignored
        }
    }
}
