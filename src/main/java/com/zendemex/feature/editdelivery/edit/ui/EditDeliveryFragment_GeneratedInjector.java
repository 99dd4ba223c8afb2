/*
 * Declares the hook a component calls to inject an EditDeliveryFragment's members.
 */
package com.zendemex.feature.editdelivery.edit.ui;

public interface EditDeliveryFragment_GeneratedInjector {
  void injectEditDeliveryFragment(EditDeliveryFragment editDeliveryFragment);
}
