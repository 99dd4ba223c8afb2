/*
 * Injects dependencies into the Adyen drop-in service. onCreate runs inject before DropInService
 * starts, and inject reaches the injector through generatedComponent and componentManager. The
 * ServiceComponentManager is built lazily, at most once per instance.
 */
package com.zendemex.features.paymentmethods.adyen;

import androidx.annotation.CallSuper;
import com.adyen.checkout.dropin.service.DropInService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_AdyenDropInService extends DropInService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AdyenDropInService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so that injected fields are already set while
    // DropInService's own startup code runs.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // This is double-checked locking. The volatile field lets the unlocked check see a fully built
    // manager. The second check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag turns any later call into a no-op, so the service is injected only once.
    if (!injected) {
      injected = true;
      ((AdyenDropInService_GeneratedInjector) this.generatedComponent()).injectAdyenDropInService(UnsafeCasts.<AdyenDropInService>unsafeCast(this));
    }
  }
}
