package com.selvizo.pagebuilder.ui.uibean;

import java.util.List;

/**
 * One page of a paged quick-access grid: the items shown on it and the number of rows they fill.
 */
public class PaginatedData {

    /** Number of grid rows of the page. */
    private int line;

    private List<Object> list;

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }
}
