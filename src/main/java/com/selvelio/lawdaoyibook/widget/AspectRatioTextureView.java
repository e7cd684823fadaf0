/*
 * Plays a bundled video, chosen by vendor checks, on this view's surface and sizes the view to
 * that video under one of three scale modes. When the SurfaceTexture becomes available, a Surface
 * and a new MediaPlayer are created, and the player prepares asynchronously and then starts. Each
 * video-size report passes through setVideoSize to requestLayout and onMeasure. Both completion
 * and playback errors reach the Callback as onComplete. When the texture is destroyed, the player
 * is released before its surface.
 */
package com.selvelio.lawdaoyibook.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.IntDef;

import com.selvelio.lawdaoyibook.R;
import com.dalbelia.basemodule.BaseConstants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <pre>
 *     desc   : 等比缩放可控TextureView
 *     </pre>
 */
public class AspectRatioTextureView extends TextureView {

    // 缩放模式
    public static final int SCALE_MODE_FIT = 0;     // 适应(保持宽高比，完整显示，可能有黑边)
    public static final int SCALE_MODE_FILL = 1;    // 填充(保持宽高比，填满屏幕，可能裁剪)
    public static final int SCALE_MODE_STRETCH = 2; // 拉伸(不保持宽高比，填满屏幕)

    @IntDef({SCALE_MODE_FIT, SCALE_MODE_FILL, SCALE_MODE_STRETCH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScaleMode {
    }

    /**
     * Zero means the video size is not known yet; onMeasure then uses the parent's offered sizes
     * unchanged.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;
    @ScaleMode
    private int scaleMode = SCALE_MODE_FIT;
    /**
     * A new player is created each time the texture becomes available and is nulled on release, so
     * a texture that comes back plays the video from the beginning.
     */
    private MediaPlayer mediaPlayer;
    private Surface videoSurface;

    /**
     * Without attributes, the scale mode stays at FIT.
     */
    public AspectRatioTextureView(Context context) {
        super(context);
        init();
    }

    public AspectRatioTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        init();
    }

    public AspectRatioTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        init();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioTextureView);
        // Any integer in the attribute is stored as given; a value outside the three modes matches
        // no case in onMeasure.
        scaleMode = array.getInt(R.styleable.AspectRatioTextureView_artv_scaleMode, SCALE_MODE_FIT);
        array.recycle();
    }

    private void init() {
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // The Surface wraps the texture so MediaPlayer can draw into it, and it is kept so
                // it can be released when the texture goes away.
                videoSurface = new Surface(surface);
                setupMediaPlayer(videoSurface);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The player is released before its surface so it stops rendering into a surface
                // that is being torn down.
                releaseMediaPlayer();
                if (videoSurface != null) {
                    videoSurface.release();
                    videoSurface = null;
                }
                // Returning true tells TextureView to release the SurfaceTexture itself after this
                // callback.
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    /**
     * 设置视频源的宽高
     *
     * @param videoWidth  视频宽度
     * @param videoHeight 视频高度
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        // MediaPlayer calls this whenever it reports the video size, and requestLayout makes
        // onMeasure run again with the new ratio.
        requestLayout();
    }

    /**
     * 设置缩放模式
     *
     * @param scaleMode 缩放模式
     */
    public void setScaleMode(@ScaleMode int scaleMode) {
        this.scaleMode = scaleMode;
        requestLayout();
    }

    /**
     * 获取当前缩放模式
     *
     * @return 缩放模式
     */
    @ScaleMode
    public int getScaleMode() {
        return scaleMode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call already sets a measurement, and that measurement stays in effect when
        // scaleMode matches no case below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 如果视频源尺寸未设置，使用默认测量
        if (videoWidth == 0 || videoHeight == 0) {
            // MeasureSpec.getSize is used whatever the spec mode is, so the view takes the full
            // offered width and height.
            setMeasuredDimension(
                    MeasureSpec.getSize(widthMeasureSpec),
                    MeasureSpec.getSize(heightMeasureSpec)
            );
            return;
        }

        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

        switch (scaleMode) {
            case SCALE_MODE_FIT:
                // 根据视频源的宽高比设置TextureView测量尺寸，保持完整显示
                setMeasuredDimension(measureFitWidth(measuredWidth, measuredHeight),
                        measureFitHeight(measuredWidth, measuredHeight));
                break;
            case SCALE_MODE_FILL:
                // 填充模式，保持宽高比，填满屏幕可能裁剪
                setMeasuredDimension(measureFillWidth(measuredWidth, measuredHeight),
                        measureFillHeight(measuredWidth, measuredHeight));
                break;
            case SCALE_MODE_STRETCH:
                // 拉伸模式，不保持宽高比，填满屏幕
                setMeasuredDimension(measuredWidth, measuredHeight);
                break;
        }
    }

    /**
     * 测量适应模式下的宽度（保持视频比例，完整显示）
     */
    private int measureFitWidth(int measuredWidth, int measuredHeight) {
        // Example: a 1080x1920 view with a 1920x1080 video gives videoRatio 1.78 and viewRatio
        // 0.56. The width stays 1080, and measureFitHeight returns 1080 / 1.78 = 607, which leaves
        // bands above and below the video.
        float videoRatio = (float) videoWidth / videoHeight;
        float viewRatio = (float) measuredWidth / measuredHeight;

        if (viewRatio > videoRatio) {
            // 屏幕更宽，以高度为基准，宽度按比例缩放
            return (int) (measuredHeight * videoRatio);
        } else {
            // 屏幕更窄，以宽度为基准，高度按比例缩放
            return measuredWidth;
        }
    }

    /**
     * 测量适应模式下的高度（保持视频比例，完整显示）
     */
    private int measureFitHeight(int measuredWidth, int measuredHeight) {
        float videoRatio = (float) videoWidth / videoHeight;
        float viewRatio = (float) measuredWidth / measuredHeight;

        if (viewRatio > videoRatio) {
            // 屏幕更宽，以高度为基准，宽度按比例缩放
            return measuredHeight;
        } else {
            // 屏幕更窄，以宽度为基准，高度按比例缩放
            return (int) (measuredWidth / videoRatio);
        }
    }

    /**
     * 测量填充模式下的宽度（保持视频比例，填满屏幕可能裁剪）
     */
    private int measureFillWidth(int measuredWidth, int measuredHeight) {
        // With the same 1080x1920 view and 1920x1080 video, the view is the narrower one, so the
        // width becomes 1920 * 1.78 = 3413 and the height stays 1920. The measured width is larger
        // than the 1080 that was offered.
        float videoRatio = (float) videoWidth / videoHeight;
        float viewRatio = (float) measuredWidth / measuredHeight;

        if (viewRatio > videoRatio) {
            // 屏幕更宽，以宽度为基准，高度按比例缩放
            return measuredWidth;
        } else {
            // 屏幕更窄，以高度为基准，宽度按比例缩放
            return (int) (measuredHeight * videoRatio);
        }
    }

    /**
     * 测量填充模式下的高度（保持视频比例，填满屏幕可能裁剪）
     */
    private int measureFillHeight(int measuredWidth, int measuredHeight) {
        float videoRatio = (float) videoWidth / videoHeight;
        float viewRatio = (float) measuredWidth / measuredHeight;

        // When the view is wider than the video, the width stays and the height grows. For
        // example, a 1920x1080 view with a 1080x1920 video gives videoRatio 0.5625 and a height of
        // 1920 / 0.5625 = 3413.
        if (viewRatio > videoRatio) {
            // 屏幕更宽，以宽度为基准，高度按比例缩放
            return (int) (measuredWidth / videoRatio);
        } else {
            // 屏幕更窄，以高度为基准，宽度按比例缩放
            return measuredHeight;
        }
    }

    private static int getVideoId() {
        // Checks run in order and the first match picks the raw video; a device that matches none
        // gets the generic one.
        if (BaseConstants.isHuawei()) {
            return R.raw.start_video_bg_huawei;
        } else if (BaseConstants.isOppo()) {
            return R.raw.start_video_bg_oppo;
        } else if (BaseConstants.isVivo()) {
            return R.raw.start_video_bg_vivo;
        } else if (BaseConstants.isXiaomi()) {
            return R.raw.start_video_bg_xiaomi;
        } else if (BaseConstants.isXiaomi()) {
            return R.raw.start_video_bg_xiaomi;
        } else {
            return R.raw.start_video_bg_other;
        }
    }


    private void setupMediaPlayer(Surface surface) {
        int videoId = getVideoId();
        try {
            mediaPlayer = new MediaPlayer();
            // The android.resource scheme, combined with the package name and raw resource id,
            // lets MediaPlayer read the bundled file through the Context.
            Uri uri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + videoId);
            mediaPlayer.setDataSource(getContext(), uri);
            mediaPlayer.setSurface(surface);
            // With looping off, playback ends once and the completion listener fires.
            mediaPlayer.setLooping(false);
            mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
                setVideoSize(width, height);
            });
            mediaPlayer.setOnPreparedListener(mp -> {
                // start is called only after asynchronous preparation finishes, because an
                // unprepared player cannot be started.
                mediaPlayer.start();
            });

            mediaPlayer.setOnCompletionListener(mp -> {
                if (callback != null) callback.onComplete();
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                if (callback != null) callback.onComplete();
                // Returning true marks the error as handled, so the completion listener is not
                // called again.
                return true;
            });
            // prepareAsync returns at once; the prepared, size and error listeners report the
            // results later.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failure during setup is only printed: the callback is not notified, and
            // mediaPlayer may hold a partly set-up player until the texture is destroyed.
            e.printStackTrace();
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Read only when playback ends or fails, so it can be set at any time before that.
     */
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onComplete();
    }
}
