/*
 * Share dialog that shows how many more people are needed and offers five share targets. initData
 * builds the message from the static JiFenActivity.ptSharePeopleNum and passes it to
 * SpannableStringBuilderUtil together with the parts to mark. It then wires each target button to
 * close the dialog and call the matching ShareUtil method with the title, info, image URL and web
 * URL given to the constructor. The xx image only closes it. Views are found through the nested
 * ViewHolder, which ButterKnife fills via PayShareH5Dialog$ViewHolder_ViewBinding.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.SharePage.ShareUtil;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.base.YYBaseDialog;

import java.util.ArrayList;
import java.util.List;

public class PayShareH5Dialog extends YYBaseDialog {

    private String title;
    private String info;
    private String imgUrl;
    private String webUrl;
    public PayShareH5Dialog(Context context, String title, String info, String imgUrl, String webUrl) {
        super(context);
        this.title=title;
        this.info=info;
        this.imgUrl=imgUrl;
        this.webUrl=webUrl;
    }

    /**
     * With this constructor the four share fields stay null, and every share button passes those
     * nulls on to ShareUtil.
     */
    public PayShareH5Dialog(Context context) {
        super(context);
    }

    @Override
    protected void initData(View view) {
        // Neither back nor outside taps dismiss it; the five targets and xx are the only ways out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ViewHolder viewHolder = new ViewHolder(view);

        // The count is read when initData runs, so later changes to ptSharePeopleNum do not update
        // the text already shown.
        String string="还差"+ JiFenActivity.ptSharePeopleNum+"人，赶快邀请好友来拼单\n即可生成特价券(到店出示使用)";
        // These are the substrings passed with colour 0xFFF55050: for a count of 3 they are "3"
        // and "特价券".
        List<String> strings = new ArrayList<>();
        strings.add(""+JiFenActivity.ptSharePeopleNum);
        strings.add("特价券");
        CharSequence charSequence = SpannableStringBuilderUtil.getSSB_List(string, strings, 0xFFF55050);
        viewHolder.content.setText(charSequence);

        viewHolder.wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each handler closes first and then builds a new ShareUtil from getContext() for
                // that single share.
                closeDialog();
                new ShareUtil(getContext()).shareWXfrind(title, info, imgUrl, webUrl);
            }
        });
        viewHolder.weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
                new ShareUtil(getContext()).shareSina(title, info, imgUrl, webUrl);
            }
        });
        viewHolder.qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
                new ShareUtil(getContext()).shareQQFrind(title, info, imgUrl, webUrl);
            }
        });
        viewHolder.wxQuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
                new ShareUtil(getContext()).shareWXFrindQuan(title, info, imgUrl, webUrl);
            }
        });
        viewHolder.kongjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
                new ShareUtil(getContext()).shareQQZore(title, info, imgUrl, webUrl);
            }
        });

        viewHolder.xx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_payshareh5;
    }

    /**
     * The fields must keep these names and types, because PayShareH5Dialog$ViewHolder_ViewBinding
     * assigns them directly.
     */
    static class ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.wx)
        TextView wx;
        @BindView(R.id.wxQuan)
        TextView wxQuan;
        @BindView(R.id.weibo)
        TextView weibo;
        @BindView(R.id.qq)
        TextView qq;
        @BindView(R.id.kongjian)
        TextView kongjian;
        @BindView(R.id.xx)
        ImageView xx;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
