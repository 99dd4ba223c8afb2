/*
 * Builds the menu, old menu and cart Retrofit services from one supplied Retrofit, which sets
 * their base URL and converters.
 */
package com.zendemex.data.menu.di

import com.zendemex.data.menu.datasource.CartApi
import com.zendemex.data.menu.datasource.MenuApi
import com.zendemex.data.menu.datasource.MenuApiOld
import retrofit2.Retrofit

interface MenuModule {

    /**
     * Nothing here caches the result, so each call creates a new service.
     */
    companion object {

        fun providesMenuApi(retrofit: Retrofit): MenuApi = retrofit.create(MenuApi::class.java)

        fun providesMenuApiOld(retrofit: Retrofit): MenuApiOld = retrofit.create(MenuApiOld::class.java)

        fun providesCartApi(retrofit: Retrofit): CartApi = retrofit.create(CartApi::class.java)
    }
}
