package com.dalbelia.basemodule.mode;

import java.util.List;

/**
 * One page of a list from the server: the rows of page pageNum, the total row count, and whether
 * a further page exists.
 */
public class PageResult<T> {
    private List<T> list;
    private int total;
    private int pageNum;
    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    /**
     * Same as setList.
     */
    public void setDates(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    /**
     * Same as setHasNextPage.
     */
    public void setHasNest(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
