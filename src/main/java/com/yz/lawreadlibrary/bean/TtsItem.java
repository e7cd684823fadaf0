/*
 * Immutable wrapper around one text value for TTS, set once in the constructor.
 */
package com.yz.lawreadlibrary.bean;

/**
 * TTS语音item
 */
public class TtsItem {
    String value;

    public TtsItem(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
