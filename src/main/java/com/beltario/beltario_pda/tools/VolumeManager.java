package com.beltario.beltario_pda.tools;

import android.content.Context;
import android.media.AudioManager;

/**
 * 媒体音量设置，提示音走媒体音量
 */
public class VolumeManager {

    private final AudioManager mAudioManager;

    public VolumeManager(Context context) {
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Sets the music stream to the given percent of its maximum, e.g. 100 for full volume.
     */
    public void setVoice(int percent) {
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max * percent / 100, 0);
    }
}
