/*
 * Declares the dagger.android subcomponent whose inject fills the dependencies of a
 * TimerNotificationWork, with a Factory that creates one from that work instance.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.recipe.timers.TimerNotificationWork;

import dagger.android.AndroidInjector;

public interface WorkerInjectorModule_TimerNotificationWotk$TimerNotificationWorkSubcomponent extends AndroidInjector<TimerNotificationWork> {

  public interface Factory extends AndroidInjector.Factory<TimerNotificationWork> {}
}
