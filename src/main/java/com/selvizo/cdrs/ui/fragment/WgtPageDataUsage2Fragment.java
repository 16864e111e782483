/*
 * Draws the extra data usage summary as a combined chart: one bar per summary entry for extra data
 * usage on the left axis, and a line of total extra charge on the right axis. The entries' date
 * strings go to a RecyclerView adapter, since the chart's x labels are off. initViewModel fetches
 * CdrsVm, and initView sets up the chart, both y axes, the legend and the adapter.
 * initLiveDataObserve then rebuilds the combined data on each successful response that has data.
 * setUnit labels each axis with a unit taken from the summary entries, placed just above that
 * axis's own data maximum.
 */
package com.selvizo.cdrs.ui.fragment;

import android.graphics.Color;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.mvvm.fragment.VmBaseFragment;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.cdrs.ui.adapter.WgtPageAxisAdapter;
import com.selvizo.cdrs.ui.chart.WgtPageChartMarkerView;
import com.selvizo.cdrs.ui.chart.WgtPageRoundedCombinedChartRenderer;
import com.selvizo.cdrskit.R;
import com.selvizo.cdrskit.databinding.WgtpageFragmentDataUsage2Binding;
import com.selvizo.repository.billing.cdr.entity.response.DataUsageResp;
import com.selvizo.vm.cdrs.vm.CdrsVm;

import java.util.ArrayList;
import java.util.List;

public class WgtPageDataUsage2Fragment  extends VmBaseFragment<WgtpageFragmentDataUsage2Binding> {
    /**
     * Assigned in initViewModel. getDataBindingConfig and the observer both read it, so that call
     * has to happen first.
     */
    private CdrsVm vm;
    private CombinedChart chart;
    /**
     * Receives the summary dates on each successful response.
     */
    private WgtPageAxisAdapter adapter;
    // 图表左侧最大值显示矩阵单位
    private String leftUnit = "";
    // 图表右侧最大值显示矩阵单位
    private String rightUnit = "";

    @Override
    public int bindLayout() {
        return R.layout.wgtpage_fragment_data_usage_2;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig()
                .addVmParam(vm);
    }

    @Override
    public void initViewModel() {
        vm = getActivityScopeViewModel(CdrsVm.class);
    }

    @Override
    public void initView() {
        adapter = new WgtPageAxisAdapter();
        getBinding().recyclerView.setAdapter(adapter);

        chart = getBinding().chart;
        chart.setNoDataText("");
        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        // Dragging and zoom are off, so the 0 to 6 x range below stays fixed.
        chart.setDoubleTapToZoomEnabled(false);

        WgtPageChartMarkerView wgtPageChartMarkerView = new WgtPageChartMarkerView(requireContext(),
                R.layout.wgtpage_view_chart_marker, 1);
        wgtPageChartMarkerView.setChartView(chart);
        chart.setMarker(wgtPageChartMarkerView);
        chart.setExtraOffsets(0, 8, 0, 0);

        chart.setRenderer(new WgtPageRoundedCombinedChartRenderer(chart, chart.getAnimator(),
                chart.getViewPortHandler()));

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setGridColor(IWColorUtil.parseColor("#ECECEC"));
        xAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
        xAxis.setTextSize(12);
        xAxis.setAxisMinimum(0);
        // Points sit at i + 0.5, so with this range entries 0 to 5 fall inside the visible area.
        xAxis.setAxisMaximum(6);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
        leftAxis.setTextSize(10);
        leftAxis.setAxisMinimum(0);
        leftAxis.setSpaceTop(15);
        // The right axis stays enabled because the charge line depends on it, while the bars use
        // the left axis, so the two scale independently. Each axis starts at zero with 15 percent
        // top space.
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
        rightAxis.setTextSize(10);
        rightAxis.setAxisMinimum(0);
        rightAxis.setSpaceTop(15);
        Legend legend = chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setFormSize(6);
        legend.setTextSize(12);
        legend.setTextColor(IWColorUtil.parseColor("#73000000"));
        legend.setFormToTextSpace(6);
        legend.setXEntrySpace(12);
        legend.setXOffset(-15);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initLiveDataObserve() {
        // Uses chart and adapter, which initView must already have created.
        vm.getDataUsageResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<DataUsageResp>>() {
            @Override
            public void onIWChanged(BaseResp<DataUsageResp> resp) {
                // A failed response or null data leaves the chart unchanged.
                if (resp.isSuccess() && resp.getData() != null) {
                    List<DataUsageResp.DataUsageSummaryListDTO> dataUsageSummaryList = resp.getData().getDataUsageSummaryList();
                    List<String> summaryDateList = new ArrayList<>();
                    ArrayList<Entry> lineEntries = new ArrayList<>();
                    ArrayList<BarEntry> barEntries = new ArrayList<>();
                    for (int i = 0; i < dataUsageSummaryList.size(); i++) {
                        DataUsageResp.DataUsageSummaryListDTO dataUsageSummaryListDTO = dataUsageSummaryList.get(i);
                        // Both units are overwritten on each pass, so the last entry's values
                        // label the axes, and an empty list keeps the previous units.
                        leftUnit = dataUsageSummaryListDTO.getExtraDataUsageUnit();
                        rightUnit = dataUsageSummaryListDTO.getCurrencySymbol();
                        summaryDateList.add(String.valueOf(dataUsageSummaryListDTO.getSummaryDate()));
                        // 数据点位于每个分组的中间
                        lineEntries.add(new BarEntry(i + 0.5f, ParseNumberUtils.parseFloat(dataUsageSummaryListDTO.getTotalExtraDataCharge()),
                                dataUsageSummaryListDTO));
                        // The bar shares x = i + 0.5 with the line point. For example, entry 2
                        // sits at 2.5, and its 0.094-wide bar spans 2.453 to 2.547 with the charge
                        // point above it. lineEntries holds BarEntry objects, which works because
                        // BarEntry extends Entry.
                        barEntries.add(new BarEntry(i + 0.5f, ParseNumberUtils.parseFloat(dataUsageSummaryListDTO.getFormatExtraDataUsage()),
                                dataUsageSummaryListDTO));
                    }
                    // 第一组数据(折线图, 使用右侧Y轴)
                    LineDataSet lineDataSet = new LineDataSet(lineEntries, "Total Extra Charge");
                    lineDataSet.setDrawHighlightIndicators(false);
                    lineDataSet.setColor(getResources().getColor(R.color.color_set_1_color));

                    lineDataSet.setLineWidth(2);
                    lineDataSet.setCircleRadius(1);
                    lineDataSet.setCircleColor(getResources().getColor(R.color.color_set_1_color));
                    lineDataSet.setDrawValues(false);
                    // Binds the charge line to the right axis, which shows rightUnit.
                    lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    LineData lineData = new LineData(lineDataSet);
                    // 第二组数据
                    BarDataSet barDataSet = new BarDataSet(barEntries, "Extra Data Usage");
                    barDataSet.setColor(getResources().getColor(R.color.color_set_2_color));
                    barDataSet.setDrawValues(false);
                    barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

                    // With a single bar set there is nothing to group, so only the bar width, in x
                    // units, is set.
                    BarData barData = new BarData(barDataSet);
                    barData.setBarWidth(0.094f);
                    // Runs before combining, so each label uses its own data's maximum: the bars
                    // for the left unit and the line for the right unit.
                    setUnit(barData, lineData);
                    CombinedData combinedData = new CombinedData();
                    // CombinedData holds one data object per chart type, so both calls are needed
                    // for the bars and the line to render together.
                    combinedData.setData(barData);
                    combinedData.setData(lineData);
                    chart.setData(combinedData);
                    chart.invalidate();
                    adapter.setList(summaryDateList);
                }

            }
        });
    }

    /**
     * Adds one transparent limit line per axis, 0.01 above that axis's data maximum, so only its
     * label shows. For example, a bar maximum of 2.5 puts leftUnit top left at 2.51, and a line
     * maximum of 40 puts rightUnit top right at 40.01. Each axis's old limit lines are removed
     * first, so repeated responses don't stack labels.
     */
    private void setUnit(ChartData<?> data1, ChartData<?> data2) {
        LimitLine limitLine = new LimitLine(data1.getYMax() + 0.01f, leftUnit);
        limitLine.setLineColor(Color.TRANSPARENT);
        limitLine.setTextColor(IWColorUtil.parseColor("#73000000"));
        limitLine.setTextSize(10);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        chart.getAxisLeft().removeAllLimitLines();
        chart.getAxisLeft().addLimitLine(limitLine);

        LimitLine limitLine1 = new LimitLine(data2.getYMax() + 0.01f, rightUnit);
        limitLine1.setLineColor(Color.TRANSPARENT);
        limitLine1.setTextColor(IWColorUtil.parseColor("#73000000"));
        limitLine1.setTextSize(10);
        limitLine1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        chart.getAxisRight().removeAllLimitLines();
        chart.getAxisRight().addLimitLine(limitLine1);
    }

    /**
     * Both overrides return fixed values: no top margin and a null navigation title.
     */
    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public String getNavTitle() {
        return null;
    }
}
