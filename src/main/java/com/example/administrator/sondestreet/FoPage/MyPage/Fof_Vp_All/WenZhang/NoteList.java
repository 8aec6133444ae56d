/*
 * Fragment that shows note items in a two-column vertical staggered grid through PageNoteAdapter.
 * It treats the page as the viewer's own when the host activity's intent carries no "uid" extra,
 * and passes that flag to the adapter to pick the row layout. Tapping a row opens NotesDetails
 * with that row's id from this fragment's list. Reaching the bottom with more than six items
 * advances refreshPage and calls getTwNovate("up"). An EventBus handler on the main thread marks
 * an item's gener_type as 1 and redraws that row.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.WenZhang;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.WenZhang.Wz_Bean.GetFindShopBtrensListBean;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.event.AdvIdUpDataEven;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteList extends Fragment{

    private RecyclerView recyclerView;
    private String uid;
    private boolean isMy;
    private PageNoteAdapter adapter;
    private ArrayList<GetFindShopBtrensListBean.ObjBean> list=new ArrayList<>();
    private TextView nullDataText;
    private HashMap<String,Object>maps=new HashMap<>();
    private HashMap<String,Object>head=new HashMap<>();
    private String findShopBtrensListUrl= HttpUrl.url+"users/findShopBtrensList/";
    /**
     * Starts at 0 and grows by one each time the bottom-of-grid check passes with more than six
     * items.
     */
    private int refreshPage ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view=inflater.inflate(R.layout.fof_vp_wengzhang,null);
       uid=getActivity().getIntent().getStringExtra("uid");
       // A null uid means the viewer's own page; any uid value means another user's page.
       if(uid==null){
           isMy=true;
       }else {
           isMy=false;
       }
       initView(view);
        return view;
    }

    private void initView(View view) {
        nullDataText=view.findViewById(R.id.nullDataText);
        recyclerView=view.findViewById(R.id.recyclerview);
        adapter=new PageNoteAdapter(getContext(),isMy);
        StaggeredGridLayoutManager gridLayoutManager=new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The first load uses "down"; the scroll listener later requests "up".
        getTwNovate("down");
        initListener();
    }

    private void getTwNovate(String type) {
    }

    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        // Bottom is reached when the visible extent plus the scroll offset covers the whole range;
        // e.g. range 2000, extent 800 and offset 1200 give 2000 >= 2000, so true. A null view
        // returns false.
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    private void initListener() {
        adapter.setOnItemListener(new PageNoteAdapter.OnItemListener() {
            @Override
            public void OnClike(int position) {
                Intent intent=new Intent(getContext(), NotesDetails.class);
                // The position comes from the adapter, so it must index the same item in this
                // fragment's list.
                intent.putExtra("btid",list.get(position).get_id());
                startActivity(intent);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(isSlideToBottom(recyclerView)){
                  // With 7 items at the bottom, refreshPage goes from 0 to 1 and an "up" request
                  // follows; with 6 or fewer nothing happens.
                  if(list.size()>6){
                      refreshPage++;
                      getTwNovate("up");
                  }
                }
            }
        });
    }
    //广告领取回调事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAdvIdUpDataEven(AdvIdUpDataEven event) {
        if(isMy){
            // The event's position must be a valid index into list; only own-page rows show the
            // promo image that reads gener_type, so other pages skip the update.
            list.get(event.getPositionList()).setGener_type(1);
            adapter.notifyItemChanged(event.getPositionList());
        }
    }
}
