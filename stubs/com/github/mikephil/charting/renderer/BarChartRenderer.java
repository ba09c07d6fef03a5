// Stand-in for MPAndroidChart's BarChartRenderer: fills each bar with its data set's gradient or colour; subclasses shape a bar through drawBar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSets().size(); i++) {
            drawDataSet(c, data.getDataSets().get(i), i);
        }
    }

    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        List<BarEntry> entries = dataSet.getEntries();
        for (int j = 0; j < entries.size(); j++) {
            RectF bar = new RectF(mChart.getBarBounds(entries.get(j)));
            bar.top = bar.bottom - bar.height() * mAnimator.getPhaseY();
            if (bar.height() <= 0f) continue;
            GradientColor g = dataSet.getGradientColor(j);
            // The start colour sits at the top and the end colour at the bottom, while the library
            // runs the gradient from start at the bottom to end at the top.
            mRenderPaint.setShader(g == null ? null
                    : new LinearGradient(0f, bar.top, 0f, bar.bottom, g.getStartColor(), g.getEndColor(), Shader.TileMode.CLAMP));
            mRenderPaint.setColor(dataSet.getColor());
            drawBar(c, bar, mRenderPaint);
        }
    }

    /** Draws one bar; the plain form is a rectangle. */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }
}
