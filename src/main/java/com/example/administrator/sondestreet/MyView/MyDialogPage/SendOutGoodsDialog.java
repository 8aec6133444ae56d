/*
 * Builds a modal two-button confirmation dialog and shows it straight away. Its title, message and
 * button labels are chosen by matching a type string against a fixed set of values. The
 * constructor stores the context, type and listener, then calls initView, which does all of the
 * work: inflate, bind views, pick texts, wire clicks, size the window and show it. Only the
 * confirm button reaches the caller, through setOnListener.sureOrder; cancel just dismisses. The
 * context is cast to Activity, so it must be one.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

public class SendOutGoodsDialog {

    private Context context;
    private Dialog dialog;
    private SendOutGoodsDialog.ViewHolder viewHolder;
    private setOnListener mListener;
    private String type;

    /**
     * type must be non-null, because initView calls type.equals on it. listener must be non-null
     * before the confirm button is tapped.
     */
    public SendOutGoodsDialog(Context context, String type,setOnListener listener) {
        this.context = context;
        this.mListener = listener;
        this.type = type;
        initView();
    }
    /**
     * Each call creates a new Dialog and ViewHolder and replaces the fields. Only the latest
     * dialog is dismissed by its own buttons.
     */
    public void initView() {
        dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        // Both touch-outside and back-key cancelling are off, so only the two buttons close the
        // dialog.
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sendoutgoods, null);
        viewHolder = new SendOutGoodsDialog.ViewHolder(view);
        // These defaults survive for types whose branch does not override them. "自提提示" and "自提提示1"
        // keep both defaults, and "判断发货" keeps the default title.
        String title = "提示";
        String content = "您已确认收货，待卖家确认交货后，订单进已完成状态";
        if (type.equals("自提")) {
            title = "交货";
            content = "请确认已将完好的商品交给用户";
        } else if (type.equals("快递")) {
            title = "发货";
            content = "请确认商品、包裹完整、填写快递单号";
        } else if (type.equals("确认收货")) {
            title = "确认收货";
            content = "确认收货后，货款将转给卖家，请确认收货前再次确认商品的完整性。";
        } else if (type.equals("自提提示")) {
            //保留默认标题和内容
        }else if (type.equals("评论成功")) {
            // With cancel hidden, confirm is the only way to close this dialog.
            viewHolder.cancle.setVisibility(View.GONE);
            title = "评价成功";
            content = "评价成功，感谢你的评价！";
        }else if (type.equals("判断发货")) {
            content = "请耐心等待卖家发货以后在确定收货";
        }else if (type.equals("删除订单")) {
            title = "删除订单";
            content = "确认要删除订单吗？";
        }else if (type.equals("已有订单")) {
            title = "订单";
            content = "订单已生成，请在订单中查看";
        }else if (type.equals("进入地图")) {
             title = "订单";
            content = "卖家还未发货，暂时没有该订单的相关信息";
        }else if (type.equals("打款")) {
            // Button relabelling applies only to this instance's views; the click behaviour stays
            // the same.
            viewHolder.sure.setText("确认验货");
            viewHolder.cancle.setText("取消购买");
            content = "关于代购商品退换货等售后问题，请与“代购方”沟通确认，特殊情况请联系客服。";
        }else if (type.equals("代购付款")) {
            viewHolder.sure.setText("确认付款");
            viewHolder.cancle.setText("返回查看");
            content = "请代购实拍视频或者图片，以确保亲身实地购买，点击确认付款。";
        }  else if (type.equals("自提提示1")) {
            viewHolder.cancle.setVisibility(View.GONE);
        }else if (type.equals("用户设置")) {
            title = "提示";
            viewHolder.cancle.setText("先看看");
            viewHolder.sure.setText("去完善");
            content = "完善资料，让大家更了解你！";
        }else if (type.equals("举报")) {
            viewHolder.cancle.setText("取消");
            viewHolder.sure.setText("举报");
            content = "是否举报";
        }else if (type.equals("不感兴趣")) {
            viewHolder.cancle.setText("取消");
            viewHolder.sure.setText("不感兴趣");
            content = "确定吗？将不再看见该用户的任何动态、评论、消息！如需解除，请到“我—设置—黑名单”修改！";
        } else {
            // Any unmatched type shows an empty title and message, but both buttons still work.
            title = "";
            content = "";
        }

        viewHolder.title.setText(title);
        viewHolder.content.setText(content);

        viewHolder.sure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The callback runs before dismiss, so sureOrder executes while the dialog is
                // still showing.
                mListener.sureOrder();
                dialog.dismiss();
            }
        });

        viewHolder.cancle.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.dismiss();
            }
        });

        // The window attributes are set after setContentView on the window returned by getWindow,
        // sizing the dialog to its content and centring it.
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);

        //先判断activity是否可用  不可用时 不显示弹窗
        if (JudgeActivtiy.isUseable((Activity) context)) {
            dialog.show();
        }
    }

    /**
     * The only callback is for the confirm button. Cancel is handled inside this class and is
     * never reported.
     */
    public interface setOnListener {
        void sureOrder();
    }

    /**
     * Each field's name matches the layout id in its annotation. ButterKnife.bind fills all four
     * during construction, so they are ready before initView reads them.
     */
    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.cancle)
        TextView cancle;
        @BindView(R.id.sure)
        TextView sure;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
