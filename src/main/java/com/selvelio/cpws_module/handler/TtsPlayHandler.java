/*
 * Binds to SpeakBookService to read a list of TtsItem aloud for an activity held only through a
 * WeakReference. The first autoPlay binds the service, and onServiceConnected hands over the play
 * list and a state listener. That listener's onInit calls autoPlay again, which now finds the
 * binder and starts playback from curIndex. After that, autoPlay toggles between stop and play.
 * State changes go to the ICallback; releaseService unbinds and onRelease drops references.
 */
package com.selvelio.cpws_module.handler;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.yz.lawreadlibrary.bean.TtsItem;
import com.yz.lawreadlibrary.manager.SpeakBookService;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.interfaces.ILoadDialog;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class TtsPlayHandler<T extends TtsItem> implements ServiceConnection, ICommonReleaseData {
    protected SpeakBookService.SpeakBookBinder speakBookBinder = null;
    /**
     * Set true when playback is requested, before binding completes, so it can differ from
     * speakBookBinder.isPlay().
     */
    protected boolean isPlaying = false;
    protected int curIndex;
    protected ICallback callback;
    protected List<T> playList;
    protected WeakReference<Activity> reference;
    private boolean isBindService;

    public TtsPlayHandler(Activity activity, List<T> playList) {
        this.reference = new WeakReference<>(activity);
        this.playList = playList;
    }

    @Override
    public void onRelease() {
        this.reference.clear();
        this.callback = null;
        this.playList = null;
        this.speakBookBinder = null;
    }

    public void autoPlay() {
        if (speakBookBinder == null) {
            // BIND_AUTO_CREATE creates the service if needed, but playback starts only later, from
            // onInit, after the service reports it is ready.
            isPlaying = true;
            if (callback != null) {
                callback.onShowLoadDialog("正在启动听书功能");
            }

            Intent intent = new Intent(reference.get(), SpeakBookService.class);
            reference.get().bindService(intent, this, Context.BIND_AUTO_CREATE);
            isBindService = true;
        } else {
            if (speakBookBinder.isPlay()) {
                speakBookBinder.stop();
                isPlaying = false;
            } else {
                speakBookBinder.play(curIndex);
                // curIndex is then re-read from the binder so it matches the index the binder
                // reports as current.
                curIndex = speakBookBinder.getCurrPlayIndex();
                isPlaying = true;
            }
        }
    }

    public void stopPlay() {
        if (speakBookBinder != null) {
            if (speakBookBinder.isPlay()) {
                speakBookBinder.stop();
            }
        }
        isPlaying = false;
    }

    public void releaseService() {
        // The isBindService flag makes repeated calls harmless, since unbindService throws on a
        // connection that is not bound.
        if (reference.get() == null) {
            return;
        }
        if (!isBindService) {
            return;
        }
        isBindService = false;
        reference.get().unbindService(this);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service instanceof SpeakBookService.SpeakBookBinder) {
            SpeakBookService.SpeakBookBinder mService = (SpeakBookService.SpeakBookBinder) service;
            speakBookBinder = mService;
            // The binder receives the play list before the listener is set. onInit then dismisses
            // the loading dialog and either calls autoPlay or shows a failure toast.
            speakBookBinder.setContentList(playList);
            speakBookBinder.setOnStateListener(new SpeakBookService.SpeakBookBinder.OnStateListener() {
                @Override
                public void onInit(boolean success) {
                    if (callback != null) {
                        callback.onDismissLoadDialog();
                    }
                    if (success) {
                        autoPlay();
                    } else {
                        ToastUtil.showToast("功能启动失败");
                    }
                }

                @Override
                public void onPlay(int index) {
                    // curIndex is updated at once, while callback work is posted to the activity's
                    // UI thread. callback is checked again inside because onRelease may clear it
                    // before the posted task runs.
                    curIndex = index;
                    if (callback != null) {
                        if (reference.get() == null) {
                            return;
                        }
                        reference.get().runOnUiThread(() -> {
                            if (callback == null) {
                                return;
                            }
                            callback.onStartPlay();
                            callback.onCurPayIndex(index);
                        });
                    }
                }

                @Override
                public void onComplete(int index) {
                    // onComplete calls onStopPlay directly, without moving to the UI thread.
                    if (callback != null) {
                        callback.onStopPlay();
                    }
                }
            });
        }
    }

    public List<T> getPlayList() {
        return playList;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }


    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public interface ICallback extends ILoadDialog {

        void onCurPayIndex(int index);

        void onStartPlay();

        void onStopPlay();
    }
}
