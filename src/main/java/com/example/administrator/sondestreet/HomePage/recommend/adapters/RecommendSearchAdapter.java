/*
 * Drives the search suggestion list, which has three modes chosen by flag. In mode "1" every row
 * is a keyword result, and the first is drawn in red. In modes "2" and "3", row 0 is a header and
 * rows 1..n show datas shifted by one. The header shows either the stored search history, read
 * from MapCommDB and shown through SearchHistoryAdapter, or a button to create the typed keyword.
 * Callers set keyWord, then call upDatas with the bean, its list and the mode. Clicks are passed
 * out through OnItemClickListener, which gets the datas index and type, and through
 * OnHeadClickListener, which gets a history string.
 */
package com.example.administrator.sondestreet.HomePage.recommend.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.choiseMap.MapCommDB;
import com.example.administrator.sondestreet.HomePage.choiseMap.bean.MapSeachHistoryBean;
import com.example.administrator.sondestreet.HomePage.recommend.bean.SearchBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.KeywordUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;

public class RecommendSearchAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SearchBean.ObjBean.KeyWordBean> datas;
    /**
     * Supplies the header title and value text in modes "2" and "3"; it must be set through
     * upDatas before a header row is bound.
     */
    private SearchBean.ObjBean objBean;

    /**
     * Used both to highlight matches in mode "1" rows and, prefixed with "#", as the extra handed
     * to the publish screen in mode "3".
     */
    private String keyWord;
    private String flag = "1";//1正常数据  2搜索历史 3创建关键字
    private int TYPE_HEAD = 1;
    private int TYPE_NORMAL = 2;
    private int TYPE_HAVE_DATA = 3;
    /**
     * Reused buffer of history names; it is cleared and refilled on each header bind and handed to
     * searchHistoryAdapter, which keeps this same list object.
     */
    private List<String> list = new ArrayList<>();
    private SearchHistoryAdapter searchHistoryAdapter;
    private OnHeadClickListener onHeadClickListener;
    /**
     * Stored only; nothing in this adapter inflates or binds it.
     */
    private View headView;

    public RecommendSearchAdapter(Context context, List<SearchBean.ObjBean.KeyWordBean> datas) {
        this.context = context;
        this.datas = datas;
        searchHistoryAdapter = new SearchHistoryAdapter(context);
    }

    /**
     * Replaces all three inputs together and redraws every row, because a change of mode changes
     * both the row count and the view types.
     */
    public void upDatas(SearchBean.ObjBean objBean, List<SearchBean.ObjBean.KeyWordBean> datas, String flag) {
        this.objBean = objBean;
        this.datas = datas;
        this.flag = flag;
        notifyDataSetChanged();
    }

    public void addHeadView(View headView) {
        this.headView = headView;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public int getItemCount() {
        // In modes "2" and "3" one extra row is added for the header. For example, 5 keywords give
        // 6 rows, with datas[0] at position 1; datas must not be null.
        if (flag.equals("1")) {
            return datas.size();
        } else {
            return datas.size() + 1;

        }
    }

    @Override
    public int getItemViewType(int position) {
        if (flag.equals("1")) {
            return TYPE_HAVE_DATA;
        } else if (flag.equals("2") || flag.equals("3")) {
            if (position == 0) {
                return TYPE_HEAD;
            }
            return TYPE_NORMAL;
        }
        // Any flag other than "1", "2" or "3" falls back to plain result rows.
        return TYPE_HAVE_DATA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_HAVE_DATA) {
            view = LayoutInflater.from(context).inflate(R.layout.recommend_search_item, parent, false);
            // Result rows get their own holder; header and numbered rows share RvViewHolderNoData
            // but inflate different layouts, so ids that a layout lacks leave those holder fields
            // null.
            return new RvViewHolder(view);
        } else if (viewType == TYPE_NORMAL) {
            view = LayoutInflater.from(context).inflate(R.layout.recommend_search_item_no_data, parent, false);
        } else if (viewType == TYPE_HEAD) {
            view = LayoutInflater.from(context).inflate(R.layout.recommend_search_item_no_data_head, parent, false);
        }
        return new RvViewHolderNoData(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (flag.equals("1")) {
            if (holder instanceof RvViewHolder) {
                RvViewHolder rvHolder = (RvViewHolder) holder;
                // The click reports the bound position and that entry's type. In mode "1" the
                // position equals the datas index because there is no header.
                rvHolder.search_item_layout.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (onItemClickListener!=null){
                            MyLoge.addLoge("type=搜索有数据=",datas.get(position).getType()+"");
                            onItemClickListener.onItemClick(position,datas.get(position).getType());
                        }

                    }
                });
                // Row 0 is forced to red text and the search icon. Other rows restore the colors
                // and icon saved when the holder was created, since a recycled holder may still
                // carry row 0's styling.
                if (position == 0) {
                    rvHolder.search_result.setText(datas.get(position).getTabs());
                    rvHolder.search_number.setText(datas.get(position).getCount());
                    rvHolder.search_result.setTextColor(Color.parseColor("#ff0000"));
                    rvHolder.search_number.setTextColor(Color.parseColor("#ff0000"));
                    rvHolder.search_iv.setImageResource(R.drawable.search_icon_search);
                } else {
                    rvHolder.search_result.setTextColor(rvHolder.defaultResultColors);
                    rvHolder.search_number.setTextColor(rvHolder.defaultNumberColors);
                    rvHolder.search_iv.setImageDrawable(rvHolder.defaultIcon);
                    // The tab text is passed through KeywordUtil.matcherSearchTitle with the
                    // current keyWord and the color #E91D01.
                    rvHolder.search_result.setText(KeywordUtil.matcherSearchTitle(Color.parseColor("#E91D01"), datas.get(position).getTabs(), keyWord));
                    rvHolder.search_number.setText(datas.get(position).getCount());
                }
            }

        } else if (flag.equals("2") || flag.equals("3")) {
            if (holder instanceof RvViewHolderNoData) {
                RvViewHolderNoData rvViewHolderNoData = (RvViewHolderNoData) holder;
                if (position == 0) {
                    // The hot keyword title is hidden when there are no keyword rows beneath it.
                    if (datas.size()==0){
                        rvViewHolderNoData.hot_key_word.setVisibility(View.GONE);
                    }else {
                        rvViewHolderNoData.hot_key_word.setVisibility(View.VISIBLE);
                        }

                    if (flag.equals("2")) {
                        rvViewHolderNoData.search_value.setVisibility(View.GONE);
                        rvViewHolderNoData.search_line_view.setVisibility(View.GONE);
                        rvViewHolderNoData.search_creat_keyword.setVisibility(View.GONE);
                        rvViewHolderNoData.hot_key_word.setText(objBean.getTitle());
                        rvViewHolderNoData.search_head_rv.setAdapter(searchHistoryAdapter);
                        // The layout manager is only set once, so rebinding the header keeps the
                        // existing two-column grid instead of replacing it.
                        if (rvViewHolderNoData.search_head_rv.getLayoutManager() == null) rvViewHolderNoData.search_head_rv.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));

                        // getDbList reads the database again on each call, here up to three times
                        // per bind; the list it returns has at most 8 entries, newest first.
                        if (getDbList() != null && getDbList().size() != 0) {
                            rvViewHolderNoData.search_history_layout.setVisibility(View.VISIBLE);
                            List<MapSeachHistoryBean> dbList = getDbList();
                            list.clear();
                            for (int i = 0; i < dbList.size(); i++) {
                                list.add(dbList.get(i).getName());
                            }
                            searchHistoryAdapter.setList(list);
                            searchHistoryAdapter.setOnHeadItemSelectListener(new SearchHistoryAdapter.OnHeadItemSelectListener() {
                                @Override
                                public void onHeadItemSelectClick(String s) {
                                    // History taps are passed up with type 1 and the tapped text;
                                    // onHeadClickListener must be set before the user can tap a
                                    // history entry.
                                    onHeadClickListener.onHeadItemClick(s, 1);
                                }
                            });
                        } else {
                            rvViewHolderNoData.search_history_layout.setVisibility(View.GONE);
                        }
                        //无结果更新数据清除历史
                        rvViewHolderNoData.search_history_clear.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                // Deletes all stored history and then only hides the section; the
                                // history adapter's list stays as it was until the header is bound
                                // again.
                                MapCommDB.getInstance(context).cleanDatas();
                                rvViewHolderNoData.search_history_layout.setVisibility(View.GONE);
                            }
                        });
                    } else if (flag.equals("3")) {
                        rvViewHolderNoData.search_value.setVisibility(View.VISIBLE);
                        rvViewHolderNoData.search_line_view.setVisibility(View.VISIBLE);
                        rvViewHolderNoData.search_creat_keyword.setVisibility(View.VISIBLE);
                        rvViewHolderNoData.search_history_layout.setVisibility(View.GONE);
                        rvViewHolderNoData.search_value.setText(objBean.getValue());
                        rvViewHolderNoData.hot_key_word.setText(objBean.getTitle());
                        rvViewHolderNoData.search_creat_keyword.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                // Creating a keyword needs a logged-in user. Otherwise the login
                                // screen opens and the keyword is not carried over.
                                if (User.getInstance().isLogin()) {
                                    Intent intent = new Intent(context, PublishnoteActivity.class);
                                    intent.putExtra("keyWord", "#" + getKeyWord());
                                    context.startActivity(intent);
                                } else {
                                    context.startActivity(new Intent(context, PhoneLogin.class));
                                }

                            }
                        });
                    }
                } else {
                    MyLoge.addLoge("@@@datas.get(index).getTabs()=", datas.get(position - 1).getTabs());
                    // Rows below the header are shifted by one. For example, position 3 shows
                    // datas[2] and the rank text "3".
                    final int index = position - 1;
                    rvViewHolderNoData.recommend_search_item_no_data_layout.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            // Since this branch only runs for position > 0, the position check
                            // always passes here; the callback receives the datas index, not the
                            // adapter position.
                            if (onItemClickListener!=null&&position != 0){
                                MyLoge.addLoge("type=正常数据绑定=",datas.get(index).getType()+"");
                                onItemClickListener.onItemClick(index,datas.get(index).getType());
                            }

                        }
                    });
                    rvViewHolderNoData.search_index_number.setText(position + "");
                    rvViewHolderNoData.search_index_title.setText(datas.get(position - 1).getTabs());
                    rvViewHolderNoData.search_index_person_number.setText(datas.get(position - 1).getCount());
                }
            }
        }
    }

    /**
     * Returns the stored history reversed and capped at 8. With 10 stored entries it returns
     * indices 9,8,...,2. With 3 it returns 2,1,0, because count stops growing at 8 while the loop
     * still runs tasks.size() times.
     */
    private List<MapSeachHistoryBean> getDbList() {
        List<MapSeachHistoryBean> list = new ArrayList<>();
        List<MapSeachHistoryBean> tasks = MapCommDB.getInstance(context).readDatas();
        MyLoge.addLoge("getDbList", tasks.size() + "   -=-=");
        //逆序取最后存入的最多8条
        if (tasks.size() > 0) {
            int count = 1;
            for (int i = 0; i < tasks.size(); i++) {
                if (count <= 8) {
                    list.add(tasks.get(tasks.size() - count));
                    count++;
                }
            }
        }
        MyLoge.addLoge("mlist", list.size() + "   -=-=");
        return list;
    }

    /**
     * Shared by the header layout and the numbered row layout. Each binding path only touches the
     * views that its own layout contains.
     */
    class RvViewHolderNoData extends RecyclerView.ViewHolder {
        TextView search_value;//=创建关键字
        TextView hot_key_word;//=热门关键词
        View search_line_view;
        TextView search_creat_keyword;//=创建关键字
        RecyclerView search_head_rv;//=搜索历史
        TextView search_history_hit;//=搜索历史提示
        TextView search_history_clear;//=清空搜索历史

        LinearLayout search_history_layout,recommend_search_item_no_data_layout;
        TextView search_index_number;
        TextView search_index_title;
        TextView search_index_person_number;

        public RvViewHolderNoData(@NonNull View itemView) {
            super(itemView);
            search_index_number = itemView.findViewById(R.id.search_index_number);
            search_index_title = itemView.findViewById(R.id.search_index_title);
            search_index_person_number = itemView.findViewById(R.id.search_index_person_number);
            recommend_search_item_no_data_layout = itemView.findViewById(R.id.recommend_search_item_no_data_layout);
            search_value = itemView.findViewById(R.id.search_value);
            hot_key_word = itemView.findViewById(R.id.hot_key_word);
            search_line_view = itemView.findViewById(R.id.search_line_view);
            search_creat_keyword = itemView.findViewById(R.id.search_creat_keyword);
            search_head_rv = itemView.findViewById(R.id.search_head_rv);
            search_history_hit = itemView.findViewById(R.id.search_history_hit);
            search_history_clear = itemView.findViewById(R.id.search_history_clear);
            search_history_layout = itemView.findViewById(R.id.search_history_layout);
        }
    }

    class RvViewHolder extends RecyclerView.ViewHolder {
        ImageView search_iv;
        TextView search_number;
        TextView search_result;
        LinearLayout search_item_layout;
        LinearLayout recommend_search_item_layout;
        /**
         * Captured right after inflation, so they hold the layout's own styling, which row 0
         * overrides and other rows restore.
         */
        ColorStateList defaultResultColors;
        ColorStateList defaultNumberColors;
        Drawable defaultIcon;

        public RvViewHolder(@NonNull View itemView) {
            super(itemView);
            search_iv = itemView.findViewById(R.id.search_iv);
            search_number = itemView.findViewById(R.id.search_number);
            search_result = itemView.findViewById(R.id.search_result);
            search_item_layout = itemView.findViewById(R.id.search_item_layout);
            recommend_search_item_layout = itemView.findViewById(R.id.recommend_search_item_layout);
            defaultResultColors = search_result.getTextColors();
            defaultNumberColors = search_number.getTextColors();
            defaultIcon = search_iv.getDrawable();
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;
    /**
     * Receives the datas index (already shifted past the header) and that entry's type.
     */
    public interface OnItemClickListener {
        void onItemClick(int position,int type);
    }
    public void setOnHeadClickListener(OnHeadClickListener onHeadClickListener) {
        this.onHeadClickListener = onHeadClickListener;
    }

    public interface OnHeadClickListener {
        void onHeadItemClick(String keyWord, int type);
    }
}
