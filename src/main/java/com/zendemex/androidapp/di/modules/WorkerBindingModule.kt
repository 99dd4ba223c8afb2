/*
 * Gives Dagger a map from each Worker class to a Provider of its ChildWorkerFactory, for the
 * timer-notification and recipe-indexing workers. Providers are stored instead of factory
 * instances, so a factory is only obtained when get is called.
 */
package com.zendemex.androidapp.di.modules

import androidx.work.Worker

import dagger.Module
import dagger.Provides

import com.zendemex.androidapp.network.ChildWorkerFactory
import com.zendemex.androidapp.ui.flows.recipe.timers.TimerNotificationWork
import com.zendemex.androidapp.util.RecipeIndexingWork

import javax.inject.Provider

@Module
class WorkerBindingModule {

    @Provides
    fun provideWorkerFactories(
        timerFactory: Provider<TimerNotificationWork.Factory>,
        recipeFactory: Provider<RecipeIndexingWork.Factory>,
    ): Map<Class<out Worker>, Provider<out ChildWorkerFactory>> {
        // Keys are the concrete Worker classes; a worker class left out of this map has no factory
        // here.
        return mapOf(
            TimerNotificationWork::class.java to timerFactory,
            RecipeIndexingWork::class.java to recipeFactory,
        )
    }
}
