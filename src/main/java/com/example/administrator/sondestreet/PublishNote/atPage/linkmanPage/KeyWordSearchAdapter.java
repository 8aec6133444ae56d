/*
 * Shows keyword search results in a RecyclerView, one row layout per entry, with the searched
 * keyword marked inside each name. setList swaps in both the rows and the keyword and redraws
 * everything. onBindViewHolder then shows each entry in one of two modes, picked by isCreate(): a
 * creatable entry with a create control, or an existing entry with its result count and image. A
 * tap on an existing row and a tap on the create control both send an AtUserBean built from the
 * entry name to the listener from setOnItemClick. Both click handlers call that field directly, so
 * the listener has to be set before a row can be tapped.
 */
package com.example.administrator.sondestreet.PublishNote.atPage.linkmanPage;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.PublishNote.atPage.bean.AtUserBean;
import com.example.administrator.sondestreet.PublishNote.atPage.bean.GetfindBaseTabsBySearchBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.KeywordUtil;

import java.util.List;

public class KeyWordSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<GetfindBaseTabsBySearchBean.ListBean> list;
    private String keyWordStr;

    public KeyWordSearchAdapter(Context context) {
        this.context=context;
    }

    /**
     * Keeps the caller's list reference rather than a copy. The keyword is stored with it because
     * every later bind uses it for highlighting.
     */
    public void setList(List<GetfindBaseTabsBySearchBean.ListBean> list,String keyWordStr) {
        this.list = list;
        this.keyWordStr=keyWordStr;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_keywordsearch, parent, false);
        return new MyHolder(view);

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final GetfindBaseTabsBySearchBean.ListBean data = list.get(position);
        if (holder instanceof MyHolder) {

            final MyHolder myHolder = (MyHolder) holder;
            // Passes the fixed Color.rgb highlight color, the entry name and the current keyword
            // to KeywordUtil.matcherSearchTitle, and shows whatever text it returns.
            myHolder.name.setText(KeywordUtil.matcherSearchTitle(Color.rgb(233,29,1), data.getName(), keyWordStr));

            // Holders are recycled, so both branches set the visibility of create and jieguo.
            // Otherwise a row would keep the state of the entry it last showed. A creatable entry
            // gets a local default picture, while an existing one loads its remote image and falls
            // back to an error drawable.
            if(data.isCreate()){
                myHolder.create.setVisibility(View.VISIBLE);
                myHolder.jieguo.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.search_pic_default).into(myHolder.img);
            }else {
                myHolder.create.setVisibility(View.GONE);
                myHolder.jieguo.setVisibility(View.VISIBLE);
                // Shows the count followed by a fixed text suffix. For example, a count of 5
                // becomes "5" plus that suffix.
                myHolder.jieguo.setText(list.get(position).getCounts()+"条结果");
                Glide.with(context).load(list.get(position).getImg()).error(R.drawable.rc_image_error).into(myHolder.img); }
            // A row tap only acts for existing entries. For creatable entries, only the create
            // control below fires, so each kind of entry has a single way to select it.
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!data.isCreate())
                    onItemClick.click(new AtUserBean(data.getName(),""));
                }
            });

            myHolder.create.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.click(new AtUserBean(data.getName(),""));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setList is first
        // called.
        return list == null ? 0 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView create,jieguo,name;
        private ImageView img;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.img);
            name=itemView.findViewById(R.id.name);
            create=itemView.findViewById(R.id.create);
            jieguo=itemView.findViewById(R.id.jieguo);
        }
    }


    public OnItemClick onItemClick;

    interface OnItemClick{
        void click(AtUserBean user);
    }
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick=onItemClick;
    }
}
