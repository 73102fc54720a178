/*
 * One instance, created on the first with() call, holds a queue of raw resource ids and at most
 * one MediaPlayer. play adds an id to the queue and calls playNext only when mPlayer is null. Each
 * player's completion listener releases that player, clears mPlayer and calls playNext again, so
 * the queue drains one sound at a time. Every change to the queue or the player happens under the
 * instance lock.
 */
package com.beltario.beltario_pda.tools;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.LinkedList;

/**
 * 提示音播放：res/raw 的声音依次排队播放，前一个播完才播下一个
 */
public class PlayVoiceManager {

    private static PlayVoiceManager sInstance;

    private final Context mContext;
    private final LinkedList<Integer> mQueue = new LinkedList<>();
    private MediaPlayer mPlayer;

    private PlayVoiceManager(Context context) {
        // Keeps the application context, which outlives any activity; the given context is used
        // only when getApplicationContext() returns null.
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static synchronized PlayVoiceManager with(Context context) {
        // Later calls ignore their context argument; the first caller's context is the one kept.
        if (sInstance == null) {
            sInstance = new PlayVoiceManager(context);
        }
        return sInstance;
    }

    /**
     * Queues a raw sound; it starts at once when nothing is playing.
     */
    public synchronized void play(int rawId) {
        mQueue.add(rawId);
        if (mPlayer == null) {
            playNext();
        }
    }

    private synchronized void playNext() {
        while (!mQueue.isEmpty()) {
            // create() returns null for a sound that cannot be opened; the next one is tried.
            MediaPlayer player = MediaPlayer.create(mContext, mQueue.poll());
            if (player != null) {
                mPlayer = player;
                player.setOnCompletionListener(mp -> {
                    mp.release();
                    synchronized (PlayVoiceManager.this) {
                        mPlayer = null;
                        playNext();
                    }
                });
                player.start();
                return;
            }
        }
        // Reached only when every queued id failed to open; mPlayer stays null, so the next play()
        // starts playback again.
        mPlayer = null;
    }
}
