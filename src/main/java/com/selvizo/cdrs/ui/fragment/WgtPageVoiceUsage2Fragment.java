/*
 * Draws a combined chart with one slot per voice usage summary record: extra voice usage as bars
 * on the left axis and total extra charge as a line on the right axis. initView sets up the chart,
 * axes, legend and rounded-corner renderer once. initLiveDataObserve rebuilds the data from the
 * activity-scoped view model each time a successful response arrives. It also stores the unit
 * strings in fields that setUnit reads to label the top of each axis. The dates go to a
 * RecyclerView adapter because the chart's own x labels are turned off.
 */
package com.selvizo.cdrs.ui.fragment;

import android.graphics.Color;

import com.github.mikephil.charting.charts.CombinedChart;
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
import com.selvizo.cdrskit.databinding.WgtpageFragmentVoiceUsage2Binding;
import com.selvizo.repository.billing.cdr.entity.response.VoiceUsageResp;
import com.selvizo.vm.cdrs.vm.CdrsVm;

import java.util.ArrayList;
import java.util.List;

public class WgtPageVoiceUsage2Fragment extends VmBaseFragment<WgtpageFragmentVoiceUsage2Binding> {

    /**
     * Receives the date string of each slot, in record order; it serves as the label row, since
     * the chart draws no x labels.
     */
    private WgtPageAxisAdapter adapter;

    private CombinedChart chart;

    private CdrsVm vm;
    /**
     * Unit labels shown above the left and right axes. They are overwritten from the records on
     * each update and read by setUnit, so a response with no records leaves the previous units in
     * place.
     */
    private String leftUnit = "";
    private String rightUnit = "";


    @Override
    public int bindLayout() {
        return R.layout.wgtpage_fragment_voice_usage_2;
    }

    @Override
    public void initView() {
        adapter = new WgtPageAxisAdapter();
        getBinding().recyclerView.setAdapter(adapter);

        // chart
        chart = getBinding().chart;

        // An empty no-data text keeps the chart blank until the first successful response, instead
        // of showing a placeholder message.
        chart.setNoDataText("");
        chart.getDescription().setEnabled(false);


        chart.setDragEnabled(false); // 禁用拖动
        chart.setScaleEnabled(false); // 禁用缩放
        chart.setDoubleTapToZoomEnabled(false); // 禁用双击缩放

        WgtPageChartMarkerView marker = new WgtPageChartMarkerView(requireContext(), R.layout.wgtpage_view_chart_marker, 1);
        marker.setChartView(chart);
        chart.setMarker(marker);
        // Extra offsets are given as left, top, right, bottom; only the top gets 8, which pads the
        // plot area below the top-aligned legend.
        chart.setExtraOffsets(0f,8,0f,0f);


        // 设置自定义的合并渲染器，处理条形角
        chart.setRenderer(new WgtPageRoundedCombinedChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setGridColor(IWColorUtil.parseColor("#ECECEC"));
        xAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
        xAxis.setTextSize(12f);
        // The x range 0 to 6 holds six slots one unit wide. Entries sit at i + 0.5, so record 0 is
        // centred at 0.5 and record 5 at 5.5, and a record at index 6 or later would fall past the
        // axis maximum.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(6f);


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
        leftAxis.setTextSize(10f);
        leftAxis.setAxisMinimum(0f);
        // Both axes start at zero and keep 15 percent headroom above their largest value, which is
        // where setUnit's transparent limit-line labels are drawn.
        leftAxis.setSpaceTop(15f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
        rightAxis.setTextSize(10f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setSpaceTop(15f);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(6f);
        l.setTextSize(12f);
        l.setTextColor(IWColorUtil.parseColor("#73000000"));
        l.setFormToTextSpace(6f);
        l.setXEntrySpace(12f);
        // A negative x offset moves the legend left of its default position.
        l.setXOffset(-24f);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Passes the current vm, which stays null until initViewModel assigns it, so the binding
        // only gets the view model if initViewModel ran first.
        return new DataBindingConfig().addVmParam(vm);
    }

    @Override
    public void initViewModel() {
        // Activity scope gives this fragment the same CdrsVm instance, and so the same voice usage
        // response, as WgtPageVoiceUsage3Fragment.
        vm = getActivityScopeViewModel(CdrsVm.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLocalData() {


    }

    @Override
    public void initLiveDataObserve() {
        vm.getVoiceUsageResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<VoiceUsageResp>>() {
            @Override
            public void onIWChanged(BaseResp<VoiceUsageResp> response) {
                // A failed response, or one without data, leaves the previous chart, dates and
                // units unchanged.
                if (response.isSuccess() && response.getData() != null) {

                    List<VoiceUsageResp.VoiceUsageSummaryListDTO> list = response.getData().getVoiceUsageSummaryList();


                    List<String> dates = new ArrayList<>();
                    ArrayList<Entry> line = new ArrayList<>();
                    ArrayList<BarEntry> bar = new ArrayList<>();

                    for (int i = 0; i < list.size(); i++) {
                        VoiceUsageResp.VoiceUsageSummaryListDTO dto = list.get(i);
                        // The units are read from every record in turn, so the last record's usage
                        // unit and currency symbol win.
                        leftUnit = dto.getExtraVoiceUsageUnit();
                        rightUnit = dto.getCurrencySymbol();
                        dates.add(String.valueOf(dto.getSummaryDate()));
                        // The line and the bar of one record share the x value i + 0.5, so each
                        // line point sits over the centre of its bar. The line list is typed as
                        // Entry, so BarEntry objects fit in it, and every entry carries its dto as
                        // attached data.
                        line.add(new BarEntry((float) i + 0.5f, ParseNumberUtils.parseFloat(dto.getTotalExtraVoiceCharge()), dto));
                        bar.add(new BarEntry((float) i + 0.5f, ParseNumberUtils.parseFloat(dto.getFormatExtraVoiceUsage()), dto));
                    }
                    // 1. 准备数据
                    LineDataSet lineDataSet = new LineDataSet(line, "Total Extra Charge");

                    lineDataSet.setDrawHighlightIndicators(false);

                    lineDataSet.setColor(getResources().getColor(R.color.color_set_1_color));
                    lineDataSet.setLineWidth(2f);
                    lineDataSet.setCircleRadius(1f);
                    lineDataSet.setCircleColor(getResources().getColor(R.color.color_set_1_color));
                    lineDataSet.setDrawValues(false);
                    // Charge values are scaled against the right axis, independently of the usage
                    // bars on the left, so the two series can differ in magnitude.
                    lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

                    LineData lineData = new LineData(lineDataSet);

                    // 2. 准备数据
                    BarDataSet barDataSet = new BarDataSet(bar, "Extra Voice Usage");

                    barDataSet.setColor(getResources().getColor(R.color.color_set_2_color));
                    barDataSet.setDrawValues(false);
                    barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);


                    // 创建 BarData
                    BarData barData = new BarData(barDataSet);
                    // A width of 0.094 in a slot of width 1 gives a narrow bar centred on each
                    // slot's midpoint.
                    barData.setBarWidth(0.094f);

                    /// 设置Unit
                    setUnit(barData, lineData);



                    // 创建 CombinedData
                    CombinedData combinedData = new CombinedData();
                    // The overloads of setData pick the bar or line slot by argument type, so the
                    // two calls add both series rather than replacing one with the other.
                    combinedData.setData(barData);
                    combinedData.setData(lineData);
                    chart.setData(combinedData);
                    chart.invalidate();
                    adapter.setList(dates);

                }
            }
        });
    }

    /**
     * Labels each axis with its unit by placing an invisible limit line just above that axis's
     * data maximum. For example, a bar maximum of 120 puts leftUnit on a line at 120.01, labelled
     * at the top left. A charge maximum of 35.5 puts rightUnit at 35.51, labelled at the top
     * right. The existing limit lines are removed first, so repeated updates leave exactly one
     * label per axis.
     */
    private void setUnit(ChartData leftXDate, ChartData rightYDate) {
        /// left数据的最大值
        LimitLine leftLimitLine = new LimitLine(leftXDate.getYMax() + 0.01f, leftUnit);
        // A transparent line colour hides the line itself, so only its label text shows.
        leftLimitLine.setLineColor(Color.TRANSPARENT);
        leftLimitLine.setTextColor(IWColorUtil.parseColor("#73000000"));
        leftLimitLine.setTextSize(10f);
        leftLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        chart.getAxisLeft().removeAllLimitLines();
        chart.getAxisLeft().addLimitLine(leftLimitLine);

        LimitLine rightLimitLine = new LimitLine(rightYDate.getYMax() + 0.01f, rightUnit);
        rightLimitLine.setLineColor(Color.TRANSPARENT);
        rightLimitLine.setTextColor(IWColorUtil.parseColor("#73000000"));
        rightLimitLine.setTextSize(10f);
        rightLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        chart.getAxisRight().removeAllLimitLines();
        chart.getAxisRight().addLimitLine(rightLimitLine);

    }


    @Override
    public String getNavTitle() {
        return null;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

}
