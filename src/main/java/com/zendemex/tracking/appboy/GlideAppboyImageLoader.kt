package com.zendemex.tracking.appboy

import com.appboy.IAppboyImageLoader

/**
 * The image loader handed to Appboy for in-app messages and cards.
 */
class GlideAppboyImageLoader : IAppboyImageLoader
