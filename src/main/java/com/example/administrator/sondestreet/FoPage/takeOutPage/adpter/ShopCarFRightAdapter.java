/*
 * Turns a flat product list into RecyclerView rows showing image, name, price, monthly sales and
 * tags. A category header appears whenever the class id differs from the previous row. Each row
 * picks its ordering control from stock and spec data: a sold-out label, a spec button that opens
 * SpecsDialog, or a plus/minus counter. The counter and the dialog both write the chosen quantity
 * into the product object through setSum, redraw that row and call the slide listener so the host
 * can refresh. Tapping the row or its image opens TakeOutShopDetails with the product and the hide
 * flag.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.GetfindProductInfoBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar.SpecsDialog;
import com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar.TakeOutShopDetails;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.YYAddRemoveView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.JudgeStringUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城详情页右边列表的适配器
 */
public class ShopCarFRightAdapter extends YYBaseAdapter<GetfindProductInfoBean.ObjBean.ProductsBean>
{

    public ShopCarFRightAdapter(Context context, List<GetfindProductInfoBean.ObjBean.ProductsBean> list)
    {
        super(context, list);
    }

    /**
     * When true, the counter, spec button and sold-out label are hidden on all rows, and the flag
     * is also passed on to the details screen.
     */
    private boolean isHintListAdd;

    public void setHintListAdd(boolean hintListAdd)
    {
        isHintListAdd = hintListAdd;
        // Rebinds every row so the new visibility takes effect at once.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, final int position)
    {
        final GetfindProductInfoBean.ObjBean.ProductsBean data = getList().get(position);
        final ViewHolder vh = (ViewHolder) holder;
        GlideUtil.load(getContext(),data.getProduct_img(),vh.img);
        vh.title.setText(data.getProduct_name());
        vh.price.setMoney100("" + data.getPrice());
        vh.add.setOnGetRawXY(onGetRawXY);
        // The branches are exclusive and checked in order, so out-of-stock wins. A product with
        // specs but a rema_sum of 0 shows only the sold-out label. A non-empty properties list
        // gets the spec button, and everything else gets the counter.
        if(data.getRema_sum()<=0){//库存为0，显示售罄
            vh.meile.setVisibility(isHintListAdd?View.GONE:View.VISIBLE);
            vh.guige.setVisibility(View.GONE);
            vh.add.setVisibility(View.GONE);
            vh.qiTv.setVisibility(View.GONE);
        }else if(data.getProperties() != null && data.getProperties().size()>0){
            // qiTv shows only when getSizeData returns a non-empty list. Only getProperties is
            // null-checked, so getSizeData must not return null here.
            if (data.getSizeData().size() >0){
                vh.qiTv.setVisibility(View.VISIBLE);
            }else {
                vh.qiTv.setVisibility(View.GONE);
            }
            vh.guige.setVisibility(isHintListAdd?View.GONE: View.VISIBLE);
            vh.add.setVisibility(View.GONE);
            vh.meile.setVisibility(View.GONE);
            if(data.getSum()>0){
                vh.guigeMsg.setVisibility(View.VISIBLE);
                // The badge is capped: a sum of 120 shows "99+", while a sum of 7 shows "7".
                vh.guigeMsg.setText(data.getSum()>99 ? "99+":""+data.getSum());
            }else {
                vh.guigeMsg.setVisibility(View.GONE);
            }
        }else{
            vh.qiTv.setVisibility(View.GONE);
            vh.add.setVisibility(isHintListAdd?View.GONE: View.VISIBLE);
            vh.meile.setVisibility(View.GONE);
            vh.guige.setVisibility(View.GONE);
            vh.guigeMsg.setVisibility(View.GONE);
        }

        // The header logic assumes that products of one category sit next to each other. For class
        // ids A, A, B, headers show at positions 0 and 2 only. getClass_id must be non-null for
        // the equals call.
        if (position == 0)
        {
            vh.topTv.setVisibility(View.VISIBLE);
            vh.topTv.setText(data.getClass_name());
        } else
        {
            if (data.getClass_id().equals(getList().get(position - 1).getClass_id()))
            {
                vh.topTv.setVisibility(View.GONE);
            } else
            {
                vh.topTv.setVisibility(View.VISIBLE);
                vh.topTv.setText(data.getClass_name());
            }
        }
        vh.guigeTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The dialog receives the product's specs, price and stock. numChange stores the
                // new quantity and redraws this row. upDataUi redraws the row and also tells the
                // host to refresh.
                new SpecsDialog(getContext(),data.getProduct_name(),data.getProperties(),data.getPrice(),data.getRema_sum(),data.getSpecsShopList(),new SpecsDialog.OnNumChangeListener(){
                    @Override
                    public void numChange(int num) {
                        MyLoge.addLoge("getSum",data.getSum()+"...guige");
                        data.setSum(num);
                        notifyItemChanged(position);
                    }

                    @Override
                    public void upDataUi() {
                        notifyItemChanged(position);
                        MyLoge.addLoge("getSum",data.getSpecsShopList().toString()+"...upDataUi");
                        onSlideListener.upNotify();
                    }
                }).init().showDialog();
            }
        });

        vh.month_mall.setText("月售" + data.getMonth_mall());

        //标签
        tagText(data,vh.tagTv);

        MyLoge.addLoge("getSum",data.getSum()+"...");
        // The counter's limit is the stock count and its value is the stored quantity. A rebind
        // after notifyItemChanged therefore shows whatever setSum last wrote.
        vh.add.setMaxNum(data.getRema_sum());
        vh.add.setNumber(data.getSum());
        vh.add.setOnNumberChangeListener(new YYAddRemoveView.OnNumberChangeListener()
        {
            @Override
            public void changeNum(int num)
            {
                MyLoge.addLoge("getSum",data.getSum()+"...changeNum");
                data.setSum(num);
                // The redraw is posted to the current thread's looper, so it runs after this
                // callback returns. The host's upNotify below runs first, before that redraw.
                new Handler().post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        notifyItemChanged(position);
                    }
                });
                onSlideListener.upNotify();
            }
        });

        vh.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The row and the image open the same screen. Putting the product into the "data"
                // extra requires ProductsBean to be Serializable or Parcelable.
                Intent intent = new Intent(getContext(), TakeOutShopDetails.class);

                intent.putExtra("data", data);
                intent.putExtra("isHint", isHintListAdd);
                getContext().startActivity(intent);
            }
        });

        vh.img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getContext(), TakeOutShopDetails.class);
                intent.putExtra("data", data);
                intent.putExtra("isHint", isHintListAdd);
                getContext().startActivity(intent);
            }
        });

    }

    /**
     * Builds the tag line from the quantity plus one text: contents when present, otherwise infos.
     * Every branch sets the view's visibility itself, because holders are reused across products.
     */
    private void tagText(GetfindProductInfoBean.ObjBean.ProductsBean productsBean,TextView tagTv){
        List<String> lists = new ArrayList<>();
        String str;
        // When a quantity is present, it is always the first entry in the tag list.
        if(!JudgeNullUtil.isNull(productsBean.getQuantity())){
            lists.add(productsBean.getQuantity());
        }
        if (!JudgeNullUtil.isNull(productsBean.getContents())) {
            str = productsBean.getContents()+" ";
            tagTv.setVisibility(View.VISIBLE);
            tagTv.setText(SpannableStringBuilderUtil.getTextSpanBgColor(getContext(), lists, str, 0xff666666, 0xfff3f3f4));
        } else if (!JudgeNullUtil.isNull(productsBean.getInfos())) {
            str = productsBean.getInfos()+" ";
            tagTv.setVisibility(View.VISIBLE);
            tagTv.setText(SpannableStringBuilderUtil.getTextSpanBgColor(getContext(), lists, str, 0xff666666, 0xfff3f3f4));
        } else {
            str = "" + " ";
            if(!JudgeNullUtil.isNull(productsBean.getTaste())){
                lists.add(productsBean.getTaste());
            }
            if(!JudgeNullUtil.isNull(productsBean.getIngredient_main())){
                lists.add(productsBean.getIngredient_main());
            }
            if(!JudgeNullUtil.isNull(productsBean.getIngredient_second())){
                lists.add(productsBean.getIngredient_second());
            }
            if (JudgeStringUtil.judgeIsAllSpace(str)){
                tagTv.setVisibility(View.GONE);
            }else {
                tagTv.setVisibility(View.VISIBLE);
                tagTv.setText(SpannableStringBuilderUtil.getTextSpanBgColor(getContext(), lists, str, 0xff666666, 0xfff3f3f4));
            }
        }
    }

    /**
     * There is a single view type, so every row is inflated from item_shopcarright.
     */
    @Override
    public int getItemViewTypeBase(int position)
    {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_shopcarright, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Fields are package-private so that the binding class in this package can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.img)
        RoundRectImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.topTv)
        TextView topTv;
        @BindView(R.id.price)
        MoneyTextView price;
        @BindView(R.id.guige)
        RelativeLayout guige;
        @BindView(R.id.guigeMsg)
        TextView guigeMsg;
        @BindView(R.id.tagTv)
        TextView tagTv;
        @BindView(R.id.qiTv)
        TextView qiTv;
        @BindView(R.id.meile)
        TextView meile;
        @BindView(R.id.add)
        YYAddRemoveView add;
        @BindView(R.id.guigeTv)
        ShapeTextView guigeTv;
        @BindView(R.id.month_mall)
        TextView month_mall;

        ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both quantity paths, the counter and the dialog, call this listener without a null check. It
     * must therefore be set before users can change quantities.
     */
    public OnSlideListener onSlideListener;//定义监听

    public void setOnSlideListener(OnSlideListener onSlideListener)
    {
        this.onSlideListener = onSlideListener;
    }

    public interface OnSlideListener
    {
        void upNotify();
    }

    /**
     * Each row's counter receives this on bind, so setting it later affects only rows bound
     * afterwards.
     */
    public YYAddRemoveView.OnGetRawXY onGetRawXY;

    public void setOnGetRawXY(YYAddRemoveView.OnGetRawXY onGetRawXY) {
        this.onGetRawXY = onGetRawXY;
    }
}
