/*
 * Describes an image to load, with optional placeholders for while it loads and if it fails, each
 * a drawable, a resource or a color.
 */
package com.zendemex.androidapp.image.loader

class ImageSource(val data: Any, val errorPlaceHolder: PlaceHolder?, val loadingPlaceHolder: PlaceHolder?) {

    sealed class PlaceHolder {

        class Drawable protected constructor() : PlaceHolder() {
            var drawable: android.graphics.drawable.Drawable? = null
                private set
        }

        class Resource(val resourceId: Int) : PlaceHolder()

        class Color(val colorResource: Int) : PlaceHolder()
    }
}
