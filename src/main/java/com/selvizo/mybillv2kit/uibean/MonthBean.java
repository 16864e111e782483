package com.selvizo.mybillv2kit.uibean;

import java.util.Calendar;

public class MonthBean {

    private boolean isSelect ;
    private Calendar date;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getMonthIndex() {
        return monthIndex;
    }

    public void setMonthIndex(int monthIndex) {
        this.monthIndex = monthIndex;
    }

    private int monthIndex;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    private String year;
    private String monthString;
    private String monthNumber;

    /**
     * Month number, year and index are read from date only once, here. Later changes to date or to
     * the setters do not update each other. monthNumber is 1-based and monthIndex is 0-based, so
     * March gives "3" and 2.
     */
    public MonthBean(Calendar date,String monthString) {
        this.date = date;
        this.monthString = monthString;
        this.monthNumber = date.get(Calendar.MONTH)+1+"";
        year = date.get(Calendar.YEAR)+"";
        monthIndex = date.get(Calendar.MONTH);
    }

    public Calendar getDate() {
        return date;
    }

    public String getMonthString() {
        return monthString;
    }

    public void setMonthString(String month) {
        this.monthString = month;
    }

    public String getMonthNumber() {
        return monthNumber;
    }

    public void setMonthNumber(String monthNumber) {
        this.monthNumber = monthNumber;
    }

    public String getMonth() {
        // Pads to two digits: "3" becomes "03" and "12" stays. Throws NumberFormatException if
        // monthNumber was set to non-numeric text.
        if(Integer.parseInt(monthNumber)<=9){
            return "0"+monthNumber;
        }
        return monthNumber;
    }

    /**
     * 获取该月天数
     */
    public int getMonthDays() {
        Calendar ca = Calendar.getInstance();// 获得当前日期对象
        ca.set(Calendar.YEAR,date.get(Calendar.YEAR));
        ca.set(Calendar.MONTH,date.get(Calendar.MONTH));// 月份从0开始
        // Day 1 must be set before the roll so it starts inside the target month. roll wraps
        // within that month without moving to the next one, so February 2024 gives 29.
        ca.set(Calendar.DAY_OF_MONTH, 1);// 1号
        ca.roll(Calendar.DAY_OF_MONTH, -1);// 在本月内回滚到月末
        int maxDate = ca.get(Calendar.DAY_OF_MONTH);// 获得天数，即本月末日
        return maxDate;
    }

    public void setMonth(String month) {
        this.monthNumber = month;
    }

}
