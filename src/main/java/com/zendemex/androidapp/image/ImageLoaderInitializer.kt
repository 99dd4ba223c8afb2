package com.zendemex.androidapp.image

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl

import java.io.InputStream

import okhttp3.OkHttpClient

/**
 * The purpose of this class is to be able to initiate properly Glide library
 * with desired registry to do additional networking tweaks.
 * */
class ImageLoaderInitializer(private val okHttpClient: OkHttpClient) {

    /**
     * Replaces Glide's loader for GlideUrl with an OkHttp loader so network image fetches go through the
     * supplied client.
     */
    fun init(context: Context) {
        val glide = Glide.get(context)
        with(glide) {
            // Uses replace rather than append, so the OkHttp loader is the one used for this model
            // instead of the loaders Glide already has.
            registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
        }
    }
}
