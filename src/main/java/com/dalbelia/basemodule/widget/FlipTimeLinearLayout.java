/*
 * Shows a six-digit HH:MM:SS display of six FlipView children and two separator images, either
 * counting down from a set time or running forward as a clock. Callers choose the mode, the digit
 * bitmaps and optionally a start time through the init and set methods. The constructor posts one
 * task that later builds the children from the measured width, loads each digit's bitmap list and
 * start index, and then calls InitResult. The digits form a chain: a view's IResult callbacks
 * start the next more significant view, which stops itself after one page, while the seconds-ones
 * view is not stopped this way. Count-down begins only through startDownTime and reports its end
 * through IDownTimeResult.
 */
package com.dalbelia.basemodule.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.utils.LogUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;

/**
 * @description: 翻页的时间布局
 */
public class FlipTimeLinearLayout extends LinearLayout {

    // 倒计时 ，时间
    public static final int DOWN_TIME = 100, TIME = 101;
    // 资源集合
    public static int[] resIds = {R.drawable.number0, R.drawable.number1, R.drawable.number2, R.drawable.number3,
            R.drawable.number4, R.drawable.number5, R.drawable.number6
            , R.drawable.number7, R.drawable.number8, R.drawable.number9};
    // 图片资源
    private Bitmap[] bitmaps;
    // 中间的图片资源
    private int centerPointRes = R.drawable.base_dian;
    /**
     * Called once at the end of the posted init task, after the digit views exist; if it is set
     * after that task runs, it is never called.
     */
    private InitResult initResult;
    /**
     * Read by the posted init task and by startDownTime; any value other than DOWN_TIME or TIME
     * builds the children but loads no digits.
     */
    private int modeType = DOWN_TIME;
    /**
     * Start time for the posted init. In TIME mode, all three at 0 means use the current time of
     * day, so an explicit 00:00:00 clock cannot be requested.
     */
    private int hour = 0, minute = 0, second = 0;
    /**
     * Filled by onMeasure; initChild derives the digit size from it.
     */
    private int width;
    private int height;

    //六个翻页小布局
    private FlipView flipView1;
    private FlipView flipView2;
    private FlipView flipView3;
    private FlipView flipView4;
    private FlipView flipView5;
    private FlipView flipView6;

    /**
     * Stored by startDownTime and called once the whole display has reached its end in count-down
     * mode.
     */
    private IDownTimeResult iDownTimeResult;

    /**
     * Empty marker annotation kept only in source; it puts no check on the int passed to
     * setModeType.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModeType {
    }

    public FlipTimeLinearLayout(Context context) {
        this(context, null);
    }

    public FlipTimeLinearLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FlipTimeLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LogUtils.showLog("FlipTimeLinearLayout 强制设为 HORIZONTAL");
        // Forced horizontal so the six digits and two separators sit in one row whatever
        // orientation the attributes gave.
        setOrientation(LinearLayout.HORIZONTAL);
        // Deferred to the message queue so that setters called right after construction, such as
        // initMode2DownTime, are applied before the children and digits are built.
        post(new Runnable() {
            @Override
            public void run() {
                initChild();
                if (modeType == DOWN_TIME) {
                    initDownTime(hour, minute, second);
                } else if (modeType == TIME) {
                    if (hour == 0 && minute == 0 && second == 0) {
                        Calendar calendar = Calendar.getInstance();
                        initClock(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
                    } else {
                        initClock(hour, minute, second);
                    }
                }
                if (initResult != null) {//加载完成
                    initResult.complete();
                }
            }
        });
    }

    /**
     * Must be called before the posted init task runs, because that task reads the mode, bitmaps
     * and time only once.
     */
    public void initMode2DownTime(int[] resId, int hour, int minute, int second, InitResult initResult) {
        modeType = DOWN_TIME;
        setResIds(resId);
        setTime(hour, minute, second);
        setInitResult(initResult);
    }

    /**
     * No time is set here. With hour, minute and second left at 0, the init task reads the current
     * time from Calendar.
     */
    public void initMode2Time(int[] resId, InitResult initResult) {
        modeType = TIME;
        setResIds(resId);
        setInitResult(initResult);
    }

    public void setInitResult(InitResult initResult) {
        this.initResult = initResult;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    /**
     * Only stores the values; they take effect when the posted init task calls initDownTime or
     * initClock.
     */
    public void setTime(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * Read only when initChild creates the separators, so it must be set before the init task
     * runs.
     */
    public void setCenterPointRes(int centerPointRes) {
        this.centerPointRes = centerPointRes;
    }

    /**
     * Replaces the static resIds shared by every instance, then decodes each id into this
     * instance's bitmaps. The init methods index bitmaps 0 to 9, so they need at least ten ids in
     * digit order, and this must run before init because bitmaps is otherwise null.
     */
    public void setResIds(int[] resId) {
        FlipTimeLinearLayout.resIds = resId;
        bitmaps = new Bitmap[resId.length];
        for (int i = 0; i < resId.length; i++) {
            bitmaps[i] = BitmapFactory.decodeResource(getResources(), resId[i]);
        }
        LogUtils.showLog("FlipTimeLinearLayout 初始化资源");
    }

    /**
     * Does nothing outside DOWN_TIME mode. It needs the children built by the init task, so call
     * it after InitResult.complete. Starting the seconds-ones view sets off the whole cascade.
     */
    public void startDownTime(IDownTimeResult iDownTimeResult) {
        if (modeType == DOWN_TIME) {
            this.iDownTimeResult = iDownTimeResult;
            flipView6.start();
        }
    }

    // 初始化子view
    private void initChild() {
        // Six square digits share the width left after two 20-pixel separators; for example, a
        // 640-wide layout gives (640 - 40) / 6 = 100 per digit.
        int wh = (width - 20 * 2) / 6;
        // One params object is shared by all six digit views.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(wh, wh);
        flipView1 = new FlipView(getContext());
        flipView1.setLayoutParams(params);
        flipView2 = new FlipView(getContext());
        flipView2.setLayoutParams(params);
        flipView3 = new FlipView(getContext());
        flipView3.setLayoutParams(params);
        flipView4 = new FlipView(getContext());
        flipView4.setLayoutParams(params);
        flipView5 = new FlipView(getContext());
        flipView5.setLayoutParams(params);
        flipView6 = new FlipView(getContext());
        flipView6.setLayoutParams(params);

        ImageView imageView1 = new ImageView(getContext());
        // Separators are 20 wide and as tall as a digit, matching the 20 * 2 subtracted above.
        ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(20, wh);
        imageView1.setLayoutParams(params2);
        imageView1.setAdjustViewBounds(true); // 启用view的宽高比由自己来决定达到保留源图比例
        imageView1.setImageResource(centerPointRes);
        ImageView imageView2 = new ImageView(getContext());
        ViewGroup.LayoutParams params3 = new ViewGroup.LayoutParams(20, wh);
        imageView2.setLayoutParams(params3);
        imageView2.setAdjustViewBounds(true); // 启用view的宽高比由自己来决定达到保留源图比例
        imageView2.setImageResource(centerPointRes);

        // Child order gives HH : MM : SS. flipView1 and flipView2 are the hours, 3 and 4 the
        // minutes, and 5 and 6 the seconds.
        addView(flipView1);
        addView(flipView2);
        addView(imageView1);
        addView(flipView3);
        addView(flipView4);
        addView(imageView2);
        addView(flipView5);
        addView(flipView6);
    }

    // 初始化时间
    public void initDownTime(int hour, int minute, int second) {
        // Count-down lists run from the highest digit down to 0, so a higher index means a smaller
        // digit. The tens lists stop at 2 for hours and at 5 for minutes and seconds.
        flipView1.setResBitMaps(new Bitmap[]{bitmaps[2], bitmaps[1], bitmaps[0]});
        flipView2.setResBitMaps(new Bitmap[]{bitmaps[9], bitmaps[8], bitmaps[7], bitmaps[6], bitmaps[5],
                bitmaps[4], bitmaps[3], bitmaps[2], bitmaps[1], bitmaps[0]});

        flipView3.setResBitMaps(new Bitmap[]{bitmaps[5], bitmaps[4], bitmaps[3], bitmaps[2], bitmaps[1],
                bitmaps[0]});
        flipView4.setResBitMaps(new Bitmap[]{bitmaps[9], bitmaps[8], bitmaps[7], bitmaps[6], bitmaps[5],
                bitmaps[4], bitmaps[3], bitmaps[2], bitmaps[1], bitmaps[0]});

        flipView5.setResBitMaps(new Bitmap[]{bitmaps[5], bitmaps[4], bitmaps[3], bitmaps[2], bitmaps[1],
                bitmaps[0]});
        flipView6.setResBitMaps(new Bitmap[]{bitmaps[9], bitmaps[8], bitmaps[7], bitmaps[6], bitmaps[5],
                bitmaps[4], bitmaps[3], bitmaps[2], bitmaps[1], bitmaps[0]});

        // Converts each digit to its index in the descending lists. For example, hour 13 gives
        // hour0 = 2 - 1 = 1 (bitmaps[1]) and hour1 = 9 - 3 = 6 (bitmaps[3]). An hour of 30 or
        // more, or a minute or second of 60 or more, gives a negative index.
        int hour0 = 2 - hour / 10;
        int hour1 = 9 - hour % 10;
        int minute0 = 5 - minute / 10;
        int minute1 = 9 - minute % 10;
        int second0 = 5 - second / 10;
        int second1 = 9 - second % 10;

        flipView1.setCurrIndex(hour0);
        flipView2.setCurrIndex(hour1);
        flipView3.setCurrIndex(minute0);
        flipView4.setCurrIndex(minute1);
        flipView5.setCurrIndex(second0);
        flipView6.setCurrIndex(second1);

        flipView1.setResult(new FlipView.IResult() {
            @Override
            public void pageStart(int currIndex) {

            }

            @Override
            public void pageComplete(int next) {
                // Hours tens is the top of the chain: once started, it stops after its page
                // completes.
                flipView1.stop();
            }
        });

        flipView2.setResult(new FlipView.IResult() {

            @Override
            public void pageStart(int currIndex) {
                // Starts the hours tens only while that view is not at its end, so borrowing stops
                // at the top.
                if (flipView2.isEnd() && !flipView1.isEnd()) {
                    flipView1.start();
                }
            }

            @Override
            public void pageComplete(int next) {
                // Each non-seconds view stops after one page, so one start from a lower digit
                // moves it by exactly one entry.
                flipView2.stop();
            }
        });

        flipView3.setResult(new FlipView.IResult() {

            @Override
            public void pageStart(int currIndex) {
                // Each link borrows from the next digit only if some more significant digit is not
                // at its end; once every higher digit is at its end, there is nothing left to
                // borrow from.
                if (flipView3.isEnd() && (!flipView2.isEnd() || !flipView1.isEnd())) {
                    flipView2.start();
                }
            }

            @Override
            public void pageComplete(int next) {
                flipView3.stop();
            }
        });
        flipView4.setResult(new FlipView.IResult() {

            @Override
            public void pageStart(int currIndex) {
                if (flipView4.isEnd() && (!flipView3.isEnd() || !flipView2.isEnd() || !flipView1.isEnd())) {
                    flipView3.start();
                }

            }

            @Override
            public void pageComplete(int next) {
                flipView4.stop();

            }
        });
        flipView5.setResult(new FlipView.IResult() {

            @Override
            public void pageStart(int currIndex) {
                if (flipView5.isEnd() && (!flipView4.isEnd() || !flipView3.isEnd() || !flipView2.isEnd()
                        || !flipView1.isEnd())) {
                    flipView4.start();
                }
            }

            @Override
            public void pageComplete(int next) {
                flipView5.stop();
            }
        });
        flipView6.setResult(new FlipView.IResult() {
            @Override
            public void pageStart(int currIndex) {
                // The seconds-ones view is not stopped on each page. When it reports isEnd, it
                // either borrows from the seconds tens or, with every view at its end, only logs.
                if (flipView6.isEnd()) {
                    if (flipView5.isEnd() && flipView4.isEnd() && flipView3.isEnd() && flipView2.isEnd() && flipView1.isEnd()) {
                        LogUtils.showLog("还有1秒");
                    } else {
                        flipView5.start();
                    }
                }
            }

            @Override
            public void pageComplete(int next) {
                // The count-down finishes when a seconds-ones page completes with all six views at
                // their end; it stops and posts the callback.
                if (flipView6.isEnd() && flipView5.isEnd() && flipView4.isEnd() && flipView3.isEnd() && flipView2.isEnd() && flipView1.isEnd()) {
                    flipView6.stop();
                    LogUtils.showLog("时间到");
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // getContext() must be an Activity for the cast above; the callback
                            // itself is optional.
                            if (iDownTimeResult != null) {
                                iDownTimeResult.complete();
                            }
                        }
                    });
                }
            }
        });
    }

    // 初始化时间
    public void initClock(int hour, int minute, int second) {
        // Clock lists ascend, so each index equals its digit. flipView2, flipView4 and flipView6
        // use the full bitmaps array.
        flipView1.setResBitMaps(new Bitmap[]{bitmaps[0], bitmaps[1], bitmaps[2]});
        flipView2.setResBitMaps(bitmaps);

        flipView3.setResBitMaps(new Bitmap[]{bitmaps[0], bitmaps[1], bitmaps[2], bitmaps[3], bitmaps[4], bitmaps[5]});
        flipView4.setResBitMaps(bitmaps);

        flipView5.setResBitMaps(new Bitmap[]{bitmaps[0], bitmaps[1], bitmaps[2], bitmaps[3], bitmaps[4], bitmaps[5]});
        flipView6.setResBitMaps(bitmaps);

        // Digits are used directly as indices; for example, 14:05:37 gives indices 1, 4, 0, 5, 3,
        // 7.
        int hour0 = hour / 10;
        int hour1 = hour % 10;
        int minute0 = minute / 10;
        int minute1 = minute % 10;
        int second0 = second / 10;
        int second1 = second % 10;

        flipView1.setCurrIndex(hour0);
        flipView2.setCurrIndex(hour1);
        flipView3.setCurrIndex(minute0);
        flipView4.setCurrIndex(minute1);
        flipView5.setCurrIndex(second0);
        flipView6.setCurrIndex(second1);
        // Unlike count-down, the clock starts ticking as soon as it is initialised.
        flipView6.start();

        flipView1.setResult(new FlipView.IResult() {
            @Override
            public void pageStart(int currIndex) {
            }

            @Override
            public void pageComplete(int next) {
                flipView1.stop();
            }
        });

        flipView2.setResult(new FlipView.IResult() {

            @Override
            public void pageStart(int currIndex) {
                // Hour rollover: when the hours tens reports its end and the ones view starts a
                // page from index 3, the tens view is started and updateNextBitmap(0) is called on
                // the ones view, which is the step after 23. Otherwise the ones view starts the
                // tens only when it reports its own end.
                if (flipView1.isEnd()) {
                    if (currIndex == 3) {
                        flipView1.start();
                        flipView2.updateNextBitmap(0);
                    }
                } else {
                    if (flipView2.isEnd()) {
                        flipView1.start();
                    }
                }
            }

            @Override
            public void pageComplete(int next) {
                flipView2.stop();
            }
        });

        flipView3.setResult(new FlipView.IResult() {

            @Override
            public void pageStart(int currIndex) {

                // Each middle link starts the next more significant view when it reports its end.
                if (flipView3.isEnd()) {
                    flipView2.start();
                }
            }

            @Override
            public void pageComplete(int next) {
                flipView3.stop();
            }
        });
        flipView4.setResult(new FlipView.IResult() {

            @Override
            public void pageStart(int currIndex) {
                if (flipView4.isEnd()) {
                    flipView3.start();
                }

            }

            @Override
            public void pageComplete(int next) {
                flipView4.stop();
            }
        });
        flipView5.setResult(new FlipView.IResult() {

            @Override
            public void pageStart(int currIndex) {
                if (flipView5.isEnd()) {
                    flipView4.start();
                }
            }

            @Override
            public void pageComplete(int next) {
                flipView5.stop();
            }
        });
        flipView6.setResult(new FlipView.IResult() {
            @Override
            public void pageStart(int currIndex) {

            }

            @Override
            public void pageComplete(int next) {
                // The seconds-ones view starts the seconds tens when a page completes with next
                // equal to 9; it is not stopped in this mode.
                if (next == 9) {
                    flipView5.start();
                }
            }
        });
    }

    /**
     * 初始化资源时加载完成
     */
    public interface InitResult {
        void complete();
    }

    /**
     * Reports the end of a count-down started with startDownTime; it is called on the UI thread.
     */
    public interface IDownTimeResult {
        void complete();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached sizes; width feeds initChild, which runs from the posted task.
        height = getMeasuredHeight();
        width = getMeasuredWidth();
    }

}
