/*
 * Fills a ListView with user search results, reusing each row's views through a ViewHolder kept in
 * the row's tag. Each row shows the name marked with the search keyword, along with info,
 * distance, an optional extra text, a sex icon, a VIP icon, a shop badge and an avatar. It also
 * has a follow button whose look comes from the item's fans flag. A follow tap by a logged-in user
 * goes to the OnAddFans callback together with the button, and the adapter sends no request
 * itself. updataList marks a row followed, and updateAdapter swaps in a new result list and
 * keyword.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.SerachGetUserBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.DistanceUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.KeywordUtil;
import com.example.administrator.sondestreet.Util.LevelShopUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.netease.nim.uikit.User;

import java.util.ArrayList;

public class SearchUserAdapter extends BaseAdapter {
    private Context context;
    /**
     * Shared with the caller, who can read it back through getList; getCount calls size on it
     * directly, so it must be non-null while the list is shown.
     */
    private ArrayList<SerachGetUserBean.ListEntity> list;
    private String keyword;
    private OnAddFans onAddFans;

    public SearchUserAdapter(Context context, ArrayList<SerachGetUserBean.ListEntity> list, String keyword) {
        this.context = context;
        this.list = list;
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public ArrayList<SerachGetUserBean.ListEntity> getList() {
        return list;
    }

    /**
     * Items are not exposed here: getItem always returns null and getItemId always returns 0, so
     * callers read rows through getList.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        // A new row is inflated, its views are looked up once and the holder is stored as the tag;
        // a recycled row reuses the holder from its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.ho_seach_useritem, null);
            viewHolder.infor = (TextView) view.findViewById(R.id.occupation);
            viewHolder.distance = (TextView) view.findViewById(R.id.distance);
            viewHolder.name = (TextView) view.findViewById(R.id.fensi_name);
            viewHolder.guanzhu = (TextView) view.findViewById(R.id.fensi_yq);
            viewHolder.headIcon = (YYCodeImageView) view.findViewById(R.id.th_item_touxiang);
            viewHolder.meili = (TextView) view.findViewById(R.id.fujin_ml);
            viewHolder.sex = (ImageView) view.findViewById(R.id.item_boy);
            viewHolder.vipIcon = (ImageView) view.findViewById(R.id.vipIcon);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        //判断是否关注
        if (list.get(position).getFans() != null) {
            if (list.get(position).getFans().equals("1")) {
                viewHolder.guanzhu.setTextColor(0xff999999);
                viewHolder.guanzhu.setText("已关注");
                viewHolder.guanzhu.setBackgroundResource(R.drawable.stroke_radius12_gray);
            } else {
                viewHolder.guanzhu.setTextColor(0xffe91d01);
                viewHolder.guanzhu.setText("+关注");
                viewHolder.guanzhu.setBackgroundResource(R.drawable.stroke_radius12_red);
            }
        } else {
            viewHolder.guanzhu.setTextColor(0xffe91d01);
            viewHolder.guanzhu.setText("+关注");
            viewHolder.guanzhu.setBackgroundResource(R.drawable.stroke_radius12_red);
        }
        //判断是否是Vip
        if (LevelShopUtil.vipPath(list.get(position).getLevel()) != null) {
            viewHolder.vipIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(LevelShopUtil.vipPath(list.get(position).getLevel())).into(viewHolder.vipIcon);
        } else {
            viewHolder.vipIcon.setVisibility(View.GONE);
        }

        // A final copy so the click listener can read this holder's button label.
        final ViewHolder finalHolder = viewHolder;
        viewHolder.guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (User.getInstance().isLogin()) {
                    // The displayed label decides the action. The follow label, set above when
                    // fans is not "1", calls onAddFans, which must already be set; the followed
                    // label only shows a toast.
                    if (finalHolder.guanzhu.getText().equals("+关注")) {
                        onAddFans.addFans(position, list.get(position).get_id(), (TextView) v);
                    } else {
                        MyToast.addToast("已关注");
                    }
                } else {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                }

            }
        });
        viewHolder.name.setText(KeywordUtil.matcherSearchTitle(0xffeb413d, list.get(position).getName(), keyword));
        viewHolder.infor.setText(list.get(position).getInfor());
        viewHolder.distance.setText(DistanceUtil.getDistance(list.get(position).getDistance()));
        // An empty context string hides the extra text; otherwise it is shown after a " · "
        // separator.
        if (list.get(position).getContext().equals("")) {
            viewHolder.meili.setVisibility(View.GONE);
        } else {
            viewHolder.meili.setVisibility(View.VISIBLE);
            viewHolder.meili.setText(" · " + list.get(position).getContext());
        }
        MyLoge.addLoge("sex,", list.get(position).getSex() + "");
        // Sex "1" shows the boy icon and any other non-null value shows the girl icon; null leaves
        // the image unchanged.
        if (list.get(position).getSex() != null) {
            if (list.get(position).getSex().equals("1")) {
                viewHolder.sex.setImageResource(R.drawable.boy);
            } else {
                viewHolder.sex.setImageResource(R.drawable.girl);
            }
        }

        // The small badge is shown only when che_shop is "1"; shop values "1", "2" and "3" each
        // pick a different badge drawable.
        if (list.get(position).getChe_shop() != null && list.get(position).getChe_shop().equals("1")) {
            viewHolder.headIcon.getSmallCircleImageView().setVisibility(View.VISIBLE);
            if (list.get(position).getShop().equals("1")) {
                Glide.with(context).load(R.drawable.homepage_shop_icon).into(viewHolder.headIcon.getSmallCircleImageView());
            } else if (list.get(position).getShop().equals("2")) {
                Glide.with(context).load(R.drawable.homepage_weishang_icon).into(viewHolder.headIcon.getSmallCircleImageView());
            } else if (list.get(position).getShop().equals("3")) {
                Glide.with(context).load(R.drawable.daigou_icon).into(viewHolder.headIcon.getSmallCircleImageView());
            }
        } else {
            viewHolder.headIcon.getSmallCircleImageView().setVisibility(View.GONE);
        }

        // Appending "" turns a null head into the text "null" before Glide loads it; a failed load
        // shows the error drawable.
        Glide.with(context).load(list.get(position).getHead() + "").error(R.drawable.rc_headicon_error).into(viewHolder.headIcon.getBigCircleImageView());
        return view;
    }

    /**
     * Lets the caller mark a row followed: setting fans to "1" makes the next getView draw the
     * grey followed button.
     */
    public void updataList(int position) {
        if (list != null) {
            this.list.get(position).setFans("1");
            notifyDataSetChanged();
        }

    }

    /**
     * Replaces both the list reference and the keyword used to mark names, then redraws every row.
     */
    public void updateAdapter(ArrayList<SerachGetUserBean.ListEntity> list, String keyword) {
        this.keyword = keyword;
        this.list = list;
        notifyDataSetChanged();
    }

    class ViewHolder {
        private TextView name;
        private TextView infor;
        private TextView guanzhu;
        private TextView distance;
        private ImageView sex;
        private YYCodeImageView headIcon;
        private ImageView vipIcon;
        private TextView meili;

    }

    public void setOnAddFans(OnAddFans onAddFans) {
        this.onAddFans = onAddFans;
    }

    public interface OnAddFans {
        /**
         * Called with the row position, that user's _id and the tapped follow button.
         */
        void addFans(int postion, String user_id, TextView textView);
    }

}
