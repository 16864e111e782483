/*
 * Shows daytime and night data usage as a grouped bar chart, with one group per summary entry, fed
 * by the activity-scoped CdrsVm. initView configures the chart once: its marker, renderer, axes
 * and legend. It also attaches the adapter whose RecyclerView shows the date labels, because the
 * chart's own x labels are switched off. The data-usage observer rebuilds the chart on each
 * successful response: two bar sets taken index by index from the same list, grouped, with the
 * unit label placed just above the tallest bar. Both getDataBindingConfig and initLiveDataObserve
 * read vm, which stays null until initViewModel assigns it.
 */
package com.selvizo.cdrs.ui.fragment;

import android.graphics.Color;

import com.blankj.utilcode.util.SizeUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.mvvm.fragment.VmBaseFragment;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.cdrs.ui.adapter.WgtPageAxisAdapter;
import com.selvizo.cdrs.ui.chart.WgtPageChartMarkerView;
import com.selvizo.cdrs.ui.chart.WgtPageRoundedBarChartRenderer;
import com.selvizo.cdrskit.R;
import com.selvizo.cdrskit.databinding.WgtpageFragmentDataUsage3Binding;
import com.selvizo.repository.billing.cdr.entity.response.DataUsageResp;
import com.selvizo.vm.cdrs.vm.CdrsVm;

import java.util.ArrayList;
import java.util.List;

public class WgtPageDataUsage3Fragment extends VmBaseFragment<WgtpageFragmentDataUsage3Binding> {

    private CdrsVm vm;
    private BarChart chart;
    private WgtPageAxisAdapter adapter;
    /**
     * Unit text drawn above the y axis; each loop pass overwrites it, so the last summary's
     * daytime unit wins, and it stays empty until a successful response arrives.
     */
    private String leftUnit = "";

    @Override
    public int bindLayout() {
        return R.layout.wgtpage_fragment_data_usage_3;
    }

    @Override
    public String getNavTitle() {
        return null;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public void initView() {
        // Receives the summary dates in the same order as the bar groups, standing in for the
        // chart labels disabled below.
        adapter = new WgtPageAxisAdapter();
        getBinding().recyclerView.setAdapter(adapter);

        chart = getBinding().chart;
        chart.getAxisRight().setEnabled(false);
        chart.setNoDataText("");
        chart.getDescription().setEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);

        // The marker is bound to the chart so it can place itself relative to the highlighted bar.
        WgtPageChartMarkerView markerView = new WgtPageChartMarkerView(requireContext(), R.layout.wgtpage_view_chart_marker, 2);
        markerView.setChartView(chart);
        chart.setMarker(markerView);
        chart.setExtraOffsets(0, 8, 0, 0);
        // Replaces the default bar renderer, passing 3dp converted to pixels.
        chart.setRenderer(new WgtPageRoundedBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), SizeUtils.dp2px(3)));
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setGridColor(IWColorUtil.parseColor("#ECECEC"));
        xAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
        xAxis.setTextSize(12);
        // The x range 0 to 6 matches the grouping below, where each group is exactly one unit
        // wide, so six groups fill it and a seventh would start past the maximum.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(6);

        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawGridLines(false);
        yAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
        yAxis.setTextSize(10);
        yAxis.setAxisMinimum(0);
        // 15% headroom above the highest bar leaves room for the unit label that setUnit places
        // just over the maximum.
        yAxis.setSpaceTop(15f);

        Legend legend = chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setFormSize(6);
        legend.setTextSize(12);
        legend.setTextColor(IWColorUtil.parseColor("#73000000"));
        legend.setFormToTextSpace(6);
        legend.setXEntrySpace(12);
        legend.setXOffset(-18);
    }

    @Override
    public void initData() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig().addVmParam(vm);
    }

    @Override
    public void initViewModel() {
        vm = getActivityScopeViewModel(CdrsVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        vm.getDataUsageResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<DataUsageResp>>() {
            @Override
            public void onIWChanged(BaseResp<DataUsageResp> dataUsageRespBaseResp) {
                // Failed or empty responses leave the previously drawn chart untouched.
                if (dataUsageRespBaseResp.isSuccess() && dataUsageRespBaseResp.getData() != null) {
                    List<DataUsageResp.DataUsageSummaryListDTO> dataUsageSummaryList = dataUsageRespBaseResp.getData().getDataUsageSummaryList();
                    List<String> axisValueList = new ArrayList<>();
                    ArrayList<BarEntry> values1 = new ArrayList<>();
                    ArrayList<BarEntry> values2 = new ArrayList<>();
                    for (int i = 0; i < dataUsageSummaryList.size(); i++) {
                        DataUsageResp.DataUsageSummaryListDTO dataUsageSummary = dataUsageSummaryList.get(i);
                        leftUnit = dataUsageSummary.getDaytimeDataUsageUnit();
                        axisValueList.add(String.valueOf(dataUsageSummary.getSummaryDate()));
                        // The same index i is used in both sets so day and night bars pair up, and
                        // each entry carries the whole summary as its data object.
                        values1.add(new BarEntry(i, ParseNumberUtils.parseFloat(dataUsageSummary.getFormatDaytimeDataUsage()), dataUsageSummary));
                        values2.add(new BarEntry(i, ParseNumberUtils.parseFloat(dataUsageSummary.getFormatNightDataUsage()), dataUsageSummary));
                    }
                    BarDataSet set1 = new BarDataSet(values1, "Daytime Data Usage");
                    set1.setColor(getResources().getColor(R.color.color_set_1_color));
                    set1.setDrawValues(false);
                    BarDataSet set2 = new BarDataSet(values2, "Night Data Usage");
                    set2.setColor(getResources().getColor(R.color.color_set_2_color));
                    set2.setDrawValues(false);
                    BarData data = new BarData(set1, set2);
                    // Group width is groupSpace + 2 × (barSpace + barWidth) = 0.624 + 2 × 0.188 =
                    // 1.0, so group i occupies x from i to i+1.
                    float groupSpace = 0.624f;
                    float barSpace = 0.094f;
                    float barWidth = 0.094f;
                    data.setBarWidth(barWidth);
                    // Bar width must be set before grouping, since the group width is computed
                    // from it; grouping from 0 then repositions the entries' x values.
                    data.groupBars(0, groupSpace, barSpace);
                    // Must run before setData is fine because BarData already knows its y maximum;
                    // the limit line depends on it.
                    setUnit(data);
                    chart.setData(data);
                    chart.invalidate();
                    adapter.setList(axisValueList);
                }
            }
        });
    }

    /**
     * Fakes a unit caption: a transparent limit line whose label alone is visible, sitting just
     * above the data.
     */
    private void setUnit(ChartData<?> data) {
        // With a tallest bar of 5.2 the line sits at 5.21, so the LEFT_TOP label lands at the top
        // left of the plotted bars.
        LimitLine topLimit = new LimitLine(data.getYMax() + 0.01f, leftUnit);
        topLimit.setLineColor(Color.TRANSPARENT);
        topLimit.setTextColor(IWColorUtil.parseColor("#73000000"));
        topLimit.setTextSize(10);
        topLimit.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        // Clearing first keeps one caption when responses arrive repeatedly.
        chart.getAxisLeft().removeAllLimitLines();
        chart.getAxisLeft().addLimitLine(topLimit);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLocalData() {

    }
}
