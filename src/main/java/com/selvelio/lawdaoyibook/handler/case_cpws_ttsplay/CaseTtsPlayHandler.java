/*
 * Lets a reader redirect an ongoing text-to-speech session to a chosen passage, using the
 * playlist, current index, playing flag and binder inherited from TtsPlayHandler. Each play
 * overload finds a playlist position, by item equality, by a substring of a tapped TextView's
 * text, or by exact text, and hands it to the binder. None of them act unless isPlaying is set,
 * and stop clears that flag.
 */
package com.selvelio.lawdaoyibook.handler.case_cpws_ttsplay;

import android.app.Activity;
import android.widget.TextView;

import com.selvelio.cpws_module.handler.TtsPlayHandler;
import com.selvelio.lawdaoyibook.entity.mycase.CaseTtsTextItem;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.util.ArrayList;

public class CaseTtsPlayHandler extends TtsPlayHandler<CaseTtsTextItem> {

    public CaseTtsPlayHandler(Activity activity) {
        super(activity, new ArrayList<>());
    }
    
    
    /**
     * 播放
     */
    public void play(CaseTtsTextItem item){
        if (isPlaying && item != null){
            // 先找到item
            int index = playList.indexOf(item);
            if (index >= 0){
                curIndex = index;
                speakBookBinder.play(curIndex);
            }
        }
    }
    
    
    /**
     * 停止
     */
    public void stop(){
        if (isPlaying){
            speakBookBinder.stop();
            // the session ends: taps on the text no longer redirect it
            isPlaying = false;
        }
    }

    /**
     * 点击一段文字的位置播放
     */
    public void play(TextView textView){
        if (isPlaying){
            String textContent = ViewUtils.getTvValue(textView);
            if (textContent == null) return;
            // 查找textContent在playList中的位置
            int index = -1;
            for (int i = 0; i < playList.size(); i++) {
                String value = playList.get(i).getValue();
                // The first item whose text contains the tapped text wins, so a short fragment
                // found in several items selects the earliest one.
                if (value.contains(textContent)){
                    index = i;
                    break;
                }
            }
            if (index < 0){
                return;
            }
            this.curIndex = index;
            speakBookBinder.play(this.curIndex);
        }
    }

    /**
     * 点击一段文字的位置播放，未找到时从第一段开始
     */
    public void play(String textContent){
        if (isPlaying){
            // 查找textContent在playList中的位置
            int index = 0;
            for (int i = 0; i < playList.size(); i++) {
                String value = playList.get(i).getValue();
                if (value.equals(textContent)){
                    index = i;
                    break;
                }
            }
            speakBookBinder.play(index);
        }
    }
}
