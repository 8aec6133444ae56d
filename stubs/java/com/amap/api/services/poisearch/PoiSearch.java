// Stand-in for the AMap search SDK's POI search: finds the known places (see core.Places) whose
// name, address, district or business area holds the keyword - in the query's city when the
// query is limited to it and, with a bound, within its radius (nearest first). Pages count from
// 0 and hold pageSize places (20 by default). The answer comes on the main thread like the real
// asynchronous search.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private boolean cityLimit;

        /**
         * The category is ignored here; the SDK filters results by it.
         */
        public Query(String keyword, String ctgr, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public PoiResult searchPOI() {
        List<PoiItem> candidates = bound == null
                ? Places.near(0, 0, 0)
                : Places.near(bound.center.getLatitude(), bound.center.getLongitude(), bound.radius);
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : candidates) {
            if (Places.matches(item, query.keyword, query.cityLimit ? query.city : null)) {
                found.add(item);
            }
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = query.pageNum * query.pageSize;
        for (int i = from; i < found.size() && i < from + query.pageSize; i++) {
            page.add(found.get(i));
        }
        return new PoiResult(query, page, (found.size() + query.pageSize - 1) / query.pageSize);
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener listener = this.listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Always success here; the SDK reports failing searches with other codes.
                    listener.onPoiSearched(searchPOI(), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
