/*
 * Builds the Retrofit-backed implementation of the nutritional cards API from a supplied Retrofit
 * instance.
 */
package com.zendemex.features.food.nutritionalcard.data.di

import com.zendemex.features.food.nutritionalcard.data.datasource.NutritionalCardsApi
import retrofit2.Retrofit

class ApiModule {

    fun providesNutritionalCardsApi(retrofit: Retrofit): NutritionalCardsApi =
        retrofit.create(NutritionalCardsApi::class.java)
}
