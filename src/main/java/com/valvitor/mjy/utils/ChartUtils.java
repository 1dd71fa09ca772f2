/*
 * Turns grouped y values into a single line on a LineChart, using point indices as x positions and
 * the xValues texts as axis labels.
 */
package com.valvitor.mjy.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class ChartUtils {

    /**
     * 折线图：点的 x 是它在组里的下标（0 开始），横轴按下标显示 xValues 的文字。
     * 图表只画一条线：取第一组 y 值和第一个颜色。
     *
     * @param titles   每条线的名称，可为 null
     * @param colorRes 线的颜色资源
     */
    public static void setLinesChart(Context context, LineChart chart, List<String> xValues, List<String> titles,
                                     List<List<Float>> yValues, int[] colorRes) {
        List<Entry> entries = new ArrayList<>();
        // yValues and colorRes must each hold at least one element, or get(0) and colorRes[0]
        // throw.
        List<Float> ys = yValues.get(0);
        for (int j = 0; j < ys.size(); j++) {
            entries.add(new Entry(j, ys.get(j)));
        }
        chart.setData(entries, xValues, ContextCompat.getColor(context, colorRes[0]));
    }
}
