/*
 * Contract for attaching a popup bridge to an activity's WebView.
 */
package com.zendemex.popupbridge

import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

interface PopupBridge {

    fun onCreate(activity: AppCompatActivity, webView: WebView)
}
