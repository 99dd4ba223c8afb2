/*
 * Sets the fragment's presenter and stringProvider fields directly, so those fields must be
 * reachable from this package and stay null until these static methods run.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.trackdelivery;

import com.zendemex.i18n.StringProvider;

public final class TrackDeliveryBottomSheetDialogFragment_MembersInjector {
	public static void injectPresenter(TrackDeliveryBottomSheetDialogFragment instance,
			TrackDeliveryPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectStringProvider(TrackDeliveryBottomSheetDialogFragment instance,
			StringProvider stringProvider) {
		instance.stringProvider = stringProvider;
	}
}
