/*
 * Exposes the singleton component's ImageUrlBuilder to code Hilt cannot inject, through an
 * EntryPoints lookup.
 */
package com.zendemex.androidapp.image.di

import com.zendemex.androidapp.image.loader.ImageUrlBuilder
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ComposableImageUrlBuilder {
    val imageUrlBuilder: ImageUrlBuilder
}
