package com.zendemex.androidapp.di.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Named by the application component, which builds it and calls nothing on it.
 */
@Module
@InstallIn(SingletonComponent::class)
class GsonModule
