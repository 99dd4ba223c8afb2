/*
 * Exposes the menu preference as an RxJava Single emitting one string.
 */
package com.zendemex.tracking.provider

import io.reactivex.rxjava3.core.Single

interface MenuPreferenceProvider {
    val menuPreference: Single<String>
}
