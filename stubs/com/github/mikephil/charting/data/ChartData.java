// Stand-in for MPAndroidChart's ChartData: the data sets of a chart and their value ranges.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet> {
    private final List<T> dataSets;
    private boolean drawValues = true;

    protected ChartData(List<T> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /**
     * Only stores a flag, while the library passes the setting on to each data set.
     */
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public int getEntryCount() {
        int n = 0;
        for (T set : dataSets) n += set.getEntries().size();
        return n;
    }

    public float getXMin() {
        float v = Float.MAX_VALUE;
        for (T set : dataSets) for (Entry e : set.getEntries()) v = Math.min(v, e.getX());
        return v == Float.MAX_VALUE ? 0f : v;
    }

    public float getXMax() {
        float v = -Float.MAX_VALUE;
        for (T set : dataSets) for (Entry e : set.getEntries()) v = Math.max(v, e.getX());
        return v == -Float.MAX_VALUE ? 0f : v;
    }

    public float getYMin() {
        float v = Float.MAX_VALUE;
        for (T set : dataSets) for (Entry e : set.getEntries()) v = Math.min(v, e.getY());
        return v == Float.MAX_VALUE ? 0f : v;
    }

    public float getYMax() {
        float v = -Float.MAX_VALUE;
        for (T set : dataSets) for (Entry e : set.getEntries()) v = Math.max(v, e.getY());
        return v == -Float.MAX_VALUE ? 0f : v;
    }

    /** The entry a highlight points at: same data set index and x, or null. */
    public Entry getEntryForHighlight(Highlight h) {
        if (h.getDataSetIndex() < 0 || h.getDataSetIndex() >= dataSets.size()) return null;
        for (Entry e : dataSets.get(h.getDataSetIndex()).getEntries()) {
            // Matches x exactly, while the library looks up the entry nearest the highlight's x.
            if (e.getX() == h.getX()) return e;
        }
        return null;
    }
}
