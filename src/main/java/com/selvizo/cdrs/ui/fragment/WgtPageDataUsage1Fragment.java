/*
 * Draws a data usage summary as a grouped bar chart, with two bars per summary entry: total data
 * volume and data usage. The date strings go to a RecyclerView adapter, because the chart draws no
 * x labels. initViewModel fetches CdrsVm and initView sets up the chart and adapter. After that,
 * initLiveDataObserve rebuilds the bars each time the view model emits a successful response that
 * has data. While building the entries, the observer fills leftUnit, and setUnit shows it on the
 * left axis as the label of an invisible limit line.
 */
package com.selvizo.cdrs.ui.fragment;

import android.graphics.Color;

import com.blankj.utilcode.util.SizeUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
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
import com.selvizo.cdrs.ui.adapter.WgtPageAxisAdapter;
import com.selvizo.cdrs.ui.chart.WgtPageChartMarkerView;
import com.selvizo.cdrs.ui.chart.WgtPageRoundedBarChartRenderer;
import com.selvizo.cdrskit.R;
import com.selvizo.cdrskit.databinding.WgtpageFragmentDataUsage1Binding;
import com.selvizo.repository.billing.cdr.entity.response.DataUsageResp;
import com.selvizo.vm.cdrs.vm.CdrsVm;

import java.util.ArrayList;
import java.util.List;

public class WgtPageDataUsage1Fragment  extends VmBaseFragment<WgtpageFragmentDataUsage1Binding> {
    /**
     * Assigned in initViewModel, which must run before getDataBindingConfig or the observer read
     * it.
     */
    private CdrsVm vm;
    private BarChart chart;
    /**
     * Receives the summary dates on each successful response.
     */
    private WgtPageAxisAdapter adapter;
    // 图表左侧最大值显示矩阵单位
    private String leftUnit = "";

    @Override
    public int bindLayout() {
        return R.layout.wgtpage_fragment_data_usage_1;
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
        // Only the left axis is kept, and both bar sets use it by default.
        chart.getAxisRight().setEnabled(false);
        chart.setNoDataText("");
        Description description = chart.getDescription();
        description.setEnabled(false);
        // Dragging and zoom are off, so the 0 to 6 x range set below stays fixed.
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);

        WgtPageChartMarkerView wgtPageChartMarkerView = new WgtPageChartMarkerView(requireContext(),
                R.layout.wgtpage_view_chart_marker, 0);
        wgtPageChartMarkerView.setChartView(chart);
        chart.setMarker(wgtPageChartMarkerView);
        chart.setExtraOffsets(0, 8, 0, 0);

        // Swaps in a custom bar renderer, given 3dp converted to pixels for the current screen
        // density.
        chart.setRenderer(new WgtPageRoundedBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(),
                SizeUtils.dp2px(3)));

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setGridColor(IWColorUtil.parseColor("#ECECEC"));
        xAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
        xAxis.setTextSize(12);
        // Each group is one x unit wide, so this range fully shows the groups at 0 to 5.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(6);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
        leftAxis.setTextSize(10);
        // Bars start at zero, and 15 percent of the range is left free above the top value.
        leftAxis.setAxisMinimum(0);
        leftAxis.setSpaceTop(15);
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
        vm.getDataUsageResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<DataUsageResp>>() {
            @Override
            public void onIWChanged(BaseResp<DataUsageResp> resp) {
                // A failed response or null data leaves the chart as it was.
                if (resp.isSuccess() && resp.getData() != null) {
                    List<DataUsageResp.DataUsageSummaryListDTO> dataUsageSummaryList = resp.getData().getDataUsageSummaryList();
                    List<String> summaryDateList = new ArrayList<>();
                    ArrayList<BarEntry> barEntries = new ArrayList<>();
                    ArrayList<BarEntry> barEntries1 = new ArrayList<>();
                    for (int i = 0; i < dataUsageSummaryList.size(); i++) {
                        DataUsageResp.DataUsageSummaryListDTO dataUsageSummaryListDTO = dataUsageSummaryList.get(i);
                        // The unit is overwritten on each pass, so the last entry's unit labels
                        // the axis, and an empty list keeps the previous unit.
                        leftUnit = dataUsageSummaryListDTO.getTotalVolumeUnit();
                        summaryDateList.add(String.valueOf(dataUsageSummaryListDTO.getSummaryDate()));
                        // Float.parseFloat throws on null or non-numeric text, which aborts this
                        // rebuild. Index i is the initial x value, and the DTO is attached as the
                        // entry's data.
                        barEntries.add(new BarEntry(i, Float.parseFloat(dataUsageSummaryListDTO.getFormatTotalVolume()),
                                dataUsageSummaryListDTO));
                        barEntries1.add(new BarEntry(i, Float.parseFloat(dataUsageSummaryListDTO.getFormatDataUsage()),
                                dataUsageSummaryListDTO));
                    }

                    // 第一组数据
                    BarDataSet barDataSet = new BarDataSet(barEntries, "Total Data Volume");
                    barDataSet.setColor(getResources().getColor(R.color.color_set_1_color));
                    barDataSet.setDrawValues(false);
                    // 第二组数据
                    BarDataSet barDataSet1 = new BarDataSet(barEntries1, "Data Usage");
                    barDataSet1.setColor(getResources().getColor(R.color.color_set_2_color));
                    barDataSet1.setDrawValues(false);

                    BarData barData = new BarData(barDataSet, barDataSet1);
                    // setBarWidth must come before groupBars, which reads the width. Group width
                    // is 0.624 + 2 × (0.094 + 0.094) = 1.0, so group i lands on [i, i+1] and the
                    // entries' x values are rewritten to fit. Changing any of these three numbers
                    // moves the groups off whole slots.
                    barData.setBarWidth(0.094f);
                    barData.groupBars(0f, 0.624f, 0.094f);
                    // Runs before setData and invalidate, so the redraw already includes the new
                    // unit label.
                    setUnit(barData);
                    chart.setData(barData);
                    chart.invalidate();
                    adapter.setList(summaryDateList);
                }

            }
        });
    }

    /**
     * Places leftUnit as the label of a transparent limit line one unit above the highest bar of
     * either set. For example, a max of 8 puts the label at the lower left of y = 9. Old limit
     * lines are cleared first, so repeated responses don't stack labels.
     */
    private void setUnit(ChartData<?> data) {
        LimitLine limitLine = new LimitLine(data.getYMax() + 1, leftUnit);
        limitLine.setLineColor(Color.TRANSPARENT);
        limitLine.setTextColor(IWColorUtil.parseColor("#73000000"));
        limitLine.setTextSize(10);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        chart.getAxisLeft().removeAllLimitLines();
        chart.getAxisLeft().addLimitLine(limitLine);

    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public String getNavTitle() {
        return null;
    }
}
