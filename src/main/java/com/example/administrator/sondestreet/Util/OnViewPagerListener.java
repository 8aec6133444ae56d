package com.example.administrator.sondestreet.Util;

/**
 * Page events of MyLayoutManager (a RecyclerView paged like a ViewPager).
 */
public interface OnViewPagerListener {

    /** The first page has been laid out. */
    void onInitComplete();

    /** A page left the screen; isNext tells whether the list moved forward. */
    void onPageRelease(boolean isNext, int position);

    /** A page settled; isBottom tells whether it is the last one. */
    void onPageSelected(int position, boolean isBottom);
}
