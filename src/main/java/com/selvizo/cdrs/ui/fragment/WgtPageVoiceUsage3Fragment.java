/*
 * Draws a grouped bar chart of on-net, off-net and overseas voice usage, with three bars per
 * summary record against a single left axis. initView sets up the chart, its left axis, legend and
 * rounded-corner renderer once. Each successful response from the activity-scoped view model
 * rebuilds the three bar series, and groupBars lays them out into one group per record. The unit
 * read from the records is stored in leftUnit, which setUnit uses to label the axis, while the
 * dates go to a RecyclerView adapter in place of the disabled x labels.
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
import com.selvizo.cdrskit.databinding.WgtpageFragmentVoiceUsage3Binding;
import com.selvizo.repository.billing.cdr.entity.response.VoiceUsageResp;
import com.selvizo.vm.cdrs.vm.CdrsVm;

import java.util.ArrayList;
import java.util.List;

public class WgtPageVoiceUsage3Fragment extends VmBaseFragment<WgtpageFragmentVoiceUsage3Binding> {

    private WgtPageAxisAdapter adapter;

    /**
     * Receives its data anew on each successful response; until then it shows nothing, because the
     * no-data text is empty.
     */
    private BarChart chart;

    private CdrsVm vm;
    /**
     * Unit label shown above the left axis. It comes from the on-net unit field only, yet all
     * three series are plotted against this one axis and label.
     */
    private String leftUnit = "";

    @Override
    public int bindLayout() {
        return R.layout.wgtpage_fragment_voice_usage_3;
    }

    @Override
    public void initView() {
        adapter = new WgtPageAxisAdapter();
        getBinding().recyclerView.setAdapter(adapter);

        // chart
        chart = getBinding().chart;

        chart.getAxisRight().setEnabled(false); // 禁用右侧 Y 轴

        chart.setNoDataText("");
        chart.getDescription().setEnabled(false);


        chart.setDragEnabled(false); // 禁用拖动
        chart.setScaleEnabled(false); // 禁用缩放
        chart.setDoubleTapToZoomEnabled(false); // 禁用双击缩放

        // The marker is attached to the chart so it can be drawn over it when a bar is
        // highlighted.
        WgtPageChartMarkerView marker = new WgtPageChartMarkerView(requireContext(), R.layout.wgtpage_view_chart_marker, 2);
        marker.setChartView(chart);
        chart.setMarker(marker);
        // Only the top extra offset is set, to 8, padding the plot area below the top-aligned
        // legend.
        chart.setExtraOffsets(0f, 8, 0f, 0f);


        // 设置自定义的条形渲染器，处理条形角
        chart.setRenderer(new WgtPageRoundedBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), SizeUtils.dp2px(3f)));

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setGridColor(IWColorUtil.parseColor("#ECECEC"));
        xAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
        xAxis.setTextSize(12f);
        xAxis.setAxisMinimum(0f);
        // The x range 0 to 6 holds six groups, each exactly one unit wide after groupBars, so only
        // the first six records fall inside the axis range.
        xAxis.setAxisMaximum(6f);


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
        leftAxis.setTextSize(10f);
        leftAxis.setAxisMinimum(0f);
        // With the right axis disabled, every series uses this axis, which starts at zero and
        // keeps 15 percent headroom for the unit label from setUnit.
        leftAxis.setSpaceTop(15f);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(6f);
        l.setTextSize(12f);
        l.setTextColor(IWColorUtil.parseColor("#73000000"));
        l.setFormToTextSpace(6f);
        l.setXEntrySpace(12f);
        l.setXOffset(-24f);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig().addVmParam(vm);
    }

    @Override
    public void initViewModel() {
        // Activity scope gives this fragment the same CdrsVm instance and voice usage response as
        // WgtPageVoiceUsage2Fragment.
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
                // A failed response, or one without data, leaves the previous bars, dates and unit
                // unchanged.
                if (response.isSuccess() && response.getData() != null) {

                    List<VoiceUsageResp.VoiceUsageSummaryListDTO> list = response.getData().getVoiceUsageSummaryList();


                    List<String> dates = new ArrayList<>();
                    ArrayList<BarEntry> bar1 = new ArrayList<>();
                    ArrayList<BarEntry> bar2 = new ArrayList<>();
                    ArrayList<BarEntry> bar3 = new ArrayList<>();

                    for (int i = 0; i < list.size(); i++) {
                        VoiceUsageResp.VoiceUsageSummaryListDTO dto = list.get(i);
                        // The unit is overwritten by each record, so the last record's on-net unit
                        // is the one shown.
                        leftUnit = dto.getOnnetVoiceUsageUnit();
                        dates.add(String.valueOf(dto.getSummaryDate()));
                        // The x value i is only provisional, because groupBars later repositions
                        // every entry. The three lists are filled in the same loop, so they always
                        // hold the same number of entries, which grouping by index relies on.
                        bar1.add(new BarEntry(i, ParseNumberUtils.parseFloat(dto.getFormatOnnetVoiceUsage()), dto));
                        bar2.add(new BarEntry(i, ParseNumberUtils.parseFloat(dto.getFormatOffnetVoiceUsage()), dto));
                        bar3.add(new BarEntry(i, ParseNumberUtils.parseFloat(dto.getFormatOverseasVoiceUsage()), dto));
                    }
                    // 1. 准备数据
                    BarDataSet barDataSet1 = new BarDataSet(bar1, "On-net Usage");
                    barDataSet1.setColor(getResources().getColor(R.color.color_908ef4));
                    barDataSet1.setDrawValues(false);

                    // 2. 准备数据
                    BarDataSet barDataSet2 = new BarDataSet(bar2, "Off-net Usage");
                    barDataSet2.setColor(getResources().getColor(R.color.color_set_2_color));
                    barDataSet2.setDrawValues(false);

                    // 3. 准备数据
                    BarDataSet barDataSet3 = new BarDataSet(bar3, "Overseas Usage");
                    barDataSet3.setColor(getResources().getColor(R.color.color_set_3_color));
                    barDataSet3.setDrawValues(false);


                    // 4. 创建 BarData
                    BarData barData = new BarData(barDataSet1, barDataSet2, barDataSet3);
                    barData.setBarWidth(0.094f);
                    // The group width is groupSpace plus three times (barWidth + barSpace): 0.436
                    // + 3 × 0.188 = 1.0. Group i therefore spans i to i + 1, and its bars centre
                    // at i + 0.312, i + 0.5 and i + 0.688, with the middle bar at the same slot
                    // centre used by WgtPageVoiceUsage2Fragment. Changing the bar width or either
                    // space without keeping this sum at 1 would misalign the groups with the
                    // six-unit axis.
                    barData.groupBars(0f, 0.436f, 0.094f);

                    /// 设置Unit
                    setUnit(barData);


                    chart.setData(barData);
                    chart.invalidate();
                    // The dates list is in record order, so its index matches the group index on
                    // the chart.
                    adapter.setList(dates);

                }
            }
        });
    }

    /**
     * Labels the left axis with leftUnit by placing an invisible limit line just above the highest
     * bar. For example, series maxima of 40, 25 and 10 put the line at 40.01, with the unit drawn
     * at its top left. The existing limit lines are removed first, so repeated updates keep a
     * single label.
     */
    private void setUnit(ChartData leftXDate) {
        /// left数据的最大值
        LimitLine leftLimitLine = new LimitLine(leftXDate.getYMax() + 0.01f, leftUnit);
        // A transparent line colour hides the line itself, leaving only the unit text visible.
        leftLimitLine.setLineColor(Color.TRANSPARENT);
        leftLimitLine.setTextColor(IWColorUtil.parseColor("#73000000"));
        leftLimitLine.setTextSize(10f);
        leftLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        chart.getAxisLeft().removeAllLimitLines();
        chart.getAxisLeft().addLimitLine(leftLimitLine);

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
