/*
 * Braze news feed fragment that injects Dagger dependencies when the subclass implements
 * Injectable. After the SDK builds its view, it stretches the feed list to fill its parent.
 */
package com.zendemex.androidapp.ui.flows.base

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.appboy.ui.AppboyFeedFragment
import com.zendemex.di.Injectable
import dagger.android.support.AndroidSupportInjection

open class BaseBrazeFeedFragment
  : AppboyFeedFragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    if (this is Injectable) AndroidSupportInjection.inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val list = view.findViewById<View>(android.R.id.list)
    // The list is only adjusted when it exists and its params are RelativeLayout params. Any other
    // layout is left as the SDK built it.
    if (list != null && list.layoutParams is RelativeLayout.LayoutParams) {
      val params = list.layoutParams as RelativeLayout.LayoutParams

      // The existing params object is changed in place rather than replaced, and the list is then
      // invalidated.
      params.apply {
        width = RelativeLayout.LayoutParams.MATCH_PARENT
        height = RelativeLayout.LayoutParams.MATCH_PARENT
        list.invalidate()
      }
    }
  }
}
