/*
 * Shows one bitmap from an array at a time and animates a split-flap style flip to the following
 * one. updateBitmap scales the current and next bitmaps to the view height and cuts each into a
 * top and a bottom half. onDraw picks halves by the angle in currRotate and tilts one of them
 * about the horizontal middle line with a Camera X rotation. start() drives currRotate from 0
 * towards -180 on a Timer thread, and at the end of each flip posts next() to the UI thread, which
 * advances the index with wrap-around and rebuilds the halves. setResBitMaps must come before
 * setCurrIndex, next or start, or no halves are built.
 */
package com.dalbelia.basemodule.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dalbelia.basemodule.utils.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 翻页控件
 */
public class FlipView extends View {

    public FlipView(Context context) {
        this(context, null);
    }

    public FlipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //资源位图
    private Bitmap resBitMaps[] = null;
    //画笔
    private Paint mPaint = new Paint();
    //当前自己的图片
    private Bitmap upBitmap = null;

    /**
     * Halves of the bitmap being flipped to, each at the view height's scale and half of it tall;
     * upBitmap and downBitmap hold the same for the bitmap shown now.
     */
    private Bitmap upBitmapNext = null;
    private Bitmap downBitmap = null;
    private Bitmap downBitmapNext = null;

    //黑块
    private Rect blackRect = new Rect();

    private Matrix matrix = new Matrix();
    private Camera camera = new Camera();
    /**
     * Index whose halves are currently built; starting at -1 lets the first updateBitmap past its
     * repeat check.
     */
    private int currShowIndex = -1;//记录当前显示的第几号图片
    //控件的宽高
    private int width, height;
    /**
     * Flip angle in degrees: 0 when at rest, counted down towards -180 by the timer; onDraw uses
     * only its absolute value to choose the phase.
     */
    private int currRotate = 0;//当前旋转数据

    /**
     * Shared by all draw helpers; each helper sets every side before using them.
     */
    private Rect bmRect = new Rect();
    private Rect cvRect = new Rect();

    /**
     * Tilted copies made anew on every frame of a flip; the previous copy is recycled before the
     * next is created.
     */
    private Bitmap upRotateBitmap = null;
    private Bitmap downRotateBitmap = null;

    /**
     * Caches the measured size that updateBitmap and the draw helpers lay out against.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = getMeasuredHeight();
        width = getMeasuredWidth();
    }

    private Bitmap getBitMap(int index) {
        if (resBitMaps == null) return null;
        // An unset array or an index past the end gives null, which updateBitmap treats as nothing
        // to show.
        if (resBitMaps.length <= index) return null;
        return resBitMaps[index];
    }

    //刷新元数据
    private void updateBitmap() {
        // The size may still be zero when called before measuring, e.g. from start(); it is
        // re-read, and the method gives up if it is still zero, since zero-sized halves cannot be
        // created.
        if (width == 0 || height == 0) {
            height = getMeasuredHeight();
            width = getMeasuredWidth();
            LogUtils.showLog(getClass().getName() + " w:h --> " + width + ":" + height);
        }
        if (width == 0 || height == 0) {
            LogUtils.showLog(getClass().getName() + " 宽高不能为0");
            return;
        }


        Bitmap currBitmap = getBitMap(currIndex);
        // The next bitmap wraps to the first: with 3 bitmaps and currIndex 2, the index after it
        // is 0.
        Bitmap nextBitmap = resBitMaps == null ? null : getBitMap(currIndex + 1 == resBitMaps.length ? 0 : currIndex + 1);
        if (currBitmap == null || nextBitmap == null) {
            LogUtils.showLog(getClass().getName() + " 空内容");
            return;
        }


        // Skips the rebuild when the halves for this index already exist, so repeated setCurrIndex
        // or start calls do no work.
        if (currShowIndex == currIndex) {
            LogUtils.showLog(getClass().getName() + " 重复设置bitmap " + currIndex);
            return;
        }
        currShowIndex = currIndex;

        //准备动画下一张
        float scale = height * 1.0f / nextBitmap.getHeight();
        // Width keeps the aspect ratio at the view height: a 400x600 bitmap in an 800-pixel-high
        // view scales by 1.33 to 533 wide, giving two 533x400 halves.
        int currWidth = (int) (nextBitmap.getWidth() * scale);
        int currHeight = height;

        if (upBitmapNext != null) upBitmapNext.recycle();
        upBitmapNext = Bitmap.createBitmap(currWidth, currHeight / 2, Bitmap.Config.ARGB_4444);
        Canvas upBitmapNext_canvas = new Canvas(upBitmapNext);
        // Copies the source's top half, scaled to fill the half-height bitmap.
        upBitmapNext_canvas.drawBitmap(
                nextBitmap, new Rect(0, 0, nextBitmap.getWidth(), nextBitmap.getHeight() / 2),
                new Rect(0, 0, upBitmapNext.getWidth(), upBitmapNext.getHeight())
                , mPaint);

        if (downBitmapNext != null) downBitmapNext.recycle();
        downBitmapNext = Bitmap.createBitmap(currWidth, currHeight / 2, Bitmap.Config.ARGB_4444);
        Canvas downBitmapNext_canvas = new Canvas(downBitmapNext);
        downBitmapNext_canvas.drawBitmap(
                nextBitmap, new Rect(0, nextBitmap.getHeight() / 2, nextBitmap.getWidth(), nextBitmap.getHeight()),
                new Rect(0, 0, downBitmapNext.getWidth(), downBitmapNext.getHeight())
                , mPaint);

        //准备动画当前场景
        scale = height * 1.0f / currBitmap.getHeight();
        currWidth = (int) (currBitmap.getWidth() * scale);
        currHeight = height;

        if (upBitmap != null) upBitmap.recycle();
        upBitmap = Bitmap.createBitmap(currWidth, currHeight / 2, Bitmap.Config.ARGB_4444);
        Canvas upBitmapCanvas = new Canvas(upBitmap);
        upBitmapCanvas.drawBitmap(
                currBitmap, new Rect(0, 0, currBitmap.getWidth(), currBitmap.getHeight() / 2),
                new Rect(0, 0, upBitmap.getWidth(), upBitmap.getHeight())
                , mPaint);

        if (downBitmap != null) downBitmap.recycle();
        downBitmap = Bitmap.createBitmap(currWidth, currHeight / 2, Bitmap.Config.ARGB_4444);
        Canvas downBitmapCanvas = new Canvas(downBitmap);
        downBitmapCanvas.drawBitmap(
                currBitmap, new Rect(0, currBitmap.getHeight() / 2, currBitmap.getWidth(), currBitmap.getHeight()),

                new Rect(0, 0, downBitmap.getWidth(), downBitmap.getHeight())
                , mPaint);

        // Redraws so the new current halves appear at rest.
        invalidate();
    }

    /**
     * Points the coming flip at index: currIndex becomes the bitmap before it (0 wraps to the
     * last, e.g. 3 with four bitmaps) and only the next-halves are rebuilt from the bitmap at
     * index. When that flip ends, next() lands on index and rebuilds all halves from there. The
     * array must be set and index must name one of its bitmaps, as both are dereferenced directly;
     * currShowIndex and the current halves are left unchanged.
     */
    public void updateNextBitmap(int index) {
        if (index == 0) {
            currIndex = resBitMaps.length - 1;
        } else {
            currIndex = index - 1;
        }

        //准备动画下一张
        Bitmap nextBitmap = getBitMap(index);
        // Uses the cached height, so the view must already be measured.
        float scale = height * 1.0f / nextBitmap.getHeight();
        int currWidth = (int) (nextBitmap.getWidth() * scale);
        int currHeight = height;

        if (upBitmapNext != null) upBitmapNext.recycle();
        upBitmapNext = Bitmap.createBitmap(currWidth, currHeight / 2, Bitmap.Config.ARGB_4444);
        Canvas upBitmapNext_canvas = new Canvas(upBitmapNext);
        upBitmapNext_canvas.drawBitmap(
                nextBitmap, new Rect(0, 0, nextBitmap.getWidth(), nextBitmap.getHeight() / 2),
                new Rect(0, 0, upBitmapNext.getWidth(), upBitmapNext.getHeight())
                , mPaint);

        if (downBitmapNext != null) downBitmapNext.recycle();
        downBitmapNext = Bitmap.createBitmap(currWidth, currHeight / 2, Bitmap.Config.ARGB_4444);
        Canvas downBitmapNext_canvas = new Canvas(downBitmapNext);
        downBitmapNext_canvas.drawBitmap(
                nextBitmap, new Rect(0, nextBitmap.getHeight() / 2, nextBitmap.getWidth(), nextBitmap.getHeight()),
                new Rect(0, 0, downBitmapNext.getWidth(), downBitmapNext.getHeight())
                , mPaint);
    }

    /**
     * Fills the whole view black first; the same black paint also fills each half's strip behind
     * bitmaps narrower than the view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        blackRect.set(0, 0, width, height);
        canvas.drawRect(blackRect, mPaint);

        // Only black is shown until updateBitmap has built the current halves.
        if (downBitmap == null || upBitmap == null) {
            return;
        }


        // Phases by angle: at rest both current halves show; below 90 degrees the current top half
        // falls towards the middle over the already revealed next top; beyond 90 the next bottom
        // half falls into place over the current bottom.
        if (Math.abs(currRotate) == 0) {
            drawUpBase(canvas, upBitmap);
            drawDownBase(canvas, downBitmap);
        } else if (Math.abs(currRotate) < 90) {
            drawUpBase(canvas, upBitmapNext);
            drawDownBase(canvas, downBitmap);
            drawUpRotate(canvas, upBitmap);
        } else if (Math.abs(currRotate) == 90) {
            drawUpBase(canvas, upBitmapNext);
            drawDownBase(canvas, downBitmap);
        } else {//>90
            drawUpBase(canvas, upBitmapNext);
            drawDownBase(canvas, downBitmap);
            // drawDownRotate turns the angle into 180 + currRotate, e.g. -120 becomes 60 and -180
            // becomes 0, so the next bottom half lies flat just as the flip ends.
            drawDownRotate(canvas, downBitmapNext);
        }
    }

    //绘制上部静态
    private void drawUpBase(Canvas canvas, Bitmap bitmap) {
        // Blacks out the top half across the full width, then draws the half bitmap centred
        // horizontally; a bitmap wider than the view gets a negative left and is cropped on both
        // sides.
        cvRect.left = 0;
        cvRect.right = width;
        cvRect.top = 0;
        cvRect.bottom = height / 2;
        canvas.drawRect(cvRect, mPaint);//填充其他部分

        bmRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        cvRect.left = (width - bitmap.getWidth()) / 2;
        cvRect.right = cvRect.left + bitmap.getWidth();
        cvRect.top = 0;
        cvRect.bottom = height / 2;
        canvas.drawBitmap(bitmap, bmRect, cvRect, mPaint);
    }

    //绘制下部局部
    private void drawDownBase(Canvas canvas, Bitmap bitmap) {
        // Same as drawUpBase, for the lower half of the view.
        cvRect.left = 0;
        cvRect.right = width;
        cvRect.top = height / 2;
        cvRect.bottom = height;
        canvas.drawRect(cvRect, mPaint);//填充其他部分

        bmRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        cvRect.left = (width - bitmap.getWidth()) / 2;
        cvRect.right = cvRect.left + bitmap.getWidth();
        cvRect.top = height / 2;
        cvRect.bottom = height;
        canvas.drawBitmap(bitmap, bmRect, cvRect, mPaint);
    }

    //绘制上部翻转
    private void drawUpRotate(Canvas canvas, Bitmap bitmap) {
        // Tilts about the bitmap's bottom edge, the hinge at the view's middle line.
        if (upRotateBitmap != null) upRotateBitmap.recycle();
        upRotateBitmap = rotatePicture(bitmap, currRotate, bitmap.getWidth() / 2, bitmap.getHeight(), false);

        if (upRotateBitmap == null) {
            return;
        }

        cvRect.left = 0;
        cvRect.right = width;
        // The tilted copy gets shorter as the angle nears 90, so its top is placed that many
        // pixels above the middle to keep its bottom on the hinge.
        cvRect.top = height / 2 - upRotateBitmap.getHeight();
        cvRect.bottom = cvRect.top + upRotateBitmap.getHeight();
        canvas.drawRect(cvRect, mPaint);//填充其他部分

        cvRect.top = height / 2 - upRotateBitmap.getHeight();
        cvRect.bottom = cvRect.top + upRotateBitmap.getHeight();
        cvRect.left = (width - upRotateBitmap.getWidth()) / 2;
        cvRect.right = cvRect.left + upRotateBitmap.getWidth();
        bmRect.set(0, 0, upRotateBitmap.getWidth(), upRotateBitmap.getHeight());
        canvas.drawBitmap(upRotateBitmap, bmRect, cvRect, mPaint);
    }

    //绘制下部翻转
    private void drawDownRotate(Canvas canvas, Bitmap bitmap) {
        int drawRotate = 180 + currRotate;
        if (downRotateBitmap != null) downRotateBitmap.recycle();
        // Hinged at the top edge, so the copy grows downward from the middle line as drawRotate
        // falls to 0.
        downRotateBitmap = rotatePicture(bitmap, drawRotate, bitmap.getWidth() / 2, 0, false);

        if (downRotateBitmap == null) {
            return;
        }

        cvRect.left = 0;
        cvRect.right = width;
        cvRect.top = height / 2;
        cvRect.bottom = cvRect.top + downRotateBitmap.getHeight();
        canvas.drawRect(cvRect, mPaint);//填充其他部分

        cvRect.top = height / 2;
        cvRect.bottom = cvRect.top + downRotateBitmap.getHeight();
        cvRect.left = (width - downRotateBitmap.getWidth()) / 2;
        cvRect.right = cvRect.left + downRotateBitmap.getWidth();
        bmRect.set(0, 0, downRotateBitmap.getWidth(), downRotateBitmap.getHeight());
        canvas.drawBitmap(downRotateBitmap, bmRect, cvRect, mPaint);
    }

    //旋转图片
    private Bitmap rotatePicture(Bitmap srcBitmap, int rotationDegree, float x, float y, boolean isYRotate) {
        // 旋转或翻转图片的 Matrix
        matrix.reset();
        // Saving and restoring keeps the camera free of rotation between calls, so each call
        // applies only this angle.
        camera.save();
        if (isYRotate) {
            camera.rotateY(rotationDegree);
        } else {
            camera.rotateX(rotationDegree);
        }
        camera.getMatrix(matrix);
        camera.restore();

        //以 (x, y) 为中心进行旋转
        matrix.preTranslate(-x, -y);
        // Moving the pivot to the origin before the camera transform and back after centres the
        // perspective on (x, y).
        matrix.postTranslate(x, y);

        Bitmap dstbmp = null;
        try {
            // createBitmap with a matrix returns a bitmap sized to the transformed bounds; on
            // IllegalArgumentException null is returned and the callers skip the tilted half for
            // that frame.
            dstbmp = Bitmap.createBitmap(
                    srcBitmap
                    , 0, 0
                    , srcBitmap.getWidth(), srcBitmap.getHeight()
                    , matrix, true);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return dstbmp;
    }

    /**
     * Only stores the array; nothing is built until setCurrIndex, next or start.
     */
    public void setResBitMaps(Bitmap[] resBitMaps) {
        this.resBitMaps = resBitMaps;
    }

    private int currIndex = 0;

    public void setCurrIndex(int index) {
        this.currIndex = index;
        // Resets the angle to 0 so the chosen bitmap shows at rest.
        currRotate = 0;

        // Before layout the size is 0, so the rebuild is posted to run later on the UI thread, and
        // updateBitmap still re-checks the size then.
        if (getWidth() == 0 && getHeight() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    updateBitmap();
                }
            });
        } else {
            updateBitmap();
        }
    }

    public int getCurrIndex() {
        return currIndex;
    }

    public Bitmap[] getResBitMaps() {
        return resBitMaps;
    }

    public boolean isFrist() {
        return currIndex == 0;
    }

    public boolean isEnd() {
        return currIndex == resBitMaps.length - 1;
    }

    /**
     * Advances with wrap-around: with 3 bitmaps, index 2 moves to 0.
     */
    public void next() {
        if (resBitMaps == null) return;
        currIndex++;
        if (currIndex == resBitMaps.length) {
            currIndex = 0;
        }
        updateBitmap();
    }

    private TimerTask timerTask;
    private Timer timer;
    private IResult iResult;

    /**
     * Nulling timer lets start() create a new one; currRotate is kept, so a restart continues the
     * flip from the stopped angle.
     */
    public void stop() {
        if (timerTask != null) timerTask.cancel();
        if (timer != null) timer.cancel();
        timer = null;
    }

    public void setResult(IResult result) {
        this.iResult = result;
    }

    public void start() {
        if (downBitmap == null || upBitmap == null) {
            updateBitmap();
        }

        if (timer == null) {
            int t = 40;//间隔
            float rotateBase = 180;
            // Steps the angle by 180 / (1000 / 40) = 7.2 degrees on each 40 ms tick.
            float off = rotateBase / (1000f / 40);
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // pageStart fires on the first tick of each flip, from the Timer thread.
                    if (currRotate == 0) {
                        if (iResult != null) iResult.pageStart(currIndex);
                    }
                    // currRotate is an int, so the compound subtraction truncates: 0 becomes -7,
                    // -7 becomes -14, and so on, making a flip 26 ticks long (-175 then -182).
                    currRotate -= off;
                    if (currRotate <= -180) {
                        // Returning to 0 ends the flip; the posted next() rebuilds the halves so
                        // the new bitmap shows at rest.
                        currRotate = 0;
                        // The bitmaps are rebuilt on the UI thread, where onDraw reads them.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                next();
                                if (iResult != null) iResult.pageComplete(currIndex);
                            }
                        });
                    } else {
                        postInvalidate();
                    }
                }
            };
            // The first tick runs after 40 ms, then every 40 ms until stop().
            timer.schedule(timerTask, t, t);
        } else {
            LogUtils.showLog("请不要重复启动");
        }
    }

    /**
     * Flip callbacks: pageStart gets the index being flipped away from, on the Timer thread;
     * pageComplete gets the new index after next(), on the UI thread.
     */
    public interface IResult {
        void pageStart(int index);

        void pageComplete(int index);
    }
}
