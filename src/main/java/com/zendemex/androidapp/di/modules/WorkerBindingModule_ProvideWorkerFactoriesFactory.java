/*
 * Dagger Factory that produces a map from Worker classes to Providers of ChildWorkerFactory by
 * calling WorkerBindingModule.provideWorkerFactories. It passes the timer and recipe factory
 * Providers themselves, so the map's consumer decides when each worker factory is obtained.
 */
package com.zendemex.androidapp.di.modules;

import androidx.work.Worker;

import com.zendemex.androidapp.network.ChildWorkerFactory;
import com.zendemex.androidapp.ui.flows.recipe.timers.TimerNotificationWork;
import com.zendemex.androidapp.util.RecipeIndexingWork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerBindingModule_ProvideWorkerFactoriesFactory implements Factory<Map<Class<? extends Worker>, Provider<? extends ChildWorkerFactory>>> {
  private final WorkerBindingModule module;

  /**
   * Kept as a Provider and handed on unresolved; a TimerNotificationWork.Factory is only obtained
   * when something calls get on it.
   */
  private final Provider<TimerNotificationWork.Factory> timerFactoryProvider;

  private final Provider<RecipeIndexingWork.Factory> recipeFactoryProvider;

  public WorkerBindingModule_ProvideWorkerFactoriesFactory(WorkerBindingModule module,
      Provider<TimerNotificationWork.Factory> timerFactoryProvider,
      Provider<RecipeIndexingWork.Factory> recipeFactoryProvider) {
    this.module = module;
    this.timerFactoryProvider = timerFactoryProvider;
    this.recipeFactoryProvider = recipeFactoryProvider;
  }

  @Override
  public Map<Class<? extends Worker>, Provider<? extends ChildWorkerFactory>> get() {
    // get forwards the Providers unresolved; each call re-invokes the module method, so this
    // factory keeps no map of its own.
    return provideWorkerFactories(module, timerFactoryProvider, recipeFactoryProvider);
  }

  public static WorkerBindingModule_ProvideWorkerFactoriesFactory create(
      WorkerBindingModule module, Provider<TimerNotificationWork.Factory> timerFactoryProvider,
      Provider<RecipeIndexingWork.Factory> recipeFactoryProvider) {
    return new WorkerBindingModule_ProvideWorkerFactoriesFactory(module, timerFactoryProvider, recipeFactoryProvider);
  }

  public static Map<Class<? extends Worker>, Provider<? extends ChildWorkerFactory>> provideWorkerFactories(
      WorkerBindingModule instance,
      Provider<TimerNotificationWork.Factory> timerFactoryProvider,
      Provider<RecipeIndexingWork.Factory> recipeFactoryProvider) {
    // A null map from the module causes NullPointerException with this message via checkNotNull.
    return Preconditions.checkNotNull(instance.provideWorkerFactories(timerFactoryProvider, recipeFactoryProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
