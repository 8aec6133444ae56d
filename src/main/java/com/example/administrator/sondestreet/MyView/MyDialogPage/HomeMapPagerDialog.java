/*
 * Action sheet for one item of a caller-supplied list, always addressed by position. style_type
 * chooses the first action: 1 hides it, 2 copies the item title to the clipboard, and any other
 * value opens a mute video page. The other actions toggle the item's collected state through the
 * network, hand sharing to OnShareListener, or open the report page. The collect toggle rewrites
 * che_coll on the list element itself, so the caller's list reflects the new state. Both collect
 * requests announce success with an AllScNoteEvent on the default EventBus.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetIndexShoppingBean;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.street_nine_view.NoteMainVideoPage;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendAddCollBean;
import com.example.administrator.sondestreet.MinutelyPage.ReportPage.Report_Article;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.ShouCang.ShouCangBean.SendDeleteCollBean;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.base.YYBaseDialog;
import com.example.administrator.sondestreet.event.AllScNoteEvent;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeMapPagerDialog extends YYBaseDialog {
    private RelativeLayout video_copy_layout, coll_layout, share_layout, complaints_layout;
    private ImageView video_copy_img, coll_img;
    private TextView video_copy_text, coll_text;
    /**
     * position must be a valid index into list, because every handler and the initial setup read
     * list.get(position).
     */
    private int style_type = 0, position;
    private List<GetIndexShoppingBean.ListBean> list;

    public HomeMapPagerDialog(Context context, int style_type, int position, List<GetIndexShoppingBean.ListBean> list) {
        super(context);
        this.style_type = style_type;
        this.position = position;
        this.list = list;
    }

    @Override
    protected void initData(View view) {
        video_copy_layout = view.findViewById(R.id.video_copy_layout);
        coll_layout = view.findViewById(R.id.coll_layout);
        share_layout = view.findViewById(R.id.share_layout);
        complaints_layout = view.findViewById(R.id.complaints_layout);
        video_copy_img = view.findViewById(R.id.video_copy_img);
        coll_img = view.findViewById(R.id.coll_img);
        video_copy_text = view.findViewById(R.id.video_copy_text);
        coll_text = view.findViewById(R.id.coll_text);
        // Style 1 leaves the first slot hidden and without a click handler. Style 2 and all other
        // values reuse the same slot with a different icon, text and action.
        if (style_type == 1) {
            video_copy_layout.setVisibility(View.GONE);
        } else if (style_type == 2) {
            //复制
            video_copy_layout.setVisibility(View.VISIBLE);
            video_copy_img.setImageResource(R.drawable.share_popup_long_copy);
            video_copy_text.setText("复制");
            video_copy_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);// 将文本内容放到系统剪贴板里。
                    // Only the title text is copied. Afterwards the user gets a toast and the
                    // dialog closes.
                    cm.setText(list.get(position).getTitle());
                    MyToast.addToast(getContext(), "复制成功，可以发给朋友们了");
                    closeDialog();
                }
            });
        } else {
            //静音
            video_copy_layout.setVisibility(View.VISIBLE);
            video_copy_img.setImageResource(R.drawable.share_popup_long_mute);
            video_copy_text.setText("静音播放");
            video_copy_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the player first and then closes this dialog. The page is started from
                    // the dialog's context.
                    gotoMuteVideoPage(position);
                    closeDialog();
                }
            });
        }
        // The string "0" means not collected. Any other value is shown as collected. The same test
        // decides add or delete on tap.
        if (list.get(position).getChe_coll().equals("0")) {
            coll_text.setText("收藏");
            coll_img.setImageResource(R.drawable.share_popup_long_collection);
        } else {
            coll_text.setText("已收藏");
            coll_img.setImageResource(R.drawable.share_popup_long_collection_ed);
        }
        coll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the user is not logged in, the login page opens and no request is sent. The
                // dialog still closes at the end of this handler.
                if (!User.getInstance().isLogin()) {
                    IntentUtil.showIntent((Activity) getContext(), PhoneLogin.class, false, 2);
                } else {
                    if (list.get(position).getChe_coll().equals("0")) {
                        //收藏
                        novateAddColl(list.get(position).get_id());
                        // The flag flips as soon as the request is sent and is not touched by the
                        // reply. The list therefore shows the new state whatever the server
                        // answers.
                        list.get(position).setChe_coll("1");
                    } else {
                        //取消收藏
                        deleteColl(list.get(position).get_id());
                        list.get(position).setChe_coll("0");
                    }
                }
                closeDialog();
            }
        });

        share_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onShareListener must be set before share is tapped, since it is called directly.
                // The dialog closes after the callback returns.
                onShareListener.onShareClick();
                closeDialog();
            }
        });

        complaints_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the current user id equals the item's owner id, only a toast is shown and the
                // dialog stays open. If there is no user id, or the ids differ, the report page
                // opens with the item's title and id, and the dialog closes.
                if(User.getInstance().getUserId() != null){
                    if(User.getInstance().getUserId().equals(list.get(position).getUserid())){
                        MyToast.addToast(getContext(), "不能投诉自己！");
                    }else {
                        Intent intent = new Intent(getContext(), Report_Article.class);
                        intent.putExtra("title", list.get(position).getTitle());
                        intent.putExtra("tid", list.get(position).get_id());
                        getContext().startActivity(intent);
                        closeDialog();
                    }
                }else {
                    Intent intent = new Intent(getContext(), Report_Article.class);
                    intent.putExtra("title", list.get(position).getTitle());
                    intent.putExtra("tid", list.get(position).get_id());
                    getContext().startActivity(intent);
                    closeDialog();
                }
            }
        });
    }


    /**
     * 纯视频播放
     */
    private void gotoMuteVideoPage(int position1) {
        // Uses the first entry of the item's content list for both the video and image URLs, so
        // the item needs at least one content entry. The remaining extras pass the item id, its
        // collect flag and this position to the player, along with fixed Type and MuteVideo
        // values.
        Intent intent = new Intent(getContext(), NoteMainVideoPage.class);
        intent.putExtra("video_url", list.get(position1).getContextList().get(0).getUrl());
        intent.putExtra("img_url", list.get(position1).getContextList().get(0).getImgs());
        intent.putExtra("Che_coll", list.get(position1).getChe_coll());
        intent.putExtra("Type", "2");
        intent.putExtra("_id", list.get(position1).get_id());
        intent.putExtra("OutPosition", position1);
        intent.putExtra("MuteVideo", 1);
        getContext().startActivity(intent);
    }

    /**
     * 收藏请求
     *
     * @param str id
     */
    private void novateAddColl(String str) {
        // Serialises the id with the fixed "2" argument through Gson and posts it to
        // content/addColl. Status 200 posts the event and shows a success toast; any other status
        // shows the server's message. Only the success callback is supplied here.
        SendAddCollBean addCollBean = new SendAddCollBean(str, "2");
        String josn1 = new Gson().toJson(addCollBean);
        new YYHttp(getContext()).josn("content/addColl", josn1, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (bean.getStatus() == 200) {
                    EventBus.getDefault().post(new AllScNoteEvent());
                    MyToast.addToast(getContext(), "收藏成功！");
                } else {
                    MyToast.addToast(getContext(), bean.getMessage());
                }
            }
        });
    }
    /**
     * 取消收藏
     * @param str  id
     */
    private void deleteColl(String str) {
        // Same flow as novateAddColl, but the bean takes null as its first argument, the id, and
        // "2", and is sent to content/deleteCollectByUId.
        SendDeleteCollBean sendDeleteCollBean = new SendDeleteCollBean(null, str, "2");
        String json = new Gson().toJson(sendDeleteCollBean);
        new YYHttp(getContext()).josn("content/deleteCollectByUId", json, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (bean.getStatus() == 200) {
                    EventBus.getDefault().post(new AllScNoteEvent());
                    MyToast.addToast(getContext(), "取消收藏！");
                } else {
                    MyToast.addToast(getContext(), bean.getMessage());
                }
            }
        });
    }


    /**
     * Implemented by the caller to perform the actual sharing. This dialog only triggers it.
     */
    public interface OnShareListener {
        void onShareClick();
    }

    public OnShareListener onShareListener;

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    @Override
    public int layoutRes() {
        return R.layout.home_map_pager_dialog;
    }
}
