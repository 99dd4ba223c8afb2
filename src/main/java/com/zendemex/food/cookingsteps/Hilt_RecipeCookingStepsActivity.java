/*
 * Base class for RecipeCookingStepsActivity that ties injection to the activity's lifecycle. The
 * constructor registers a listener that calls inject once a Context is available. inject treats
 * this as the holder of its component, fetches a RecipeCookingStepsActivity_GeneratedInjector from
 * it and passes itself in to have its fields set.
 */
package com.zendemex.food.cookingsteps;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecipeCookingStepsActivity extends BaseRecipeActivity {
  private boolean injected = false;

  Hilt_RecipeCookingStepsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The injected flag turns repeat calls into no-ops, so the fields are filled once even if
    // inject is reached again.
    if (injected) {
      return;
    }
    injected = true;
    RecipeCookingStepsActivity_GeneratedInjector injector = (RecipeCookingStepsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
    RecipeCookingStepsActivity recipeCookingStepsActivity = UnsafeCasts.unsafeCast(this);
    injector.injectRecipeCookingStepsActivity(recipeCookingStepsActivity);
  }
}
