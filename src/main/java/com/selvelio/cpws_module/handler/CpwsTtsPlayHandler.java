/*
 * Adds index-based playback controls over TtsPlayHandler's bound speech binder, each acting only
 * while isPlaying is set.
 */
package com.selvelio.cpws_module.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.yz.lawreadlibrary.bean.TtsItem;

import java.util.List;

public class CpwsTtsPlayHandler extends TtsPlayHandler<TtsItem> {

    public CpwsTtsPlayHandler(Activity activity, List<TtsItem> playList) {
        super(activity, playList);
    }

    /**
     * Scans forward from index for the first item whose text contains target and plays it; no
     * match, a bad index or an empty target plays nothing.
     */
    public void play(int index, String target) {
        if (!isPlaying) {
            return;
        }
        if (index < 0 || playList.size() <= index || TextUtils.isEmpty(target)) {
            return;
        }
        for (int i = index; i < playList.size(); i++) {
            TtsItem item = playList.get(i);
            if (item.getValue().contains(target)) {
                curIndex = i;
                speakBookBinder.play(curIndex);
                break;
            }
        }
    }

    public void stop() {
        if (isPlaying) {
            speakBookBinder.stop();
        }
    }

    /**
     * Unlike the search overload, this plays exactly the given index when it is in range.
     */
    public void play(int index) {
        if (!isPlaying) {
            return;
        }
        if (index >= 0 && playList.size() > index) {
            curIndex = index;
            speakBookBinder.play(curIndex);
        }
    }

    public ICallback getCallback() {
        return callback;
    }
}
