/*
 * Declares three callbacks, the first receiving a media3 ExoPlayer.
 */
package com.talmedex.newsapptelugu.utils

import androidx.media3.exoplayer.ExoPlayer

interface VideoPlayerEventListener {
    fun onPrePlay(exoPlayer: ExoPlayer)
    fun onPlay()
    fun onPlayCanceled()
}
