/*
 * Exposes two ProductUtil count-to-text formatters as plain (Int) -> String functions, so
 * consumers depend on a function type rather than on ProductUtil.
 */
package com.zendemex.androidapp.di.modules

import com.zendemex.sharedui.utils.ProductUtil
import dagger.Module
import dagger.Provides

@Module
class UtilsModule {

    @Provides
    fun provideGetNumberOfMealsText(productUtil: ProductUtil): (Int) -> String = productUtil::getNumberOfMealsText

    @Provides
    fun provideGetNumberOfAddonsText(productUtil: ProductUtil): (Int) -> String = productUtil::getNumberOfAddonsText

}
