// Stand-in for MPAndroidChart's BarChart: draws its bars through a replaceable renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;

public class BarChart extends Chart<BarData> implements BarDataProvider {
    private DataRenderer renderer;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new BarChartRenderer(this, getAnimator(), getViewPortHandler());
    }

    public DataRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(DataRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public BarData getBarData() {
        return getData();
    }

    /** x from half a bar before the first to half after the last; y from 0 to the top value plus a tenth. */
    @Override
    protected float[] valueRange() {
        BarData d = getData();
        float yMax = Math.max(d.getYMax(), 0f) * 1.1f;
        return new float[]{d.getXMin() - 0.5f, d.getXMax() + 0.5f, 0f, yMax > 0f ? yMax : 1f};
    }

    @Override
    public RectF getBarBounds(BarEntry e) {
        float half = getData().getBarWidth() / 2f;
        return new RectF(getPixelForX(e.getX() - half), getPixelForY(Math.max(e.getY(), 0f)),
                getPixelForX(e.getX() + half), getPixelForY(0f));
    }

    @Override
    protected void drawData(Canvas canvas) {
        renderer.drawData(canvas);
    }
}
