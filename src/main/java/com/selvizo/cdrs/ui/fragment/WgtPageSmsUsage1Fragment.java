/*
 * Draws a grouped bar chart from the SMS usage response in CdrsVm, with one bar for the total free
 * SMS count and one for SMS usage per summary item. initView sets up the chart once. The LiveData
 * observer then rebuilds the chart data and the date labels on each successful response. The dates
 * are shown by a RecyclerView adapter, since the chart's own x labels are turned off. The loop
 * writes the response's unit into leftUnit, and setUnit draws it as an invisible limit line at the
 * top of the left axis.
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
import com.selvizo.cdrs.ui.adapter.WgtPageAxisAdapter;
import com.selvizo.cdrs.ui.chart.WgtPageChartMarkerView;
import com.selvizo.cdrs.ui.chart.WgtPageRoundedBarChartRenderer;
import com.selvizo.cdrskit.R;
import com.selvizo.cdrskit.databinding.WgtpageFragmentSmsUsage1Binding;
import com.selvizo.repository.billing.cdr.entity.response.SmsUsageResp;
import com.selvizo.vm.cdrs.vm.CdrsVm;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信应用报表Fragment1
 */
public class WgtPageSmsUsage1Fragment extends VmBaseFragment<WgtpageFragmentSmsUsage1Binding> {
  /**
   * Assigned only in initViewModel and read by getDataBindingConfig and the observer, so it is
   * null until initViewModel has run.
   */
  private CdrsVm vm;
  private BarChart chart;
  /**
   * Holds the date labels; the observer replaces its list on each successful response.
   */
  private WgtPageAxisAdapter adapter;
  /**
   * Left-axis unit text. After an update it holds the last item's unit, or keeps its old value
   * when the list is empty.
   */
  private String leftUnit = "";

  @Override
  public int bindLayout() {
    return R.layout.wgtpage_fragment_sms_usage_1;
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
  public void initView() {
    // The adapter is attached before any data arrives; later updates only swap its list.
    adapter = new WgtPageAxisAdapter();
    getBinding().recyclerView.setAdapter(adapter);

    chart = getBinding().chart;
    chart.getAxisRight().setEnabled(false);
    chart.setNoDataText("");
    // 不显示描述
    chart.getDescription().setEnabled(false);
    // 是否可以拖拽，默认启用
    chart.setDragEnabled(false);
    // 是否可以缩放，默认启用
    chart.setScaleEnabled(false);
    // 是否双击缩放，默认启用
    chart.setDoubleTapToZoomEnabled(false);
    // setChartView gives the marker the chart it draws over, which MarkerView uses to keep itself
    // within the chart's bounds.
    WgtPageChartMarkerView markerView = new WgtPageChartMarkerView(requireContext(), R.layout.wgtpage_view_chart_marker, 0);
    markerView.setChartView(chart);
    chart.setMarker(markerView);
    // 设置额外的偏移量
    chart.setExtraOffsets(0, 8, 0, 0);
    // 设置渲染器
    chart.setRenderer(new WgtPageRoundedBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), SizeUtils.dp2px(3)));
    // X轴
    XAxis xAxis = chart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawAxisLine(false);
    // Chart x labels stay off because the RecyclerView shows the dates instead.
    xAxis.setDrawLabels(false);
    xAxis.setGridColor(IWColorUtil.parseColor("#ECECEC"));
    xAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
    xAxis.setTextSize(12f);
    // The fixed x range of 0 to 6 fits six groups one unit wide (see groupBars). A seventh item
    // would fall past the visible maximum.
    xAxis.setAxisMinimum(0f);
    xAxis.setAxisMaximum(6f);
    // 左侧Y轴
    YAxis yAxis = chart.getAxisLeft();
    yAxis.setDrawGridLines(false);
    yAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
    yAxis.setTextSize(10f);
    // Starting at zero with 15 percent headroom above the tallest bar leaves room for the unit
    // label that setUnit places just above the data.
    yAxis.setAxisMinimum(0f);
    yAxis.setSpaceTop(15f);
    // 图例
    Legend legend = chart.getLegend();
    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
    legend.setForm(Legend.LegendForm.CIRCLE);
    legend.setFormSize(6);
    legend.setTextSize(12f);
    legend.setTextColor(IWColorUtil.parseColor("#73000000"));
    legend.setFormToTextSpace(6f);
    legend.setXEntrySpace(12f);
    legend.setXOffset(-24f);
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
      public void onIWChanged(BaseResp<SmsUsageResp> resp) {
        // A failed response or a missing body leaves the previous chart and labels untouched.
        if (resp.isSuccess() && resp.getData() != null) {
          List<SmsUsageResp.SmsUsageSummaryListDTO> list = resp.getData().getSmsUsageSummaryList();
          List<String> xLabel = new ArrayList<>();
          ArrayList<BarEntry> entries1 = new ArrayList<>();
          ArrayList<BarEntry> entries2 = new ArrayList<>();
          for (int i = 0; i < list.size(); i++) {
            SmsUsageResp.SmsUsageSummaryListDTO item = list.get(i);
            // This is overwritten on every pass, so the last item's unit labels the whole axis.
            leftUnit = item.getUnit();
            xLabel.add(String.valueOf(item.getSummaryDate()));
            // Index i is only a starting x, because groupBars moves every entry later. intValue
            // drops any fraction, and the item is attached to the entry as its data.
            entries1.add(new BarEntry(i, item.getTotalFreeSMS().intValue(), item));
            entries2.add(new BarEntry(i, item.getSmsUsage().intValue(), item));
          }
          BarDataSet ds1 = new BarDataSet(entries1, "Total SMS Volume");
          ds1.setColor(getResources().getColor(R.color.color_set_1_color));
          ds1.setDrawValues(false);
          BarDataSet ds2 = new BarDataSet(entries2, "SMS Usage");
          ds2.setColor(getResources().getColor(R.color.color_set_2_color));
          ds2.setDrawValues(false);
          // Data set order fixes the bar order inside each group: total volume, then usage. Bar
          // width must be set before groupBars, which uses it to size each group: (0.094 + 0.094)
          // × 2 sets + 0.624 gap = 1.0. So, starting from 0, group i spans x = i to i + 1.
          BarData barData = new BarData(ds1, ds2);
          // 柱形宽度
          barData.setBarWidth(0.094f);
          // 应用GroupBars设置，确保起始点为0，并指定组之间的间隙宽度
          barData.groupBars(0, 0.624f, 0.094f);
          // This runs after the loop and after grouping, so the label uses the latest unit and
          // this data's maximum.
          setUnit(barData);
          chart.setData(barData);
          chart.invalidate();
          // There is one label per group, in the same order as the bars.
          adapter.setList(xLabel);
        }
      }
    });
  }

  private void setUnit(ChartData data) {
    // The transparent line sits 0.01 above the highest value and carries the unit as its label, so
    // the text appears at the top left of the plot. For example, a max of 120 puts it at y =
    // 120.01.
    LimitLine line = new LimitLine(data.getYMax() + 0.01f, leftUnit);
    line.setLineColor(Color.TRANSPARENT);
    line.setTextColor(IWColorUtil.parseColor("#73000000"));
    line.setTextSize(10f);
    line.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
    // Clearing first keeps repeated updates from stacking old unit labels.
    chart.getAxisLeft().removeAllLimitLines();
    chart.getAxisLeft().addLimitLine(line);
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
