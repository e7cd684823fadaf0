/*
 * Builds the flat TtsItem list read aloud for one case from basic info, cited laws and body text,
 * in the order the add methods are called. Each add method records the list size before appending
 * as its section's start index. The body section also maps each sentence's list index to its
 * paragraph index and bare text, so a played index can be traced back to a paragraph.
 */
package com.selvelio.cpws_module.handler;

import com.yz.lawreadlibrary.bean.TtsItem;
import com.selvelio.cpws_module.entity.CpwsBaseInfoItem;
import com.selvelio.cpws_module.entity.CpwsBean;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.mode.tuple.Tuple2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class CpwsPlayListHandler implements ICommonReleaseData {

    /**
     * Each stays -1 until its add method runs.
     */
    private int baseInfoStartIndex = -1;
    private int lawStartIndex = -1;
    private int contentStartIndex = -1;
    private Map<Integer, Tuple2<Integer, String>> contentMap = new HashMap<>();
    private List<TtsItem> playList = new ArrayList<>();

    /**
     * Splits body text at full stops, half- and full-width question marks and semicolons; the
     * delimiters are dropped, so "甲。乙；丙" yields three items.
     */
    public final Pattern pattern = Pattern.compile("[。?？;；]");

    @Override
    public void onRelease() {
        playList.clear();
        playList = null;
        contentMap.clear();
        contentMap = null;
    }

    /***
     * 添加基本信息到播放列表
     */
    public void addBaseInfoToPlayList(List<CpwsBaseInfoItem> baseInfoList) {
        baseInfoStartIndex = playList.size();
        for (int j = 0; j < baseInfoList.size(); j++) {
            if (j == 0) {
                playList.add(new TtsItem("基本信息：" + CpwsBaseInfoItem.getStr(baseInfoList.get(j))));
            } else {
                playList.add(new TtsItem(CpwsBaseInfoItem.getStr(baseInfoList.get(j))));
            }
        }
    }

    /***
     * 添加引用法规到播放列表
     */
    public void addCitingLawToPlayList(List<String> citingList) {
        lawStartIndex = playList.size();
        for (int j = 0; j < citingList.size(); j++) {
            if (j == 0) {
                playList.add(new TtsItem("引用法规：" + citingList.get(j)));
            } else {
                playList.add(new TtsItem(citingList.get(j)));
            }
        }
    }

    /***
     * 添加案例正文到播放列表
     */
    public void addContentToPlayList(List<CpwsBean.ParagraphsBean> paragraphsList) {
        // The start index points at the "正文：" item. Example: with 3 items already listed it is 3,
        // and paragraph 0's first two sentences land at 4 and 5, mapped to (0, sentence).
        contentStartIndex = playList.size();

        playList.add(new TtsItem("正文："));

        for (int i = 0; i < paragraphsList.size(); i++) {
            CpwsBean.ParagraphsBean bean = paragraphsList.get(i);
            String[] strings = pattern.split(bean.getContent());
            for (int j = 0; j < strings.length; j++) {
                if (j == 0) {
                    // Only a paragraph's first sentence carries its tag prefix, while the map
                    // stores the bare sentence, so map text can differ from the item text.
                    playList.add(new TtsItem(bean.getTag() + ":" + strings[j]));
                } else {
                    playList.add(new TtsItem(strings[j]));
                }
                int index = playList.size() - 1;
                contentMap.put(index, Tuple2.newInstance(i, strings[j]));
            }
        }
    }

    public List<TtsItem> getPlayList() {
        return playList;
    }

    public int getBaseInfoStartIndex() {
        return baseInfoStartIndex;
    }

    public int getLawStartIndex() {
        return lawStartIndex;
    }

    public int getContentStartIndex() {
        return contentStartIndex;
    }

    public Tuple2<Integer, String> getMapValue(int key) {
        return contentMap.get(key);
    }
}
