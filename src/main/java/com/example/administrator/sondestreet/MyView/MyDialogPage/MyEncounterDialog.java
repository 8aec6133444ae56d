/*
 * Shows, as soon as it is built, a full-screen popup with up to three user avatars and names from
 * a GetEncounterBean, plus two message lines. index_type picks how many user slots are visible: 1
 * shows one, 2 shows two, and any other value shows three. Tapping a visible user opens that
 * user's page through gotoMyPage and closes the popup, while tapping dialog_layout only closes it.
 * The users list must hold at least as many entries as the slots shown, because each slot reads
 * its index directly.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GetEncounterBean;
import com.netease.nim.uikit.MyLoge;
import com.netease.nim.uikit.User;

public class MyEncounterDialog {
    private Dialog dialog;
    private ImageView img_one;
    private ImageView img_two;
    private ImageView img_three;
    private TextView name_one;
    private TextView name_two;
    private TextView name_three;
    private TextView msg_one;
    private TextView msg_two;
    private LinearLayout user_one;
    private LinearLayout user_two;
    private LinearLayout user_three;
    /**
     * Stored copy of the slot count; initView reads its own parameter of the same name.
     */
    private int index_type = 0;
    private Context mContext;
    private LinearLayout dialog_layout;

    public MyEncounterDialog(Context context, int index_type, GetEncounterBean getEncounterBean) {
        this.mContext = context;
        this.index_type = index_type;
        initView(index_type, getEncounterBean);
    }

    /**
     * The listeners capture getEncounterBean and read its users list again at tap time.
     */
    public void initView(int index_type,GetEncounterBean getEncounterBean) {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.my_encounter_layout, null);
        dialog_layout=inflate.findViewById(R.id.dialog_layout);
        user_one=inflate.findViewById(R.id.user_one);
        user_two=inflate.findViewById(R.id.user_two);
        user_three=inflate.findViewById(R.id.user_three);
        img_one=inflate.findViewById(R.id.img_one);
        img_two=inflate.findViewById(R.id.img_two);
        img_three=inflate.findViewById(R.id.img_three);
        name_one=inflate.findViewById(R.id.name_one);
        name_two=inflate.findViewById(R.id.name_two);
        name_three=inflate.findViewById(R.id.name_three);
        msg_one=inflate.findViewById(R.id.msg_one);
        msg_two=inflate.findViewById(R.id.msg_two);
        MyLoge.addLoge("MyEncounterDialog",getEncounterBean.toString());
        // Example: index_type 2 reads users 0 and 1 and hides user_three; index_type 0 or 5 falls
        // to the else branch and reads users 0 to 2.
        if (index_type==1){
            user_one.setVisibility(View.VISIBLE);
            user_two.setVisibility(View.GONE);
            user_three.setVisibility(View.GONE);
            // Glide shows rc_headicon_error when the head image fails to load.
            Glide.with(mContext).load(getEncounterBean.getUsers().get(0).getHead()).error(R.drawable.rc_headicon_error).into(img_one);
            name_one.setText(getEncounterBean.getUsers().get(0).getName());
        }else if (index_type==2){
            user_one.setVisibility(View.VISIBLE);
            user_two.setVisibility(View.VISIBLE);
            user_three.setVisibility(View.GONE);
            Glide.with(mContext).load(getEncounterBean.getUsers().get(0).getHead()).error(R.drawable.rc_headicon_error).into(img_one);
            name_one.setText(getEncounterBean.getUsers().get(0).getName());
            Glide.with(mContext).load(getEncounterBean.getUsers().get(1).getHead()).error(R.drawable.rc_headicon_error).into(img_two);
            name_two.setText(getEncounterBean.getUsers().get(1).getName());
        }else {
            user_one.setVisibility(View.VISIBLE);
            user_two.setVisibility(View.VISIBLE);
            user_three.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(getEncounterBean.getUsers().get(0).getHead()).error(R.drawable.rc_headicon_error).into(img_one);
            name_one.setText(getEncounterBean.getUsers().get(0).getName());
            Glide.with(mContext).load(getEncounterBean.getUsers().get(1).getHead()).error(R.drawable.rc_headicon_error).into(img_two);
            name_two.setText(getEncounterBean.getUsers().get(1).getName());
            Glide.with(mContext).load(getEncounterBean.getUsers().get(2).getHead()).error(R.drawable.rc_headicon_error).into(img_three);
            name_three.setText(getEncounterBean.getUsers().get(2).getName());
        }
        msg_one.setText(getEncounterBean.getMsg_title());
        // msg1 and msg2 are joined by a newline into one label.
        msg_two.setText(getEncounterBean.getMsg1()+"\n"+getEncounterBean.getMsg2());
        user_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoMyPage(getEncounterBean.getUsers().get(0).getRole(),getEncounterBean.getUsers().get(0).getUserid());
                dialog.dismiss();
            }
        });
        user_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoMyPage(getEncounterBean.getUsers().get(1).getRole(),getEncounterBean.getUsers().get(1).getUserid());
                dialog.dismiss();
            }
        });
        // A slot set to GONE takes no taps, so this handler runs only when index_type shows all
        // three slots.
        user_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoMyPage(getEncounterBean.getUsers().get(2).getRole(),getEncounterBean.getUsers().get(2).getUserid());
                dialog.dismiss();
            }
        });
        // Closes without opening a page; outside touches are turned off above, and the window
        // fills the screen.
        dialog_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window fills the screen, unlike the wrap-content popups in the other dialogs here.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height =ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
//设置窗口的背景动画
        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        window.setGravity(Gravity.CENTER);
//此处需要将dialog setContentView后  才可show dialog
        dialog.show();
    }

    /**
     * Lets a caller dismiss the popup before any slot is tapped.
     */
    public void Close() {
        dialog.dismiss();
    }

    /**
     * Returns early for a null userid. When userid equals the logged-in user's id, the page opens
     * with mine 1 and no uid; otherwise it passes uid, and adds mine 0 only when role is 1.
     * Example: role 2 with another user's id sends only uid.
     */
    public void gotoMyPage(int role, String userid) {
        if(userid==null){
            return;
        }
        if (role == 1) {
            // The null check on the stored id means a missing login never counts as a match;
            // userid is already known to be non-null here.
            if (User.getInstance().getUserId() != null && userid.equals(User.getInstance().getUserId())) {
                Intent intent=new Intent(mContext, PersonalPageActivity.class);
                intent.putExtra("mine",1);
                mContext.startActivity(intent);
            } else {
                //他人主页
                Intent intent=new Intent(mContext, PersonalPageActivity.class);
                intent.putExtra("uid",userid);
                intent.putExtra("mine",0);
                mContext.startActivity(intent);
            }
        } else {
            if (User.getInstance().getUserId() != null && userid.equals(User.getInstance().getUserId())) {
                Intent intent=new Intent(mContext, PersonalPageActivity.class);
                intent.putExtra("mine",1);
                mContext.startActivity(intent);
            } else {
                //他人主页
                Intent intent=new Intent(mContext, PersonalPageActivity.class);
                intent.putExtra("uid",userid);
                mContext.startActivity(intent);

            }
        }
    }


}
