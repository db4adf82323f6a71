/*
 * Models one page of activities as parsed from JSON: a page object holding the rows and the paging
 * counters. Each row carries only a title, which InvestOffAdapter shows. The getters and setters
 * are plain, with no checks.
 */
package com.peltarex.wwwv1.bean;

import java.util.List;

/**
 * 活动分页
 */
public class Activity {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean {
        /**
         * Null if the reply had no rows, and InvestOffAdapter would then fail on size().
         */
        private List<RowsBean> rows;
        /**
         * Nothing here keeps pageOn, total, totalPage and the row count consistent with each
         * other.
         */
        private int pageOn;
        private int total;
        private int totalPage;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public int getPageOn() {
            return pageOn;
        }

        public void setPageOn(int pageOn) {
            this.pageOn = pageOn;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public static class RowsBean {
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
