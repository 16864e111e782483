/*
 * Draws SMS usage as a grouped bar chart, fed by the activity-scoped CdrsVm. initView sets up the
 * chart's fixed appearance and an adapter that shows date labels in a RecyclerView. initViewModel
 * obtains the view model. initLiveDataObserve rebuilds the chart and the labels each time a
 * successful SmsUsageResp arrives. Each summary row becomes one group of two bars, on-net then
 * off-net, and each bar entry carries its row for the marker view. The unit of the last row is
 * stored in leftUnit, and setUnit shows it as a label just above the tallest bar.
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
import com.selvizo.cdrskit.databinding.WgtpageFragmentSmsUsage3Binding;
import com.selvizo.repository.billing.cdr.entity.response.SmsUsageResp;
import com.selvizo.vm.cdrs.vm.CdrsVm;

import java.util.ArrayList;
import java.util.List;

public class WgtPageSmsUsage3Fragment extends VmBaseFragment<WgtpageFragmentSmsUsage3Binding> {

    private CdrsVm vm;
    private WgtPageAxisAdapter adapter;
    private BarChart chart;
    /**
     * Holds the unit text from the last row the observer handled. It starts empty, keeps its old
     * value when a response has no rows, and is read only by setUnit.
     */
    private String leftUnit = "";

    @Override
    public int bindLayout() {
        return R.layout.wgtpage_fragment_sms_usage_3;
    }

    @Override
    public void initView() {
        // The chart does not draw x labels itself (see setDrawLabels(false) below); this adapter
        // shows them instead, one summary date per group, in list order.
        adapter = new WgtPageAxisAdapter();
        getBinding().recyclerView.setAdapter(adapter);

        chart = getBinding().chart;

        chart.getAxisRight().setEnabled(false);

        chart.setNoDataText("");
        Description description = chart.getDescription();
        description.setEnabled(false);

        // Drag, scaling and double-tap zoom are all off, so the fixed 0..6 x range set below is
        // always the visible window.
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);

        WgtPageChartMarkerView markerView
                = new WgtPageChartMarkerView(requireContext(), R.layout.wgtpage_view_chart_marker, 2);
        markerView.setChartView(chart);
        chart.setMarker(markerView);

        // The extra 8 at the top leaves room between the top-aligned legend and the bars.
        chart.setExtraOffsets(0, 8, 0, 0);
        chart.setRenderer(new WgtPageRoundedBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), SizeUtils.dp2px(3)));

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setGridColor(IWColorUtil.parseColor("#ECECEC"));
        xAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
        xAxis.setTextSize(12);
        // The range 0..6 matches the grouping in the observer: each group is exactly 1 unit wide,
        // so six groups fill the axis.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(6);

        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawGridLines(false);
        yAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
        yAxis.setTextSize(10);
        yAxis.setAxisMinimum(0);
        // Leaves 15% headroom above the data maximum for the unit label from setUnit; for example,
        // a maximum of 40 with a minimum of 0 puts the axis top at 46.
        yAxis.setSpaceTop(15);

        Legend legend = chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setFormSize(6);
        legend.setTextSize(12);
        legend.setTextColor(IWColorUtil.parseColor("#73000000"));
        legend.setFormToTextSpace(6);
        legend.setXEntrySpace(12);
        legend.setXOffset(-24);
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
    public void initLocalData() {

    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public String getNavTitle() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLiveDataObserve() {
        vm.getSmsUsageResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<SmsUsageResp>>() {
            @Override
            public void onIWChanged(BaseResp<SmsUsageResp> smsUsageRespBaseResp) {
                // Failed responses, or responses without data, are ignored, so the previous chart
                // and labels stay on screen.
                if (smsUsageRespBaseResp.isSuccess() && smsUsageRespBaseResp.getData() != null) {
                    SmsUsageResp response = smsUsageRespBaseResp.getData();
                    List<SmsUsageResp.SmsUsageSummaryListDTO> list = response.getSmsUsageSummaryList();

                    List<String> xAxisLabelList = new ArrayList<>();

                    ArrayList<BarEntry> set1Values = new ArrayList<>();
                    ArrayList<BarEntry> set2Values = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        SmsUsageResp.SmsUsageSummaryListDTO dto = list.get(i);
                        // This is overwritten on every row, so the last row's unit labels the
                        // whole axis.
                        leftUnit = dto.getUnit();

                        xAxisLabelList.add(String.valueOf(dto.getSummaryDate()));
                        // The bar index i is also the adapter label index. intValue drops any
                        // fractional part, so 12.7 is drawn as 12.
                        set1Values.add(new BarEntry(i, dto.getOnnetSmsUsage().intValue(), dto));
                        set2Values.add(new BarEntry(i, dto.getOffnetSmsUsage().intValue(), dto));
                    }

                    BarDataSet set1 = new BarDataSet(set1Values, "On-net Usage");
                    set1.setColor(getResources().getColor(R.color.color_set_1_color));
                    set1.setDrawValues(false);

                    BarDataSet set2 = new BarDataSet(set2Values, "Off-net Usage");
                    set2.setColor(getResources().getColor(R.color.color_set_2_color));
                    set2.setDrawValues(false);

                    // Bar width 0.094, bar space 0.094 and group space 0.624 give a group width of
                    // (0.094+0.094)*2+0.624 = 1.0. groupBars, starting at 0, therefore places
                    // group i in [i, i+1].
                    BarData barData = new BarData(set1, set2);
                    barData.setBarWidth(0.094f);
                    barData.groupBars(0, 0.624f, 0.094f);

                    // This runs before setData because it reads the maximum from barData itself,
                    // not from the chart.
                    setUnit(barData);

                    //Set data
                    chart.setData(barData);
                    // Forces a redraw with the new data and limit line.
                    chart.invalidate();

                    adapter.setList(xAxisLabelList);
                }
            }
        });
    }

    /**
     * Uses a limit line purely as a text label. The line is transparent, and its value sits 0.01
     * above the data maximum, so leftUnit appears at the top-left just over the tallest bar.
     */
    private void setUnit(ChartData data) {
        LimitLine ll = new LimitLine(data.getYMax() + 0.01f, leftUnit);
        ll.setLineColor(Color.TRANSPARENT);
        ll.setTextColor(IWColorUtil.parseColor("#73000000"));
        ll.setTextSize(10);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);

        // Earlier limit lines are cleared first; otherwise each response would stack another unit
        // label.
        chart.getAxisLeft().removeAllLimitLines();
        chart.getAxisLeft().addLimitLine(ll);
    }
}
