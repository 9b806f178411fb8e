/*
 * Another separate type with the same four player events; implementing it does not make a class a
 * PlayerStateCallback.
 */
package com.talmedex.newsapptelugu.utils

import com.google.android.exoplayer2.Player

interface PlayerStateCallbackY {
    fun onStartedPlaying(player: Player)
    fun onFinishedPlaying(player: Player)
    fun onVideoBuffering(player: Player)
    fun onVideoDurationRetrieved(duration: Long, player: Player)
}
