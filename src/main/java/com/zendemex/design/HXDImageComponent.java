/*
 * Image view contract that reports its width through a callback and shows either a drawable or a
 * load failure.
 */
package com.zendemex.design;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface HXDImageComponent {
    void getImageWidth(Function1<? super Integer, Unit> function1);

    void showImage(Drawable drawable);

    void showImageLoadFailed();
}
