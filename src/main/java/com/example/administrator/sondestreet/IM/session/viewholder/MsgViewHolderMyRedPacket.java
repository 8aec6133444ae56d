/*
 * Displays a red packet card with its formatted price and title, and on tap asks the server for
 * the packet's status. The tap copies the attachment into a MyRewardMessage and posts the packet
 * id to pay/getRedPacketStatus. A status of 200 builds a CheckRedPakageDialog from that message
 * and the response, and any other status shows the response message as a toast. A long press goes
 * to the base class's onItemLongClick.
 */
package com.example.administrator.sondestreet.IM.session.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.SimpleBean;
import com.example.administrator.sondestreet.IM.session.extension.RedPacketAttachment;
import com.example.administrator.sondestreet.MyView.MyDialogPage.CheckRedPakageDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.myMessage.MyRewardMessage;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.TextUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.HashMap;

/**
 * 显示的红包消息
 */

public class MsgViewHolderMyRedPacket extends MsgViewHolderBase {

    private TextView title;//标题
    private ImageView img;//图片
    private TextView prise;//金额
    private FrameLayout ll_msg;

    private RedPacketAttachment attachment;


    public MsgViewHolderMyRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        title = (TextView) findViewById(R.id.title);
        img = (ImageView) findViewById(R.id.img);
        prise = (TextView) findViewById(R.id.prise);
        ll_msg = (FrameLayout) findViewById(R.id.ll_msg);
    }

    @Override
    public void bindContentView() {

        // The cast assumes only RedPacketAttachment messages reach this holder. Concatenating with
        // "" below turns a null price or title into the text "null", which is then displayed.
        attachment = (RedPacketAttachment) message.getAttachment();

        //显示金额
        prise.setText(TextUtil.getDouble2String("" + attachment.getPrice()));


        //显示的标题
        title.setText("" + attachment.getTitleStr());

        //点击查看红包领取状况
        ll_msg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {

                MyLoge.addLoge(MsgViewHolderMyRedPacket.class.getSimpleName(),"点击了红包");

                // The packet's _id becomes the tid, which getRedPacketStatus sends as the
                // request's _id. The uid, price and title go along to the dialog.
                final MyRewardMessage myRewardMessage=new MyRewardMessage();
                myRewardMessage.setUid(attachment.getUid());
                myRewardMessage.setPrise(attachment.getPrice());
                myRewardMessage.setTid(attachment.get_id());
                myRewardMessage.setTitle(attachment.getTitleStr());

                MyLoge.addLoge("红包ID：",myRewardMessage.getTid()+"  "+context);

                //打开红包状态
                getRedPacketStatus(myRewardMessage);
            }
        });
        ll_msg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                MyLoge.addLoge(MsgViewHolderMyRedPacket.class.getSimpleName(),"长按了红包");

                onItemLongClick();
                // Returning true consumes the long press, so the click listener does not also fire
                // for the same touch.
                return true;
            }
        });
    }

    /**
     * 查看红包的领取情况
     */
    private void getRedPacketStatus(final MyRewardMessage myRewardMessage) {
        // The request body holds a single key, the packet id.
        HashMap<String,Object> stringMap=new HashMap<>();
        stringMap.put("_id",myRewardMessage.getTid());//红包ID
         MyEasyHttp.post("pay/getRedPacketStatus", stringMap, SimpleBean.class, new MyEasyHttp.OnResult<SimpleBean>() {
            @Override
            public void onSuccess(SimpleBean response) {
                // A null response ends the request without any feedback to the user.
                if (response==null){
                    return;
                }
                // Only status 200 leads to the dialog, which receives both the reward message and
                // the server response.
                if (response.getStatus()==200) {
                    new CheckRedPakageDialog(context,myRewardMessage,response);
                }else{
                    MyToast.addToast(response.getMessage());
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    public int getContentResId() {
        return R.layout.item_reward_message;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
