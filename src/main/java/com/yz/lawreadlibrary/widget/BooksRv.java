/* Missing from the first commit; written from its users: ActivityLawRead2Binding, ItemAdapter,
 * LawRead2Activity. */
package com.yz.lawreadlibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of the law reader. It fades the text out at its top and bottom edges into the page
 * colour set with setGradientColor, and can draw a guide line under the finger while the text is
 * dragged (setStartY / setLastY).
 */
public class BooksRv extends RecyclerView {

    /**
     * Height of each edge fade, in dp.
     */
    private static final int FADE_DP = 24;

    private final Paint fadePaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int gradientColor = Color.WHITE;
    private float startY;
    private float lastY;
    private boolean showLine;

    public BooksRv(@NonNull Context context) {
        super(context);
        init();
    }

    public BooksRv(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BooksRv(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.parseColor("#80BC2A22"));
    }

    /**
     * Page colour the edges fade into, as hex digits without '#', for example "ffffff".
     */
    public void setGradientColor(String hex) {
        gradientColor = Color.parseColor("#" + hex);
        invalidate();
    }

    /**
     * Where the drag started, in this view's coordinates.
     */
    public void setStartY(float startY) {
        this.startY = startY;
    }

    /**
     * How far the finger moved up since the drag started, and whether the guide line is shown.
     */
    public void setLastY(float lastY, boolean showLine) {
        this.lastY = lastY;
        this.showLine = showLine;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        int width = getWidth();
        int height = getHeight();
        float fade = Math.min(FADE_DP * getResources().getDisplayMetrics().density, height / 2f);
        if (fade > 0) {
            int transparent = gradientColor & 0x00FFFFFF;
            if (canScrollVertically(-1)) {
                fadePaint.setShader(new LinearGradient(0, 0, 0, fade, gradientColor, transparent, Shader.TileMode.CLAMP));
                canvas.drawRect(0, 0, width, fade, fadePaint);
            }
            if (canScrollVertically(1)) {
                fadePaint.setShader(new LinearGradient(0, height - fade, 0, height, transparent, gradientColor, Shader.TileMode.CLAMP));
                canvas.drawRect(0, height - fade, width, height, fadePaint);
            }
        }
        if (showLine) {
            float y = startY - lastY;
            canvas.drawLine(0, y, width, y, linePaint);
        }
    }
}
