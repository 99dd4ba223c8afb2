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
     * Appends an OkHttp loader for GlideUrl so Glide's network image fetches go through the
     * supplied client.
     */
    fun init(context: Context) {
        val glide = Glide.get(context)
        with(glide) {
            // Uses append rather than replace, so the loaders Glide already has for this model
            // keep their registration.
            registry.append(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
        }
    }
}
