/*
 * Shows spec options as single-choice chips. The option whose click flag is set gets the
 * highlighted fill, stroke and text colors, and the others get a neutral set. Tapping an
 * unselected chip clears every option's flag, sets the tapped one, redraws the list and reports
 * that option's price and top flag to the listener given to the constructor.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.GetfindProductInfoBean;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

public class Specs2Adapter extends YYBaseAdapter<GetfindProductInfoBean.ObjBean.ProductsBean.Specs2Bean> {
    public Specs2Adapter(Context context, List<GetfindProductInfoBean.ObjBean.ProductsBean.Specs2Bean> list, OnSpecsListener onSpecsListener) {
        super(context, list);
        this.onSpecsListener = onSpecsListener;
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder vh = (ViewHolder) holder;
        vh.content.setText(getList().get(position).getName());

        // Styling comes from the data flag on every bind, so recycled chips never keep a previous
        // option's highlight.
        if(getList().get(position).isClick()){
            vh.content.setShapeSolidColor(0x4cf55050);
            vh.content.setShapeStrokeColor(0xfff55050);
            vh.content.setTextColor(0xfff55050);
        }else{
            vh.content.setShapeSolidColor(0xffffffff);
            vh.content.setShapeStrokeColor(0xffd8d8d8);
            vh.content.setTextColor(0xff666666);
        }
        vh.content.setUseShape();
        vh.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Selection is detected from the chip's current text color rather than the flag. A
                // tap on the highlighted chip returns here, so the listener is not called twice
                // for the same option.
                if(vh.content.getCurrentTextColor() == 0xfff55050){
                    return;
                }

                // Clearing every flag first keeps at most one option selected. For example, if A
                // is selected and B is tapped, A becomes false, B becomes true, and
                // notifyDataSetChanged restyles both.
                for(GetfindProductInfoBean.ObjBean.ProductsBean.Specs2Bean bean:getList()){
                    bean.setClick(false);
                }
                getList().get(position).setClick(true);
                notifyDataSetChanged();
                // The listener is called without a null check, so a non-null one must be passed to
                // the constructor. It receives the option's price string as stored.
                onSpecsListener.onSpecs(getList().get(position).getPrice(),getList().get(position).isTop());
            }
        });

    }

    @Override
    public int getItemViewTypeBase(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_specs2, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Fields are package-private so that the binding class in this package can assign content.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        ShapeTextView content;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public OnSpecsListener onSpecsListener;

    public interface OnSpecsListener {
        void onSpecs(String money, boolean isTop);
    }

}
