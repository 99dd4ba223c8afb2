/*
 * Builds the ShopApi implementation from the graph's Retrofit instance so Dagger can inject it.
 */
package com.zendemex.data.shop.di

import com.zendemex.data.shop.ShopApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
interface ShopModule {

	companion object {
		@Provides
		fun providesShopApi(retrofit: Retrofit): ShopApi {
			return retrofit.create(ShopApi::class.java)
		}
	}
}
