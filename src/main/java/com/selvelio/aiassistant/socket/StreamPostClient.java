/*
 * Streams an assistant reply by POSTing the question as JSON to the talk endpoint and reading the
 * response as server-sent events through OkHttp. Each listener event is posted to the main thread
 * and reaches the StreamCallback only if a callback is set and the event's stream has not been
 * replaced. A data event is parsed as an HttpResult of AiReplyResult and becomes onNewData, except
 * that code 201 becomes a failure. start cancels any earlier stream before opening a new one, and
 * onRelease detaches the callback and shuts down the client's dispatcher.
 */
package com.selvelio.aiassistant.socket;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.selvelio.aiassistant.entity.AiReplyResult;
import com.selvelio.aiassistant.entity.UserSendProblemBean;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public class StreamPostClient implements ICommonReleaseData {

    private EventSource eventSource;
    private final OkHttpClient okHttpClient;
    private StreamCallback streamCallback;
    private final Handler mainHandler;

    public StreamPostClient() {
        this.mainHandler = new Handler(Looper.getMainLooper());
        // The read timeout of Integer.MAX_VALUE milliseconds, about 24.8 days, keeps long pauses
        // between events from failing the stream, while connecting still fails after 30 seconds.
        this.okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(Integer.MAX_VALUE, TimeUnit.MILLISECONDS)
                .build();
    }

    @Override
    public void onRelease() {
        // Clearing the callback first turns any runnables still waiting on the main handler into
        // no-ops.
        streamCallback = null;
        if (okHttpClient != null) {
            // After this, OkHttp's dispatcher can no longer run new calls on this client.
            okHttpClient.dispatcher().executorService().shutdown();
        }
        if (eventSource != null) {
            eventSource.cancel();
            eventSource = null;
        }
    }

    public void setStreamCallback(StreamCallback streamCallback) {
        this.streamCallback = streamCallback;
    }


    public void start(UserSendProblemBean userAskInfo) {
        // Cancelling first keeps one stream current at a time; the new stream is assigned to the
        // field before any runnables posted by the cancelled one run, provided start is called on
        // the main thread.
        closeConnection();
        EventSource.Factory factory = EventSources.createFactory(okHttpClient);
        Request request = createRequest(userAskInfo);
        LogUtils.showLog(">>>>>> Start");
        eventSource = factory.newEventSource(request, new EventSourceListener() {
            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull Response response) {
                LogUtils.showLog(">>>>>> onOpen");
                // The checks run inside the posted runnable, since a later start may replace the
                // stream or onRelease may clear the callback before it runs.
                mainHandler.post(() -> {
                    // onOpen is forwarded only for a 2xx response.
                    if (streamCallback != null && !isReplaced(eventSource) && response.isSuccessful()) {
                        streamCallback.onOpen();
                    }
                });
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                LogUtils.showLog(">>>>>> onEvent");
                mainHandler.post(() -> {
                    if (streamCallback != null && !isReplaced(eventSource)) {
                        DataBean dataBean = GsonUtils.fromJson(data, DataBean.class);
                        if (dataBean != null && dataBean.getCode() == 201) {
                            //201 作为特殊错误码单独回调
                            streamCallback.onFailure(201, new Exception(dataBean.getMsg()));
                            return;
                        }
                        // Any event whose result fails HttpResult.isSuccess or has null data is
                        // dropped with no callback.
                        if (HttpResult.isSuccess(dataBean) && dataBean.getData() != null) {
                            streamCallback.onNewData(dataBean.getData());
                        }
                    }
                });
            }

            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                LogUtils.showLog(">>>>>> onClosed");
                mainHandler.post(() -> {
                    if (streamCallback != null && !isReplaced(eventSource)) {
                        streamCallback.onClose();
                    }
                });
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t,
                                  @Nullable Response response) {
                LogUtils.showLog(">>>>>> onFailure");
                mainHandler.post(() -> {
                    if (streamCallback != null && !isReplaced(eventSource)) {
                        // Every transport or HTTP failure is reported as code -1. The throwable
                        // can be null, as when OkHttp reports an unsuccessful response without an
                        // exception.
                        streamCallback.onFailure(-1, t);
                    }
                });
            }
        });
    }

    @NonNull
    private Request createRequest(UserSendProblemBean userAskInfo) {
        // An absolute URL on the server of the one setting that AiAssistantApi uses too.
        String url = HttpRetrofit.getBaseUrl() + "law_page/api/judgmentDocuments/chatBot/stream/talk";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(new Gson().toJson(userAskInfo), mediaType);
        return new Request.Builder()
                .url(url)
                .addHeader("Accept", "text/event-stream")
                .post(requestBody)
                .build();
    }

    /**
     * A stream that a later start replaced: its events, and the failure its cancelling
     * reports, no longer reach the callback.
     */
    private boolean isReplaced(EventSource source) {
        // When the field is null, as after closeConnection alone, no stream counts as replaced.
        return eventSource != null && eventSource != source;
    }

    /**
     * Called on its own, it leaves the field null, so isReplaced is false for the cancelled stream
     * and any failure the cancel reports still reaches the callback.
     */
    public void closeConnection() {
        if (eventSource != null) {
            eventSource.cancel();
            eventSource = null;
        }
    }

    /**
     * Every method is called on the main thread. onFailure receives 201 for the server's special
     * error event and -1 for any other failure.
     */
    public interface StreamCallback {
        void onOpen();

        void onNewData(AiReplyResult data);

        void onClose();

        void onFailure(int failureCode, Throwable throwable);
    }

    /**
     * A concrete subclass keeps the AiReplyResult type argument in its class signature, so Gson
     * can fill data with that type instead of a generic map.
     */
    private static class DataBean extends HttpResult<AiReplyResult> {
    }
}
