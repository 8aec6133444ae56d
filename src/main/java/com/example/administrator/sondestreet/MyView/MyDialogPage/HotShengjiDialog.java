/*
 * Builds and at once shows a centered dialog that reports a gain in heat and rank, with three
 * actions: close, look at the ranking, and add heat. All text styling and click wiring happen
 * inside initView. Both constructors call it after storing their arguments, so the fields must be
 * assigned before that call. The isJk flag picks one of two trophy images and label colours. Each
 * button dismisses the dialog before doing its own work, and tapping outside also dismisses it.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.HotRankingActivity;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.dialogUtil.RankAddHotDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotShengjiDialog {

    private Context mContext;
    private Dialog dialog;
    private boolean isJk;
    private View inflate = null;

    private TextView content;
    private ImageView add_hot;
    private ImageView look_rank;
    private TextView jb_num;
    private TextView jb_text;
    private TextView text_hot;
    private TextView text_rank;
    private ImageView jb_img;
    private ImageView close;
    /**
     * Starts as an empty list. Only the long constructor replaces it, with the caller's own list
     * object, stored by reference and not copied.
     */
    private List<String> rank_color = new ArrayList<>();

    private String contentStr;
    private String jb_numStr;
    private String jb_textStr;
    private String text_hotStr;
    private String text_rankStr;

    private String shopUrl;
    private String shopState;
    private String shopInfo;
    private String shopTitle;
    private String shopImg;
    private String shopPath;

    private String shopOldImg;
    private String shopOldUrl;

    private String btid;
    private HashMap<String, Object> maps = new HashMap<String, Object>();
    private HashMap<String,Object> header = new HashMap<>();


    /**
     * Only the flag is set, so every display string and btid stay null. With btid null, pressing
     * add_hot always opens RankAddHotDialog.
     */
    public HotShengjiDialog(Context mContext, boolean isJk) {
        this.mContext = mContext;
        this.isJk = isJk;
        initView();
    }

    public HotShengjiDialog(Context mContext, boolean isJk, String contentStr, String jb_numStr,
                            String jb_textStr, String text_hotStr, String text_rankStr,
                            List<String> rank_color, String btid) {
        this.mContext = mContext;
        this.isJk = isJk;
        this.contentStr = contentStr;
        this.jb_numStr = jb_numStr;
        this.jb_textStr = jb_textStr;
        this.text_hotStr = text_hotStr;
        this.text_rankStr = text_rankStr;
        this.rank_color = rank_color;
        this.btid = btid;
        initView();
    }


    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        // 设置点击屏幕Dialog消失
        dialog.setCanceledOnTouchOutside(true);
        inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_hotshengji, null);
        content = (TextView) inflate.findViewById(R.id.content);
        add_hot = (ImageView) inflate.findViewById(R.id.add_hot);
        look_rank = (ImageView) inflate.findViewById(R.id.look_rank);
        jb_num = (TextView) inflate.findViewById(R.id.jb_num);
        jb_text = (TextView) inflate.findViewById(R.id.jb_text);
        text_hot = (TextView) inflate.findViewById(R.id.text_hot);
        text_rank = (TextView) inflate.findViewById(R.id.text_rank);
        jb_img = (ImageView) inflate.findViewById(R.id.jb_img);
        close = (ImageView) inflate.findViewById(R.id.close);

        // isJk true gives the first trophy drawable with white label text. False gives the second
        // drawable with orange 0xffff7418, the same orange that is passed for the content text
        // below.
        if (isJk) {
            jb_img.setImageResource(R.drawable.page_btn_pop_trophy);
            jb_text.setTextColor(0xffffffff);
        } else {
            jb_img.setImageResource(R.drawable.page_btn_pop_trophy2);
            jb_text.setTextColor(0xffff7418);
        }

        // getSSB_List styles contentStr using the rank_color list plus 0xffff7418 as its third
        // argument.
        content.setText(SpannableStringBuilderUtil.getSSB_List(contentStr, rank_color, 0xffff7418));
        jb_num.setText(jb_numStr);
        jb_text.setText(jb_textStr);
        // For text_hotStr "5" the label text is "+5热度". "5" is passed as the part to style, in
        // white, at size PxtoDpUntils.sp2px(mContext, 26) cast to int. The rank label below
        // follows the same pattern with "排名".
        text_hot.setText(SpannableStringBuilderUtil.getSSB_Singe_Size("+" +text_hotStr + "热度",
                text_hotStr, 0xffffffff, (int) PxtoDpUntils.sp2px(mContext, 26), false));
        text_rank.setText(SpannableStringBuilderUtil.getSSB_Singe_Size("+" +text_rankStr + "排名", text_rankStr,
                0xffffffff, (int) PxtoDpUntils.sp2px(mContext, 26), false));

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        look_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }

                mContext.startActivity(new Intent(mContext, HotRankingActivity.class));

            }
        });

        add_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }

                // A null or empty btid opens a new RankAddHotDialog; any other value, such as
                // "12", runs getTrendsYDShare instead. The null test comes first, so equals is
                // never called on null.
                if (btid == null || btid.equals("")) {
                    new RankAddHotDialog(mContext).show();
                } else {
                    getTrendsYDShare();
                }
            }
        });

        // Size, gravity and show are applied only after the texts and listeners are set, so the
        // dialog appears fully filled in.
        dialog.setContentView(inflate);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    private void getTrendsYDShare() {
    }


}
