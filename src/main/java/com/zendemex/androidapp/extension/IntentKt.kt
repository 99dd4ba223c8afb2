/*
 * Intent helpers for detecting deep links and building a plain-text share chooser.
 */
@file:JvmName("IntentKt")

package com.zendemex.androidapp.extension

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.zendemex.androidapp.receiver.SharingTargetReceiver

/**
 * True only when the intent, its data and the data's host are all non-null.
 */
fun Intent?.isDeepLinkIntent() = this?.data?.host != null

fun Intent.addContent(string: String) = apply {
    action = Intent.ACTION_SEND
    putExtra(Intent.EXTRA_TEXT, string)
    type = "text/plain"
}

/**
 * The broadcast PendingIntent lets SharingTargetReceiver learn which share target was chosen.
 */
fun Intent.openSharePanel(context: Context): Intent = Intent.createChooser(
    this,
    null,
    PendingIntent.getBroadcast(
        context,
        0,
        Intent(context, SharingTargetReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT
    ).intentSender
)
