package com.zendemex.domain.menu.extension

/**
 * Calls funcPresent if item is found meeting the search condition, else do funcNotPresent.
 *
 * The index of the found item (or -1) is passed into the functions.
 *
 * @param predicate returns true if the item is found and we are done searching the list.
 */
inline fun <T> List<T>.doWithSafeLast(
    predicate: (T) -> Boolean,
    noinline funcPresent: ((Int) -> Unit)? = null,
    noinline funcNotPresent: ((Int) -> Unit)? = null,
) {
    var item = -1
    // Walks backwards from the end, so the match found is the last one in the list.
    listIterator(size).let { iterator ->
        while (iterator.hasPrevious()) {
            if (predicate(iterator.previous())) {
                // After previous(), nextIndex() is the index of the element just returned, e.g. 2
                // for a match at index 2.
                item = iterator.nextIndex()
                break
            }
        }
    }

    // An empty list or no match calls funcNotPresent with -1.
    if (item != -1) funcPresent?.invoke(item) else funcNotPresent?.invoke(item)
}
