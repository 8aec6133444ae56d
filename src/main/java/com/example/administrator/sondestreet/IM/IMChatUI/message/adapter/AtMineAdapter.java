/*
 * Binds a list of posts into RecyclerView rows, each with an author header, text with highlighted
 * mention names, location, time, read count, praise state and one media block. Every bind first
 * fills the shared header, text and footer, then picks a media branch: a video cover when types is
 * "2", a single sized image for one picture, a nine-cell grid for several, and nothing for none.
 * Long presses on text, image or video open one shared action dialog offering copy or mute play,
 * collect toggling, share, report and a headline link; a collect toggle sends a network request
 * and flips the row's collect flag in the same list. Share and praise taps go out through
 * listeners that the host sets. The context is cast to Activity for some navigation, so the
 * adapter must be built with an Activity.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchAdapter.ClickNineGridViewAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.street_nine_view.NoteMainVideoPage;
import com.example.administrator.sondestreet.HomePage.recommend.NoteRecommendVideoPage;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.AtMineBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendAddCollBean;
import com.example.administrator.sondestreet.MinutelyPage.NewShopPage.ShopPhotoViewPage.PhotoViewShop;
import com.example.administrator.sondestreet.MinutelyPage.ReportPage.Report_Article;
import com.example.administrator.sondestreet.MinutelyPage.RuleWebActivity;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.bean.AtColorBean;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.ShouCang.ShouCangBean.SendDeleteCollBean;
import com.example.administrator.sondestreet.Util.GlideRoundTransform;
import com.example.administrator.sondestreet.Util.IntentLocationAction;
import com.example.administrator.sondestreet.Util.IntentLocationActionBean;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.PermissionXXUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.AllScNoteEvent;
import com.example.administrator.sondestreet.event.FocuOnSeeEvent;
import com.example.administrator.sondestreet.mainModel.AllImageData;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.netease.nim.uikit.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AtMineAdapter extends RecyclerView.Adapter<AtMineAdapter.MyViewHolder> {
    private Context context;
    private List<AtMineBean.ListBean> datas;
    private LayoutInflater inflater;
    /**
     * Width in pixels that media sizes are derived from: screen width minus 72dp, computed once in
     * the constructor.
     */
    private int picsWidth;
    private PermissionXXUtil permissionXXUtil;
    /**
     * One builder shared by every row; setCommonData clears it before each use, so no field from
     * the previous row carries over.
     */
    private MyIdCardUtils.Builder builder;
    /**
     * Set through setOnShareListener; the row's share button checks it for null before calling.
     */
    private OnShareListener onShareListener;
    /**
     * Public and also settable through setOnItemSelectListener; a praise tap calls it directly, so
     * it must be set before any row can be tapped.
     */
    public OnItemSelectListener onItemSelectListener;

    public AtMineAdapter(Context context) {
        this.context = context;
        permissionXXUtil = new PermissionXXUtil(context);
        builder = new MyIdCardUtils.Builder(context);
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
        // Example: a 1080px screen at density 3 gives 72dp = 216px, so picsWidth = 1080 - 216 =
        // 864.
        picsWidth = ScreenUtil.getScreenWidth(context) - PxtoDpUntils.dp2pxInt(context, 72);
    }

    /**
     * This keeps the caller's list by reference rather than copying it, so later changes to that
     * list show through getItemCount. The whole list is notified as changed, since the caller may
     * have replaced, added or dropped rows in it.
     */
    public void setDatas(List<AtMineBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // datas starts as an empty list in the constructor, so the count is 0 until setDatas is
        // called.
        return datas.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the layout's root params are resolved.
        View itemView = inflater.inflate(R.layout.at_mine_item, parent, false);
        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Returns before any view is touched, leaving the recycled row with whatever it showed
        // before.
        if (datas == null) {
            return;
        }
        // The header and text are bound for every row before the media branch, so each media
        // method only has to handle its own containers.
        setCommonData(holder, position);
        // A type of "2" takes the video branch whatever the image count is; getTypes must not be
        // null or equals throws, and the video branch reads imgArr index 0, so video posts need at
        // least one entry.
        if (datas.get(position).getTypes().equals("2")) {
            setVideoData(holder, position);
        } else {
            // One entry shows the single image and more than one shows the grid; with zero entries
            // all three media containers are hidden so a recycled row does not keep an older
            // post's media.
            if (datas.get(position).getImgArr().size() == 1) {
                setOneImgData(holder, position);
            } else if (datas.get(position).getImgArr().size() > 1) {
                setNineImgData(holder, position);
            } else {
                holder.one_liner.setVisibility(View.GONE);
                holder.nine_grid_layout.setVisibility(View.GONE);
                holder.one_Video_liner.setVisibility(View.GONE);
            }
        }
    }

    private void setVideoData(MyViewHolder holder, int position) {
        MyLoge.addLoge("PPPPPP", "PPPPPP");
        // All three containers are set on every bind because the holder may last have shown an
        // image post.
        holder.one_liner.setVisibility(View.GONE);
        holder.nine_grid_layout.setVisibility(View.GONE);
        holder.one_Video_liner.setVisibility(View.VISIBLE);
        //防止item复用错乱
        int img_w = datas.get(position).getImgArr().get(0).getWidth();
        int img_h = datas.get(position).getImgArr().get(0).getHeight();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.video_layout.getLayoutParams();
        //计算适配宽
        int image_w = picsWidth * 2 / 3 - PxtoDpUntils.dp2pxInt(context, 12);
        // Only a strictly taller cover counts as portrait; equal sides fall to the landscape
        // branch.
        if (img_h > img_w) {
            //竖屏
            params.width = image_w * 3 / 4;
            params.height = image_w;
        } else if (img_h <= img_w) {
            //横屏
            params.height = image_w * 3 / 4;
            params.width = image_w;
        }
        holder.video_layout.setLayoutParams(params);
        // The cover uses the entry's thumbnail field, not its url field, which goToVideoPage
        // passes on as the video address; the same drawable serves as placeholder and error image.
        Glide.with(context).load(datas.get(position).getImgArr().get(0).getImg()).error(R.drawable.rc_image_error).placeholder(R.drawable.rc_image_error).centerCrop().into(holder.video_bg_w);
        holder.video_bg_w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToVideoPage(position);
            }
        });
        // Type 3 makes the dialog show the mute-play item instead of copy.
        holder.video_bg_w.setOnLongClickListener(new View.OnLongClickListener() {  //长按事件
            @Override
            public boolean onLongClick(View v) {
                initHomeLongWindows(3,position);
                // Returning true consumes the long press, so releasing the finger does not also
                // fire the click and open the video under the menu.
                return true;
            }
        });
        holder.video_bg_w.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                initHomeLongWindows(3,position);
                return true;
            }
        });
    }

    private void setOneImgData(MyViewHolder holder, int position) {
        MyLoge.addLoge("PPPPPP1", "PPPPPP");
        holder.nine_grid_layout.setVisibility(View.GONE);
        holder.one_Video_liner.setVisibility(View.GONE);
        //防止item复用错乱
        if (datas.get(position).getImgArr() != null && datas.get(position).getImgArr().size() > 0) {
            holder.one_liner.setVisibility(View.VISIBLE);
            List<String> imgList = new ArrayList<>();

            List<String> oldList = new ArrayList<>();
            // Two parallel lists are built: oldList holds every full-size url for the viewer, and
            // imgList holds the thumbnail, or the url when the thumbnail is null or empty, for
            // display.
            for (int i = 0; i < datas.get(position).getImgArr().size(); i++) {
                oldList.add(datas.get(position).getImgArr().get(i).getUrl());
                //优先显示缩略图
                if (datas.get(position).getImgArr().get(i).getImg() == null || datas.get(position).getImgArr().get(i).getImg().equals("")) {
                    imgList.add(datas.get(position).getImgArr().get(i).getUrl());
                } else {
                    imgList.add(datas.get(position).getImgArr().get(i).getImg());
                }
            }
            // Sizing follows the video rule, so a 540px base yields 540 by 405 for wide or square
            // images and 405 by 540 for tall ones.
            int img_w = datas.get(position).getImgArr().get(0).getWidth();
            int img_h = datas.get(position).getImgArr().get(0).getHeight();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.one_img.getLayoutParams();
            //计算适配宽
            int image_w = picsWidth * 2 / 3 - PxtoDpUntils.dp2pxInt(context, 12);
            if (img_w >= img_h) {
                //横屏
                params.width = image_w;//固定宽
                params.height = image_w * 3 / 4;  //计算高
            } else {
                //竖屏
                params.width = image_w * 3 / 4;//固定宽
                params.height = image_w;  //计算高
            }
            holder.one_img.setLayoutParams(params);
            // CenterCrop runs before the rounding transform, so corners are rounded on the already
            // cropped bitmap that fills the view.
            Glide.with(context)
                    .load(imgList.get(0))
                    .placeholder(R.drawable.rc_image_error)
                    .transform(new CenterCrop(), new GlideRoundTransform(context))
                    .into(holder.one_img);
            holder.one_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the single image opens the viewer on the full-size list at its only
                    // picture.
                    maxImage(oldList, holder.one_img, 0);
                }
            });
            holder.one_img.setOnLongClickListener(new View.OnLongClickListener() {  //长按事件
                @Override
                public boolean onLongClick(View v) {
                    // Type 1 hides the copy or mute item, leaving collect, share, report and
                    // headline.
                    initHomeLongWindows(1, position);
                    return true;
                }
            });
        }
    }

    private void setNineImgData(MyViewHolder holder, int position) {
        MyLoge.addLoge("PPPPPP2", "PPPPPP");
        holder.one_liner.setVisibility(View.GONE);
        holder.nine_grid_layout.setVisibility(View.VISIBLE);
        holder.one_Video_liner.setVisibility(View.GONE);
        //防止item复用错乱
        if (datas.get(position).getImgArr() != null && datas.get(position).getImgArr().size() > 0) {
            // imageInfo feeds the grid's thumbnails and big-image urls; imgList keeps only the
            // full-size urls that taps hand to maxImage.
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            final List<String> imgList = new ArrayList<>();
            for (int i = 0; i < datas.get(position).getImgArr().size(); i++) {
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(datas.get(position).getImgArr().get(i).getUrl());
                //缩略图为空时用原图
                if (TextUtils.isEmpty(datas.get(position).getImgArr().get(i).getImg())) {
                    info.setThumbnailUrl(datas.get(position).getImgArr().get(i).getUrl());
                } else {
                    info.setThumbnailUrl(datas.get(position).getImgArr().get(i).getImg());
                }
                // Every ImageInfo gets the same fixed size values and the same X/Y offset, not
                // values measured from its cell.
                info.setImageViewHeight((int) Double.parseDouble("1200"));
                info.setImageViewWidth((int) Double.parseDouble("1144"));
                // Example: a 1080px screen at density 3 gives (1080 - 72) / 3 = 336 for both X and
                // Y.
                info.setImageViewX((int) (ScreenUtil.getScreenWidth(context) - PxtoDpUntils.dp2px(context, 24.f)) / 3);
                info.setImageViewY((int) (ScreenUtil.getScreenWidth(context) - PxtoDpUntils.dp2px(context, 24.f)) / 3);
                imageInfo.add(info);
                // As in the single-image path, the viewer list gets the full-size URLs.
                imgList.add( datas.get(position).getImgArr().get(i).getUrl());
            }
            //重新赋值图片
            holder.nine_grid_layout.setAdapter(new ClickNineGridViewAdapter(context, imageInfo, datas.get(position).get_id(), "2", new ClickNineGridViewAdapter.OnImageItemListener() {
                @Override
                public void itemListener(int mIndex, List<String> photos, ImageView imageView) {
                    maxImage(imgList, imageView, mIndex);
                }
            }, new ClickNineGridViewAdapter.OnImageItemLongListener() { //点击长按事件
                @Override
                public void itemLongListener(int mIndex, List<String> photos, ImageView imageView) {
                    // Any cell's long press opens the same image-type dialog for the whole post.
                    initHomeLongWindows(1, position);
                }
            }));
        }
    }

    /**
     * Opens the post detail with its btid and the row position; the comment button, the text and
     * the whole row all end here.
     */
    private void gotoNote(int position) {
        Intent intent = new Intent(context, NotesDetails.class);
        intent.putExtra("btid", datas.get(position).getBtid());
        intent.putExtra("focus_position", position);
        context.startActivity(intent);
    }

    /**
     * Starts the full-screen viewer with the url list and start index, plus the tapped view's
     * on-screen left, top, width and height so the viewer page knows where the picture sat;
     * context must be an Activity because of the cast below.
     */
    public void maxImage(final List<String> image, final ImageView imageView, final int postion) {
        int location[] = new int[2];
        // location[0] receives the x and location[1] the y of the view's top-left corner on the
        // screen.
        imageView.getLocationOnScreen(location);
        //要放大显示的图片的url
        Intent intent = new Intent(context, PhotoViewShop.class);
        // The cast only succeeds for a Serializable list; both callers in this class pass
        // ArrayLists.
        intent.putExtra("imgList", (Serializable) image); //全部地址
        intent.putExtra("isMy", "other");
        intent.putExtra("nowImg", postion);
        intent.putExtra("left", location[0])
                .putExtra("top", location[1])
                .putExtra("width", imageView.getWidth())
                .putExtra("height", imageView.getHeight());
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
        // The event carries the image index, not the row position.
        EventBus.getDefault().post(new FocuOnSeeEvent(postion));
    }

    /**
     * Opens the video page for a row, reading the first imgArr entry's url as the video address
     * and its thumbnail as the cover, with way 2, the collect flag, the post _id and the row
     * position.
     */
    private void goToVideoPage(int position) {
        Intent intent = new Intent(context, NoteRecommendVideoPage.class);
        intent.putExtra("way", 2);
        intent.putExtra("video_url", datas.get(position).getImgArr().get(0).getUrl());
        intent.putExtra("img_url", datas.get(position).getImgArr().get(0).getImg());
        intent.putExtra("Che_coll", datas.get(position).getCollect());
        intent.putExtra("_id", datas.get(position).get_id());
        intent.putExtra("OutPosition", position);
        context.startActivity(intent);
    }

    /**
     * Builds a new dialog on every long press; all item handlers capture positon and read datas at
     * tap time, so they act on whatever row sits at that index when tapped.
     */
    private void initHomeLongWindows(int type, int positon) {
        final Dialog dialog = new Dialog(context, R.style.mydialog);
        // Both a touch outside and the back key dismiss the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Inflated with a null root since the view only gets its parent through setContentView
        // further down.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.home_long_click_dialog, null);

        RelativeLayout video_copy_layout = view.findViewById(R.id.video_copy_layout);
        RelativeLayout coll_layout = view.findViewById(R.id.coll_layout);
        RelativeLayout share_layout = view.findViewById(R.id.share_layout);
        RelativeLayout complaints_layout = view.findViewById(R.id.complaints_layout);
        RelativeLayout promote_layout = view.findViewById(R.id.promote_layout); //帮上头条

        ImageView video_copy_img = view.findViewById(R.id.video_copy_img);
        ImageView coll_img = view.findViewById(R.id.coll_img);
        TextView video_copy_text = view.findViewById(R.id.video_copy_text);
        TextView coll_text = view.findViewById(R.id.coll_text);
        TextView promote_text = view.findViewById(R.id.promote_text);  //上头条标题

        // The post's _id is compared with the logged-in user's id; a match changes the headline
        // item's label to the one for the user's own post.
        if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(datas.get(positon).get_id())) {
            promote_text.setText("我要上头条");
        } else {
            promote_text.setText("帮上头条");
        }

        // The headline item appears only when the global flag isHeadlines is exactly 1.
        if (AllImageData.isHeadlines == 1){
            promote_layout.setVisibility(View.VISIBLE);
        }else {
            promote_layout.setVisibility(View.GONE);
        }
        //帮上头条
        promote_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (User.getInstance().isLogin()) {
                    Intent intent = new Intent(context, RuleWebActivity.class);
                    intent.putExtra("nowStyle", "上头条");
                    // The query string is built by concatenation with userid, type=1 and code set
                    // to the post _id; none of the values are URL-encoded.
                    intent.putExtra("top_url", AllImageData.headLineUrl + "?userid=" + User.getInstance().getUserId() + "&type=1&code=" + datas.get(positon).get_id());
                    context.startActivity(intent);
                    dialog.dismiss();
                } else {
                    // A user who is not logged in is sent to the phone login page instead; the
                    // dialog closes in both branches.
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                    dialog.dismiss();
                }
            }
        });

        //type:1图片 2文字 3视频
        if (type == 1) {
            //图片：隐藏复制/静音项
            video_copy_layout.setVisibility(View.GONE);
        } else if (type == 2) {
            //文字：显示复制
            video_copy_layout.setVisibility(View.VISIBLE);
            // For text rows the shared item is turned into a copy action with its own icon and
            // label.
            video_copy_img.setImageResource(R.drawable.share_popup_long_copy);
            video_copy_text.setText("复制");
            video_copy_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Puts the post's full text on the clipboard through the older setText call of
                    // android.content.ClipboardManager.
                    cm.setText(datas.get(positon).getContext());
                    MyToast.addToast(context, "复制成功，可以发给朋友们了");
                    dialog.dismiss();
                }
            });
        } else {
            //视频：显示静音播放
            video_copy_layout.setVisibility(View.VISIBLE);
            video_copy_img.setImageResource(R.drawable.share_popup_long_mute);
            video_copy_text.setText("静音播放");
            video_copy_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The mute action reuses the same slot; the dialog closes after the page
                    // starts.
                    gotoMuteVideoPage(positon);
                    dialog.dismiss();
                }
            });
        }
        //根据收藏状态显示
        if (datas.get(positon).getCollect().equals("0")) {
            coll_text.setText("收藏");
            coll_img.setImageResource(R.drawable.share_popup_long_collection);
        } else {
            coll_text.setText("已收藏");
            coll_img.setImageResource(R.drawable.share_popup_long_collection_ed);
        }
        coll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!User.getInstance().isLogin()) {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                } else {
                    // The row's flag is flipped as soon as the request is sent, without waiting
                    // for the server, so the next long press shows the new state; the row itself
                    // is not redrawn because only the dialog shows this flag.
                    if (datas.get(positon).getCollect().equals("0")) {
                        //收藏
                        novateAddColl(datas.get(positon).getBtid(), "2");
                        datas.get(positon).setCollect("1");
                    } else {
                        //删除收藏
                        deleteColl(datas.get(positon).getBtid(), "2");
                        datas.get(positon).setCollect("0");
                    }
                }
                // Runs in both branches, so a user sent to login also loses the dialog.
                dialog.dismiss();
            }
        });
        share_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share is passed to the host with the row position.
                onShareListener.onShareClick(positon);
                dialog.dismiss();
            }
        });
        complaints_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting is refused when the post's _id equals the current user's id; in that
                // case the dialog stays open.
                if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(datas.get(positon).get_id())) {
                    MyToast.addToast(context, "不能投诉自己！");
                } else {
                    Intent intent = new Intent(context, Report_Article.class);
                    intent.putExtra("title", datas.get(positon).getContext());
                    intent.putExtra("tid", datas.get(positon).getBtid());
                    context.startActivity(intent);
                    dialog.dismiss();
                }
            }
        });
        // The listener has an empty body, so dismissing has no side effect.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        dialog.setContentView(view);
        // getWindow can return null; the size, animation and gravity are only applied, and the
        // dialog only shown, when the window and its attributes exist.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = null;
        if (dialogWindow != null) {
            lp = dialogWindow.getAttributes();
        }
        if (lp != null) {
            // Wrap-content size with centered gravity keeps the menu only as large as its visible
            // items.
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
            dialogWindow.setGravity(Gravity.CENTER);
            dialog.show();
        }
    }

    /**
     * Serialises the btid and type with Gson and posts it to content/addColl; on status 200 it
     * posts AllScNoteEvent so collection lists can refresh and shows a success toast, otherwise it
     * shows the server's message.
     */
    private void novateAddColl(String btid, String type) {
        SendAddCollBean sendAddCollBean = new SendAddCollBean(btid, type);
        String json = new Gson().toJson(sendAddCollBean);
        new YYHttp(context).josn("content/addColl", json, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean getBaseBean) {
                if (getBaseBean.getStatus() == 200) {
                    //刷新 我的收藏
                    EventBus.getDefault().post(new AllScNoteEvent());
                    MyToast.addToast(context, "收藏成功！");
                } else {
                    MyToast.addToast(context, getBaseBean.getMessage());
                }
            }
        });
    }

    private void deleteColl(String btid, String type) {
        // The first constructor argument is passed as null, so only btid and type identify the
        // collection to remove.
        SendDeleteCollBean sendDeleteCollBean = new SendDeleteCollBean(null, btid, type);
        String json = new Gson().toJson(sendDeleteCollBean);
        new YYHttp(context).josn("content/deleteCollectByUId", json, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean getBaseBean) {
                if (getBaseBean.getStatus() == 200) {
                    // A successful removal only posts the refresh event; unlike adding, it shows
                    // no toast.
                    EventBus.getDefault().post(new AllScNoteEvent());  //刷新 我的收藏
                } else {
                    MyToast.addToast(context, getBaseBean.getMessage());
                }
            }
        });
    }

    /**
     * Opens a different video page than goToVideoPage, with Type 0 and MuteVideo 1 and the same
     * first-entry url, cover, collect flag, _id and position.
     */
    public void gotoMuteVideoPage(int postition) {   //静音播放进入
        Intent intent = new Intent(context, NoteMainVideoPage.class);
        intent.putExtra("video_url", datas.get(postition).getImgArr().get(0).getUrl());
        intent.putExtra("img_url", datas.get(postition).getImgArr().get(0).getImg());
        intent.putExtra("Che_coll", datas.get(postition).getCollect());
        intent.putExtra("Type", 0);
        intent.putExtra("_id", datas.get(postition).get_id());
        intent.putExtra("OutPosition", postition);
        intent.putExtra("MuteVideo", 1);
        context.startActivity(intent);
    }

    /**
     * Looks up every child view once when the row is inflated so binds only set values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView author_text, at_time, distance, at_content, read, at_address, at_user_name,at_praise_text;
        private LinearLayout at_commentnum_liner, at_share_liner, one_liner, one_Video_liner, at_praise_liner, hot_address_liner;
        private NineGridView nine_grid_layout;
        private CustomRoundAngleImageView one_img, video_bg_w;
        private View view_line;
        private RelativeLayout video_layout;
        private YYCodeImageView at_user_head;
        private ImageView vip_crown, at_praise_img, author;
        private TextView relation;

        MyViewHolder(View itemView) {
            super(itemView);
            author_text = (TextView) itemView.findViewById(R.id.author_text);
            vip_crown = (ImageView) itemView.findViewById(R.id.vip_crown);
            at_share_liner = (LinearLayout) itemView.findViewById(R.id.at_share_liner);
            at_commentnum_liner = (LinearLayout) itemView.findViewById(R.id.at_commentnum_liner);
            at_praise_liner = (LinearLayout) itemView.findViewById(R.id.at_praise_liner);
            at_user_head = itemView.findViewById(R.id.at_user_head);
            at_address = (TextView) itemView.findViewById(R.id.at_address);
            at_user_name = (TextView) itemView.findViewById(R.id.at_user_name);
            at_praise_img = (ImageView) itemView.findViewById(R.id.at_praise_img);
            at_time = (TextView) itemView.findViewById(R.id.at_time);
            distance = (TextView) itemView.findViewById(R.id.distance);
            at_content = (TextView) itemView.findViewById(R.id.at_content);
            read = (TextView) itemView.findViewById(R.id.read);
            at_praise_text = (TextView) itemView.findViewById(R.id.at_praise_text);
            hot_address_liner = (LinearLayout) itemView.findViewById(R.id.hot_address_liner);

            one_liner = (LinearLayout) itemView.findViewById(R.id.one_liner);
            one_img = (CustomRoundAngleImageView) itemView.findViewById(R.id.one_img);
            nine_grid_layout = (NineGridView) itemView.findViewById(R.id.nine_grid_layout);
            one_Video_liner = (LinearLayout) itemView.findViewById(R.id.one_Video_liner);
            video_layout = (RelativeLayout) itemView.findViewById(R.id.video_layout);
            video_bg_w = (CustomRoundAngleImageView) itemView.findViewById(R.id.video_bg_w);
            relation = itemView.findViewById(R.id.relation);
            view_line = itemView.findViewById(R.id.view_line);
            author = (ImageView) itemView.findViewById(R.id.author);
        }
    }

    private void setCommonData(MyViewHolder holder, final int position) {
        // The avatar goes into the big circle of the custom head view, while the builder below
        // puts the sex marker into its small circle.
        Glide.with(context).load(datas.get(position).getHead()).error(R.drawable.rc_headicon_error).into(holder.at_user_head.getBigCircleImageView());
        // Cleared first because the builder is shared by every row.
        builder.clear();
        builder.setName(holder.at_user_name, datas.get(position).getName())
                .setVip(datas.get(position).getVip())
                .setCrownImg(holder.vip_crown)
                .setAuthenticationImg(datas.get(position).getIs_card(), holder.author)
                .setSex(holder.at_user_head.getSmallCircleImageView(), datas.get(position).getSex())//设置性别
                .setfansIcon(datas.get(position).getFans(), holder.relation)
                .build();
        // The last row hides its divider; INVISIBLE keeps the space so row heights stay the same.
        if (position == datas.size() - 1) {
            holder.view_line.setVisibility(View.INVISIBLE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        //距离+商圈信息
        if (XXPermissions.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CHANGE_WIFI_STATE") && permissionXXUtil.isLocationEnabled(context)) {
            //定位权限开启且定位服务开启
            holder.distance.setVisibility(View.VISIBLE);
            // The distance gets a trailing " · " so it reads as one line with the address beside
            // it.
            holder.distance.setText(datas.get(position).getDistance() + " · ");
            holder.at_address.setText(datas.get(position).getAddr());
        } else {
            holder.distance.setVisibility(View.VISIBLE);
            holder.distance.setText(datas.get(position).getDistance() + " · ");
            holder.at_address.setText(datas.get(position).getAddr());
        }
        //帖子发送时长
        if (TextUtils.isEmpty(datas.get(position).getCtime())) {
            // The time view is hidden when ctime is null or empty and shown again otherwise, so
            // recycled rows match.
            holder.at_time.setVisibility(View.GONE);
        } else {
            holder.at_time.setVisibility(View.VISIBLE);
            holder.at_time.setText(datas.get(position).getCtime() + " · ");
        }
        //发帖人认证
        if (TextUtils.isEmpty(datas.get(position).getAuthenticationStr())) {
            // With no authentication text a fixed default label is shown instead.
            holder.author_text.setText("神秘同学");
        } else {
            holder.author_text.setVisibility(View.VISIBLE);
            holder.author_text.setText(datas.get(position).getAuthenticationStr());
        }
        //地址栏的点击事件
        holder.at_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the address opens the location page built in toMap.
                toMap(position);
            }
        });
        //设置内容颜色
        if (TextUtils.isEmpty(datas.get(position).getContext())) {
            // Empty text hides the content view entirely; otherwise it is shown with or without
            // mention styling.
            holder.at_content.setVisibility(View.GONE);
        } else {
            holder.at_content.setVisibility(View.VISIBLE);
            if (datas.get(position).getEits() != null && datas.get(position).getEits().size() > 0) {
                // Each mention entry becomes an AtColorBean of name, user id and role, and the
                // span util builds the styled text from the content, that list, the colour value
                // and the text view.
                List<AtColorBean> atColorBeanList = new ArrayList<>();
                for (int m = 0; m < datas.get(position).getEits().size(); m++) {
                    AtColorBean atColorBean = new AtColorBean(datas.get(position).getEits().get(m).getName(), datas.get(position).getEits().get(m).getUserid(),datas.get(position).getEits().get(m).getUser_role());
                    atColorBeanList.add(atColorBean);
                }
                holder.at_content.setText(SpannableStringBuilderUtil.getSSB_List_Link_At(context, datas.get(position).getContext(), atColorBeanList, 0xFF5A7EB0, holder.at_content));
            } else {
                holder.at_content.setText(datas.get(position).getContext());
            }
        }
        //点击头部
        holder.at_user_head.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //用户角色 4 小铺
                MyLoge.addLoge("get_id",datas.get(position).get_id()+"     -----    "+ User.getInstance().getUserId()+" ----  "+datas.get(position).getUser_role());
                // getUser_role must not be null because equals is called on it; role "4" and
                // whether the author is the current user pick one of four handlers.
                if (datas.get(position).getUser_role().equals("4")) {
                    //点击小铺
                    if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(datas.get(position).get_id())) {
                        //进入我的页面
                        goToShopMyPage();
                    } else {
                        goToShopOtherPage(position);
                    }
                } else {
                    //普通用户
                    if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(datas.get(position).get_id())) {
                        //进入我的页面
                        goToMyPage();
                    } else {
                        // Other authors' pages are opened by the post's _id, which this class
                        // treats as the author's user id.
                        goToOtherPage(position);
                    }
                }
            }
        });
        //点击整条
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A tap anywhere else on the row opens the post detail.
                gotoNote(position);
            }
        });
        //文字点击事件
        holder.at_content.setOnLongClickListener(new View.OnLongClickListener() {  //长按事件
            @Override
            public boolean onLongClick(View v) {
                // Type 2 offers copying the text; returning true keeps the press from also firing
                // the text's tap, which opens the note.
                initHomeLongWindows(2, position);
                return true;
            }
        });
        holder.at_content.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                gotoNote(position);
            }
        });
        //阅读数
        holder.read.setText(String.format("%s次阅读", datas.get(position).getVisit()));
        //点赞
        if (datas.get(position).getPraise().equals("0")) {
            // A praise value of "0" shows the plain icon; any other value shows the red one.
            holder.at_praise_img.setImageResource(R.drawable.share_icon_fabulous_news);
        } else {
            holder.at_praise_img.setImageResource(R.drawable.share_icon_fabulous_red_news);
        }
        holder.at_share_liner.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Skipped when no share listener was set.
                if (onShareListener != null){
                    onShareListener.onShareClick(position);
                }
            }
        });
        //评论
        holder.at_commentnum_liner.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //是否登录
                if (!User.getInstance().isLogin()) {
                    // Commenting needs login, so a guest is sent to the login page and the note
                    // opens only for logged-in users.
                    IntentUtil.showIntent(((Activity) context), PhoneLogin.class, false, 2);
                } else {
                    gotoNote(position);
                }

            }
        });
        //点赞
        holder.at_praise_liner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the praise icon and count views so the host can change them in place;
                // this adapter never writes the count text.
                onItemSelectListener.onItemSelectClick(position,holder.at_praise_img,holder.at_praise_text);
            }
        });
    }

    private void goToMyPage() {
        Intent intent = new Intent(context, PersonalPageActivity.class);
        context.startActivity(intent);
    }

    private void goToOtherPage(int position) {
        // Delegates to the shared helper with the post's _id.
        IntentNormalPageUtil.intentNormalPage(context, datas.get(position).get_id());
    }

    private void goToShopOtherPage(int position) {
    }

    private void goToShopMyPage() {
    }

    //进入地图
    private void toMap(final int positon) {
        // Copies the post's location fields into a bean; lat and lon are turned into strings by
        // concatenating with an empty string, and the post btid serves as the id.
        IntentLocationActionBean bean = new IntentLocationActionBean();
        bean.setLat(datas.get(positon).getLat() + "");
        bean.setLon(datas.get(positon).getLon() + "");
        bean.set_id(datas.get(positon).getBtid());
        bean.setAddr(datas.get(positon).getAddr());
        bean.setAddress(datas.get(positon).getAddress());
        bean.setDiatance(datas.get(positon).getDistance());
        bean.setOpenSwitch(datas.get(positon).getOpenSwitch());
        // The shared helper decides which location page opens from the bean.
        IntentLocationAction.IntentLocationAction(context, bean);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        // Same field as the public onItemSelectListener; setting either one works.
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Lets the host handle praise taps with the row position and the icon and count views to
     * update.
     */
    public interface OnItemSelectListener{
        void onItemSelectClick(int position, ImageView picImage, TextView picCount);
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        // Used by both the row's share button and the dialog's share item.
        this.onShareListener = onShareListener;
    }

    /**
     * Lets the host run sharing for the post at the given position.
     */
    public interface OnShareListener{
        void onShareClick(int position);
    }
}
