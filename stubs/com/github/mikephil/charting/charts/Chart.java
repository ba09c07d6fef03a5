// Stand-in for MPAndroidChart's Chart: a view that draws its data in a content rectangle, with axes, tap selection and highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet>> extends View {
    private T data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final ChartAnimator animator = new ChartAnimator(a -> postInvalidate());
    private String noDataText = "No chart data available.";
    private OnChartValueSelectedListener listener;
    private Highlight highlighted;
    private float extraBottomOffset = 0f;
    private float minOffset = 15f;
    /**
     * Pinch zoom, scale and double-tap flags are only stored here; touch never zooms or drags,
     * while in MPAndroidChart they enable those gestures.
     */
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoom = true;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    /** Drops data and highlight; the chart then shows the no-data text. */
    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public void animateX(int durationMillis) {
        animator.animateX(durationMillis);
    }

    public void animateY(int durationMillis) {
        animator.animateY(durationMillis);
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    /** Extra space below the chart, in dp. */
    public void setExtraBottomOffset(float offsetDp) {
        extraBottomOffset = offsetDp;
    }

    /** Space around the content, in dp. */
    public void setMinOffset(float offsetDp) {
        minOffset = offsetDp;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    public void highlightValue(Highlight h) {
        highlightValue(h, false);
    }

    /** Selects the value h points at (null clears); with callListener the listener hears of it. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null || data == null ? null : data.getEntryForHighlight(h);
        highlighted = e == null ? null : h;
        if (callListener && listener != null) {
            if (e == null) listener.onNothingSelected();
            else listener.onValueSelected(e, h);
        }
        invalidate();
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Value range shown: {xMin, xMax, yMin, yMax}. */
    protected abstract float[] valueRange();

    public float getPixelForX(float x) {
        float[] r = valueRange();
        RectF c = viewPortHandler.getContentRect();
        return c.left + (x - r[0]) / (r[1] - r[0]) * c.width();
    }

    public float getPixelForY(float y) {
        float[] r = valueRange();
        RectF c = viewPortHandler.getContentRect();
        return c.bottom - (y - r[2]) / (r[3] - r[2]) * c.height();
    }

    /** Draws the data sets inside the content rectangle. */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        boolean labels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() && xAxis.getValueFormatter() != null;
        float labelSpace = labels ? dp(xAxis.getTextSize()) * 1.5f : 0f;
        float m = dp(minOffset);
        viewPortHandler.getContentRect().set(getPaddingLeft() + m, getPaddingTop() + m,
                getWidth() - getPaddingRight() - m, getHeight() - getPaddingBottom() - m - dp(extraBottomOffset) - labelSpace);
        // Only left-axis grid lines, x grid lines and x labels are drawn; unlike MPAndroidChart,
        // the legend, description, y-axis labels and right axis never appear.
        drawGrid(canvas);
        drawData(canvas);
        if (labels) drawXLabels(canvas);
    }

    private void drawGrid(Canvas canvas) {
        RectF c = viewPortHandler.getContentRect();
        paint.setStyle(Paint.Style.STROKE);
        // Grid lines split the content height evenly by label count, not at y values;
        // MPAndroidChart places them at the axis entries it computes from the value range.
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled() && axisLeft.getLabelCount() > 1) {
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(dp(axisLeft.getGridLineWidth()));
            int n = axisLeft.getLabelCount();
            for (int i = 0; i < n; i++) {
                float y = c.bottom - c.height() * i / (n - 1);
                canvas.drawLine(c.left, y, c.right, y, paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            paint.setStrokeWidth(dp(xAxis.getGridLineWidth()));
            for (int x = (int) Math.ceil(data.getXMin()); x <= data.getXMax(); x++) {
                canvas.drawLine(getPixelForX(x), c.top, getPixelForX(x), c.bottom, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
    }

    private void drawXLabels(Canvas canvas) {
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTypeface(xAxis.getTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
        float y = viewPortHandler.getContentRect().bottom + dp(xAxis.getTextSize()) * 1.25f;
        for (int x = (int) Math.ceil(data.getXMin()); x <= data.getXMax(); x++) {
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), getPixelForX(x), y, paint);
        }
        paint.setTypeface(null);
    }

    /** A tap selects the value nearest along x and tells the listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || data.getEntryCount() == 0) return super.onTouchEvent(event);
        // Any tap selects the entry nearest in x across all data sets, ties going to the first
        // found; unlike MPAndroidChart, tapping the selected value again does not clear it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight nearest = null;
            float best = Float.MAX_VALUE;
            List<? extends IDataSet> sets = data.getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                for (Entry e : sets.get(i).getEntries()) {
                    float d = Math.abs(getPixelForX(e.getX()) - event.getX());
                    if (d < best) {
                        best = d;
                        nearest = new Highlight(e.getX(), e.getY(), i);
                    }
                }
            }
            highlightValue(nearest, true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
