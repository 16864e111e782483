/*
 * Draws voice usage as a grouped bar chart, fed by the activity-scoped CdrsVm. initView sets up
 * the chart and a RecyclerView adapter for date labels. initViewModel obtains the view model.
 * initLiveDataObserve rebuilds both the chart and the labels whenever a successful VoiceUsageResp
 * arrives. Each summary row yields one group of two bars: total voice volume, then voice usage.
 * Both bar values come from the row's formatted strings and are parsed to floats. The last row's
 * total-volume unit is stored in leftUnit, and setUnit draws it as a label at the tallest bar.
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
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.cdrs.ui.adapter.WgtPageAxisAdapter;
import com.selvizo.cdrs.ui.chart.WgtPageChartMarkerView;
import com.selvizo.cdrs.ui.chart.WgtPageRoundedBarChartRenderer;
import com.selvizo.cdrskit.R;
import com.selvizo.cdrskit.databinding.WgtpageFragmentVoiceUsage1Binding;
import com.selvizo.repository.billing.cdr.entity.response.VoiceUsageResp;
import com.selvizo.vm.cdrs.vm.CdrsVm;

import java.util.ArrayList;
import java.util.List;

public class WgtPageVoiceUsage1Fragment extends VmBaseFragment<WgtpageFragmentVoiceUsage1Binding> {

    private CdrsVm vm;
    private WgtPageAxisAdapter adapter;
    private BarChart chart;
    /**
     * Holds the unit text taken from the last processed row. It starts empty and is unchanged by a
     * response with no rows; setUnit reads it.
     */
    private String leftUnit = "";

    @Override
    public int bindLayout() {
        return R.layout.wgtpage_fragment_voice_usage_1;
    }

    @Override
    public void initView() {
        // The x labels are hidden on the chart (setDrawLabels(false) below) and shown by this
        // adapter instead, one date per bar group, in row order.
        adapter = new WgtPageAxisAdapter();
        getBinding().recyclerView.setAdapter(adapter);

        chart = getBinding().chart;

        chart.getAxisRight().setEnabled(false);

        chart.setNoDataText("");
        Description description = chart.getDescription();
        description.setEnabled(false);

        // With drag, scaling and double-tap zoom disabled, the user always sees exactly the fixed
        // x range 0..6.
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);

        WgtPageChartMarkerView markerView
                = new WgtPageChartMarkerView(requireContext(), R.layout.wgtpage_view_chart_marker, 0);
        markerView.setChartView(chart);
        chart.setMarker(markerView);

        // The additional top offset of 8 separates the top-aligned legend from the plot.
        chart.setExtraOffsets(0, 8, 0, 0);
        chart.setRenderer(new WgtPageRoundedBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), SizeUtils.dp2px(3)));

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setGridColor(IWColorUtil.parseColor("#ECECEC"));
        xAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
        xAxis.setTextSize(12);
        // Six groups of width 1.0 (see the grouping in the observer) exactly fill the range 0..6.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(6);

        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawGridLines(false);
        yAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
        yAxis.setTextSize(10);
        yAxis.setAxisMinimum(0);
        // Adds 15% of the range above the maximum so the unit label from setUnit fits; for
        // example, a maximum of 120 gives an axis top of 138.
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
        vm.getVoiceUsageResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<VoiceUsageResp>>() {
            @Override
            public void onIWChanged(BaseResp<VoiceUsageResp> voiceUsageRespBaseResp) {
                // Any response that failed or has no data is skipped, and the chart keeps its
                // previous contents.
                if (voiceUsageRespBaseResp.isSuccess() && voiceUsageRespBaseResp.getData() != null) {
                    VoiceUsageResp resp = voiceUsageRespBaseResp.getData();
                    List<VoiceUsageResp.VoiceUsageSummaryListDTO> list = resp.getVoiceUsageSummaryList();
                    List<String> xAxisLabelList = new ArrayList<>();

                    ArrayList<BarEntry> set1Values = new ArrayList<>();
                    ArrayList<BarEntry> set2Values = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        VoiceUsageResp.VoiceUsageSummaryListDTO dto = list.get(i);
                        // Reassigned for each row, so the axis unit always comes from the last
                        // row.
                        leftUnit = dto.getTotalVolumeUint();
                        xAxisLabelList.add(String.valueOf(dto.getSummaryDate()));
                        // Both values are parsed from formatted strings through ParseNumberUtils.
                        // The dto rides along as entry data for the marker, and index i matches
                        // adapter label i.
                        set1Values.add(new BarEntry(i, ParseNumberUtils.parseFloat(dto.getFormatTotalVolume()), dto));
                        set2Values.add(new BarEntry(i, ParseNumberUtils.parseFloat(dto.getFormatVoiceUsage()), dto));
                    }

                    BarDataSet set1 = new BarDataSet(set1Values, "Total Voice Volume");
                    set1.setColor(getResources().getColor(R.color.color_set_1_color));
                    set1.setDrawValues(false);

                    BarDataSet set2 = new BarDataSet(set2Values, "Voice Usage");
                    set2.setColor(getResources().getColor(R.color.color_set_2_color));
                    set2.setDrawValues(false);

                    // With bar width 0.094, bar space 0.094 and group space 0.624, one group is
                    // (0.094+0.094)*2+0.624 = 1.0 wide. Starting at x = 0, group i therefore
                    // covers [i, i+1].
                    BarData barData = new BarData(set1, set2);
                    barData.setBarWidth(0.094f);
                    barData.groupBars(0, 0.624f, 0.094f);

                    // Called before setData because it takes the maximum from barData directly.
                    setUnit(barData);

                    //Set data
                    chart.setData(barData);
                    // Redraws the chart with the new bars and unit label.
                    chart.invalidate();

                    adapter.setList(xAxisLabelList);
                }
            }
        });
    }

    private void setUnit(ChartData data) {
        LimitLine ll = new LimitLine(data.getYMax() + 0.01f, leftUnit);
        ll.setLineColor(Color.TRANSPARENT);
        ll.setTextColor(IWColorUtil.parseColor("#73000000"));
        ll.setTextSize(10);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);

        // Clearing first keeps exactly one unit label on the axis across repeated updates.
        chart.getAxisLeft().removeAllLimitLines();
        chart.getAxisLeft().addLimitLine(ll);
    }
}
