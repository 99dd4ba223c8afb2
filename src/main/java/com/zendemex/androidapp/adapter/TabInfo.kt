/*
 * Pairs a fragment factory with the string key used as its tab title.
 */
package com.zendemex.androidapp.adapter

import androidx.fragment.app.Fragment

class TabInfo(
    val instantiator: () -> Fragment,
    val title: String
)
