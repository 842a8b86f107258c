/*
 * Lifecycle states that MusicPlayer tracks for its shared media player.
 */
package com.fensatro.poketone.music;

enum PlayerState {
    playing, stopped, destroyed, initialized, uninitialized, paused
}
