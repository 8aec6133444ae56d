/*
 * A three-page guide dialog built on YYBaseDialog, with a ViewPager of drawables, three indicator
 * views and a commit button. Selecting a page records it in index, highlights its indicator and
 * relabels the button. On the last page the button closes the dialog, stores "publishPop" as
 * false, posts a CheckWindowEvent and then calls the optional onCloseDialog. On earlier pages the
 * button advances one page. ViewHolder gathers the views, and VPAdapter supplies one image page
 * per drawable.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.base.YYBaseDialog;
import com.example.administrator.sondestreet.event.CheckWindowEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainYindaoDialog extends YYBaseDialog {
    /**
     * Mirrors the selected page. It starts at Java's default of 0, which matches the pager's first
     * page.
     */
    private int index;

    @Override
    public int layoutRes() {
        return R.layout.dialog_mainyindaodialog;
    }

    @Override
    protected void initData(View view) {
        // Neither the back key nor an outside tap closes the guide, so it ends only through the
        // commit button on the last page.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setAnimations(0);
        setWindowsMatchDouble();

        ViewHolder holder = new ViewHolder(view);
        // The listener is added before the adapter is set, so every later selection, by swipe or
        // by setCurrentItem, updates index and the indicators.
        holder.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                // Every indicator is first reset to the unselected stroke and white fill, and then
                // the selected one gets the highlight colour for both. position indexes vList
                // directly, so the page count must not exceed its three entries.
                for (ShapeTextView shapeTextView : holder.vList) {
                    shapeTextView.setShapeStrokeColor(0xff333333);
                    shapeTextView.setShapeSolidColor(0xffffffff);
                    shapeTextView.setUseShape();
                }
                holder.vList[position].setShapeStrokeColor(0xfff55050);
                holder.vList[position].setShapeSolidColor(0xfff55050);
                holder.vList[position].setUseShape();
                // Position 2 is the last of the three pages, so only that page shows the finishing
                // label on the button.
                if (position == 2) {
                    holder.commit.setText("立即体验");
                } else {
                    holder.commit.setText("下一步");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        holder.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This relies on index being kept up to date by onPageSelected. For example, from
                // index 0, setCurrentItem(1) selects page 1, and onPageSelected then sets index to
                // 1. A press on page 2 finishes instead.
                if (index == 2) {
                    closeDialog();
                    // The flag is written and the event posted after the dialog closes, and the
                    // caller's callback runs last.
                    SpUtil.putBoolean(getContext(), "publishPop", false);
                    EventBus.getDefault().post(new CheckWindowEvent());
                    if (onCloseDialog != null)onCloseDialog.close();
                } else {
                    holder.vp.setCurrentItem(index + 1);
                }
            }
        });
        List<Integer> aList = new ArrayList<>();
        aList.add(R.drawable.guide_page_pic_a);
        aList.add(R.drawable.guide_page_pic_b);
        aList.add(R.drawable.guide_page_pic_c);
        VPAdapter adapter = new VPAdapter(aList);
        holder.vp.setAdapter(adapter);
        // A limit of 3 covers every neighbour of any of the three pages, so each page is created
        // once and kept rather than destroyed and rebuilt.
        holder.vp.setOffscreenPageLimit(3);
    }

    /**
     * vList is built after ButterKnife.bind so it holds the bound views; building it earlier would
     * fill the array with nulls.
     */
    static class ViewHolder {
        private ShapeTextView[] vList;
        @BindView(R.id.vp)
        ViewPager vp;
        @BindView(R.id.v1)
        ShapeTextView v1;
        @BindView(R.id.v2)
        ShapeTextView v2;
        @BindView(R.id.v3)
        ShapeTextView v3;
        @BindView(R.id.commit)
        ShapeTextView commit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            vList = new ShapeTextView[]{v1, v2, v3};
        }
    }

    /**
     * This is an inner, non-static class so that instantiateItem can call the dialog's
     * getContext().
     */
    public class VPAdapter extends PagerAdapter {

        private List<Integer> aList;

        public VPAdapter(List<Integer> aList) {
            this.aList = aList;
        }

        @Override
        public int getCount() {
            return aList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {//实例化条目
            // Each page inflates its own item layout and shows the drawable at that position.
            View item = View.inflate(getContext(), R.layout.item_vpadapter, null);
            ImageView img = item.findViewById(R.id.img);
            img.setImageResource(aList.get(position));
            container.addView(item);
            return item;
        }

        //解决刷新问题
        @Override
        public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE tells ViewPager that every page has changed, so
                // notifyDataSetChanged destroys and rebuilds all pages rather than keeping the old
                // ones.
                return POSITION_NONE;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {//销毁条目
            container.removeView((View) object);
        }
    }


    public MainYindaoDialog(Context context) {
        super(context);
    }

    /**
     * The callback is optional; the commit handler checks it for null before calling close().
     */
    public void setOnCloseDialog(OnCloseDialog onCloseDialog) {
        this.onCloseDialog = onCloseDialog;
    }

    public OnCloseDialog onCloseDialog;

    public interface OnCloseDialog {
        void close();
    }
}
