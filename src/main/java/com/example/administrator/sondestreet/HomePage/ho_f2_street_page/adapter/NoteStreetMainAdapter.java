/*
 * Drives a RecyclerView home feed that mixes notes, pending posts, chat rooms, people lists,
 * topics, ads, tasks, games and product cards. getCount adds one slot each for an optional header
 * and footer around list. getViewType turns each entry's isRelease flag and types code into a view
 * type, onCreateContentView inflates the matching holder, and onBindView strips the header offset
 * and calls one bind method per holder class. Bind methods index list by data position, cache
 * ellipsis state on entries and apply comment updates before the server answers. Taps open
 * activities, post EventBus events, send requests or call listeners that the host must set.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.adapter;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.GlobalVariable;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.FoPage.Wallet.Fo_Wallet;
import com.example.administrator.sondestreet.FoPage.bean.InterestRecommend;
import com.example.administrator.sondestreet.FoPage.interestPage.InterestChooseActivity;
import com.example.administrator.sondestreet.HomePage.Focus.FujinActivity;
import com.example.administrator.sondestreet.HomePage.PowerfulRecyclerView.PowerfulRecyclerView;
import com.example.administrator.sondestreet.HomePage.PowerfulRecyclerView.ResourceBean;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetIndexShoppingBean;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.street_nine_view.NoteMainVideoPage;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.FujinTopicActivity;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter.MapChatRoomHeadAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter.NearbyPeopleAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter.ToPicHomeAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter.TuijianRoomAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.HomePage.recommend.TalkActivity;
import com.example.administrator.sondestreet.HomePage.recommend.TalkAddressBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.LoginPage.model.ProductModel;
import com.example.administrator.sondestreet.MinutelyPage.GGWebView;
import com.example.administrator.sondestreet.MinutelyPage.NewShopPage.ShopPhotoViewPage.PhotoViewShop;
import com.example.administrator.sondestreet.MinutelyPage.YiBangBangWeb;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.HomePopWindows;
import com.example.administrator.sondestreet.MyView.MyDialogPage.BaseMassageDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.HomeMapPagerDialog;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.bean.AtColorBean;
import com.example.administrator.sondestreet.MyView.pullZoomPage.RecyclerViewHeaderAdapter;
import com.example.administrator.sondestreet.MyView.slike.SuperLikeLayout;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.PublishNote.bean.GetCommentBean;
import com.example.administrator.sondestreet.PublishNote.bean.GetPlTestBean;
import com.example.administrator.sondestreet.PublishNote.bean.PublishData;
import com.example.administrator.sondestreet.PublishNote.bean.SendCommentBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupUtil;
import com.example.administrator.sondestreet.ThPage.Liaotian.game.GameActivity;
import com.example.administrator.sondestreet.Util.AnimatorBuilder;
import com.example.administrator.sondestreet.Util.ApngUtil;
import com.example.administrator.sondestreet.Util.GlideLoadUtils;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.IntentLocationAction;
import com.example.administrator.sondestreet.Util.IntentLocationActionBean;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.LinkIntentUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NeedBindPhoneUtil;
import com.example.administrator.sondestreet.Util.NetworkUtil;
import com.example.administrator.sondestreet.Util.PermissionXXUtil;
import com.example.administrator.sondestreet.Util.PopShareUtil;
import com.example.administrator.sondestreet.Util.PriceUtil;
import com.example.administrator.sondestreet.Util.PubWorkUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.Util.VibrateUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.JumpMallEvent;
import com.example.administrator.sondestreet.event.NoteMainSeeEvent;
import com.example.administrator.sondestreet.mall.activity.PlayDetailsActivity;
import com.example.administrator.sondestreet.mall.dialog.PlayHintDialog;
import com.example.administrator.sondestreet.mall.model.FindBorderModel;
import com.example.administrator.sondestreet.MyView.NestRecyclerView;
import com.example.administrator.sondestreet.weight.RoundImageView;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoteStreetMainAdapter extends RecyclerViewHeaderAdapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflation, Glide loads and every startActivity call. maxImage and the login
     * fallback for comments cast it to Activity, so it must be an Activity whenever those paths
     * run.
     */
    private Context context;
    /**
     * Screen selector, set only by the two-argument constructor. A value of 1 enables the
     * red-packet popup and makes topics use the home location. A value of 2 makes topics use each
     * entry's own location and lets setLocation write TalkAddressBean. The one-argument
     * constructor leaves it at 0, so neither branch runs.
     */
    private int where;
    private RecyclerView mRecyclerView;
    /**
     * Highest data index bound so far, starting at -1. onBindView fires onPositionListener only
     * when a row beyond it binds, and setList with "down" resets it so a fresh list reports again
     * from index 0.
     */
    private int oldPostion = -1;
    /**
     * View-type codes returned by getViewType and matched in onCreateContentView. Every value is
     * distinct, so each code selects exactly one layout. NULL_TYPE marks positions whose entry
     * could not be read.
     */
    private static int NINE_TYPE = 1;
    private static int TYPE_FOOTER = 5;
    private static int TYPE_HEADER = 4;
    private static int TYPE_RELEASE = 6;
    private static int TYPE_CAHT = 7;
    private static int TYPE_PEOPLE = 8;
    private static int TYPE_ROOM = 9;
    private static int AD_TYPE = 10;
    private static int TYPE_HUATI = 11;
    private static int TYPE_GAME = 16;
    private static int TYPE_TASK1 = 15;
    private static int TYPE_TASK2 = 17;
    private static int TYPE_ZIYINGAD = 13;
    private static int TYPE_FUJIN = 18;
    private static int TYPE_PLAY = 19;
    private static int TYPE_NEW_BAOKUAN = 20;
    private static int TYPE_BAOKUAN = 14;
    private static int NULL_TYPE = 1000;
    /**
     * The single header and footer views. Every OtherHolder created for those types wraps the same
     * view, and each one that is non-null adds one slot to getCount.
     */
    private View VIEW_HEADER;
    private View VIEW_FOOTER;
    /**
     * Collapsed line limit for note text. setTextViewLines switches between this value and 500,
     * and the layout check marks an entry as long when its text has more lines than this.
     */
    private static final int MAXLINE = 5;
    /**
     * Backing data, indexed by adapter position minus the header slot. setList swaps the
     * reference, and the bind code, the comment updates and the delete button all change entries
     * in place.
     */
    private List<GetIndexShoppingBean.ListBean> list;
    /**
     * Holds the last Intent built by goToNoteDetail or goToVideoPage; every other navigation path
     * builds a local intent instead.
     */
    private Intent intent;
    private PermissionXXUtil permissionXXUtil;
    private MyIdCardUtils.Builder myIdCardUtils;
    private VibrateUtil vibrateUtil;
    /**
     * Width handed to every PowerfulRecyclerView: the screen width minus 91 dp, computed once in
     * the constructor so all galleries size against the same content width.
     */
    private int recycleViewWidth;
    /**
     * True shows the "more" link on the topic row; setHome(false) hides it on the next bind.
     */
    private boolean isHome = true;
    /**
     * Heading drawn on every topic row. setFuJinHuTiText replaces it, and rows show the new text
     * the next time they bind.
     */
    private String text = "附近的话题";

    public void setFuJinHuTiText(String text) {
        this.text = text;
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    public List<GetIndexShoppingBean.ListBean> getList() {
        return list;
    }

    /**
     * Replaces the whole list and redraws every row. Only a pullState of "down" resets oldPostion,
     * so a refresh reports rows from the top again while a load-more keeps counting from the
     * furthest row. A null pullState throws.
     */
    public void setList(List<GetIndexShoppingBean.ListBean> list, String pullState) {
        this.list = list;
        if (pullState.equals("down")) {
            oldPostion = -1;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getViewType(int position) {
        // Maps an adapter position to a view type. The entry index is position - 1, which treats
        // position 0 as the header slot. An entry whose isRelease is not 0 is always TYPE_RELEASE.
        // Otherwise types picks the layout: types 5 gives TYPE_ROOM, 4 and 7 both give TYPE_CAHT,
        // and unlisted codes such as 1 or 2 fall through to NINE_TYPE.
        try {
            if (isHeaderView(position)) {
                return TYPE_HEADER;
            }
            if (isFooterView(position)) {
                return TYPE_FOOTER;
            }
            if (list.get(position - 1).getIsRelease() == 0) {
                if (list.get(position - 1).getTypes() == 4 || list.get(position - 1).getTypes() == 7) {
                    return TYPE_CAHT;
                } else if (list.get(position - 1).getTypes() == 5) {
                    return TYPE_ROOM;
                } else if (list.get(position - 1).getTypes() == 6) {
                    return TYPE_PEOPLE;
                } else if (list.get(position - 1).getTypes() == 8) {
                    return AD_TYPE;
                } else if (list.get(position - 1).getTypes() == 9) {
                    return TYPE_HUATI;
                } else if (list.get(position - 1).getTypes() == 10) {
                    return TYPE_TASK1;
                } else if (list.get(position - 1).getTypes() == 11) {
                    return TYPE_GAME;
                } else if (list.get(position - 1).getTypes() == 12) {
                    return TYPE_TASK2;
                } else if (list.get(position - 1).getTypes() == 13) {
                    return TYPE_ZIYINGAD;
                } else if (list.get(position - 1).getTypes() == 14) {
                    return TYPE_BAOKUAN;
                } else if (list.get(position - 1).getTypes() == 15) {
                    return TYPE_FUJIN;
                } else if (list.get(position - 1).getTypes() == 16) {
                    return TYPE_PLAY;
                } else if (list.get(position - 1).getTypes() == 17) {
                    return TYPE_NEW_BAOKUAN;
                } else {
                    return NINE_TYPE;
                }
            } else {
                return TYPE_RELEASE;
            }
        } catch (Exception e) {
            // Any failure while reading the entry, such as an out-of-range index or a null list,
            // turns the row into the empty NULL_TYPE layout instead of propagating.
            return NULL_TYPE;
        }
    }

    @Override
    public int getCount() {
        // Counts the entries plus the optional slots. For example, 10 entries with both a header
        // and a footer give 12, and a null list counts as 0.
        int begin = list == null ? 0 : list.size();
        if (VIEW_FOOTER != null) {
            begin++;
        }
        if (VIEW_HEADER != null) {
            begin++;
        }
        return begin;
    }

    /**
     * Leaves where at its default of 0, so none of the where == 1 or where == 2 branches apply to
     * this instance.
     */
    public NoteStreetMainAdapter(Context context) {
        super(context);
        this.context = context;
        list = new ArrayList<>();
        permissionXXUtil = new PermissionXXUtil(context);
        myIdCardUtils = new MyIdCardUtils.Builder(context);
        recycleViewWidth = (int) (ScreenUtil.getScreenWidth(context) - PxtoDpUntils.dp2px(context, 91));
    }

    /**
     * Same setup as the one-argument constructor, but also records where, which selects the
     * red-packet and topic-location behavior.
     */
    public NoteStreetMainAdapter(Context context, int where) {
        super(context);
        this.where = where;
        this.context = context;
        list = new ArrayList<>();
        permissionXXUtil = new PermissionXXUtil(context);
        myIdCardUtils = new MyIdCardUtils.Builder(context);
        recycleViewWidth = (int) (ScreenUtil.getScreenWidth(context) - PxtoDpUntils.dp2px(context, 91));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentView(ViewGroup parent, int viewType) {
        // Header and footer types reuse the stored views instead of inflating new ones. Any code
        // not listed below falls through to the nine-grid note layout at the end.
        if (viewType == TYPE_FOOTER) {
            return new OtherHolder(VIEW_FOOTER);
        }
        if (viewType == TYPE_HEADER) {
            return new OtherHolder(VIEW_HEADER);
        }
        if (viewType == NINE_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.note_main_nine_item, parent, false);
            return new NoteNineHolder(view);
        }
        if (viewType == TYPE_RELEASE) {
            View view = LayoutInflater.from(context).inflate(R.layout.note_main_relear_item, parent, false);
            return new NoteRelearHolde(view);
        }
        if (viewType == TYPE_CAHT) {
            View view = LayoutInflater.from(context).inflate(R.layout.note_main_chatroom_item, parent, false);
            return new NoteChatRoom(view);
        }
        if (viewType == TYPE_ROOM) {
            View view = LayoutInflater.from(context).inflate(R.layout.note_main_item_room_tuijian, parent, false);
            return new NoteRoomTuijian(view);
        }
        if (viewType == TYPE_PEOPLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.note_main_item_people, parent, false);
            return new NoteChatPeople(view);
        }
        if (viewType == AD_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.note_main_ad_item, parent, false);
            return new NoteAd(view);
        }
        if (viewType == TYPE_ZIYINGAD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ziying, parent, false);
            return new ZiyingAd(view);
        }
        if (viewType == TYPE_HUATI) {
            View view = LayoutInflater.from(context).inflate(R.layout.note_main_item_topic, parent, false);
            return new TopIcHolder(view);
        }
        if (viewType == TYPE_TASK1) {
            View view = LayoutInflater.from(context).inflate(R.layout.note_main_item_gold_task, parent, false);
            return new GoldTaskHolder(view);
        }
        if (viewType == TYPE_TASK2) {
            View view = LayoutInflater.from(context).inflate(R.layout.note_main_item_gold_task2, parent, false);
            return new GoldTaskHolder2(view);
        }
        if (viewType == TYPE_GAME) {
            View view = LayoutInflater.from(context).inflate(R.layout.note_main_item_games, parent, false);
            return new GamesHolder(view);
        }
        if (viewType == NULL_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.note_main_null_item, parent, false);
            return new NoteNullHolder(view);
        }
        if (viewType == TYPE_BAOKUAN) {
            View view = LayoutInflater.from(context).inflate(R.layout.note_main_baokuan_item, parent, false);
            return new BaokuanViewHolder(view);
        }
        if (viewType == TYPE_FUJIN) {
            View view = LayoutInflater.from(context).inflate(R.layout.note_main_item_people, parent, false);
            // Nearby-people rows reuse the recommended-people layout but get a NearPeople holder,
            // which additionally looks up the load-more dot that getNear hides.
            return new NearPeople(view);
        }
        if (viewType == TYPE_PLAY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_play, parent, false);
            return new PlayHolder(view);
        }
        if (viewType == TYPE_NEW_BAOKUAN) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_new_baopin, parent, false);
            return new NewBaopinHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.note_main_nine_item, parent, false);
        return new NoteNineHolder(view);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, int position) {
        if (!isHeaderView(position) && !isFooterView(position)) {
            // pos converts the adapter position to a list index by removing the header slot. With
            // a header present, position 4 binds list index 3.
            int pos = position;
            if (haveHeaderView()) {
                pos--;
            }
            // Notifies the host once for each new furthest row. Binding 0, 1 and 2 fires three
            // times, scrolling back to 1 fires nothing, and after setList("down") the count starts
            // again.
            if (pos > oldPostion) {
                if (onPositionListener != null) {
                    onPositionListener.onOpsitionClick();
                }
                oldPostion = pos;
            }
            // Each holder class matches exactly one of these checks, so every row runs at most one
            // bind method. NoteNullHolder rows bind nothing and show their layout as inflated.
            if (holder instanceof NoteNineHolder) {
                getNineData((NoteNineHolder) holder, pos);
            }
            if (holder instanceof NoteRelearHolde) {
                getNoteRelear((NoteRelearHolde) holder, pos);
            }
            if (holder instanceof NoteChatRoom) {
                getChatRoom((NoteChatRoom) holder, pos);
            }
            if (holder instanceof NoteRoomTuijian) {
                getTuijianRoom((NoteRoomTuijian) holder, pos);
            }
            if (holder instanceof NoteChatPeople) {
                getPeople((NoteChatPeople) holder, pos);
            }
            if (holder instanceof TopIcHolder) {
                getTopIc((TopIcHolder) holder, pos);
            }
            if (holder instanceof NoteAd) {
                getAdData((NoteAd) holder, pos);
            }

            if (holder instanceof ZiyingAd) {
                getZiyingAd((ZiyingAd) holder, pos);
            }

            if (holder instanceof GoldTaskHolder) {
                getGoldTask((GoldTaskHolder) holder, pos);
            }

            if (holder instanceof GoldTaskHolder2) {
                getGoldTask2((GoldTaskHolder2) holder, pos);
            }

            if (holder instanceof GamesHolder) {
                getGames((GamesHolder) holder, pos);
            }

            if (holder instanceof NoteNullHolder) {
                final NoteNullHolder noteNullHolder = (NoteNullHolder) holder;
            }

            if (holder instanceof NearPeople) {
                getNear((NearPeople) holder, pos);
            }

            if (holder instanceof PlayHolder) {
                getPlay((PlayHolder) holder, pos);
            }

            if (holder instanceof NewBaopinHolder) {
                getNewBaoPin((NewBaopinHolder) holder, pos);
            }

            if (holder instanceof BaokuanViewHolder) {
                getBaoKuan((BaokuanViewHolder) holder, pos);
            }
        }
    }

    /**
     * Fills a self-run ad row with title, name, banner and the avatar's big circle. Tapping
     * anywhere on the row opens JiFenActivity with the entry's link URL and goMyGold set to 2.
     */
    private void getZiyingAd(ZiyingAd holder, int pos) {
        holder.content.setText(list.get(pos).getTitle());
        holder.name.setText(list.get(pos).getName());
        GlideUtil.load(context, list.get(pos).getLink_img(), holder.ad_img);
        GlideUtil.load(context, list.get(pos).getHead(), holder.icon_img.getBigCircleImageView());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, JiFenActivity.class);
                intent.putExtra("url", list.get(pos).getLink_url());

                intent.putExtra("goMyGold", 2);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Binds the game row only when the entry carries a game bean. Each image loads only when its
     * URL is non-empty; otherwise that view keeps whatever it already shows.
     */
    private void getGames(GamesHolder holder, int pos) {
        if (list.get(pos).getGameBean() != null) {

            if (!JudgeNullUtil.isNull(list.get(pos).getGameBean().getChat_img_url())) {
                GlideUtil.load(context, list.get(pos).getGameBean().getChat_img_url(), holder.chat_img);
            }

            if (!JudgeNullUtil.isNull(list.get(pos).getGameBean().getGame_img())) {
                GlideUtil.load(context, list.get(pos).getGameBean().getGame_img(), holder.game_img);
            }

            holder.head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳去我的游戏界面
                    Intent intent = new Intent(context, GameActivity.class);
                    // The avatar and the more button both open GameActivity with type 4, while the
                    // challenge button uses type 7 and adds a gameUrl.
                    intent.putExtra("type", 4);
                    context.startActivity(intent);
                }
            });

            // The gold count and its unit are joined as plain text.
            holder.gold_text.setText(list.get(pos).getGameBean().getGold_number() + "金币");

            // times is parsed as a decimal string and scaled by 1000 because CountdownView.start
            // takes milliseconds, so "90" starts a 90000 ms countdown. A null or non-numeric value
            // throws NumberFormatException out of the bind.
            long hms = Long.parseLong(list.get(pos).getGameBean().getTimes());
            long timeTemp = hms * 1000;

            holder.time.start(timeTemp);


            holder.tiaozhan_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳去挑战任务

                    Intent intent = new Intent(context, GameActivity.class);
                    intent.putExtra("type", 7);
                    // The challenge URL is the H5 base, then the game's path, then the current
                    // user id and gameState=1, joined with "&". The game path therefore must
                    // already carry a query string for these parameters to attach correctly.
                    intent.putExtra("gameUrl", HttpUrl.url_h5 + list.get(pos).getGameBean().getGameWebUrl() + "&userid=" + User.getInstance().getUserId() + "&gameState=" + "1");
                    context.startActivity(intent);
                }
            });

            holder.more_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, GameActivity.class);
                    intent.putExtra("type", 4);
                    context.startActivity(intent);
                }
            });
        }
    }

    private void getGoldTask(GoldTaskHolder holder, int pos) {
        // Shows the task reward as formatted by PriceUtil.showMoney100; tapping the task layout
        // opens the wallet screen.
        holder.taskText.setText(PriceUtil.showMoney100(list.get(pos).getAdv_money()));
        holder.taskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(getContext(), Fo_Wallet.class));
            }
        });
    }

    private void getGoldTask2(GoldTaskHolder2 holder, int pos) {
        // The banner loads only when a task URL exists, but tapping it always opens the web task
        // page.
        if (!JudgeNullUtil.isNull(list.get(pos).getGoldTaskUrl())) {
            GlideUtil.load(context, list.get(pos).getGoldTaskUrl(), holder.imageView);
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(getContext(), YiBangBangWeb.class));
            }
        });
    }

    /**
     * Topic row: a horizontal topic list, its heading and the more link.
     */
    private class TopIcHolder extends RecyclerView.ViewHolder {

        private RecyclerView topicRecycleView;
        private TextView more;
        private TextView huaTiText;

        public TopIcHolder(View itemView) {
            super(itemView);
            topicRecycleView = itemView.findViewById(R.id.topicRecycleView);
            more = itemView.findViewById(R.id.more);
            huaTiText = itemView.findViewById(R.id.huaTiText);
        }
    }

    private class GoldTaskHolder extends RecyclerView.ViewHolder {

        private TextView taskText;
        private RelativeLayout taskLayout;

        public GoldTaskHolder(View itemView) {
            super(itemView);
            taskText = itemView.findViewById(R.id.taskText);
            taskLayout = itemView.findViewById(R.id.taskLayout);
        }
    }

    private class GoldTaskHolder2 extends RecyclerView.ViewHolder {

        private CustomRoundAngleImageView imageView;

        public GoldTaskHolder2(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }

    /**
     * Game row views: avatar, chat and game images, the challenge and more buttons, the gold text
     * and the countdown.
     */
    private class GamesHolder extends RecyclerView.ViewHolder {
        private CircleImageView head;
        private ImageView chat_img;
        private CustomRoundAngleImageView game_img;
        private ImageView tiaozhan_btn;
        private TextView more_btn;
        private TextView gold_text;
        private CountdownView time;
        private TextView time_text;

        public GamesHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            chat_img = itemView.findViewById(R.id.chat_img);
            game_img = itemView.findViewById(R.id.game_img);
            tiaozhan_btn = itemView.findViewById(R.id.tiaozhan_btn);
            more_btn = itemView.findViewById(R.id.more_btn);
            gold_text = itemView.findViewById(R.id.gold_text);
            time = itemView.findViewById(R.id.time);
            time_text = itemView.findViewById(R.id.time_text);
        }
    }

    /**
     * 附近
     */
    private void getNear(NearPeople holder, int pos) {
        // Only a non-empty areaUsers list builds the row. A new vertical NearbyPeopleAdapter and
        // layout manager are attached on every bind.
        if (list.get(pos).getAreaUsers() != null && list.get(pos).getAreaUsers().size() > 0) {
            NearbyPeopleAdapter nearbyPeopleAdapter = new NearbyPeopleAdapter(context);
            LinearLayoutManager llmPeople = new LinearLayoutManager(context);
            llmPeople.setOrientation(LinearLayoutManager.VERTICAL);
            holder.people_recycle.setLayoutManager(llmPeople);
            holder.people_recycle.setAdapter(nearbyPeopleAdapter);
            // Tapping a person or the load-more area first hides the red dot and then asks the
            // server which screen to open through interestRecommend.
            nearbyPeopleAdapter.setOnItemClickLisenter((index) -> {
                holder.load_more_dot.setVisibility(View.GONE);
                interestRecommend();
            });

            // 只取前三个
            List areaUserBeanList = list.get(pos).getAreaUsers();
            // Copies at most the first three users, so a list of five yields indices 0 to 2. The
            // raw List types skip element type checks.
            List newBeanList = new ArrayList<>();
            for (int i = 0; i < areaUserBeanList.size(); i++) {
                if (i < 3) {
                    newBeanList.add(areaUserBeanList.get(i));
                }
            }
            nearbyPeopleAdapter.setList(newBeanList);

            holder.ll_loadmore.setOnClickListener(v -> {
                holder.load_more_dot.setVisibility(View.GONE);
                interestRecommend();
            });
        }
    }

    /**
     * 剧本杀
     */
    private void getPlay(final PlayHolder holder, final int pos) {
        // Rows without a bproduct bean return before any view is touched.
        if (list.get(pos).getBproduct() == null) {
            return;
        }
        final GetIndexShoppingBean.ListBean.BproductBean bproductBean = list.get(pos).getBproduct();
        // The avatar comes from the feed entry, while the displayed name comes from the product
        // bean.
        GlideUtil.load(context, list.get(pos).getHead(), holder.yyimg_play_icon.getBigCircleImageView());

        holder.tv_play_name.setText(bproductBean.getName());
        //性别
        if (list.get(pos).getSex() == 1) {
            // Sex 1 shows the boy icon; any other value, including 0, shows the girl icon.
            holder.tv_play_sex.setImageResource(R.drawable.public_icon_boy);
        } else {
            holder.tv_play_sex.setImageResource(R.drawable.public_icon_girl);
        }

        //关注
        int fans = list.get(pos).getFans();
        // Relation codes 1, 2 and 3 each show a labelled badge with its own background; any other
        // value hides the badge.
        if (fans == 1) {//关注
            holder.tv_play_relation.setVisibility(View.VISIBLE);
            holder.tv_play_relation.setText("关注");
            holder.tv_play_relation.setBackgroundResource(R.drawable.radius_page_bgfans2);
        } else if (fans == 2) {//粉丝
            holder.tv_play_relation.setVisibility(View.VISIBLE);
            holder.tv_play_relation.setText("粉丝");
            holder.tv_play_relation.setBackgroundResource(R.drawable.radius_page_bgfans1);
        } else if (fans == 3) {
            holder.tv_play_relation.setVisibility(View.VISIBLE);
            holder.tv_play_relation.setText("好友");
            holder.tv_play_relation.setBackgroundResource(R.drawable.radius_page_bgfans3);
        } else {
            holder.tv_play_relation.setVisibility(View.GONE);
        }


        if (bproductBean != null) {
            String product_name = bproductBean.getProduct_name();
            String over_time = bproductBean.getOver_time();

            // The content line places the product name and over_time inside a fixed sentence.
            holder.tv_play_content.setText("我发起了剧本杀新局：【" + product_name + "】" + over_time + " 开局");

            String imgs = bproductBean.getImgs();
            GlideUtil.load(context, imgs, holder.rimg_play_content);
            //设置圆角边框
            holder.rimg_play_content.setBorderRadius(10);


            // Distances over 1000 are divided by 1000 and formatted with one decimal, so 2400
            // becomes "2.4km". Values of 1000 and below are appended as returned, followed by "m".
            double distance = bproductBean.getDistance();
            if (distance > 1000) {
                DecimalFormat df = new DecimalFormat("#.0");
                String distanceKm = df.format(distance / 1000);
                holder.tv_play_address.setText(bproductBean.getAddress() + "  " + distanceKm + "km");
            } else {
                holder.tv_play_address.setText(bproductBean.getAddress() + "  " + bproductBean.getDistance() + "m");
            }
        }

        // Tapping the avatar opens the user's own page when the entry's user id matches the
        // logged-in id, otherwise the other user's page. A null current id always leads to the
        // other user's page.
        holder.yyimg_play_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(list.get(pos).getUserid())) {
                    goToMyPage();
                } else {
                    goToOtherPage(pos);
                }
            }
        });

        // The map opens only while the address text is visible.
        holder.tv_play_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.tv_play_address.getVisibility() == View.VISIBLE) {
                    gotoMap(pos);
                }
            }
        });

        // The details area opens PlayDetailsActivity keyed by the product's order id.
        holder.ll_play_details.setOnClickListener(view -> {

            Intent intent = new Intent(context, PlayDetailsActivity.class);
            intent.putExtra("orderId",bproductBean.getOrder_id());
            context.startActivity(intent);
        });

        holder.img_play_identi.setOnClickListener(view -> {
            // The border lookup runs only when the user has at least one border and show is false.
            // show is set before the request and cleared only when the success callback receives a
            // model, so taps made while a request is pending do nothing.
            if (list.get(pos).getBordersNum() > 0 && !show) {
                show = true;
                findUserBorder(list.get(pos).getUserid());
            }
        });


    }

    /**
     * 新爆品
     */
    private void getNewBaoPin(NewBaopinHolder holder, int pos) {
        // New hot-product rows need a baoProduct bean; without one nothing is bound.
        if (list.get(pos).getBaoProduct() == null) {
            return;
        }
        final GetIndexShoppingBean.ListBean.BaoProductBean baoProductBean = list.get(pos).getBaoProduct();
        GlideUtil.load(context, list.get(pos).getHead(), holder.yyimg_nbao_icon.getBigCircleImageView());
        holder.tv_nbao_name.setText(list.get(pos).getName());
        holder.tv_nbao_content.setText(list.get(pos).getTitle());
        // Address and distance are joined with two tab characters.
        holder.tv_nbao_address.setText(list.get(pos).getAddress() + "\t\t" + list.get(pos).getDistance());

        // The gallery area, avatar, whole layout and every image run the same mall jump. Each
        // finds the category in MyApplicition.obj whose code equals the grade as text, records
        // that index and the product id on User, and posts JumpMallEvent with the index. With
        // grade 3 and codes "1","3","5", index 1 is posted. No match posts nothing, and duplicate
        // codes post once per match.
        holder.tv_nbao_imgs.setOnClickListener(view -> {
            int grade = baoProductBean.getGrade();
            String product_id = baoProductBean.getProduct_id();
            List<ProductModel.ObjBean> obj = MyApplicition.obj;
            for (int i = 0; i < obj.size(); i++) {
                if (obj.get(i).getCode().equals("" + grade)) {
                    User.getInstance().setCurrent(i);
                    User.getInstance().setBproductId(product_id);
                    EventBus.getDefault().post(new JumpMallEvent(i));
                }
            }
        });

        holder.yyimg_nbao_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int grade = baoProductBean.getGrade();
                String product_id = baoProductBean.getProduct_id();
                List<ProductModel.ObjBean> obj = MyApplicition.obj;
                for (int i = 0; i < obj.size(); i++) {
                    if (obj.get(i).getCode().equals("" + grade)) {
                        User.getInstance().setCurrent(i);
                        User.getInstance().setBproductId(product_id);
                        EventBus.getDefault().post(new JumpMallEvent(i));
                    }
                }
            }
        });

        holder.tv_nbao_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.tv_nbao_address.getVisibility() == View.VISIBLE) {
                    gotoMap(pos);
                }
            }
        });
        holder.ll_nbao_layout.setOnClickListener(view -> {
            int grade = baoProductBean.getGrade();
            String product_id = baoProductBean.getProduct_id();
            List<ProductModel.ObjBean> obj = MyApplicition.obj;
            for (int i = 0; i < obj.size(); i++) {
                if (obj.get(i).getCode().equals("" + grade)) {
                    User.getInstance().setCurrent(i);
                    User.getInstance().setBproductId(product_id);
                    EventBus.getDefault().post(new JumpMallEvent(i));
                }
            }
        });

        // Builds the gallery entries. More than six images keep only the first six, without a
        // size. Six or fewer each get a 201 by 124 dp size. For example, 8 images give 6 unsized
        // entries and 4 images give 4 sized ones.
        List<ResourceBean> ImgList = new ArrayList<>();
        int size = baoProductBean.getImgs().size();
        if (size > 6) {
            for (int i = 0; i < 6; i++) {
                ResourceBean resourceBean = new ResourceBean();
                resourceBean.setImg(baoProductBean.getImgs().get(i));
                resourceBean.setUrl("");
                ImgList.add(resourceBean);
            }
        } else {
            for (int i = 0; i < baoProductBean.getImgs().size(); i++) {
                ResourceBean resourceBean = new ResourceBean();
                resourceBean.setImg(baoProductBean.getImgs().get(i));
                resourceBean.setUrl("");
                resourceBean.setWidth(dip2px(context, 201));
                resourceBean.setHeight(dip2px(context, 124));
                ImgList.add(resourceBean);
            }
        }

        holder.tv_nbao_imgs.setOnItemClickListener(new PowerfulRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClicked(View view, int pos) {
                int grade = baoProductBean.getGrade();
                String product_id = baoProductBean.getProduct_id();
                List<ProductModel.ObjBean> obj = MyApplicition.obj;
                for (int i = 0; i < obj.size(); i++) {
                    if (obj.get(i).getCode().equals("" + grade)) {
                        User.getInstance().setCurrent(i);
                        User.getInstance().setBproductId(product_id);
                        EventBus.getDefault().post(new JumpMallEvent(i));
                    }
                }
            }

            @Override
            public void onItemLongClicked(View view, int pos) {

            }

            @Override
            public void OnTopViewClicked() {

            }
        });
        // Binds with the shared width so these cells size against the same content width as note
        // rows.
        holder.tv_nbao_imgs.setRecyclViewWidth(recycleViewWidth).bindData(ImgList);
    }

    /**
     * Converts dp to pixels by adding 0.5 before truncating, which rounds positive values to the
     * nearest pixel. For example, 201 dp at density 3.0 gives 603.5, truncated to 603; at 2.75 it
     * gives 553.25, truncated to 553.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 弹窗是否需要展示
     */
    boolean show = false;


    /**
     * Request parameters shared by findUserBorder. The map is cleared before each use, so every
     * call overwrites the previous values.
     */
    private HashMap<String, Object> maps = new HashMap<>();

    /**
     * 调用接口查询用户标识
     */
    private void findUserBorder(String autoUserId) {
        // Posts the user id with the current latitude and longitude to other/findUserBorderMiShis.
        // A non-null reply clears show, sets User sort type 3 and shows PlayHintDialog with the
        // border count and list. Failures reported by the request, or thrown while building it,
        // are only logged.
        try {
            maps.clear();
            maps.put("userid", autoUserId);
            maps.put("lat", User.getInstance().getLatitude());
            maps.put("lon", User.getInstance().getLongitude());

            new YYHttp(context).post("other/findUserBorderMiShis", maps,
                    FindBorderModel.class,
                    new YYHttp.OnSuccess<FindBorderModel>() {
                        @Override
                        public void onSuccess(FindBorderModel findBorderModel) {
                            if (findBorderModel != null) {
                                //请求成功
                                show = false;//不需要展示

                                FindBorderModel.ObjBean objBean = findBorderModel.getObj();

                                String bordersNum = objBean.getBordersNum();

                                List<FindBorderModel.ObjBean.BordersBean> bordersBeanList = objBean.getBorders();

                                PlayHintDialog dialog = new PlayHintDialog(context, bordersNum, bordersBeanList);
                                User.getInstance().setSortType(3);
                                dialog.show();
                            }
                        }
                    }, new YYHttp.OnError() {
                        @Override
                        public void onError(String e) {
                            MyLoge.addLoge("FindBorderModel", e.toString());
                        }
                    });
        } catch (Exception e) {
            MyLoge.addLoge("FindBorderModel", e.getMessage());
        }

    }


    private void getPeople(NoteChatPeople holder, int pos) {
        // Same recommended-people setup as getNear, but the data comes from referUsers. Only the
        // load-more link reacts here, calling interestRecommend with no dot to hide.
        if (list.get(pos).getReferUsers() != null && list.get(pos).getReferUsers().size() > 0) {
            NearbyPeopleAdapter nearbyPeopleAdapter = new NearbyPeopleAdapter(context);
            LinearLayoutManager llmPeople = new LinearLayoutManager(context);
            llmPeople.setOrientation(LinearLayoutManager.VERTICAL);
            holder.people_recycle.setLayoutManager(llmPeople);
            holder.people_recycle.setAdapter(nearbyPeopleAdapter);

            // 只取前三个
            List areaUserBeanList = list.get(pos).getReferUsers();
            List newBeanList = new ArrayList<>();
            for (int i = 0; i < areaUserBeanList.size(); i++) {
                if (i < 3) {
                    newBeanList.add(areaUserBeanList.get(i));
                }
            }

            holder.ll_loadmore.setOnClickListener(v -> interestRecommend());
        }
    }

    /**
     * Asks the server which follow-up screen to open. A non-200 status or a missing obj or list
     * only toasts the server message. State "1" opens InterestChooseActivity with obj as the
     * "data" extra, and "0" opens FujinActivity. Any other state does nothing, and network errors
     * are silent.
     */
    private void interestRecommend() {
        MyEasyHttp.get(context, "users/interestRecommend", InterestRecommend.class, new MyEasyHttp.OnResult<InterestRecommend>() {
            @Override
            public void onSuccess(InterestRecommend userToken) {
                if (userToken.getStatus() != 200 || userToken.getObj() == null || userToken.getObj().getList() == null) {
                    MyToast.addToast(userToken.getMessage());
                } else {
                    String state = userToken.getObj().getState();
                    if (state.equals("1")) {
                        Intent intent = new Intent(context, InterestChooseActivity.class);
                        intent.putExtra("data", userToken.getObj());
                        context.startActivity(intent);
                    }
                    if (state.equals("0")) { // 进入附近页面
                        context.startActivity(new Intent(context, FujinActivity.class));
                    }
                }
            }

            @Override
            public void onError(String e) {

            }
        });
    }


    /**
     * The heading is always set. The horizontal topic list is rebuilt only for a non-empty topic
     * list, and where is passed to the child adapter. The more link follows isHome and opens
     * FujinTopicActivity.
     */
    private void getTopIc(TopIcHolder holder, int pos) {
        holder.huaTiText.setText(text);
        if (list.get(pos).getTopIcList() != null && list.get(pos).getTopIcList().size() > 0) {

            ToPicHomeAdapter nearbyPeopleAdapter = new ToPicHomeAdapter(context, where);
            LinearLayoutManager llmPeople = new LinearLayoutManager(context);
            llmPeople.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.topicRecycleView.setLayoutManager(llmPeople);
            holder.topicRecycleView.setAdapter(nearbyPeopleAdapter);
            nearbyPeopleAdapter.setList(list.get(pos).getTopIcList());
        }

        if (isHome) {
            holder.more.setVisibility(View.VISIBLE);
        } else {
            holder.more.setVisibility(View.GONE);
        }

        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FujinTopicActivity.class);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Shares the people layout with NoteChatPeople but also holds the load-more dot that getNear
     * hides on tap.
     */
    private class NearPeople extends RecyclerView.ViewHolder {

        private NestRecyclerView people_recycle;
        private LinearLayout ll_loadmore;
        private View load_more_dot;

        private NearPeople(View itemView) {
            super(itemView);
            people_recycle = (NestRecyclerView) itemView.findViewById(R.id.people_recycle);
            ll_loadmore = (LinearLayout) itemView.findViewById(R.id.ll_loadmore);
            load_more_dot = itemView.findViewById(R.id.load_more_dot);
        }
    }

    /**
     * Views for a script-game invitation row. The rounded image here is the MyView RoundImageView,
     * a different class from the weight.RoundImageView used in NoteAd.
     */
    private class PlayHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_play_layout;
        private YYCodeImageView yyimg_play_icon; // 个人头像
        private TextView tv_play_name; // 用户名称
        private ImageView tv_play_sex; // 性别
        private TextView tv_play_relation; // 关系
        private ImageView img_play_identi; // 用户标识
        private TextView tv_play_content; // 剧本详情
        private com.example.administrator.sondestreet.MyView.RoundImageView rimg_play_content; // 剧本图片
        private TextView tv_play_address; // 展示距离
        private LinearLayout ll_play_details; // 查看详情

        private PlayHolder(View itemView) {
            super(itemView);
            ll_play_layout = (LinearLayout) itemView.findViewById(R.id.ll_play_layout);
            yyimg_play_icon = (YYCodeImageView) itemView.findViewById(R.id.yyimg_play_icon);
            tv_play_name = (TextView) itemView.findViewById(R.id.itv_play_name);
            tv_play_sex = (ImageView) itemView.findViewById(R.id.tv_play_sex);
            tv_play_relation = (TextView) itemView.findViewById(R.id.tv_play_relation);
            img_play_identi = (ImageView) itemView.findViewById(R.id.img_play_identi);
            tv_play_content = (TextView) itemView.findViewById(R.id.tv_play_content);
            rimg_play_content = (com.example.administrator.sondestreet.MyView.RoundImageView) itemView.findViewById(R.id.rimg_play_content);
            tv_play_address = (TextView) itemView.findViewById(R.id.tv_play_address);
            ll_play_details = (LinearLayout) itemView.findViewById(R.id.ll_play_details);
        }
    }

    /**
     * 新爆品
     */
    private class NewBaopinHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_nbao_layout;
        private YYCodeImageView yyimg_nbao_icon; // 展示图像
        private TextView tv_nbao_name; // 名称
        private TextView tv_nbao_content; // 内容
        private PowerfulRecyclerView tv_nbao_imgs; // 图集
        private TextView tv_nbao_address; // 展示地址

        private NewBaopinHolder(View itemView) {
            super(itemView);
            ll_nbao_layout = (LinearLayout) itemView.findViewById(R.id.ll_nbao_layout);
            yyimg_nbao_icon = (YYCodeImageView) itemView.findViewById(R.id.yyimg_nbao_icon);
            tv_nbao_name = (TextView) itemView.findViewById(R.id.tv_nbao_name);
            tv_nbao_content = (TextView) itemView.findViewById(R.id.tv_nbao_content);
            tv_nbao_imgs = (PowerfulRecyclerView) itemView.findViewById(R.id.powerfulrv);
            tv_nbao_address = (TextView) itemView.findViewById(R.id.tv_nbao_address);
        }
    }

    private class NoteChatPeople extends RecyclerView.ViewHolder {

        private NestRecyclerView people_recycle;
        private LinearLayout ll_loadmore;

        private NoteChatPeople(View itemView) {
            super(itemView);
            people_recycle = (NestRecyclerView) itemView.findViewById(R.id.people_recycle);
            ll_loadmore = (LinearLayout) itemView.findViewById(R.id.ll_loadmore);
        }
    }

    /**
     * Builds a horizontal recommended-room list only when chatRooms is non-empty.
     */
    private void getTuijianRoom(NoteRoomTuijian holder, int pos) {
        if (list.get(pos).getChatRooms() != null && list.get(pos).getChatRooms().size() > 0) {
            TuijianRoomAdapter tuijianRoomAdapter = new TuijianRoomAdapter(context);
            LinearLayoutManager llmRoom = new LinearLayoutManager(context);
            llmRoom.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.chatroom_recycle.setLayoutManager(llmRoom);
            holder.chatroom_recycle.setAdapter(tuijianRoomAdapter);
            tuijianRoomAdapter.setList(list.get(pos).getChatRooms());
        }
    }

    /**
     * Sets a three-column grid and the key texts. otherNameKey is joined with an empty string, so
     * null or numeric values print as text. The more label comes from mark and opens JiFenActivity
     * without extras.
     */
    private void getBaoKuan(BaokuanViewHolder holder, int pos) {
        GetIndexShoppingBean.ListBean.BaoProductBean baoProduct = list.get(pos).getBaoProduct();
        holder.baokuanList.setLayoutManager(new GridLayoutManager(context, 3));
        holder.nameKey.setText(baoProduct.getNameKey());
        holder.nameKeyEnd.setText(baoProduct.getOtherNameKey() + "");
        holder.tv_more_baokuan.setText(baoProduct.getMark());
        holder.tv_more_baokuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, JiFenActivity.class));
            }
        });
    }

    private class NoteRoomTuijian extends RecyclerView.ViewHolder {
        private RecyclerView chatroom_recycle;

        private NoteRoomTuijian(View itemView) {
            super(itemView);
            chatroom_recycle = itemView.findViewById(R.id.chatroom_recycle);
        }
    }

    /**
     * Static holder whose fields ButterKnife.bind fills from the item view. ButterKnife cannot
     * bind private fields, which is why they carry no modifier.
     */
    public static class BaokuanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.baokuanList)
        NestRecyclerView baokuanList;
        @BindView(R.id.ll_baokuan_top)
        LinearLayout ll_baokuan_top;
        @BindView(R.id.nameKey)
        TextView nameKey;
        @BindView(R.id.nameKeyEnd)
        TextView nameKeyEnd;
        @BindView(R.id.tv_more_baokuan)
        TextView tv_more_baokuan;

        public BaokuanViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

    /**
     * Chat-room row bound with ButterKnife. The member-head list is made non-focusable so the
     * nested RecyclerView does not take focus inside the feed.
     */
    class NoteChatRoom extends RecyclerView.ViewHolder {
        @BindView(R.id.user_head)
        YYCodeImageView userHead;
        @BindView(R.id.sex)
        ImageView sex;
        @BindView(R.id.authentication)
        ImageView authentication;
        @BindView(R.id.game)
        ImageView game;
        @BindView(R.id.private_room)
        ImageView private_room;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.user_relation)
        TextView userRelation;
        @BindView(R.id.name_liner)
        LinearLayout nameLiner;
        @BindView(R.id.vip_crown)
        ImageView vipCrown;
        @BindView(R.id.distance_img)
        ImageView distanceImg;
        @BindView(R.id.distance_range)
        TextView distanceRange;
        @BindView(R.id.distance_layout)
        LinearLayout distanceLayout;
        @BindView(R.id.user_professional)
        TextView userProfessional;
        @BindView(R.id.adrees_layout)
        RelativeLayout adrees_layout;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.adress)
        TextView adress;
        @BindView(R.id.homepage_icon_hot)
        ImageView homepageIconHot;
        @BindView(R.id.chatimg)
        CustomRoundAngleImageView chatimg;
        @BindView(R.id.chatnumber)
        TextView chatnumber;
        @BindView(R.id.chattitle)
        TextView chattitle;
        @BindView(R.id.address_km)
        TextView addressKm;
        @BindView(R.id.chat_km)
        TextView chatKm;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.head_recycleview)
        RecyclerView head_recycleview;//群组人员的头像的显示
        @BindView(R.id.author_head)
        YYCodeImageView author_head; // 作者头像
        @BindView(R.id.author_name)
        TextView author_name; // 作者名称

        @BindView(R.id.game_layout)
        RelativeLayout game_layout;//游戏信息布局
        @BindView(R.id.gameing_head)
        CustomRoundAngleImageView gameing_head;//游戏图标
        @BindView(R.id.gameing_coll)
        TextView gameing_coll;//游戏积分
        @BindView(R.id.gameing_name)
        TextView gameing_name;//游戏描述


        private NoteChatRoom(View item) {
            super(item);
            ButterKnife.bind(this, item);
            head_recycleview.setFocusable(false);
            head_recycleview.setFocusableInTouchMode(false);
        }
    }

    private void getChatRoom(final NoteChatRoom holder, final int pos) {
        // The hot icon shows only when hot_img is 1.
        if (list.get(pos).getHot_img() == 1) {
            holder.homepageIconHot.setVisibility(View.VISIBLE);
        } else {
            holder.homepageIconHot.setVisibility(View.GONE);
        }

        // 距离隐藏显示  start.........
        if (XXPermissions.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CHANGE_WIFI_STATE")
                && permissionXXUtil.isLocationEnabled(context)) {
            // With location permission and location services on, the distance shows when the entry
            // has one. The fallback branch below ends the same way, so distance visibility depends
            // only on whether a distance value exists.
            holder.addressKm.setVisibility(View.VISIBLE);
            holder.chatKm.setVisibility(View.VISIBLE);
            if (JudgeNullUtil.isNull(list.get(pos).getDistance())) {
                holder.addressKm.setVisibility(View.GONE);
                holder.chatKm.setVisibility(View.GONE);
            } else {
                holder.addressKm.setVisibility(View.VISIBLE);
                holder.chatKm.setVisibility(View.VISIBLE);
                holder.addressKm.setText(list.get(pos).getDistance());
                holder.chatKm.setText(list.get(pos).getDistance());
            }
            holder.adress.setText(list.get(pos).getAddress());
        } else {
            holder.addressKm.setVisibility(View.VISIBLE);
            holder.chatKm.setVisibility(View.VISIBLE);

            holder.adress.setText(list.get(pos).getAddress());
            if (JudgeNullUtil.isNull(list.get(pos).getDistance())) {
                holder.addressKm.setVisibility(View.GONE);
                holder.chatKm.setVisibility(View.GONE);
            } else {
                holder.addressKm.setVisibility(View.VISIBLE);
                holder.chatKm.setVisibility(View.VISIBLE);
                holder.addressKm.setText(list.get(pos).getDistance());
                holder.chatKm.setText(list.get(pos).getDistance());
            }
        }

        // Time, distance and info are separate views. Time gets a " · " prefix only when a
        // distance exists, so "3 min" becomes " · 3 min". Info gets the prefix when either a time
        // or a distance exists.
        if (JudgeNullUtil.isNull(list.get(pos).getCtime())) {
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
            if (JudgeNullUtil.isNull(list.get(pos).getDistance())) {
                holder.time.setText(list.get(pos).getCtime());
            } else {
                holder.time.setText(" · " + list.get(pos).getCtime());
            }
        }

        if (JudgeNullUtil.isNull(list.get(pos).getInfor())) {
            holder.userProfessional.setVisibility(View.GONE);
        } else {
            holder.userProfessional.setVisibility(View.VISIBLE);
            if (JudgeNullUtil.isNull(list.get(pos).getCtime()) && JudgeNullUtil.isNull(list.get(pos).getDistance())) {
                holder.userProfessional.setText(list.get(pos).getInfor());
            } else {
                holder.userProfessional.setText(" · " + list.get(pos).getInfor());
            }
        }

        // distance_range drives the colored distance badge; a null or empty value hides the badge.
        if (list.get(pos).getDistance_range() != null && !list.get(pos).getDistance_range().equals("")) {
            holder.distanceLayout.setVisibility(View.VISIBLE);
            holder.distanceRange.setText(list.get(pos).getDistance_range());
        } else {
            holder.distanceLayout.setVisibility(View.GONE);
        }

        // distance_color 1 uses the red dot and text color, 2 the orange one, and any other value
        // the yellow one.
        if (list.get(pos).getDistance_color() == 1) {
            holder.distanceRange.setTextColor(0xFFFF3934);
            holder.distanceImg.setImageResource(R.drawable.homepage_point_red);
        } else if (list.get(pos).getDistance_color() == 2) {
            holder.distanceRange.setTextColor(0xFFFF6D1D);
            holder.distanceImg.setImageResource(R.drawable.homepage_point_orange);
        } else {
            holder.distanceRange.setTextColor(0xFFFFA200);
            holder.distanceImg.setImageResource(R.drawable.homepage_point_yellow);
        }

        // The builder is one instance shared by all rows, so it is cleared before each chain to
        // drop the previous row's settings.
        myIdCardUtils.clear();
        myIdCardUtils.setVip(list.get(pos).getVip())
                .setAuthenticationImg(list.get(pos).getIs_card(), holder.authentication)
                .setAuthenticationImgHead(holder.userHead.getSmallCircleImageView())
                .setNameColor(holder.userName, list.get(pos).getName())
                .setCrownImg(holder.vipCrown)
                .setSex(holder.sex, list.get(pos).getSex())
                .setfansIcon(list.get(pos).getFans(), holder.userRelation)
                .build();
        // After build, the sex icon is set again with 1 meaning boy and anything else girl, which
        // replaces whatever setSex drew on that view.
        if (list.get(pos).getSex() == 1) {
            holder.sex.setImageResource(R.drawable.public_icon_boy);
        } else {
            holder.sex.setImageResource(R.drawable.public_icon_girl);
        }
        // 距离隐藏显示   end.........

        if (list.get(pos).getChatRoom() != null) {
            // isGame 1 shows the game badge and chatRoom_type 1 shows the private badge. A missing
            // chatRoom hides both in the else branch.
            if (list.get(pos).getChatRoom().getIsGame() == 1) {
                holder.game.setVisibility(View.VISIBLE);
            } else {
                holder.game.setVisibility(View.GONE);
            }

            if (list.get(pos).getChatRoom().getChatRoom_type() == 1) {
                holder.private_room.setVisibility(View.VISIBLE);
            } else {
                holder.private_room.setVisibility(View.GONE);
            }
        } else {
            holder.game.setVisibility(View.GONE);
            holder.private_room.setVisibility(View.GONE);
        }

        // The avatar is decoded at 37 dp through override, and a load failure shows the error head
        // image.
        Glide.with(context).load(list.get(pos).getHead())
                .error(R.drawable.rc_headicon_error)
                .override(PxtoDpUntils.dp2pxInt(context, 37)).into(holder.userHead.getBigCircleImageView());
        if (list.get(pos).getChatRoom() != null) {
            GlideLoadUtils.getInstance().glideLoad(context, "" + list.get(pos).getChatRoom().getBack_img()
                    , holder.chatimg, R.drawable.rc_image_error);
        }
        if (list.get(pos).getChatRoom() != null &&
                !JudgeNullUtil.isNull(list.get(pos).getChatRoom().getHots())) {
            holder.chatnumber.setText(list.get(pos).getChatRoom().getHots());
        }

        if (list.get(pos).getChatRoom() != null &&
                !JudgeNullUtil.isNull(list.get(pos).getChatRoom().getName())) {
            holder.chattitle.setText(list.get(pos).getChatRoom().getName());
        }
        // A new head adapter is attached on every bind and filled only when the room has members,
        // so a room without members shows an empty strip.
        MapChatRoomHeadAdapter mapChatRoomHeadAdapter = new MapChatRoomHeadAdapter(context);
        LinearLayoutManager llcTeacher = new LinearLayoutManager(context);
        llcTeacher.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.head_recycleview.setLayoutManager(llcTeacher);
        holder.head_recycleview.setAdapter(mapChatRoomHeadAdapter);
        if (list.get(pos).getChatRoom() != null) {
            if (list.get(pos).getChatRoom().getChatUsers() != null &&
                    list.get(pos).getChatRoom().getChatUsers().size()>0){
                mapChatRoomHeadAdapter.setList(list.get(pos).getChatRoom().getChatUsers());
            }
        }
        mapChatRoomHeadAdapter.notifyDataSetChanged();

        if (list.get(pos).getChatRoom() != null) {
            Glide.with(context).load(list.get(pos).getChatRoom().getOwnerHead()).error(R.drawable.rc_headicon_error)
                    .override(PxtoDpUntils.dp2pxInt(context, 16)).into(holder.author_head.getBigCircleImageView());
        }
        if (list.get(pos).getChatRoom() != null) {
            holder.author_name.setText(list.get(pos).getChatRoom().getOwnerName());
        }

        // Only types 7 with a chat room shows the game panel. The points text is built by
        // SpannableStringBuilderUtil from game_msg2, game_points and a fixed numeric argument.
        if (list.get(pos).getTypes() == 7 && list.get(pos).getChatRoom() != null) {
            holder.game_layout.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(pos).getChatRoom().getGame_img()).error(R.drawable.rc_image_error)
                    .placeholder(R.drawable.rc_headicon_error).into(holder.gameing_head);
            holder.gameing_name.setText(list.get(pos).getChatRoom().getGame_msg());
            holder.gameing_coll.setText(SpannableStringBuilderUtil.getSSB_Singe(list.get(pos).getChatRoom().getGame_msg2(), list.get(pos).getChatRoom().getGame_points(), -5855));
        } else {
            holder.game_layout.setVisibility(View.GONE);
        }
        // The row, the content and the cover all join the chat room using the entry id, room name
        // and background. A missing chatRoom makes each of these taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(pos).getChatRoom() == null) {
                    return;
                }
                GroupUtil.joinChatRoomIntent(context, list.get(pos).get_id(),
                        list.get(pos).getChatRoom().getName(), list.get(pos).getChatRoom().getBack_img());
            }
        });
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(pos).getChatRoom() == null) {
                    return;
                }
                GroupUtil.joinChatRoomIntent(context, list.get(pos).get_id(),
                        list.get(pos).getChatRoom().getName(), list.get(pos).getChatRoom().getBack_img());
            }
        });
        holder.chatimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(pos).getChatRoom() == null) {
                    return;
                }
                GroupUtil.joinChatRoomIntent(context, list.get(pos).get_id(),
                        list.get(pos).getChatRoom().getName(), list.get(pos).getChatRoom().getBack_img());
            }
        });
        holder.userHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(list.get(pos).getUserid())) {
                    goToMyPage();
                } else {
                    goToOtherPage(pos);
                }
            }
        });
    }

    /**
     * Binds a pending-post row. Types 1 shows all content images with their reported sizes. Any
     * other type with content shows the first item as a single cover that carries its URL, through
     * bindData(bean, true).
     */
    private void getNoteRelear(NoteRelearHolde holder, final int pos) {
        if (list.get(pos).getTypes() == 1) {
            if (list.get(pos).getContextList() != null) {
                if (list.get(pos).getContextList().size() == 0) {
                    holder.picLayout.setVisibility(View.GONE);
                } else {
                    holder.picLayout.setVisibility(View.VISIBLE);
                    ArrayList<String> resList = new ArrayList<>();
                    ArrayList<String> imgList = new ArrayList<>();
                    List<ResourceBean>ImgList = new ArrayList<>();
                    for (int i = 0; i < list.get(pos).getContextList().size(); i++) {
                        resList.add(list.get(pos).getContextList().get(i).getUrl());
                        if (!TextUtils.isEmpty(list.get(pos).getContextList().get(i).getImgs())) {
                            imgList.add(list.get(pos).getContextList().get(i).getImgs());
                        } else {
                            imgList.add(list.get(pos).getContextList().get(i).getUrl());
                        }
                        ResourceBean resourceBean = new ResourceBean();
                        resourceBean.setImg(list.get(pos).getContextList().get(i).getImgs());
                        resourceBean.setUrl("");
                        MyLoge.addLoge("getNoteRelear11111","getNoteRelear"+list.get(pos).getContextList().get(i).getWidth()
                        +"  ---  "+list.get(pos).getContextList().get(i).getHeight());
                        resourceBean.setWidth(list.get(pos).getContextList().get(i).getWidth());
                        resourceBean.setHeight(list.get(pos).getContextList().get(i).getHeight());
                        ImgList.add(resourceBean);
                    }
                    holder.powerfulRecyclerView.setRecyclViewWidth(recycleViewWidth).bindData(ImgList);
                }
            } else {
                holder.picLayout.setVisibility(View.GONE);
            }
        } else if (list.get(pos).getContextList() != null && list.get(pos).getContextList().size() > 0) {
            ResourceBean resourceBean = new ResourceBean();
            resourceBean.setImg(list.get(pos).getContextList().get(0).getImgs());
            resourceBean.setUrl(list.get(pos).getContextList().get(0).getUrl());
            resourceBean.setWidth(list.get(pos).getContextList().get(0).getWidth());
            resourceBean.setHeight(list.get(pos).getContextList().get(0).getHeight());
            holder.powerfulRecyclerView.setRecyclViewWidth(recycleViewWidth).bindData(resourceBean, true);
        }

        // When a title has @-mentions, one AtColorBean is built per mention and the text is
        // rebuilt by the span builder with 0xFF5A7EB0 and a trailing true. Note cards call the
        // same builder without that last argument.
        if (!JudgeNullUtil.isNull(list.get(pos).getTitle())) {
            holder.content.setVisibility(View.VISIBLE);
            holder.content.setText(list.get(pos).getTitle());
            if (list.get(pos).getTitle() != null && list.get(pos).getEits() != null &&
                    list.get(pos).getEits().size() > 0) {
                List<AtColorBean> atColorBeanList = new ArrayList<>();
                for (int i = 0; i < list.get(pos).getEits().size(); i++) {
                    atColorBeanList.add(new AtColorBean(list.get(pos).getEits().get(i).getName(),
                            list.get(pos).getEits().get(i).getUserid(),
                            list.get(pos).getEits().get(i).getUser_role()));
                }
                holder.content.setText(SpannableStringBuilderUtil.getSSB_List_Link_At(context, list.get(pos).getTitle(), atColorBeanList, 0xFF5A7EB0, holder.content, true));
            } else {
                holder.content.setText(list.get(pos).getTitle());
            }
        } else {
            holder.content.setVisibility(View.GONE);
        }

        // 根据设置的Flag来确定显示的内容
        if (!JudgeNullUtil.isNull(list.get(pos).getTitle())) {
            // Pending-post rows set the five-line cap before measuring, so the first layout shows
            // at most MAXLINE lines.
            holder.content.setMaxLines(MAXLINE);
            // hasEllipsis is computed once per entry and cached on it. The first bind posts to the
            // view's queue, waits for the next global layout, and removes the listener so the
            // check runs once. The text counts as long when it has more than five lines or its
            // last line is ellipsized. The index check skips entries removed from list in the
            // meantime.
            if (list.get(pos).getHasEllipsis() == null) {
                holder.content.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                holder.content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                Layout layout = holder.content.getLayout();
                                int linecount = holder.content.getLineCount();
                                int sum = layout.getEllipsisCount(linecount - 1);
                                if (pos > list.size() - 1) {
                                    return;
                                }
                                if (list.get(pos).getHasEllipsis() == null) {
                                    if (holder.content.getLineCount() > MAXLINE || sum > 0) {
                                        list.get(pos).setHasEllipsis(true);
                                    } else {
                                        list.get(pos).setHasEllipsis(false);
                                    }
                                }
                                //从当前item的hasEllipsis判断是否需要设置
                                holder.quanwen.setVisibility(list.get(pos).getHasEllipsis() ? View.VISIBLE : View.GONE);
                                //改变isShowAll,
                                if (sum > 0) {
                                    list.get(pos).setShowAll(true);
                                } else {
                                    list.get(pos).setShowAll(false);
                                }

                                // The flag is false only when the text is long and showAll is
                                // false, which expands it. For example, 12 cut characters give sum
                                // 12, so showAll becomes true, the flag is true, and the view
                                // stays at five lines with the "全文" label.
                                setTextViewLines(holder.content, holder.quanwen, !(list.get(pos).getHasEllipsis() && !list.get(pos).isShowAll()));
                            }
                        });
                    }
                });
            } else {
                holder.quanwen.setVisibility(list.get(pos).getHasEllipsis() ? View.VISIBLE : View.GONE);
                setTextViewLines(holder.content, holder.quanwen, !(list.get(pos).getHasEllipsis() && !list.get(pos).isShowAll()));
            }
        } else {
            holder.quanwen.setVisibility(View.GONE);
        }

        // The label toggles showAll and reapplies the line limit. Expanding hides the label, so
        // from the collapsed state a single tap expands the text and removes the toggle.
        holder.quanwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!list.get(pos).isShowAll()) {
                    list.get(pos).setShowAll(true);
                } else {
                    list.get(pos).setShowAll(false);
                }
                setTextViewLines(holder.content, holder.quanwen, !(list.get(pos).getHasEllipsis() && !list.get(pos).isShowAll()));
            }
        });

        Glide.with(context).load(list.get(pos).getHead()).error(R.drawable.rc_headicon_error)
                .override(PxtoDpUntils.dp2pxInt(context, 37)).into(holder.userHead.getBigCircleImageView());
        holder.userName.setText(list.get(pos).getName());

        // noteType 0 shows the publishing text in orange. 1 shows the failed text in red together
        // with the retry and delete buttons. Any other value shows the success text in green.
        if (list.get(pos).getNoteType() == 0) {
            holder.tishiContent.setText("发布中...");
            holder.tishiContent.setTextColor(0xFFF58206);
            holder.chongfa.setVisibility(View.GONE);
            holder.sanchu.setVisibility(View.GONE);
        } else if (list.get(pos).getNoteType() == 1) {
            holder.tishiContent.setText("发布失败");
            holder.tishiContent.setTextColor(0xFFF55050);
            holder.chongfa.setVisibility(View.VISIBLE);
            holder.sanchu.setVisibility(View.VISIBLE);
        } else {
            holder.tishiContent.setText("发布成功");
            holder.tishiContent.setTextColor(0xFF42B842);
            holder.chongfa.setVisibility(View.GONE);
            holder.sanchu.setVisibility(View.GONE);
        }
        // Content, cover and row taps open the detail page only once the entry has an id; entries
        // without one ignore the tap.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JudgeNullUtil.isNull(list.get(pos).get_id())) {

                } else {
                    goToNoteDetail(pos);
                }
            }
        });

        holder.powerfulRecyclerView.setOnItemClickListener(new PowerfulRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClicked(View view, int pos) {

            }

            @Override
            public void onItemLongClicked(View view, int pos) {

            }

            @Override
            public void OnTopViewClicked() {
                if (JudgeNullUtil.isNull(list.get(pos).get_id())) {

                } else {
                    goToNoteDetail(pos);
                }
            }
        });

        // Asks for confirmation first. Confirming clears GlobalVariable.isChongfa, removes the
        // entry at index 0, redraws every row and marks the shared PublishData as deleted.
        holder.sanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BaseMassageDialog dialog = new BaseMassageDialog(context);
                dialog.isHaveTitle(false);
                dialog.setContentText("是否删除");
                dialog.setLeftBtnText("否");
                dialog.setRightBtnText("是");
                dialog.setOnLeftListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.close();
                    }
                });
                dialog.setOnRightListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GlobalVariable.isChongfa = false;
                        list.remove(0);
                        notifyDataSetChanged();
                        PublishData.getInstance().setDelete(true);
                        dialog.close();
                    }
                });
            }
        });

        holder.chongfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A network state of -1 blocks the retry with a toast. Otherwise the retry and
                // delete buttons hide, and PubWorkUtil resends the globally stored publish bean
                // and image list with argument 1.
                if (NetworkUtil.getNetWorkInfo(context) == -1) {
                    MyToast.addToast(context, "请检查当前网络环境");
                } else {
                    GlobalVariable.isChongfa = true;
                    holder.chongfa.setVisibility(View.GONE);
                    holder.sanchu.setVisibility(View.GONE);
                    PubWorkUtil.pubWork(GlobalVariable.pubSendPublishBean,
                            GlobalVariable.pubImgList, 1);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JudgeNullUtil.isNull(list.get(pos).get_id())) {

                } else {
                    goToNoteDetail(pos);
                }
            }
        });
    }

    /**
     * Pending-post row bound with ButterKnife. chongfa and sanchu are the retry and delete buttons
     * that getNoteRelear shows or hides according to noteType.
     */
    class NoteRelearHolde extends RecyclerView.ViewHolder {

        @BindView(R.id.user_head)
        YYCodeImageView userHead;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.pic_layout)
        RelativeLayout picLayout;
        @BindView(R.id.quanwen)
        TextView quanwen;
        @BindView(R.id.powerfulRecyclerView)
        PowerfulRecyclerView powerfulRecyclerView;
        @BindView(R.id.tishi_content)
        TextView tishiContent;
        @BindView(R.id.chongfa)
        TextView chongfa;
        @BindView(R.id.sanchu)
        TextView sanchu;

        private NoteRelearHolde(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

    /**
     * Holder for NULL_TYPE rows. Nothing is bound, so the layout shows exactly as inflated.
     */
    private class NoteNullHolder extends RecyclerView.ViewHolder {

        private NoteNullHolder(View item) {
            super(item);
        }
    }

    /**
     * Ad row views: title, description, icon, container and a rounded banner.
     */
    private class NoteAd extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView description;
        private YYCodeImageView icon_img;
        private LinearLayout ad_layout;
        private RoundImageView ad_img;

        private NoteAd(View item) {
            super(item);
            title = (TextView) item.findViewById(R.id.title);
            description = (TextView) item.findViewById(R.id.description);
            icon_img = (YYCodeImageView) item.findViewById(R.id.icon_img);
            ad_layout = (LinearLayout) item.findViewById(R.id.ad_layout);
            ad_img = (RoundImageView) item.findViewById(R.id.ad_img);
        }
    }

    /**
     * Self-run ad holder. getZiyingAd fills the name, the content, the banner and the avatar's big
     * circle.
     */
    private class ZiyingAd extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView content;
        private YYCodeImageView icon_img;
        private LinearLayout ad_layout;
        private ImageView ad_img;
        private FrameLayout ad_home_layout;

        private ZiyingAd(View item) {
            super(item);
            name = (TextView) item.findViewById(R.id.name);
            content = (TextView) item.findViewById(R.id.content);
            icon_img = (YYCodeImageView) item.findViewById(R.id.icon_img);
            ad_layout = (LinearLayout) item.findViewById(R.id.ad_layout);
            ad_img = (ImageView) item.findViewById(R.id.ad_img);
            ad_home_layout = (FrameLayout) item.findViewById(R.id.ad_home_layout);
        }
    }

    /**
     * Wraps the header or footer view as it is; onBindView skips these positions entirely.
     */
    private class OtherHolder extends RecyclerView.ViewHolder {

        private OtherHolder(View item) {
            super(item);
        }
    }

    /**
     * Holder for the main note card. Its sex view is set directly, while setSex in getNineData
     * draws onto the avatar's small circle.
     */
    private class NoteNineHolder extends RecyclerView.ViewHolder {

        private PowerfulRecyclerView powerfulRecyclerView; // 图片展示
        private TextView address; // 地址
        private ImageView label_newest;
        private ImageView redPacket;
        private LinearLayout link_layout;
        private TextView time;
        private CustomRoundAngleImageView link_img;
        private TextView link_text;
        private TextView address_km;
        private TextView address_km_two;
        private LinearLayout top_adress_layout;
        private TextView topic_text;
        private LinearLayout addr_layout;
        private TextView tv_main_comment;
        private TextView tv_main_time;
        private ImageView img_main_collect; // 是否点赞
        private ImageView icon_more;
        private LinearLayout ll_note_zan;
        private RecyclerView pl_recyclerView;
        private LinearLayout pl_liner;
        private TextView quanwen;
        private LinearLayout topic_layout;
        private TextView adress_two;

        private ImageView sex;
        private ImageView authentication;
        private ImageView distance_img;
        private ImageView vip_crown;
        private YYCodeImageView user_head;
        private TextView user_name;
        private TextView user_relation;
        private TextView user_professional;
        private LinearLayout distance_layout;
        private TextView distance_range;
        private LinearLayout address_liner;
        private ImageView homepage_icon_hot;

        private LinearLayout redPacketPop;
        private ImageView redPacketPopImg;

        private RelativeLayout rl_praise;
        private SuperLikeLayout superLikeLayout;
        private TextView content;
        private NoteNineHolder(View item) {
            super(item);
            redPacket = (ImageView) item.findViewById(R.id.redPacket);
            link_layout = (LinearLayout) item.findViewById(R.id.link_layout);
            link_img = (CustomRoundAngleImageView) item.findViewById(R.id.link_img);
            link_text = (TextView) item.findViewById(R.id.link_text);
            adress_two = item.findViewById(R.id.adress_two);
            addr_layout = (LinearLayout) item.findViewById(R.id.addr_layout);
            topic_layout = (LinearLayout) item.findViewById(R.id.topic_layout);
            topic_text = item.findViewById(R.id.topic_text);
            tv_main_comment = item.findViewById(R.id.tv_main_comment);
            tv_main_time = item.findViewById(R.id.tv_main_time);
            img_main_collect = item.findViewById(R.id.img_main_collect);
            icon_more = item.findViewById(R.id.icon_more);
            ll_note_zan = item.findViewById(R.id.ll_note_zan);
            pl_recyclerView = item.findViewById(R.id.pl_recyclerView);
            pl_liner = item.findViewById(R.id.pl_liner);
            quanwen = item.findViewById(R.id.quanwen);
            label_newest = item.findViewById(R.id.label_newest);
            sex = item.findViewById(R.id.sex);
            authentication = item.findViewById(R.id.authentication);
            distance_img =  item.findViewById(R.id.distance_img);
            vip_crown = item.findViewById(R.id.vip_crown);
            powerfulRecyclerView =(PowerfulRecyclerView) item.findViewById(R.id.powerfulRecyclerView);
            address_km = item.findViewById(R.id.address_km);
            address_km_two = item.findViewById(R.id.address_km_two);
            address_liner = item.findViewById(R.id.address_liner);
            top_adress_layout = item.findViewById(R.id.top_adress_layout);
            user_name = item.findViewById(R.id.user_name);
            user_relation = item.findViewById(R.id.user_relation);
            time = item.findViewById(R.id.time);
            content = item.findViewById(R.id.content);
            address =  item.findViewById(R.id.address);
            user_head = (YYCodeImageView) item.findViewById(R.id.user_head);
            user_professional = item.findViewById(R.id.user_professional);
            distance_layout = item.findViewById(R.id.distance_layout);
            distance_range = item.findViewById(R.id.distance_range);
            homepage_icon_hot = item.findViewById(R.id.homepage_icon_hot);

            redPacketPop = item.findViewById(R.id.redPacketPop);
            redPacketPopImg = item.findViewById(R.id.redPacketPopImg);

            rl_praise = (RelativeLayout) item.findViewById(R.id.rl_praise);
            superLikeLayout = (SuperLikeLayout) item.findViewById(R.id.superLikeLayout);
        }
    }

    /**
     * Binds a published note card. Media goes through getOnePicView for types 1 and
     * getVideoPicView otherwise. Then come the badges, red packet, link, topic, address, time,
     * embedded comments and text, and finally the click handlers.
     */
    private void getNineData(NoteNineHolder holder, final int pos) {
        if (list.get(pos).getTypes() == 1) {
            getOnePicView(holder, pos);
        } else {
            getVideoPicView(holder, pos);
        }

        if (list.get(pos).getHot_img() == 1) {
            holder.homepage_icon_hot.setVisibility(View.VISIBLE);
        } else {
            holder.homepage_icon_hot.setVisibility(View.GONE);
        }

        holder.icon_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logPopWindows(pos, holder.icon_more);
            }
        });

        // The like tap goes straight to onItemSelectListener with a null TextView, so the host
        // must set that listener before the user can tap.
        holder.img_main_collect.setOnClickListener(view -> {
            onItemSelectListener.onItemSelectClick(pos, holder.img_main_collect, null);
        });

        // Commenting needs a login and a bound phone. Without a login, IntentUtil opens PhoneLogin
        // with the arguments false and 2.
        holder.tv_main_comment.setOnClickListener(view -> {
            if (User.getInstance().isLogin()) {
                if (NeedBindPhoneUtil.haveBindPhone(context)) {
                    goToNoteDetailKeyboard(list.get(pos).get_id(), list.get(pos).getUserid(), pos);
                }
            } else {
                IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
            }
        });

        // 点赞
        int praise = list.get(pos).getPraise();
        // praise 0 picks the outline icon and 1 the red icon. Any other value leaves the icon from
        // a previous bind.
        if (praise == 0) {
            holder.img_main_collect.setImageResource(R.drawable.share_icon_fabulous_news);
        }
        if (praise == 1) {
            holder.img_main_collect.setImageResource(R.drawable.share_icon_fabulous_red_news);
        }

        // 状态
        if (list.get(pos).getLable_type() == 1) {
            // lable_type 1 shows the newest label and 2 the history label; anything else hides it.
            holder.label_newest.setVisibility(View.VISIBLE);
            holder.label_newest.setImageResource(R.drawable.homepage_label_newest);
        } else if (list.get(pos).getLable_type() == 2) {
            holder.label_newest.setVisibility(View.VISIBLE);
            holder.label_newest.setImageResource(R.drawable.homepage_label_history);
        } else {
            holder.label_newest.setVisibility(View.GONE);
        }

        // 红包
        if (list.get(pos).getHaveredPacket() == 0) {
            // When the note has no packet, both the icon and the popup hide. Otherwise the icon
            // shows, and the animated popup shows only when where is 1 and GlobalVariable.comeIn
            // is true.
            holder.redPacket.setVisibility(View.GONE);
            holder.redPacketPop.setVisibility(View.GONE);
        } else {
            holder.redPacket.setVisibility(View.VISIBLE);
            if (where == 1) {
                if (GlobalVariable.comeIn) {
                    holder.redPacketPop.setVisibility(View.VISIBLE);
                    new ApngUtil(context, holder.redPacketPopImg, R.drawable.main_pager_red_bg).apngStart();
                } else {
                    holder.redPacketPop.setVisibility(View.GONE);
                }
            } else {
                holder.redPacketPop.setVisibility(View.GONE);
            }
        }
        // Starts the wobble on every bind, even when the packet is hidden. The tag check inside
        // initHongBaoAnim keeps each view to one running loop.
        initHongBaoAnim(holder.redPacket);

        holder.redPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches share info for this note. When where is 1, the first tap also clears
                // comeIn and redraws every row, which hides all popups.
                PopShareUtil.getShareAdvBtrendsInfo(context, list.get(pos).get_id());
                if (where == 1) {
                    if (GlobalVariable.comeIn) {
                        GlobalVariable.comeIn = false;
                        notifyDataSetChanged();
                    }
                }
            }
        });

        // 跳转链接
        if (!JudgeNullUtil.isNull(list.get(pos).getLink_title())) {
            // The link card appears only when a link title exists. Its tap passes the URL, image
            // and title to LinkIntentUtil.
            holder.link_layout.setVisibility(View.VISIBLE);
            GlideUtil.load(context, list.get(pos).getLink_img(), holder.link_img);
            holder.link_text.setText(list.get(pos).getLink_title());
        } else {
            holder.link_layout.setVisibility(View.GONE);
        }
        holder.link_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkIntentUtil.intentLink(context, getList().get(pos).getLink_url(),
                        getList().get(pos).getLink_img(), getList().get(pos).getLink_title());
            }
        });

        if (!JudgeNullUtil.isNull(list.get(pos).getTopic_title())) {
            holder.addr_layout.setVisibility(View.GONE);
            holder.topic_layout.setVisibility(View.VISIBLE);
            holder.top_adress_layout.setVisibility(View.VISIBLE);
            holder.adress_two.setVisibility(View.VISIBLE);
            // A topic longer than nine characters shows its first eight plus "...", so a
            // ten-character title keeps 8; a title of exactly nine shows whole.
            if (list.get(pos).getTopic_title().length() > 9) {
                holder.topic_text.setText(list.get(pos).getTopic_title().substring(0, 8) + "...");
            } else {
                holder.topic_text.setText(list.get(pos).getTopic_title());
            }
        } else {
            holder.top_adress_layout.setVisibility(View.GONE);
            holder.addr_layout.setVisibility(View.VISIBLE);
            holder.topic_layout.setVisibility(View.GONE);
            holder.adress_two.setVisibility(View.GONE);
        }

        holder.topic_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the static TalkAddressBean before opening the topic. where 1 uses the home
                // screen's location, where 2 uses the entry's own coordinates and address, and any
                // other value only sets type 0.
                if (where == 1) {
                    TalkAddressBean.type = 1;
                    TalkAddressBean.lat = HomeDataBean.getInstance().getLocation_lat();
                    TalkAddressBean.lon = HomeDataBean.getInstance().getLocation_lon();
                    TalkAddressBean.address = HomeDataBean.getInstance().getMy_adress();
                } else if (where == 2) {
                    TalkAddressBean.type = 1;
                    TalkAddressBean.lat = list.get(pos).getLat();
                    TalkAddressBean.lon = list.get(pos).getLon();
                    TalkAddressBean.address = list.get(pos).getAddress();
                } else {
                    TalkAddressBean.type = 0;
                }

                Intent intent = new Intent(context, TalkActivity.class);
                intent.putExtra("target", list.get(pos).getTopic_id());
                context.startActivity(intent);
            }
        });

        if (XXPermissions.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CHANGE_WIFI_STATE")
                && permissionXXUtil.isLocationEnabled(context)) {
            // Both permission branches set the same texts. When no distance exists, address_km
            // stays visible with empty text and the dotted copy hides.
            if (!JudgeNullUtil.isNull(list.get(pos).getDistance())) {
                holder.address_km.setVisibility(View.VISIBLE);
                holder.address_km_two.setVisibility(View.VISIBLE);
                holder.address_km_two.setText(" · " + list.get(pos).getDistance());
                if (holder.adress_two.getVisibility() == View.VISIBLE) {
                    holder.address_km.setText(list.get(pos).getDistance());
                } else {
                    holder.address_km.setText(list.get(pos).getDistance());
                }
            } else {
                holder.address_km_two.setVisibility(View.GONE);
                holder.address_km.setVisibility(View.VISIBLE);
                holder.address_km.setText("");
            }

            // openSwitch 2 shows only the city. Otherwise the city and address are joined with
            // "·", and an address over nine characters is cut to eight plus "...". The second
            // address view allows up to eleven characters, so a 12-character address shows 10 plus
            // "...".
            if (!JudgeNullUtil.isNull(list.get(pos).getAddress())) {
                if (list.get(pos).getOpenSwitch() == 2) {
                    holder.address.setText("" + list.get(pos).getCity_name());
                } else {
                    if (list.get(pos).getAddress().length() > 9) {
                        holder.address.setText(list.get(pos).getCity_name() + "·" + list.get(pos).getAddress().substring(0, 8) + "...");
                    } else {
                        holder.address.setText(list.get(pos).getCity_name() + "·" + list
                                .get(pos).getAddress());
                    }
                }

                if (list.get(pos).getAddress().length() > 11) {
                    holder.adress_two.setText(list.get(pos).getAddress().substring(0, 10) + "...");
                } else {
                    holder.adress_two.setText(list.get(pos).getAddress());
                }
            }
        } else {
            if (!JudgeNullUtil.isNull(list.get(pos).getAddress())) {
                if (list.get(pos).getOpenSwitch() == 2) {
                    holder.address.setText(list.get(pos).getCity_name());
                } else {
                    if (list.get(pos).getAddress().length() > 9) {
                        holder.address.setText(list.get(pos).getCity_name() + "·" + list.get(pos).getAddress().substring(0, 8) + "...");
                    } else {
                        holder.address.setText(list.get(pos).getCity_name() + "·" + list
                                .get(pos).getAddress());
                    }
                }

                if (list.get(pos).getAddress().length() > 11) {
                    holder.adress_two.setText(list.get(pos).getAddress().substring(0, 10) + "...");
                } else {
                    holder.adress_two.setText(list.get(pos).getAddress());
                }
            }

            if (!JudgeNullUtil.isNull(list.get(pos).getDistance())) {
                holder.address_km.setVisibility(View.VISIBLE);
                holder.address_km_two.setVisibility(View.VISIBLE);
                holder.address_km_two.setText(" · " + list.get(pos).getDistance());
                if (holder.adress_two.getVisibility() == View.VISIBLE) {
                    holder.address_km.setText(list.get(pos).getDistance());
                } else {
                    holder.address_km.setText(list.get(pos).getDistance());
                }
            } else {
                holder.address_km_two.setVisibility(View.GONE);
                holder.address_km.setVisibility(View.VISIBLE);
                holder.address_km.setText("");
            }
        }

        if (JudgeNullUtil.isNull(list.get(pos).getCtime())) {
            holder.tv_main_time.setVisibility(View.GONE);
        } else {
            holder.tv_main_time.setVisibility(View.VISIBLE);
            holder.tv_main_time.setText("" + list.get(pos).getCtime());
        }

        if (JudgeNullUtil.isNull(list.get(pos).getInfor())) {
            holder.user_professional.setVisibility(View.GONE);
        } else {
            holder.user_professional.setVisibility(View.VISIBLE);
            holder.user_professional.setText(list.get(pos).getInfor());
        }

        // Embedded comments are copied into GetPlTestBean objects (name, contents and user id) for
        // a new HomePlAdapter, and tapping one opens the note detail. With no comments the whole
        // block hides.
        if (list.get(pos).getComment() == null || list.get(pos).getComment().size() == 0) {
            holder.pl_recyclerView.setVisibility(View.GONE);
            holder.pl_liner.setVisibility(View.GONE);
        } else {
            List<GetPlTestBean> getCommentBeanList = new ArrayList<>();
            for (int i = 0; i < list.get(pos).getComment().size(); i++) {
                GetPlTestBean getCommentBean = new GetPlTestBean();
                getCommentBean.setName(list.get(pos).getComment().get(i).getName());
                getCommentBean.setContent(list.get(pos).getComment().get(i).getContents());
                getCommentBean.setUserid(list.get(pos).getComment().get(i).getUserid());
                getCommentBeanList.add(getCommentBean);
            }
            holder.pl_liner.setVisibility(View.VISIBLE);
            holder.pl_recyclerView.setVisibility(View.VISIBLE);
            HomePlAdapter homePlAdapter = new HomePlAdapter(context);
            LinearLayoutManager lm = new LinearLayoutManager(context);
            holder.pl_recyclerView.setLayoutManager(lm);
            holder.pl_recyclerView.setAdapter(homePlAdapter);
            homePlAdapter.setList(getCommentBeanList);
            homePlAdapter.setPositionListener(new HomePlAdapter.OnPositionListener() {
                @Override
                public void onPositionClick() {
                    goToNoteDetail(pos);
                }
            });
        }

        MyLoge.addLoge("getDistance_range",list.get(pos).getDistance_range()+"    ----");
        if (list.get(pos).getDistance_range()!=null && !list.get(pos).getDistance_range().equals("")){
            holder.distance_layout.setVisibility(View.VISIBLE);
            holder.distance_range.setText(list.get(pos).getDistance_range());
        }else {
            holder.distance_layout.setVisibility(View.GONE);
        }

        if (list.get(pos).getDistance_color() == 1){
            holder.distance_range.setTextColor(0xFFFF3934);
            holder.distance_img.setImageResource(R.drawable.homepage_point_red);
        }else if (list.get(pos).getDistance_color() == 2){
            holder.distance_range.setTextColor(0xFFFF6D1D);
            holder.distance_img.setImageResource(R.drawable.homepage_point_orange);
        }else {
            holder.distance_range.setTextColor(0xFFFFA200);
            holder.distance_img.setImageResource(R.drawable.homepage_point_yellow);
        }

        // Same shared-builder reset as the chat rows, but name coloring gets true and setSex draws
        // on the avatar's small circle. The sex view itself is set directly below.
        myIdCardUtils.clear();
        myIdCardUtils.setVip(list.get(pos).getVip())
                .setAuthenticationImg(list.get(pos).getIs_card(), holder.authentication)
                .setAuthenticationImgHead(holder.user_head.getSmallCircleImageView())
                .setNameColor(holder.user_name, list.get(pos).getName(),true)
                .setCrownImg(holder.vip_crown)
                .setSex(holder.user_head.getSmallCircleImageView(), list.get(pos).getSex())
                .setfansIcon(list.get(pos).getFans(), holder.user_relation)
                .build();
        if (list.get(pos).getSex() == 1) {
            holder.sex.setImageResource(R.drawable.public_icon_boy);
        } else {
            holder.sex.setImageResource(R.drawable.public_icon_girl);
        }

        // Mention text uses the span builder without the extra flag that the pending-post row
        // passes.
        if (!JudgeNullUtil.isNull(list.get(pos).getTitle())) {
            holder.content.setVisibility(View.VISIBLE);
            if (list.get(pos).getTitle() != null && list.get(pos).getEits() != null &&
                    list.get(pos).getEits().size() > 0) {
                List<AtColorBean> atColorBeanList = new ArrayList<>();
                for (int i = 0; i < list.get(pos).getEits().size(); i++) {
                    atColorBeanList.add(new AtColorBean(list.get(pos).getEits().get(i).getName(),
                            list.get(pos).getEits().get(i).getUserid(),
                            list.get(pos).getEits().get(i).getUser_role()));
                }
                holder.content.setText(SpannableStringBuilderUtil.getSSB_List_Link_At(context, list.get(pos).getTitle(), atColorBeanList, 0xFF5A7EB0, holder.content));
            } else {
                holder.content.setText(list.get(pos).getTitle());
            }
        } else {
            holder.content.setVisibility(View.GONE);
        }

        // 根据设置的Flag来确定显示的内容
        if (!JudgeNullUtil.isNull(list.get(pos).getTitle())) {
            // Same once-per-entry ellipsis measurement as the pending-post row, but wrapped in a
            // try so a missing layout or an index error is swallowed. Unlike that row, this one
            // does not preset the line limit before measuring.
            if (list.get(pos).getHasEllipsis() == null) {
                holder.content.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                try {
                                    holder.content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    Layout layout = holder.content.getLayout();
                                    int linecount = holder.content.getLineCount();
                                    int sum = layout.getEllipsisCount(linecount - 1);
                                    if (pos > list.size() - 1) {
                                        return;
                                    }
                                    if (list.get(pos).getHasEllipsis() == null) {
                                        if (holder.content.getLineCount() > MAXLINE || sum > 0) {
                                            list.get(pos).setHasEllipsis(true);
                                        } else {
                                            list.get(pos).setHasEllipsis(false);
                                        }
                                    }
                                    //从当前item的hasEllipsis判断是否需要设置
                                    holder.quanwen.setVisibility(list.get(pos).getHasEllipsis() ? View.VISIBLE : View.GONE);
                                    //改变isShowAll,
                                    if (sum > 0) {
                                        list.get(pos).setShowAll(true);
                                    } else {
                                        list.get(pos).setShowAll(false);
                                    }

                                    setTextViewLines(holder.content, holder.quanwen, !(list.get(pos).getHasEllipsis() && !list.get(pos).isShowAll()));
                                }catch (Exception e){

                                }
                            }
                        });
                    }
                });
            } else {
                holder.quanwen.setVisibility(list.get(pos).getHasEllipsis() ? View.VISIBLE : View.GONE);
                setTextViewLines(holder.content, holder.quanwen, !(list.get(pos).getHasEllipsis() && !list.get(pos).isShowAll()));
            }
        } else {
            holder.quanwen.setVisibility(View.GONE);
        }
        holder.quanwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!list.get(pos).isShowAll()) {
                    list.get(pos).setShowAll(true);
                } else {
                    list.get(pos).setShowAll(false);
                }
                setTextViewLines(holder.content, holder.quanwen, !(list.get(pos).getHasEllipsis() && !list.get(pos).isShowAll()));
            }
        });

        Glide.with(context).load(list.get(pos).getHead()).error(R.drawable.rc_headicon_error)
                .override(PxtoDpUntils.dp2pxInt(context, 37)).into(holder.user_head.getBigCircleImageView());

        // A non-empty h5Url sends both row and content taps to the web view; otherwise they open
        // the note detail.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (list.get(pos).getH5Url() != null && !list.get(pos).getH5Url().equals("")) {
                    goToH5(pos);
                } else {
                    goToNoteDetail(pos);
                }
            }
        });
        //跳到个人主页
        holder.user_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(list.get(pos).getUserid())) {
                    goToMyPage();
                } else {
                    goToOtherPage(pos);
                }
            }
        });

        //跳到帖子详情
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(pos).getH5Url() != null && !list.get(pos).getH5Url().equals("")) {
                    goToH5(pos);
                } else {
                    goToNoteDetail(pos);
                }
            }
        });

        //长按页面直接进行二级弹窗
        holder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                initHomeLongWindows(2, pos);
                // Returning true consumes the long press, so the click does not also open the note.
                return true;
            }
        });

        //跳到地图
        holder.address_liner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address line opens the map only while the address text is visible; the
                // second address view opens it unconditionally.
                if (holder.address.getVisibility() == View.VISIBLE) {
                    gotoMap(pos);
                }
            }
        });

        holder.adress_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoMap(pos);
            }
        });
    }

    /**
     * true collapses the text to MAXLINE and labels the toggle "全文". false expands it to 500
     * lines, sets "收起" and hides the toggle. In the true case, the toggle's visibility is left to
     * the callers.
     */
    private void setTextViewLines(TextView textView, TextView quanwen, boolean flag) {
        if (!flag) {
            textView.setMaxLines(500);
            quanwen.setText("收起");
            quanwen.setVisibility(View.GONE);
        } else {
            textView.setMaxLines(MAXLINE);
            quanwen.setText("全文");
        }
    }

    /**
     * Writes the static TalkAddressBean only when where is 2. lat and lon go through
     * Double.parseDouble, so null or non-numeric input throws.
     */
    public void setLocation(String lat, String lon, String address) {
        if (where == 2) {
            TalkAddressBean.lat = Double.parseDouble(lat);
            TalkAddressBean.lon = Double.parseDouble(lon);
            TalkAddressBean.address = address;
        }
    }

    private AdapterItemListener<Boolean> adapterItemListener;

    public void setAdapterItemListener(AdapterItemListener<Boolean> adapterItemListener) {
        this.adapterItemListener = adapterItemListener;
    }

    /**
     * Callback shape with a generic payload, a position, a flag and a view; an instance is stored
     * by setAdapterItemListener.
     */
    public interface AdapterItemListener<T> {
        void onItemClickListener(T t, int pos, int flag, View view);
    }

    /**
     * Opens the profile screen with the mine extra set to 1.
     */
    private void goToMyPage() {
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("mine", 1);
        context.startActivity(intent);
    }

    private void goToOtherPage(int pos) {
        IntentNormalPageUtil.intentNormalPage(context, list.get(pos).getUserid());
    }

    /**
     * Passes the whole entry as listBean, plus its id as btid, its list index as note_position and
     * f_type "1". The intent is kept in the intent field.
     */
    private void goToNoteDetail(int pos) {
        intent = new Intent(context, NotesDetails.class);
        GetIndexShoppingBean.ListBean bean = list.get(pos);
        intent.putExtra("listBean", bean);
        intent.putExtra("f_type", "1");
        intent.putExtra("btid", list.get(pos).get_id());
        intent.putExtra("note_position", pos);
        context.startActivity(intent);
    }

    private void goToH5(int pos) {
        Intent intent = new Intent(context, GGWebView.class);
        intent.putExtra("url", list.get(pos).getH5Url());
        context.startActivity(intent);
    }

    /**
     * Shows a bottom comment dialog for one note. The send label changes color depending on
     * whether text is entered, and tapping send dismisses the dialog before checking the text.
     */
    private void goToNoteDetailKeyboard(String noteid, String autoid, int pos) {
        Dialog dialog = new Dialog(context, R.style.editBottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.note_detail_edittext_layout, null);
        EditText edit = (EditText) view.findViewById(R.id.edit);
        TextView btn = (TextView) view.findViewById(R.id.btn);
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
        edit.setHint("优质评论更容易获得对方及时回信");
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    btn.setTextColor(0xFF4883D0);
                } else {
                    btn.setTextColor(0xFFCACACA);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (edit.getText().toString().equals("")) {
                    MyToast.addToast(context, "还没输入内容呢!");
                } else {
                    // The comment is sent and applied locally without waiting for the reply. The
                    // count rises by one, and the text is appended only while fewer than four
                    // comments are held, so 3 become 4 while any further comment only raises the
                    // count. A null comment list becomes a one-item list. commentUser undoes this
                    // on failure.
                    commentUser(edit.getText().toString(), noteid, autoid);

                    list.get(pos).setCommentNum(list.get(pos).getCommentNum() + 1);
                    if (list.get(pos).getComment() != null) {
                        if (list.get(pos).getComment().size() < 4) {
                            GetIndexShoppingBean.ListBean.CommentBean commentBean = new GetIndexShoppingBean.ListBean.CommentBean();
                            commentBean.setName(User.getInstance().getName());
                            commentBean.setContents(edit.getText().toString());
                            commentBean.setUserid(User.getInstance().getUserId());
                            list.get(pos).getComment().add(commentBean);
                        }
                    } else {
                        List<GetIndexShoppingBean.ListBean.CommentBean> commentBeanList = new ArrayList<>();
                        GetIndexShoppingBean.ListBean.CommentBean commentBean = new GetIndexShoppingBean.ListBean.CommentBean();
                        commentBean.setName(User.getInstance().getName());
                        commentBean.setContents(edit.getText().toString());
                        commentBean.setUserid(User.getInstance().getUserId());
                        commentBeanList.add(commentBean);
                        list.get(pos).setComment(commentBeanList);
                    }
                    notifyDataSetChanged();
                }
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        // The layout params exist only after setContentView. Widening them to the screen width
        // makes the input span the full bottom edge.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        // The keyboard is requested both through the window's soft-input mode and an explicit
        // toggle, so it opens together with the dialog.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        //弹出键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 弹层评论接口
     */
    private void commentUser(String comment, String coideid, String userid) {
        // Serializes the note id, comment text, current coordinates and the note author's id into
        // JSON with Gson and posts it to content/userComment.
        SendCommentBean sendCommentBean = new SendCommentBean(coideid, comment,
                User.getInstance().getLatitude(), User.getInstance().getLongitude(), userid);
        Gson gson = new Gson();
        String json = gson.toJson(sendCommentBean);
        new YYHttp(context).json("content/userComment", json, GetCommentBean.class, new YYHttp.OnSuccess<GetCommentBean>() {
            @Override
            public void onSuccess(GetCommentBean getCommentBean) {
                // Only status 200 shows a success message; any other status undoes the local update.
                if (getCommentBean.getStatus() == 200) {
                    MyToast.addToast(context, "评论成功");
                } else {
                    revertComment(comment, coideid);
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String e) {
                revertComment(comment, coideid);
            }
        });
    }

    /**
     * Undoes the local update on the first entry with this id. The count drops by one, and the
     * last comment is removed only if its text equals the one sent. A comment that was never
     * appended, because four were already held, normally leaves the list unchanged. The failure
     * toast appears even when no entry matches.
     */
    private void revertComment(String comment, String coideid) {
        for (GetIndexShoppingBean.ListBean bean : list) {
            if (coideid != null && coideid.equals(bean.get_id())) {
                bean.setCommentNum(bean.getCommentNum() - 1);
                List<GetIndexShoppingBean.ListBean.CommentBean> comments = bean.getComment();
                if (comments != null && comments.size() > 0
                        && comment.equals(comments.get(comments.size() - 1).getContents())) {
                    comments.remove(comments.size() - 1);
                }
                notifyDataSetChanged();
                break;
            }
        }
        MyToast.addToast(context, "评论失败");
    }

    /**
     * Copies the entry's coordinates (as strings), id, both address fields, distance and
     * openSwitch into the bean that IntentLocationAction reads.
     */
    private void gotoMap(int pos) {
        IntentLocationActionBean bean = new IntentLocationActionBean();
        bean.setLat("" + list.get(pos).getLat());
        bean.setLon("" + list.get(pos).getLon());
        bean.set_id(list.get(pos).get_id());
        bean.setAddr(list.get(pos).getAddr());
        bean.setAddress(list.get(pos).getAddress());
        bean.setDiatance(list.get(pos).getDistance());
        bean.setOpenSwitch(list.get(pos).getOpenSwitch());
        IntentLocationAction.IntentLocationAction(context, bean);
    }

    /**
     * Media for image notes. Each content item becomes a ResourceBean with its reported size and
     * an empty URL, while resList keeps the original URLs for the full-screen viewer. Any
     * exception is logged so the rest of the card still binds.
     */
    private void getOnePicView(NoteNineHolder holder, final int pos) {
        try {
            if (list.get(pos).getContextList() != null) {
                if (list.get(pos).getContextList().size() == 0) {
                    holder.powerfulRecyclerView.setVisibility(View.GONE);
                } else {
                    holder.powerfulRecyclerView.setVisibility(View.VISIBLE);
                    ArrayList<String> resList = new ArrayList<>();
                    ArrayList<String> imgList = new ArrayList<>();
                    List<ResourceBean> ImgList = new ArrayList<>();
                    for (int i = 0; i < list.get(pos).getContextList().size(); i++) {
                        resList.add(list.get(pos).getContextList().get(i).getUrl());
                        if (!TextUtils.isEmpty(list.get(pos).getContextList().get(i).getImgs())) {
                            imgList.add(list.get(pos).getContextList().get(i).getImgs());
                        } else {
                            imgList.add(list.get(pos).getContextList().get(i).getUrl());
                        }
                        ResourceBean resourceBean = new ResourceBean();
                        resourceBean.setImg(list.get(pos).getContextList().get(i).getImgs());
                        resourceBean.setUrl("");
                        MyLoge.addLoge("getNoteRelear11111","getOnePicView"+list.get(pos).getContextList().get(i).getWidth()
                                +"  ---  "+list.get(pos).getContextList().get(i).getHeight());
                        resourceBean.setWidth(list.get(pos).getContextList().get(i).getWidth());
                        resourceBean.setHeight(list.get(pos).getContextList().get(i).getHeight());
                        ImgList.add(resourceBean);
                    }
                    holder.powerfulRecyclerView.setRecyclViewWidth(recycleViewWidth).bindData(ImgList);
                    // Inside this listener pos1 is the tapped image and pos is the note. A tap
                    // opens the viewer, a long press opens the type 1 dialog, and a top-area tap
                    // opens the detail page.
                    holder.powerfulRecyclerView.setOnItemClickListener(new PowerfulRecyclerView.OnItemClickListener() {
                        @Override
                        public void onItemClicked(View view, int pos1) {
                            String che_coll = list.get(pos).getChe_coll();
                            GetIndexShoppingBean.ListBean listBean = list.get(pos);
                            maxImage(resList,(ImageView) view,pos1, list.get(pos).get_id(), che_coll, pos, listBean);
                        }

                        @Override
                        public void onItemLongClicked(View view, int pos1) {
                            initHomeLongWindows(1, pos);
                        }

                        @Override
                        public void OnTopViewClicked() {
                            goToNoteDetail(pos);
                        }
                    });
                }
            } else {
                holder.powerfulRecyclerView.setVisibility(View.GONE);
            }
        }catch(Exception e){
            MyLoge.addLoge("getOnePicView",e.toString());
        }
    }

    /**
     * Video notes show only the first content item as a cover carrying its URL. A tap opens the
     * video page and a long press opens the type 3 dialog. Empty content binds nothing and
     * installs no listener.
     */
    public void getVideoPicView(NoteNineHolder holder, final int pos) {
        if (list.get(pos).getContextList() != null && list.get(pos).getContextList().size() != 0) {
            ResourceBean resourceBean = new ResourceBean();
            resourceBean.setImg(list.get(pos).getContextList().get(0).getImgs());
            resourceBean.setUrl(list.get(pos).getContextList().get(0).getUrl());
            resourceBean.setWidth(list.get(pos).getContextList().get(0).getWidth());
            resourceBean.setHeight(list.get(pos).getContextList().get(0).getHeight());
            holder.powerfulRecyclerView.setRecyclViewWidth(recycleViewWidth).bindData(resourceBean,true);
            holder.powerfulRecyclerView.setOnItemClickListener(new PowerfulRecyclerView.OnItemClickListener() {
                @Override
                public void onItemClicked(View view, int pos1) {
                    goToVideoPage(pos);
                }

                @Override
                public void onItemLongClicked(View view, int pos1) {
                    initHomeLongWindows(3, pos);
                }

                @Override
                public void OnTopViewClicked() {
                    goToNoteDetail(pos);
                }
            });
        }
    }

    /**
     * Passes the first item's video and cover URLs, che_coll, type "2", the note id and the list
     * index. It indexes contextList at 0, and getVideoPicView installs the tap only when that list
     * is non-empty.
     */
    private void goToVideoPage(int pos) {
        intent = new Intent(context, NoteMainVideoPage.class);
        intent.putExtra("video_url", list.get(pos).getContextList().get(0).getUrl());
        intent.putExtra("img_url", list.get(pos).getContextList().get(0).getImgs());
        intent.putExtra("Che_coll", list.get(pos).getChe_coll());
        intent.putExtra("Type", "2");
        intent.putExtra("_id", list.get(pos).get_id());
        intent.putExtra("OutPosition", pos);
        context.startActivity(intent);
    }

    /**
     * Opens the photo viewer with every image URL, the tapped image index (pos) and the note index
     * (pos1). The tapped view's screen position and size go along as left, top, width and height.
     * The default activity transition is disabled, and NoteMainSeeEvent is posted with the note
     * index.
     */
    private void maxImage(List<String> imgList, ImageView imageView, int pos,
                          String id, String coll, int pos1, GetIndexShoppingBean.ListBean listBean) {
        Log.e("6666661", "maxImage:  点击");
        int[] loca = new int[2];
        imageView.getLocationOnScreen(loca);
        Intent intent = new Intent(context, PhotoViewShop.class);
        intent.putExtra("imgList", (Serializable) imgList);
        intent.putExtra("isMy", "other");
        intent.putExtra("nowImg", pos);
        intent.putExtra("pos", pos1);
        intent.putExtra("listBean",listBean);
        intent.putExtra("left", loca[0]).putExtra("top", loca[1])
                .putExtra("width", imageView.getWidth())
                .putExtra("height", imageView.getHeight())
                .putExtra("id", id).putExtra("che_coll", coll);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
        EventBus.getDefault().post(new NoteMainSeeEvent(pos1));
    }

    /**
     * Shows the long-press dialog with a type, the note index and the whole list. The callers pass
     * 1 for images, 2 for text and 3 for video. A share tap is forwarded to onShareListener, which
     * must be set.
     */
    private void initHomeLongWindows(int type, int pos) {
        HomeMapPagerDialog treeHolePortraitDialog = (HomeMapPagerDialog) new HomeMapPagerDialog(context, type, pos, list).init();
        treeHolePortraitDialog.showDialog();
        treeHolePortraitDialog.setOnShareListener(new HomeMapPagerDialog.OnShareListener() {
            @Override
            public void onShareClick() {
                onShareListener.onShareClick(pos);
            }
        });
    }

    /**
     * Called with the note index and the like icon. The count text comes from the popup when the
     * tap starts in logPopWindows, and is null when it starts on the card.
     */
    public OnItemSelectListener onItemSelectListener;

    public interface OnItemSelectListener {
        void onItemSelectClick(int position, ImageView view, TextView textView);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public OnShareListener onShareListener;

    /**
     * Receives the note index when the share action of the long-press dialog is tapped.
     */
    public interface OnShareListener {
        void onShareClick(int position);
    }

    public interface OnAdCloseClick {
        void onItemSelectClick(int position);
    }

    public OnAdCloseClick onAdCloseClick;

    public void setOnAdCloseClick(OnAdCloseClick onAdCloseClick) {
        this.onAdCloseClick = onAdCloseClick;
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    /**
     * Keeps the first RecyclerView this adapter is attached to and installs the full-width span
     * lookup if that list uses a grid. Errors are printed rather than thrown.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                this.mRecyclerView = recyclerView;
            }
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    /**
     * Position 0 is the header only when one is set. The footer is the last adapter position as
     * counted by getItemCount.
     */
    private boolean isHeaderView(int pos) {
        return haveHeaderView() && pos == 0;
    }

    private boolean isFooterView(int pos) {
        return haveFooterView() && pos == getItemCount() - 1;
    }

    /**
     * Accepts one header only; a second call throws IllegalStateException. The header gets full
     * width and wrap-content height, the grid spans are refreshed, and position 0 is announced as
     * inserted.
     */
    public void addHeaderView(View headerView) {
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_HEADER = headerView;
            ifGridLayoutManager();
            notifyItemInserted(0);
        }
    }

    /**
     * Same single-use rule for the footer. After the view is stored, getItemCount already includes
     * it, so the announced position is the new last slot.
     */
    public void addFooterView(View footerView) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_FOOTER = footerView;
            ifGridLayoutManager();
            notifyItemInserted(getItemCount() - 1);
        }

    }

    /**
     * In a GridLayoutManager the header and footer take every span and other rows take one; with 3
     * spans the header fills a row and notes sit three across. With no attached list, or with a
     * non-grid manager, nothing changes.
     */
    private void ifGridLayoutManager() {
        if (mRecyclerView == null)
            return;
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isHeaderView(position) || isFooterView(position)
                            ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                }
            });
        }
    }

    public OnPositionListener onPositionListener;

    /**
     * Loops a wobble on the red-packet icon. The tag marks a view that already has a loop, so
     * repeated binds do not stack animations. The sequence rotates through ±20 degrees in 400 ms,
     * then runs an alpha animation from 1 to 1 for 15000 ms, which changes nothing visible. When
     * it ends, the tag is cleared and the method starts itself again.
     */
    private void initHongBaoAnim(final View view) {
        if (view.getTag(R.id.redPacket) != null) {
            return;
        }
        view.setTag(R.id.redPacket, true);
        AnimatorBuilder.play(AnimatorBuilder.ofFloat(view, "rotation", 0, 10, 20, 10, 0, -10, -20, -10, 0).setDuration(400))
                .then(AnimatorBuilder.ofFloat(view, "alpha", 1.0f, 1.0f).setDuration(15000))
                .setInterpolator(new LinearInterpolator())
                .addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setTag(R.id.redPacket, null);
                        initHongBaoAnim(view);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    public void setPositionListener(OnPositionListener onPositionListener) {
        this.onPositionListener = onPositionListener;
    }

    public interface OnPositionListener {
        void onOpsitionClick();
    }

    /**
     * Builds the more popup with the note's praise state and counts. Its like tap forwards the
     * popup's own icon and count text to onItemSelectListener, and its comment tap applies the
     * same login and phone checks as the card.
     */
    private void logPopWindows(int pos, View icon_more) {
        new HomePopWindows(context, icon_more, list.get(pos).getPraise(), list.get(pos).getPraiseNum(), list.get(pos).getCommentNum())
                .setPositionListener(new HomePopWindows.OnPositionListener() {
                    @Override
                    public void onPraiseClick(ImageView imageView, TextView textView) {
                        onItemSelectListener.onItemSelectClick(pos, imageView, textView);
                    }

                    @Override
                    public void onCommentClick() {
                        if (User.getInstance().isLogin()) {
                            if (NeedBindPhoneUtil.haveBindPhone(context)) {
                                goToNoteDetailKeyboard(list.get(pos).get_id(), list.get(pos).getUserid(), pos);
                            }
                        } else {
                            IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                        }
                    }
                });
    }

    private void getAdData(NoteAd holder, int pos) {
    }

}
