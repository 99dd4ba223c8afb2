/*
 * Binds one notification-channel row: a LinearLayout root with a toggle switch, a title and a
 * description. All three children are exposed as public fields for callers to set.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class INotificationChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SwitchCompat switchChannel;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TextView textViewTitle;

    private INotificationChannelBinding(@NonNull LinearLayout linearLayout, @NonNull SwitchCompat switchCompat, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.switchChannel = switchCompat;
        this.textViewDescription = textView;
        this.textViewTitle = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static INotificationChannelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the inflated row itself comes back rather than the parent. The
        // row is added to the parent only when z is true, which requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.i_notification_channel, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static INotificationChannelBinding bind(@NonNull View view) {
        // Lookups run switch, then description, then title, and i is moved ahead of each one. The
        // thrown message therefore names the first absent view: with the switch present and both
        // texts missing, it names textViewDescription.
        int i = R.id.switchChannel;
        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switchChannel);
        if (switchCompat != null) {
            i = R.id.textViewDescription;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textViewDescription);
            if (textView != null) {
                i = R.id.textViewTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewTitle);
                if (textView2 != null) {
                    // The root must be a LinearLayout; otherwise this cast throws
                    // ClassCastException after all three children were found.
                    return new INotificationChannelBinding((LinearLayout) view, switchCompat, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
