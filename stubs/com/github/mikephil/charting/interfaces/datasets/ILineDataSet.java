// Stand-in for MPAndroidChart's ILineDataSet: what a line chart draws of a data set.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {
    int getColor();

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    float getCircleRadius();

    int getCircleColor(int index);

    float getCircleHoleRadius();

    int getCircleHoleColor();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();
}
