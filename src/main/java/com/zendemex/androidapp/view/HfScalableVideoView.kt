/*
 * A ScalableVideoView that stays fully transparent until playback begins. When a surface texture
 * becomes available, it attaches a new Surface to the media player, prepares it asynchronously,
 * and starts and reveals the video once preparation completes.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import com.yqritc.scalablevideoview.ScalableVideoView
import timber.log.Timber

class HfScalableVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ScalableVideoView(context, attrs, defStyle) {

    private var surface: Surface? = null

    init {
        alpha = 0F
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Releases any Surface from an earlier texture before replacing it.
        this.surface?.release()
        this.surface = Surface(surface)
        this.mMediaPlayer?.apply {
            setSurface(this@HfScalableVideoView.surface)
            try {
                this@HfScalableVideoView.prepareAsync(MediaPlayer.OnPreparedListener { _ ->
                    if (!this@HfScalableVideoView.isPlaying) {
                        this@HfScalableVideoView.start()
                        this@HfScalableVideoView.alpha = 1F
                    }
                })
            } catch (e: Exception) {
                // Preparation failures are only logged at verbose level, and the view stays
                // transparent.
                Timber.v(e)
            }
        }
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        // The texture and the Surface built from it are released here before the superclass
        // handles destruction.
        this.surface?.release()
        this.surface = null
        surfaceTexture.release()
        return super.onSurfaceTextureDestroyed(surfaceTexture)
    }
}
