/*
 * Routes Glide's GlideUrl-to-InputStream loading through the supplied OkHttpClient, so network
 * image fetches use that client's configuration; call init before the first image request.
 */
package com.zendemex.androidapp.image.loader

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream
import okhttp3.OkHttpClient

class ImageLoaderInitializer(private val okHttpClient: OkHttpClient) {

    fun init(context: Context) {
        Glide.get(context).registry
            .replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }
}
