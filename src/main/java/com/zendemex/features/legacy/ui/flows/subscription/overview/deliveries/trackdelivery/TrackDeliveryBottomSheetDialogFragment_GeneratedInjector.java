/*
 * Declares one method that receives a TrackDeliveryBottomSheetDialogFragment so that its fields
 * can be injected.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery;

public interface TrackDeliveryBottomSheetDialogFragment_GeneratedInjector {
  void injectTrackDeliveryBottomSheetDialogFragment(
      TrackDeliveryBottomSheetDialogFragment trackDeliveryBottomSheetDialogFragment);
}
