/*
 * Implements the data layer's CloudinaryConfigResolver by forwarding its enable and disable calls
 * to ImageUrlBuilder, so the builder's Cloudinary state follows the resolved configuration.
 */
package com.zendemex.androidapp.configuration

import com.zendemex.androidapp.image.ImageUrlBuilder
import com.zendemex.data.configuration.resolvers.CloudinaryConfigResolver

class AppCloudinaryConfigResolver(private val imageUrlBuilder: ImageUrlBuilder) : CloudinaryConfigResolver {
    /**
     * The URL map goes to ImageUrlBuilder unchanged, and the builder interprets it.
     */
    override fun enableCloudinary(urls: Map<String, String>) {
        imageUrlBuilder.enableCloudinary(urls)
    }

    override fun disableCloudinary() {
        imageUrlBuilder.disableCloudinary()
    }
}
