package com.valvitor.mjy.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartUtils {

    /**
     * 折线图：每组 y 值一条线，点的 x 是它在组里的下标（0 开始），横轴按下标显示 xValues 的文字。
     *
     * @param titles   每条线的名称，可为 null
     * @param colorRes 每条线的颜色资源，条数多于颜色时循环使用
     */
    public static void setLinesChart(Context context, LineChart chart, List<String> xValues, List<String> titles,
                                     List<List<Float>> yValues, int[] colorRes) {
        List<ILineDataSet> sets = new ArrayList<>();
        for (int i = 0; i < yValues.size(); i++) {
            List<Entry> entries = new ArrayList<>();
            List<Float> ys = yValues.get(i);
            for (int j = 0; j < ys.size(); j++) {
                entries.add(new Entry(j, ys.get(j)));
            }
            LineDataSet set = new LineDataSet(entries, titles == null ? "" : titles.get(i));
            set.setColor(ContextCompat.getColor(context, colorRes[i % colorRes.length]));
            sets.add(set);
        }
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));
        chart.setData(new LineData(sets));
        chart.invalidate();
    }
}
