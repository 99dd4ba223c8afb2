/*
 * Returns the Appboy instance for the held application context, fetched again on every call.
 */
package com.zendemex.androidapp.tracking

import android.content.Context
import com.appboy.Appboy

class AppboyProvider(
  private val applicationContext: Context
) {

  fun instance(): Appboy = Appboy.getInstance(applicationContext)
}
