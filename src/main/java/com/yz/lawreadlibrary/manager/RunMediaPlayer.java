/*
 * Plays the bundled silent_sound raw resource once through MediaPlayer and releases the player
 * from its completion listener when playback ends.
 */
package com.yz.lawreadlibrary.manager;

import android.content.Context;
import android.media.MediaPlayer;

import com.yz.lawreadlibrary.R;

public class RunMediaPlayer {
    public static void playSilentSound(Context context) {
        //创建MediaPlayer进行播放silent_sound文件
        MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.silent_sound);

        //设置在播放结束后释放资源
        mediaPlayer.setOnCompletionListener(mp -> mp.release());

        //开始播放
        mediaPlayer.start();
    }
}
