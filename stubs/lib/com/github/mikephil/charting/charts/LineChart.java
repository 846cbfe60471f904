// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here): a line chart drawn on a Canvas.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Draws its line sets scaled into a plot area, with x labels (from the axis formatter), y labels,
 * grid lines and a legend. A touch, when enabled, marks the nearest x and shows the values there.
 */
public class LineChart extends View {

    /**
     * A fixed message here; MPAndroidChart shows the text set through setNoDataText, which
     * defaults to an English message.
     */
    private static final String NO_DATA = "داده‌ای برای نمایش وجود ندارد";

    /**
     * Kept only so its setter works: onDraw never draws a description, whereas MPAndroidChart
     * draws an enabled description's text at the lower right of the chart.
     */
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private final RectF plot = new RectF();
    private LineData data;
    private boolean drawGridBackground, touchEnabled = true;
    private float phaseX = 1f, highlightX = Float.NaN, xMin, xMax;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        text.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public Description getDescription() { return description; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public LineData getData() { return data; }

    /** Fills the plot area with light grey. */
    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setData(LineData data) {
        this.data = data;
        highlightX = Float.NaN;
        invalidate();
    }

    /** Drops the data; the chart then says there is nothing to show. */
    public void clear() {
        setData(null);
    }

    /** Draws the lines from left to right over the given time. */
    public void animateX(int millis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(millis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each touch event, moves included, only moves the highlight to the touched x;
        // MPAndroidChart also drags, pinch-zooms and double-tap-zooms by default, none of which
        // happens here.
        if (!touchEnabled || data == null || plot.width() <= 0) return super.onTouchEvent(event);
        highlightX = xMin + (event.getX() - plot.left) / plot.width() * (xMax - xMin);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight(), pad = 8 * dp;
        List<ILineDataSet> sets = data == null ? new ArrayList<>() : data.getDataSets();
        float dataXMin = Float.MAX_VALUE, dataXMax = -Float.MAX_VALUE;
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE}, right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (ILineDataSet set : sets) {
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? left : right;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                dataXMin = Math.min(dataXMin, e.getX());
                dataXMax = Math.max(dataXMax, e.getX());
                range[0] = Math.min(range[0], e.getY());
                range[1] = Math.max(range[1], e.getY());
            }
        }
        text.setColor(0xFF444444);
        if (dataXMin > dataXMax) {
            text.setTypeface(null);
            text.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA, w / 2, h / 2, text);
            return;
        }
        if (left[0] > left[1]) left = right;
        if (right[0] > right[1]) right = left;
        float[] yl = padded(left), yr = padded(right);
        xMin = (Float.isNaN(xAxis.getAxisMinimum()) ? dataXMin : xAxis.getAxisMinimum()) - xAxis.getSpaceMin();
        xMax = Math.max(dataXMax, xMin + 1);
        List<Float> xTicks = ticks(xAxis, xMin, xMax), ylTicks = ticks(axisLeft, yl[0], yl[1]), yrTicks = ticks(axisRight, yr[0], yr[1]);

        // Room around the plot: y labels at the sides, then the legend and the x labels.
        float lineH = text.getFontSpacing(), plotLeft = pad, plotRight = w - pad, top = pad, bottom = h - pad;
        if (axisLeft.isDrawLabelsEnabled()) plotLeft += widest(ylTicks, null, axisLeft.getTypeface()) + pad / 2;
        if (axisRight.isDrawLabelsEnabled()) plotRight -= widest(yrTicks, null, axisRight.getTypeface()) + pad / 2;
        text.setTypeface(legend.getTypeface());
        List<List<Integer>> legendLines = legendLines(sets, plotRight - plotLeft);
        float legendH = legendLines.size() * lineH;
        if (!legend.isDrawInsideEnabled()) {
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) top += legendH;
            else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) bottom -= legendH;
        }
        float angle = xAxis.getLabelRotationAngle() % 360, rad = (float) Math.toRadians(angle);
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xAxis.isDrawLabelsEnabled()) {
            float labelH = Math.abs((float) Math.sin(rad)) * widest(xTicks, xAxis, xAxis.getTypeface())
                    + Math.abs((float) Math.cos(rad)) * lineH + pad / 2;
            if (xBottom) bottom -= labelH;
            else top += labelH;
        }
        plot.set(plotLeft, top, plotRight, bottom);

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(plot, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp);

        // x grid lines and labels
        text.setTypeface(xAxis.getTypeface());
        for (float v : xTicks) {
            float px = xPx(v);
            if (xAxis.isDrawGridLinesEnabled()) line(canvas, px, plot.top, px, plot.bottom, 0xFFDDDDDD);
            if (!xAxis.isDrawLabelsEnabled()) continue;
            float y = xBottom ? plot.bottom + pad / 4 : plot.top - pad / 4;
            canvas.save();
            canvas.rotate(angle, px, y);
            text.setTextAlign(angle == 0 ? Paint.Align.CENTER : (angle > 180) == xBottom ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float baseline = angle != 0 ? y - (text.ascent() + text.descent()) / 2 : xBottom ? y - text.ascent() : y - text.descent();
            canvas.drawText(label(xAxis, v), px, baseline, text);
            canvas.restore();
        }
        // y grid lines and labels
        drawYAxis(canvas, axisLeft, ylTicks, yl, plot.left - pad / 4, Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, yrTicks, yr, plot.right + pad / 4, Paint.Align.LEFT);
        line(canvas, plot.left, plot.top, plot.left, plot.bottom, 0xFF888888);
        float axisY = xBottom ? plot.bottom : plot.top;
        line(canvas, plot.left, axisY, plot.right, axisY, 0xFF888888);

        // the lines, up to the animation phase
        canvas.save();
        canvas.clipRect(plot.left - 4 * dp, plot.top - 4 * dp, plot.right + 4 * dp, plot.bottom + 4 * dp);
        for (ILineDataSet set : sets) {
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? yl : yr;
            int n = Math.min(set.getEntryCount(), Math.round(phaseX * set.getEntryCount()));
            float[] xs = new float[n], ys = new float[n];
            for (int i = 0; i < n; i++) {
                xs[i] = xPx(set.getEntryForIndex(i).getX());
                ys[i] = yPx(set.getEntryForIndex(i).getY(), range);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * dp);
            canvas.drawPath(path(xs, ys, set.getMode() == LineDataSet.Mode.CUBIC_BEZIER), paint);
            paint.setStyle(Paint.Style.FILL);
            text.setTextAlign(Paint.Align.CENTER);
            text.setTypeface(null);
            for (int i = 0; i < n; i++) {
                // A plain filled dot in the line colour; MPAndroidChart by default draws circles
                // in their own circle colour with a hole in the middle.
                if (set.isDrawCirclesEnabled()) canvas.drawCircle(xs[i], ys[i], 4 * dp, paint);
                if (set.isDrawValuesEnabled()) {
                    text.setColor(set.getValueTextColor());
                    text.setTextSize(set.getValueTextSize() * dp);
                    canvas.drawText(number(set.getEntryForIndex(i).getY()), xs[i], ys[i] - 6 * dp, text);
                }
            }
            text.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        }
        canvas.restore();

        // MPAndroidChart draws crossing highlight lines in its highlight colour and shows values
        // only through a marker view; this draws one grey vertical line per set and writes the
        // values at the top of the plot.
        if (!Float.isNaN(highlightX)) drawHighlight(canvas, sets, yl, yr);
        drawLegend(canvas, sets, legendLines, legendH, lineH, pad, h);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, List<Float> ticks, float[] range, float x, Paint.Align align) {
        text.setTypeface(axis.getTypeface());
        text.setTextAlign(align);
        text.setColor(0xFF444444);
        for (float v : ticks) {
            float py = yPx(v, range);
            // Only the left axis draws horizontal grid lines here; MPAndroidChart also draws the
            // right axis's grid lines when they are enabled, as they are by default.
            if (axis == axisLeft && axis.isDrawGridLinesEnabled()) line(canvas, plot.left, py, plot.right, py, 0xFFDDDDDD);
            if (axis.isDrawLabelsEnabled()) canvas.drawText(number(v), x, py - (text.ascent() + text.descent()) / 2, text);
        }
    }

    /** A line at the entry nearest the touched x, with each set's value there. */
    private void drawHighlight(Canvas canvas, List<ILineDataSet> sets, float[] yl, float[] yr) {
        text.setTypeface(null);
        text.setTextAlign(Paint.Align.LEFT);
        float ty = plot.top + text.getFontSpacing();
        for (ILineDataSet set : sets) {
            Entry nearest = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (nearest == null || Math.abs(e.getX() - highlightX) < Math.abs(nearest.getX() - highlightX)) nearest = e;
            }
            if (nearest == null) continue;
            float px = xPx(nearest.getX());
            line(canvas, px, plot.top, px, plot.bottom, 0xFF888888);
            float py = yPx(nearest.getY(), set.getAxisDependency() == YAxis.AxisDependency.LEFT ? yl : yr);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            canvas.drawCircle(px, py, 4 * dp, paint);
            text.setColor(set.getColor());
            canvas.drawText(label(xAxis, nearest.getX()) + "  " + number(nearest.getY()), px + 4 * dp, ty, text);
            ty += text.getFontSpacing();
        }
    }

    private void drawLegend(Canvas canvas, List<ILineDataSet> sets, List<List<Integer>> lines, float legendH, float lineH, float pad, float h) {
        float box = lineH * 0.6f, y;
        Legend.LegendVerticalAlignment v = legend.getVerticalAlignment();
        if (v == Legend.LegendVerticalAlignment.CENTER) y = plot.centerY() - legendH / 2;
        else if (legend.isDrawInsideEnabled()) y = v == Legend.LegendVerticalAlignment.TOP ? plot.top : plot.bottom - legendH;
        else y = v == Legend.LegendVerticalAlignment.TOP ? pad : h - pad - legendH;
        text.setTypeface(legend.getTypeface());
        text.setTextAlign(Paint.Align.LEFT);
        text.setColor(0xFF444444);
        paint.setStyle(Paint.Style.FILL);
        for (List<Integer> lineSets : lines) {
            float width = 0;
            for (int i : lineSets) width += entryWidth(sets.get(i), box);
            float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? plot.left
                    : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? plot.right - width
                    : plot.centerX() - width / 2;
            float mid = y + lineH / 2;
            for (int i : lineSets) {
                ILineDataSet set = sets.get(i);
                paint.setColor(set.getColor());
                canvas.drawRect(x, mid - box / 2, x + box, mid + box / 2, paint);
                canvas.drawText(set.getLabel(), x + box + box / 2, mid - (text.ascent() + text.descent()) / 2, text);
                x += entryWidth(set, box);
            }
            y += lineH;
        }
    }

    /** Legend entries by line: one per line when vertical, wrapped to the width when enabled. */
    private List<List<Integer>> legendLines(List<ILineDataSet> sets, float width) {
        List<List<Integer>> lines = new ArrayList<>();
        List<Integer> current = new ArrayList<>();
        float used = 0, box = text.getFontSpacing() * 0.6f;
        for (int i = 0; i < sets.size(); i++) {
            float entry = entryWidth(sets.get(i), box);
            boolean newLine = legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    || (legend.isWordWrapEnabled() && used + entry > width);
            if (newLine && !current.isEmpty()) {
                lines.add(current);
                current = new ArrayList<>();
                used = 0;
            }
            current.add(i);
            used += entry;
        }
        if (!current.isEmpty()) lines.add(current);
        return lines;
    }

    private float entryWidth(ILineDataSet set, float box) {
        return box * 2.5f + text.measureText(set.getLabel() == null ? "" : set.getLabel());
    }

    private Path path(float[] xs, float[] ys, boolean cubic) {
        Path path = new Path();
        for (int i = 0; i < xs.length; i++) {
            if (i == 0) path.moveTo(xs[0], ys[0]);
            else if (!cubic) path.lineTo(xs[i], ys[i]);
            else {
                // Control points follow the neighbouring points' direction (intensity 0.2).
                int prev = Math.max(i - 2, 0), next = Math.min(i + 1, xs.length - 1);
                path.cubicTo(xs[i - 1] + (xs[i] - xs[prev]) * 0.2f, ys[i - 1] + (ys[i] - ys[prev]) * 0.2f,
                        xs[i] - (xs[next] - xs[i - 1]) * 0.2f, ys[i] - (ys[next] - ys[i - 1]) * 0.2f, xs[i], ys[i]);
            }
        }
        return path;
    }

    private void line(Canvas canvas, float x1, float y1, float x2, float y2, int color) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp);
        paint.setColor(color);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    private float xPx(float x) {
        return plot.left + (x - xMin) / (xMax - xMin) * plot.width();
    }

    private float yPx(float y, float[] range) {
        return plot.bottom - (y - range[0]) / (range[1] - range[0]) * plot.height();
    }

    /** The value range with a tenth of room above and below. */
    private static float[] padded(float[] range) {
        float min = range[0], max = range[1];
        if (min == max) {
            min -= 1;
            max += 1;
        }
        float space = (max - min) * 0.1f;
        return new float[]{min - space, max + space};
    }

    /** About labelCount values on round steps (1, 2 or 5 times a power of ten), no finer than the granularity. */
    private static List<Float> ticks(AxisBase axis, float min, float max) {
        double step = (max - min) / Math.max(1, axis.getLabelCount() - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double r = step / magnitude;
        step = (r < 1.5 ? 1 : r < 3 ? 2 : r < 7 ? 5 : 10) * magnitude;
        if (axis.getGranularity() > 0) step = Math.max(axis.getGranularity(), Math.ceil(step / axis.getGranularity()) * axis.getGranularity());
        List<Float> ticks = new ArrayList<>();
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-6; v += step) ticks.add((float) v);
        return ticks;
    }

    private float widest(List<Float> ticks, XAxis axis, Typeface typeface) {
        text.setTypeface(typeface);
        float widest = 0;
        for (float v : ticks) widest = Math.max(widest, text.measureText(axis == null ? number(v) : label(axis, v)));
        return widest;
    }

    private static String label(XAxis axis, float v) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(v) : number(v);
    }

    private static String number(float v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.US, "%.1f", v);
    }
}
