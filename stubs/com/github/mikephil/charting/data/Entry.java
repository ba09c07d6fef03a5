// Stand-in for MPAndroidChart's Entry: a point (x, y) with attached data and an optional icon.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * A point's x, y, data and icon; the empty constructor leaves zeros and nulls.
 */
public class Entry {
    private float x;
    private float y;
    private Object data;
    private Drawable icon;

    public Entry() {
    }

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
