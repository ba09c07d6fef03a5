// Stand-in for MPAndroidChart's LineChart: draws each data set as a line with optional fill, circles and entry icons.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The data's x range, and its y range with a tenth of space above and below. */
    @Override
    protected float[] valueRange() {
        LineData d = getData();
        float xMin = d.getXMin(), xMax = d.getXMax(), yMin = d.getYMin(), yMax = d.getYMax();
        if (xMax <= xMin) { xMin -= 0.5f; xMax += 0.5f; }
        float space = yMax > yMin ? (yMax - yMin) * 0.1f : 1f;
        return new float[]{xMin, xMax, yMin - space, yMax + space};
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : getData().getDataSets()) {
            List<? extends Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            Path line = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float px = getPixelForX(entries.get(i).getX()), py = getPixelForY(entries.get(i).getY());
                if (i == 0) line.moveTo(px, py); else line.lineTo(px, py);
            }
            if (set.isDrawFilledEnabled() && entries.size() > 1) {
                Path fill = new Path(line);
                float bottom = getViewPortHandler().getContentRect().bottom;
                fill.lineTo(getPixelForX(entries.get(entries.size() - 1).getX()), bottom);
                // Closes the fill along the bottom of the content area, while the library's
                // default fill formatter fills to zero or to a y axis limit.
                fill.lineTo(getPixelForX(entries.get(0).getX()), bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float px = getPixelForX(e.getX()), py = getPixelForY(e.getY());
                if (set.isDrawCirclesEnabled() && Color.alpha(set.getCircleColor(i)) > 0) {
                    paint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(px, py, dp(set.getCircleRadius()), paint);
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(px, py, dp(set.getCircleHoleRadius()), paint);
                }
                Drawable icon = e.getIcon();
                // Draws any entry's icon with no draw-icons check, which the library makes before
                // it draws icons.
                if (icon != null) {
                    int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) dp(16f);
                    int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) dp(16f);
                    icon.setBounds((int) px - w / 2, (int) py - h / 2, (int) px + w / 2, (int) py + h / 2);
                    icon.draw(canvas);
                }
            }
        }
    }
}
