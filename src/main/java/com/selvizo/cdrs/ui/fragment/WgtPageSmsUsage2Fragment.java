/*
 * Draws a combined chart from the SMS usage response in CdrsVm: bars of extra SMS usage on the
 * left axis and a line of the total extra charge on the right axis. initView sets up the chart and
 * both axes once. Each successful response rebuilds the bar and line data, the date labels shown
 * by a RecyclerView adapter, and a unit label for each axis. The loop stores the unit and currency
 * symbol into leftUnit and rightUnit, and setUnit then draws them as invisible limit lines at the
 * top of each axis.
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
import com.selvizo.cdrskit.databinding.WgtpageFragmentSmsUsage2Binding;
import com.selvizo.repository.billing.cdr.entity.response.SmsUsageResp;
import com.selvizo.vm.cdrs.vm.CdrsVm;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信应用报表Fragment2
 */
public class WgtPageSmsUsage2Fragment extends VmBaseFragment<WgtpageFragmentSmsUsage2Binding> {
  /**
   * Assigned only in initViewModel and read by getDataBindingConfig and the observer, so it is
   * null until initViewModel has run.
   */
  private CdrsVm vm;
  private CombinedChart chart;
  private WgtPageAxisAdapter adapter;
  /**
   * Left and right axis label texts. After an update each holds the last item's value, or keeps
   * its old value when the list is empty.
   */
  private String leftUnit = "";
  private String rightUnit = "";

  @Override
  public int bindLayout() {
    return R.layout.wgtpage_fragment_sms_usage_2;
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
    WgtPageChartMarkerView markerView = new WgtPageChartMarkerView(requireContext(), R.layout.wgtpage_view_chart_marker, 1);
    markerView.setChartView(chart);
    chart.setMarker(markerView);
    // 设置额外的偏移量
    chart.setExtraOffsets(0, 8, 0, 0);
    chart.setRenderer(new WgtPageRoundedCombinedChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
    // X轴
    XAxis xAxis = chart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawAxisLine(false);
    // Chart x labels stay off because the RecyclerView shows the dates instead.
    xAxis.setDrawLabels(false);
    xAxis.setGridColor(IWColorUtil.parseColor("#ECECEC"));
    xAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
    xAxis.setTextSize(12f);
    // With x fixed from 0 to 6 and each point placed at i + 0.5, six items fill six slots one unit
    // wide. Each bar and line point is centred in its slot.
    xAxis.setAxisMinimum(0f);
    xAxis.setAxisMaximum(6f);
    // 左侧Y轴
    YAxis yAxis = chart.getAxisLeft();
    yAxis.setDrawGridLines(false);
    yAxis.setTextColor(IWColorUtil.parseColor("#73000000"));
    yAxis.setTextSize(10f);
    // The left axis starts at zero with 15 percent headroom, which leaves room above the bars for
    // the unit label.
    yAxis.setAxisMinimum(0f);
    yAxis.setSpaceTop(15f);
    // 右侧Y轴
    YAxis yAxisRight = chart.getAxisRight();
    yAxisRight.setDrawGridLines(false);
    yAxisRight.setTextColor(IWColorUtil.parseColor("#73000000"));
    yAxisRight.setTextSize(10f);
    // The right axis is scaled on its own from zero, so bar heights and line heights are not on a
    // common scale.
    yAxisRight.setAxisMinimum(0f);
    yAxisRight.setSpaceTop(15f);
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
          ArrayList<Entry> entries1 = new ArrayList<>();
          ArrayList<BarEntry> entries2 = new ArrayList<>();
          for (int i = 0; i < list.size(); i++) {
            SmsUsageResp.SmsUsageSummaryListDTO item = list.get(i);
            // Both units are overwritten on every pass, so the last item's values label the axes.
            leftUnit = item.getUnit();
            rightUnit = item.getCurrencySymbol();
            xLabel.add(String.valueOf(item.getSummaryDate()));
            // Line points are built as BarEntry, which extends Entry, so the list accepts them.
            // The +0.5 centres each point: item 2 lands at x = 2.5, midway between 2 and 3.
            entries1.add(new BarEntry(i + 0.5f, ParseNumberUtils.parseFloat(item.getTotalExtraSmsCharge()), item));
            // intValue drops any fraction of the extra usage, and the item is attached to the
            // entry as its data.
            entries2.add(new BarEntry(i + 0.5f, item.getExtraSmsUsage().intValue(), item));
          }
          LineDataSet ds1 = new LineDataSet(entries1, "Total Extra Charge");
          ds1.setDrawHighlightIndicators(false);
          ds1.setColor(getResources().getColor(R.color.color_set_1_color));
          ds1.setLineWidth(2);
          ds1.setCircleRadius(1);
          ds1.setCircleColor(getResources().getColor(R.color.color_set_2_color));
          ds1.setDrawValues(false);
          // The charge line is measured against the right axis, whose label is the currency
          // symbol.
          ds1.setAxisDependency(YAxis.AxisDependency.RIGHT);
          LineData lineData = new LineData(ds1);
          BarDataSet ds2 = new BarDataSet(entries2, "Extra SMS Usage");
          ds2.setColor(getResources().getColor(R.color.color_set_2_color));
          ds2.setDrawValues(false);
          ds2.setAxisDependency(YAxis.AxisDependency.LEFT);
          // With a single bar set there is no groupBars call, so each bar keeps its x of i + 0.5.
          BarData barData = new BarData(ds2);
          // 柱形宽度
          barData.setBarWidth(0.094f);
          // Each part is passed separately before the two are combined, so each axis label follows
          // the maximum of its own data only.
          setUnit(barData, lineData);
          // CombinedData holds the bar and line data side by side, and the combined renderer draws
          // both on one x range.
          CombinedData data = new CombinedData();
          data.setData(barData);
          data.setData(lineData);
          chart.setData(data);
          chart.invalidate();
          // There is one label per slot, in the same order as the points.
          adapter.setList(xLabel);
        }
      }
    });
  }

  private void setUnit(ChartData data1, ChartData data2) {
    // The transparent line sits 0.01 above the highest bar and carries the unit text at the top
    // left of the plot.
    LimitLine line1 = new LimitLine(data1.getYMax() + 0.01f, leftUnit);
    line1.setLineColor(Color.TRANSPARENT);
    line1.setTextColor(IWColorUtil.parseColor("#73000000"));
    line1.setTextSize(10f);
    line1.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
    // Clearing first keeps repeated updates from stacking old labels on the left axis.
    chart.getAxisLeft().removeAllLimitLines();
    chart.getAxisLeft().addLimitLine(line1);
    // The right label follows the line's maximum. For example, a top charge of 35.5 puts the
    // currency symbol at y = 35.51, shown on the right.
    LimitLine line2 = new LimitLine(data2.getYMax() + 0.01f, rightUnit);
    line2.setLineColor(Color.TRANSPARENT);
    line2.setTextColor(IWColorUtil.parseColor("#73000000"));
    line2.setTextSize(10f);
    line2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
    // Clearing first keeps repeated updates from stacking old labels on the right axis.
    chart.getAxisRight().removeAllLimitLines();
    chart.getAxisRight().addLimitLine(line2);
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
