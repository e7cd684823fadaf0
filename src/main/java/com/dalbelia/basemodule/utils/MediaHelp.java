/*
 * Plays MP3 files through one shared MediaPlayer held by a singleton and reports start, completion
 * and progress to an IMediaHelpCallback. Each getInstance call replaces the callback and the
 * activity used for UI-thread posting, so the latest caller receives all events. playMedia either
 * resumes the loaded path or resets and loads a new one. While playing, a Timer runs ProgressTask
 * every 100 ms, and pauseMedia and stopMedia cancel it.
 */
package com.dalbelia.basemodule.utils;

import android.app.Activity;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 资源音乐播放管理类封装
 */

public class MediaHelp {
    private static MediaHelp mediaHelp;

    private MediaPlayer mPlayer = null;
    private String currPath = null;
    private IMediaHelpCallback iMediaHelpCallback = null;
    /**
     * Held weakly so the singleton does not keep a finished activity alive; progress posts stop
     * once the activity is collected.
     */
    private WeakReference<Activity> weakReference = null;
    private ProgressTask progressTask;

    private Timer mTimer;

    /**
     * 单例模式
     */
    public static MediaHelp getInstance(Activity activity, IMediaHelpCallback iMediaHelpCallback) {
        if (mediaHelp == null) {
            synchronized (MediaHelp.class) {
                if (mediaHelp == null) {
                    mediaHelp = new MediaHelp();
                }
            }
        }
        // Set outside the creation block, so an existing instance is rebound to the newest
        // callback and activity.
        mediaHelp.iMediaHelpCallback = iMediaHelpCallback;
        mediaHelp.weakReference = new WeakReference<>(activity);
        return mediaHelp;
    }

    private MediaHelp() {
        initMedia();
    }

    private void initMedia() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            // On prepare: starts and seeks to preparedSeek when isPreparedPlay is set, starts the
            // progress timer if none runs, then signals playStart.
            mPlayer.setOnPreparedListener((player) -> {
                LogUtils.showLog("资源加载完成");
                if (isPreparedPlay) {
                    player.start();
                    player.seekTo(preparedSeek);
                }
                if (mTimer == null) {
                    mTimer = new Timer();
                    progressTask = new ProgressTask();
                    mTimer.scheduleAtFixedRate(progressTask, 0, 100);
                }
                if (iMediaHelpCallback != null) {
                    iMediaHelpCallback.playStart();
                }
            });
            mPlayer.setOnCompletionListener((player) -> {
                //播放完成
                if (iMediaHelpCallback != null) {
                    iMediaHelpCallback.playComplete();
                }
            });
        }
    }

    private boolean isPreparedPlay = true;//是否加载后立即播放
    private int preparedSeek = 0;//加载后跳转的位置
    //播放，需要制定地址
    public void playMedia(String path, int seek) {
        LogUtils.showLog("播放音频：" + path + " --> " + seek);
        // The check ignores case, so "song.MP3" passes and "song.wav" returns without playing.
        if(!path.toLowerCase().endsWith(".mp3")){//非MP3文件，不予播放
            LogUtils.showLog("非MP3文件，不予播放");
            return;
        }
        try {
            initMedia();
            // For the path already loaded, playback resumes without reloading, and a seek of 0 or
            // less keeps the current position.
            if (!TextUtils.isEmpty(currPath) && currPath.equals(path)) {
                LogUtils.showLog("立即播放");
                if (!mPlayer.isPlaying()) {
                    mPlayer.start();
                }
                //播放的位置
                if (seek > 0) {
                    mPlayer.seekTo(seek);
                }

                // A fresh Timer is needed because pause and stop cancel and null it, and a
                // cancelled java.util.Timer cannot schedule again.
                if (mTimer == null) {
                    mTimer = new Timer();
                    progressTask = new ProgressTask();
                    mTimer.scheduleAtFixedRate(progressTask, 0, 100);
                }
                if (iMediaHelpCallback != null) {
                    iMediaHelpCallback.playStart();
                }
            } else {
                currPath = path;
                preparedSeek = seek;
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
                // reset returns the player to the idle state, the only state in which
                // setDataSource is allowed, including after stopMedia.
                mPlayer.reset();
                mPlayer.setDataSource(path);
                mPlayer.prepare();
                mPlayer.start();
                LogUtils.showLog("开始加载资源");
            }
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            // Clearing currPath makes the next call with this path reload instead of resuming.
            currPath = null;
            e.printStackTrace();
        }
    }

    //暂停播放
    public void pauseMedia() {
        mPlayer.pause();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }

        // Pausing reports playComplete, because the callback has no separate pause event.
        if (iMediaHelpCallback != null) {
            //播放完成
            iMediaHelpCallback.playComplete();
        }
    }

    //停止播放
    public void stopMedia() {
        mPlayer.stop();
        // After stop the player must be prepared again, so forgetting the path sends the next
        // playMedia down the reset-and-load branch.
        currPath = null;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    //判断是否正在播放
    public boolean isPlay(){
        if(mPlayer == null){
            return false;
        }else{
            return mPlayer.isPlaying();
        }
    }

    //播放进度计时器
    private class ProgressTask extends TimerTask {
        @Override
        public void run() {
            if (iMediaHelpCallback != null) {
                // The position is read on the Timer thread. Only the callback call is posted to
                // the activity's UI thread, and it is skipped once the activity is gone.
                long currentPosition = mPlayer.getCurrentPosition();
                if (weakReference.get() != null) {
                    weakReference.get().runOnUiThread(() -> iMediaHelpCallback.playProgress(currentPosition));
                }
            }
        }
    }

    public interface IMediaHelpCallback {

        //播放完成
        void playComplete();

        //开始播放或恢复播放
        void playStart();

        //播放进度回调
        void playProgress(long time);

    }
}
