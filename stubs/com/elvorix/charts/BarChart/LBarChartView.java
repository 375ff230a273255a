package com.elvorix.charts.BarChart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.elvorix.charts.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the bar chart view of the com.elvorix.charts library, which no registry serves.
 * Draws one bar per value, scaled to the largest value, with the value above each bar and the
 * label below it, on plain Canvas calls. Reads from the barCharts attributes: borderColor (bars),
 * lineColor (base line), dataTextColor/dataTextSize (values), labelTextColor/labelTextSize
 * (labels). Only the members the app calls are here.
 */
public class LBarChartView extends View {
  private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final DecimalFormat format = new DecimalFormat("0.##");
  private List<Double> datas = new ArrayList<>();
  private List<String> descriptions = new ArrayList<>();
  // Share of the final bar heights drawn now: 0 to 1 while the bars grow, else 1.
  private float phase = 1f;
  private ValueAnimator animator;

  public LBarChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
    float sp12 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
        getResources().getDisplayMetrics());
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.barCharts);
    barPaint.setColor(a.getColor(R.styleable.barCharts_borderColor, Color.parseColor("#FEAE02")));
    linePaint.setColor(a.getColor(R.styleable.barCharts_lineColor, Color.LTGRAY));
    dataPaint.setColor(a.getColor(R.styleable.barCharts_dataTextColor, Color.DKGRAY));
    dataPaint.setTextSize(a.getDimension(R.styleable.barCharts_dataTextSize, sp12));
    labelPaint.setColor(a.getColor(R.styleable.barCharts_labelTextColor, Color.GRAY));
    labelPaint.setTextSize(a.getDimension(R.styleable.barCharts_labelTextSize, sp12));
    a.recycle();
    dataPaint.setTextAlign(Paint.Align.CENTER);
    labelPaint.setTextAlign(Paint.Align.CENTER);
    linePaint.setStrokeWidth(2f);
  }

  /**
   * Shows one bar per value; descriptions are the labels under the bars, in the same order. With
   * isAnimation the bars grow from the base line, else they are drawn at full height at once.
   */
  public void setDatas(List<Double> datas, List<String> descriptions, boolean isAnimation) {
    this.datas = new ArrayList<>(datas);
    this.descriptions = new ArrayList<>(descriptions);
    if (animator != null) {
      animator.cancel();
    }
    if (isAnimation) {
      animator = ValueAnimator.ofFloat(0f, 1f).setDuration(500);
      animator.addUpdateListener(animation -> {
        phase = (float) animation.getAnimatedValue();
        invalidate();
      });
      animator.start();
    } else {
      phase = 1f;
      invalidate();
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float left = getPaddingLeft();
    float right = getWidth() - getPaddingRight();
    float bottom = getHeight() - getPaddingBottom() - labelPaint.getTextSize() * 1.6f;
    float top = getPaddingTop() + dataPaint.getTextSize() * 1.6f;
    canvas.drawLine(left, bottom, right, bottom, linePaint);
    int n = datas.size();
    if (n == 0 || right <= left || bottom <= top) {
      return;
    }
    double max = 0;
    for (Double value : datas) {
      max = Math.max(max, value);
    }
    float slot = (right - left) / n;
    for (int i = 0; i < n; i++) {
      double value = datas.get(i);
      float centre = left + slot * (i + 0.5f);
      float height = max > 0 ? (float) (Math.max(value, 0) / max) * (bottom - top) * phase : 0f;
      canvas.drawRect(centre - slot / 4, bottom - height, centre + slot / 4, bottom, barPaint);
      canvas.drawText(format.format(value), centre, bottom - height - dataPaint.getTextSize() / 2,
          dataPaint);
      if (i < descriptions.size()) {
        canvas.drawText(descriptions.get(i), centre, getHeight() - getPaddingBottom()
            - labelPaint.getTextSize() / 3, labelPaint);
      }
    }
  }
}
