/*
 * Reads a list of TtsItem values aloud with the platform TextToSpeech engine, one utterance per
 * item. Clients bind, get a SpeakBookBinder, supply the items and call play or stop. An
 * UtteranceProgressListener forwards engine events to the binder's OnStateListener as onPlay and
 * onComplete. currIndex, playStatus and playType are shared between binder calls and engine
 * callbacks. In the default auto mode, each finished utterance starts the next index until an
 * out-of-range index ends the run.
 */
package com.yz.lawreadlibrary.manager;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.yz.lawreadlibrary.bean.TtsItem;
import com.dalbelia.basemodule.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpeakBookService extends Service {

    /**
     * Items to read, replaced wholesale by setContentList and indexed by currIndex.
     */
    private final List<TtsItem> contentList = new ArrayList<>();
    private TextToSpeech textToSpeech;
    /**
     * Index last passed to speak; reported in callbacks and by getCurrPlayIndex.
     */
    private int currIndex = 0;

    private final int TYPE_AUTO = 0;
    private final int TYPE_SINGLE = 1;
    /**
     * TYPE_AUTO chains to the next item in onDone; any other value reports onComplete after a
     * single item.
     */
    private int playType = TYPE_AUTO;

    private SpeakBookBinder speakBookBinder;

    @Override
    public IBinder onBind(Intent intent) {
        // Engine events reach clients only through this field, so an onInit that fires before the
        // first bind is not delivered.
        speakBookBinder = new SpeakBookBinder(this);
        return speakBookBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //停止播放
        textToSpeech.stop();
        //关闭引擎
        textToSpeech.shutdown();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate precedes onBind, so the engine is already initialising when a client binds.
        initTTS();
    }


    private final int STATUS_NO_INIT = 0;
    private final int STATUS_PLAYING = 2;
    private final int STATUS_DONE = 3;
    /**
     * NO_INIT makes playBook ignore requests until the engine succeeds with a usable language;
     * DONE means ready or idle.
     */
    private int playStatus = STATUS_NO_INIT;

    /**
     * 初始化 TTS 插件
     */
    private void initTTS() {
        // Re-entry guard; playStatus leaves NO_INIT only inside the init callback.
        if (playStatus != STATUS_NO_INIT) {
            LogUtils.showLog("请勿重复初始化");
            return;
        }

        LogUtils.showLog("TTS 初始化");
        // Text To Speech 初始化，跟其他初始化一样，需要传一个上下文作为参数
        textToSpeech = new TextToSpeech(this, status -> {        //语音合成引擎初始化
            //status默认值为-1，初始化成功时值为0，失败时值为-1
            if (status == TextToSpeech.SUCCESS) {
                LogUtils.showLog("TTS 初始化成功");
                // Registered before any speak call, so each utterance reports start, done or
                // error.
                textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    /**
                     * 开始合成回调函数。
                     */
                    @Override
                    public void onStart(String utteranceId) {
                        // 任务开始
                        LogUtils.showLog("onStart --> " + utteranceId);
                        playStatus = STATUS_PLAYING;
                        if (speakBookBinder != null) {
                            // Reports currIndex; the utteranceId itself is only logged.
                            speakBookBinder.onPlay(currIndex);
                        }
                    }

                    /**
                     * 合成完毕回调函数
                     */
                    @Override
                    public void onDone(String utteranceId) {
                        // 任务播放完成
                        LogUtils.showLog("onDone --> " + utteranceId);
                        playStatus = STATUS_DONE;
                        if (playType == TYPE_AUTO) {
                            // With 3 items, finishing index 2 calls playBook(3), which fails the
                            // range check and sends onComplete.
                            playBook(currIndex + 1);
                        } else {
                            if (speakBookBinder != null) {
                                speakBookBinder.onComplete(currIndex);
                            }
                        }
                    }

                    /**
                     * 合成错误回调函数
                     */
                    @Override
                    public void onError(String utteranceId) {
                        // 任务播放失败
                        LogUtils.showLog("onError --> " + utteranceId);
                        playStatus = STATUS_DONE;
                        if (speakBookBinder != null) {
                            speakBookBinder.onComplete(currIndex);
                        }
                    }
                });
                //以中文为例，如果设置其他语言改成对应语言和国家/地区代码即可
                int result = textToSpeech.setLanguage(Locale.CHINA);
                // Missing or unsupported Chinese data leaves playStatus at NO_INIT and opens the
                // TTS settings screen; a Service has no task of its own, hence NEW_TASK.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    try {
                        //如果出现语音包未下载或不支持的情况，引导用户到TTS设置页面
                        Intent installIntent = new Intent();
                        installIntent.setAction("com.android.settings.TTS_SETTINGS");
                        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(installIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Only a usable language makes the service ready and reports success.
                    playStatus = STATUS_DONE;
                    if (speakBookBinder != null && speakBookBinder.onStateListener != null) {
                        //告诉用户TTS已准备好
                        speakBookBinder.onStateListener.onInit(true);
                    }
                }
            } else {
                LogUtils.showLog("TTS 初始化失败");
                // Keeps playBook blocked after a failed engine start.
                playStatus = STATUS_NO_INIT;
                if (speakBookBinder != null && speakBookBinder.onStateListener != null) {
                    //告诉用户TTS初始化错误，请用户检查你的软件或语言包
                    speakBookBinder.onStateListener.onInit(false);
                }
            }
        });
    }


    /**
     * Copies the references into the service's own list; synchronized with playBook, so reading
     * never sees a half-replaced list.
     */
    private synchronized void setContentList(List<? extends TtsItem> contentList) {
        this.contentList.clear();
        this.contentList.addAll(contentList);
    }

    private void setPlayType(int playType) {
        this.playType = playType;
    }

    /**
     * 开始播放
     */
    private synchronized void playBook(int index) {
        //TTS未初始化开发者要判断一下，防止出现错误
        if (playStatus == STATUS_NO_INIT) {
            LogUtils.showLog("TTS 未初始化");
            return;
        }
        // Also the normal end of an auto run; onComplete carries the last played index and nothing
        // is spoken.
        if (index < 0 || index >= contentList.size()) {
            //无效值
            LogUtils.showLog("播放完成");
            if (speakBookBinder != null) {
                speakBookBinder.onComplete(currIndex);
            }
            return;
        }
        currIndex = index;
        if (textToSpeech.isSpeaking()) {
            // A result of 0 is TextToSpeech.SUCCESS; it is only logged, and speaking goes ahead
            // either way.
            boolean isStop = textToSpeech.stop() == 0;
            LogUtils.showLog("停止播放是否成功： --> " + isStop);
        }
        LogUtils.showLog("播放 --> " + index);
        // QUEUE_FLUSH drops queued speech; the utterance id "content" plus the index is what the
        // listener callbacks receive.
        textToSpeech.speak(contentList.get(currIndex).getValue(), TextToSpeech.QUEUE_FLUSH, null, "content" + currIndex);
    }

    /**
     * 停止播放
     */
    private void stopPlay() {
        LogUtils.showLog("停止播放 --> ");
        if (textToSpeech.isSpeaking()) {
            //如果正在朗读
            //停止
            textToSpeech.stop();
        }
        // Sends onComplete even when nothing was speaking, so every stop request is acknowledged.
        playStatus = STATUS_DONE;
        if (speakBookBinder != null) {
            speakBookBinder.onComplete(currIndex);
        }
    }


    /**
     * Handed to bound clients: commands go to the service and engine events go to one
     * OnStateListener.
     */
    public static class SpeakBookBinder extends Binder {

        private final SpeakBookService speakBookService;
        /**
         * Only one listener; setting another replaces it, and null silences events.
         */
        private OnStateListener onStateListener = null;

        public SpeakBookBinder(SpeakBookService speakBookService) {
            this.speakBookService = speakBookService;
        }

        public void setOnStateListener(OnStateListener onStateListener) {
            this.onStateListener = onStateListener;
        }

        //TTS状态回调接口
        public interface OnStateListener {

            /**
             * TTS初始化回调接口
             */
            void onInit(boolean isSuccess);

            void onPlay(int currPlayIndex);

            void onComplete(int currPlayIndex);
        }

        public void onPlay(int currPlayIndex) {
            if (onStateListener != null) {
                onStateListener.onPlay(currPlayIndex);
            }
        }

        public void onComplete(int currPlayIndex) {
            if (onStateListener != null) {
                onStateListener.onComplete(currPlayIndex);
            }
        }

        public void play(int index) {
            // Runs on the caller's thread; ignored while the engine is not ready.
            speakBookService.playBook(index);
        }

        public void stop() {
            speakBookService.stopPlay();
        }

        public int getCurrPlayIndex(){
            return speakBookService.currIndex;
        }

        public boolean isPlay(){
            // Asks the engine directly, so it reflects actual speech rather than playStatus.
            return speakBookService.textToSpeech.isSpeaking();
        }

        public void setContentList(List<? extends TtsItem> items){
            speakBookService.setContentList(items);
        }

        /**
         * 设置说话速率
         */
        public void setSpeakingRate(float rate){
            // 1.0 is normal speed; the new rate applies to later utterances.
            if (speakBookService.textToSpeech != null) {
                speakBookService.textToSpeech.setSpeechRate(rate);
            }
        }

        /**
         * 设置语调
         */
        public void setIntonation(float pitch){
            if (speakBookService.textToSpeech != null) {
                //1.0为正常语调高度
                speakBookService.textToSpeech.setPitch(pitch);
            }
        }
    }
}
