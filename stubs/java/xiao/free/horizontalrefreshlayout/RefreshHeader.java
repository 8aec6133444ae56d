// Stand-in for HorizontalRefreshLayout (xiao.free.horizontalrefreshlayout): the header shown while the
// layout is dragged sideways; the layout calls these as the drag goes on.
package xiao.free.horizontalrefreshlayout;

import android.view.View;
import android.view.ViewGroup;

public interface RefreshHeader {
    View getView(ViewGroup container);

    /** action: which side the drag started from. */
    void onStart(int action, View container);

    void onDragging(float percent, float distance, View container);

    void onReadyToRelease(View container);

    void onRefreshing(View container);
}
