/*
 * Shows a list of product cards, each with an image, distance, product and shop names, and a price
 * block that depends on the item type. Type 3 shows a gold amount and the struck-through original
 * price. Every other type shows the price, a discount and the struck-through original price. Type
 * 6 also shows a limit icon, and a running countdown when today_sum equals today_stock. Data
 * arrives through setList; the header base class drives getCount, getViewType, onCreateContentView
 * and onBindView, and onBindView passes this adapter's holders to getData. A holder owns at most
 * one started CountDownTimer, which getData cancels on each rebind, and tapping a card opens
 * JiFenActivity with the product id.
 */
package com.example.administrator.sondestreet.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.MyView.RoundImageView;
import com.example.administrator.sondestreet.MyView.pullZoomPage.RecyclerViewHeaderAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.DateUtils;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.example.administrator.sondestreet.mall.model.ProductList;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class ProductAdapter extends RecyclerViewHeaderAdapter<RecyclerView.ViewHolder> {
    private static int NULL_TYPE = 1000;
    private static int NINE_TYPE = 1;
    private Context context;
    private List<ProductList.ObjBean.GoodsBean> list;
    private MyIdCardUtils.Builder builder;
    private RecyclerView mRecyclerView;
    private OnItemClickListener onItemClickListener;
    private int fullzy;

    public int getFullzy() {
        return fullzy;
    }

    public void setFullzy(int fullzy) {
        this.fullzy = fullzy;
        notifyDataSetChanged();
    }

    public ProductAdapter(Context context) {
        super(context);
        this.context = context;
        builder = new MyIdCardUtils.Builder(context);
        list = new ArrayList<>();
    }

    /**
     * The given list is stored without copying; a null list makes getCount report 0.
     */
    public void setList(List<ProductList.ObjBean.GoodsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getViewType(int index) {
        // Every position reports NINE_TYPE, so onCreateContentView always inflates product_item.
        try {
            return NINE_TYPE;
        } catch (Exception e) {
            return NULL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentView(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.product_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ViewHolder) {
            getData((ViewHolder) viewHolder,i);
        }
    }

    private void getData(ViewHolder mHolder,final int i) {
        final ProductList.ObjBean.GoodsBean bean = list.get(i);
        mHolder.rimgProductImg.setType(1);
        mHolder.rimgProductImg.setBorderRadius(8);
        mHolder.rimgProductImg.setTopRadius();
        GlideUtil.load(context,bean.getImgs(),mHolder.rimgProductImg,5);
        // The comparison below unboxes this Double, so every bean must supply a distance.
        Double distance = bean.getDistance();
        // One formatter serves both prices: at least one integer digit and exactly one decimal,
        // e.g. 12.345 becomes "12.3".
        DecimalFormat df = new DecimalFormat("##0.0");


        // Above 1000 the distance is shown in km, rounded up to one decimal: 1234 gives 12.34,
        // ceil 13, so "1.3km". Up to 1000 the raw value is printed in Double's string form, e.g.
        // "850.0m".
        if (distance>1000){
            double c = distance/1000*10d;
            double ceil= Math.ceil(c);
            c = ceil/10d;
            mHolder.tvProductAddress.setText(""+c+"km");
        }else {
            mHolder.tvProductAddress.setText(""+distance+"m");
        }
        // The free icon appears only for a positive refund fee.
        if (bean.getRefund_fee()>0){
            mHolder.imgProductFree.setVisibility(View.VISIBLE);
        }else {
            mHolder.imgProductFree.setVisibility(View.GONE);
        }
        mHolder.tvProductName.setText(bean.getProduct_name());
        mHolder.tvProductDesc.setText(bean.getShop_name());

        // The type picks the layout: 3 shows gold, 6 shows a limit icon and possibly a countdown,
        // and any other value shows plain pricing.
        final int type = bean.getType();
        // This runs before the type branches, so a recycled holder whose last item was type 6
        // stops ticking into views that now show another item.
        if (mHolder.countDownTimer != null) {
            mHolder.countDownTimer.cancel();
            mHolder.countDownTimer = null;
        }
        int today_sum = bean.getToday_sum();
        int today_stock = bean.getToday_stock();

        // Gold items hide the price block and the countdown, and show the gold amount in their own
        // block.
        if (type==3){
            mHolder.llProductFreeOff.setVisibility(View.GONE);
            mHolder.ll_product_ck.setVisibility(View.GONE);
            mHolder.llProductFreeOn.setVisibility(View.VISIBLE);
            mHolder.tvProductFreeOn.setText(""+bean.getGold());
            // Prices are stored scaled by 100, and whole amounts print without decimals: 1500
            // becomes "￥15" and 1550 becomes "￥15.5".
            float oprice = bean.getOprice();
            double oPrice = oprice/100;
            int op = (int) oPrice;
            if (oPrice==op){
                mHolder.tvProductOrPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mHolder.tvProductOrPrice.setText("￥" + op);
            }else {
                String format = df.format(oPrice);
                mHolder.tvProductOrPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mHolder.tvProductOrPrice.setText("￥" + format);
            }
            mHolder.imgProductLimit.setVisibility(View.GONE);
        }
        else if (type==6){
            // A new timer is created on every bind; the holder keeps it so the next bind cancels
            // it before a recycled holder gets another one.
            CountDownTimer c = new CountDownTimer(990000000L,1000) {
                // Ticks about once a second for up to 990000 seconds. Each tick ignores the time
                // left that is passed in and recomputes the display from the two DateUtils values.
                @Override
                public void onTick(long l) {
                    long data = DateUtils.getData();
                    long fetureDateToLong = DateUtils.getFetureDateToLong(1);
                    int offset = TimeZone.getDefault().getRawOffset();
                    // Truncates fetureDateToLong down to a whole multiple of 86400000 ms, which is
                    // a UTC day start, then subtracts the zone's raw offset, so for UTC+8 the
                    // result is 8 hours earlier; daylight saving is not included in getRawOffset.
                    long loss = (fetureDateToLong / (24 * 60 * 60 * 1000) * (24 * 60 * 60 * 1000))-offset ;
                    long remain = loss- data;//距次日零点的剩余毫秒数
                    // A negative gap gets one day added, so it lands back in the next 24 hours.
                    if (remain < 0) {
                        remain += 24 * 60 * 60 * 1000L;
                    }

                    if (remain == 0) {
                        mHolder.tv_product_hour.setText("00");
                        mHolder.tv_product_minute.setText("00");
                        mHolder.tv_product_second.setText("00");
                    } else {
                        // Splits remain into hours, minutes and seconds, padding values below 10
                        // with a leading zero: 3725000 ms gives 1 h, then 125000 ms gives 2 min,
                        // then 5 s, shown as 01:02:05.
                        long hour = remain / (60 * 60 * 1000);
                        if (hour > 9) {
                            mHolder.tv_product_hour.setText("" + hour);
                        } else if (hour > 0) {
                            mHolder.tv_product_hour.setText("0" + hour);
                        } else {
                            mHolder.tv_product_hour.setText("0" + hour);
                        }
                        remain -= hour * 60 * 60 * 1000;
                        long minute = remain / (60 * 1000);
                        if (minute > 9) {
                            mHolder.tv_product_minute.setText("" + minute);
                        } else if (minute > 0) {
                            mHolder.tv_product_minute.setText("0" + minute);
                        } else {
                            mHolder.tv_product_minute.setText("0" + minute);
                        }
                        remain -= minute * 60 * 1000;
                        long second = remain / 1000;
                        if (second > 9) {
                            mHolder.tv_product_second.setText("" + second);
                        } else if (second > 0) {
                            mHolder.tv_product_second.setText("0" + second);
                        } else {
                            mHolder.tv_product_second.setText("0" + second);
                        }
                    }
                }
                @Override
                public void onFinish() {
            }
            };
            // Every type 6 item shows the limit icon, whether or not its countdown runs.
            mHolder.imgProductLimit.setVisibility(View.VISIBLE);
            // The countdown is shown and started only when today_sum equals today_stock; otherwise
            // c is never started or stored, and the holder's timer stays null.
            if(today_stock==today_sum){
                mHolder.ll_product_ck.setVisibility(View.VISIBLE);
                mHolder.countDownTimer = c;
                c.start();
            }else {
                mHolder.ll_product_ck.setVisibility(View.GONE);
            }
        }
        else{
            // Other types hide both the limit icon and the countdown, so a recycled holder's
            // earlier state does not remain.
            mHolder.imgProductLimit.setVisibility(View.GONE);
            mHolder.ll_product_ck.setVisibility(View.GONE);
        }
        // A limited item (type 6) shows its price, discount and original price as the others do.
        if (type!=3){
            mHolder.llProductFreeOn.setVisibility(View.GONE);
            mHolder.llProductFreeOff.setVisibility(View.VISIBLE);
            // sprice and oprice are unboxed Floats, so both must be non-null. The price is divided
            // by 100 and any fraction goes through df: 2000 gives "20", while 1999 gives 19.99,
            // which df turns into "20.0".
            Float sprice = bean.getSprice();
            double SPrice = sprice/100;
            int sprices = (int) SPrice;
            if (SPrice==sprices){
                mHolder.tvProductPrice.setText(""+sprices);
            }else {
                String format = df.format(SPrice);
                mHolder.tvProductPrice.setText(""+format);
            }
            Float oprice = bean.getOprice();
            // The discount is sprice over oprice, times 10, shown with 折 and rounded up to one
            // decimal: 800/1000 gives "8折", 850/1000 gives 8.5, so "8.5折", and 1234/2000 gives
            // 6.17, whose ceil of 61.7 is 62, so "6.2折".
            float discount = sprice / oprice;
            discount*=10;
            int disInt = (int) discount;
            if (discount==disInt){
                mHolder.tvProductZk.setText(""+disInt+"折");
            }else {
                float c = (float) Math.ceil(discount*10);
                c = c/10;
                mHolder.tvProductZk.setText(c+"折");
            }
            // The original price is formatted the same way as in the type 3 branch and drawn
            // struck through.
            double oPrice = oprice/100;
            int op = (int) oPrice;
            if (oPrice==op){
                mHolder.tvProductOrPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mHolder.tvProductOrPrice.setText("￥" + op);
            }else {
                String format = df.format(oPrice);
                mHolder.tvProductOrPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mHolder.tvProductOrPrice.setText("￥" + format);
            }
        }
        // The whole card opens JiFenActivity, passing the product id under "_id"; bean is the
        // final captured item, so the click uses the product bound at that time.
        mHolder.llProductItem.setOnClickListener(view -> {
                Intent intent= new Intent(context,JiFenActivity.class);
                intent.putExtra("_id",bean.getProduct_id());
                context.startActivity(intent);
        });
    }
    /**
     * ButterKnife.bind fills every annotated field from the item view; countDownTimer is the one
     * field it does not touch.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_product_item)
        LinearLayout llProductItem;
        @BindView(R.id.rimg_product_img)
        RoundImageView rimgProductImg;
        @BindView(R.id.tv_product_address)
        TextView tvProductAddress;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_desc)
        TextView tvProductDesc;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;
        @BindView(R.id.tv_product_zk)
        TextView tvProductZk;
        @BindView(R.id.tv_product_or_price)
        TextView tvProductOrPrice;
        @BindView(R.id.ll_product_free_off)
        LinearLayout llProductFreeOff;
        @BindView(R.id.ll_product_free_on)
        LinearLayout llProductFreeOn;
        @BindView(R.id.tv_product_free_on)
        TextView tvProductFreeOn;
        @BindView(R.id.img_product_free)
        ImageView imgProductFree;
        @BindView(R.id.img_product_limit)
        ImageView imgProductLimit;
        @BindView(R.id.tv_product_hour)
        TextView tv_product_hour;
        @BindView(R.id.tv_product_minute)
        TextView tv_product_minute;
        @BindView(R.id.tv_product_second)
        TextView tv_product_second;
        @BindView(R.id.ll_product_ck)
        LinearLayout ll_product_ck;
        /**
         * Either null or the started countdown of the type 6 item this holder shows; getData
         * cancels and nulls it on every bind.
         */
        CountDownTimer countDownTimer;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener{
        void onItemClick(String productId,String shopId,String shopName);
    }

    /**
     * Only the first RecyclerView is stored, because the assignment happens only while
     * mRecyclerView is null; any exception is printed rather than thrown.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            //mRecyclerView == null说明是第一次赋值
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void ifGridLayoutManager() {
        if (mRecyclerView == null) return;
    }
}
