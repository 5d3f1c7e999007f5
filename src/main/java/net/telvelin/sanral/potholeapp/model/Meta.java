/*
 * Immutable paging details: total item count, last page, current page and how many items the
 * current page holds.
 */
package net.telvelin.sanral.potholeapp.model;

public class Meta {
    private final int total, lastPage, currentPage, currentPageCount;

    public int getTotal() {
        return total;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getCurrentPageCount() {
        return currentPageCount;
    }

    /**
     * All four arguments are ints, so swapping two still compiles; keep the order total, lastPage,
     * currentPage, currentPageCount.
     */
    public Meta(int total, int lastPage, int currentPage, int currentPageCount) {
        this.total = total;
        this.lastPage = lastPage;
        this.currentPage = currentPage;
        this.currentPageCount = currentPageCount;
    }
}
