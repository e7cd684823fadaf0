/*
 * Image span that draws its drawable vertically centred on the text line and adds a horizontal
 * margin on each side. getSize widens the span by both margins so that text after it moves over.
 * draw shifts the drawable right by the left margin only, so the right margin is left as blank
 * space.
 */
package com.selvelio.aiassistant.utils.ai_session_adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/** 案件标题前面的图标 */
public class CaseTitleIconSpan extends ImageSpan {

  /**
   * Extra horizontal space in pixels, added before the drawable; the two-argument constructor sets
   * both margins to 0.
   */
  private final int mMarginLeft;
  private final int mMarginRight;

  public CaseTitleIconSpan(Drawable b) {
    this(b, 0, 0);
  }

  public CaseTitleIconSpan(Drawable b, int mMarginLeft, int mMarginRight) {
    super(b);
    this.mMarginLeft = mMarginLeft;
    this.mMarginRight = mMarginRight;
  }

  @Override
  public void draw(
      @NonNull Canvas canvas,
      CharSequence text,
      int start,
      int end,
      float x,
      int top,
      int y,
      int bottom,
      @NonNull Paint paint) {
    Drawable drawable = getDrawable();
    Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
    // 文字上边界与下边界的坐标之和
    int lineHeight = metricsInt.descent + y + y + metricsInt.ascent;
    // 字体垂直居中之后，偏移的大小
    int transY = lineHeight / 2 - drawable.getBounds().bottom / 2;

    // 注意这里的x要添加左侧偏移大小
    float newX = x + mMarginLeft;
    // save and restore keep the translation from affecting later drawing on the same canvas.
    canvas.save();
    canvas.translate(newX, transY);
    drawable.draw(canvas);
    canvas.restore();
  }

  @Override
  public int getSize(
      Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    // 注意这里的宽度，要把左右偏移大小加上，否则会出现绘制时的位移不准确，无法全部完成绘制的情况。
    return mMarginLeft + super.getSize(paint, text, start, end, fm) + mMarginRight;
  }
}
