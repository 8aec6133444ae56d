/*
 * Collects a red-packet amount in yuan, checks it against the model's limit in fen and writes it
 * back to the shared model. init builds the dialog and its input field and must run before
 * showDialog. 确定 parses and validates the amount, then sets model.adMoney, closes the dialog and
 * notifies the listener.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteModel;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PriceUtil;

/**
 * 红包推广: the merchant enters the red-packet money (yuan) to put on the post, at most the
 * model's adMaxMoney (fen). 确定 stores it in model.adMoney (fen) and calls OnSureClick.
 */
public class PublishRedPageDialog {

    private final Context context;
    private final PublishnoteModel model;
    /**
     * dialog and money are created in init; the click handler reads money only when clicked, by
     * which time init has finished.
     */
    private ChatRoomAllDialog dialog;
    private EditText money;
    private OnSureClick onSureClick;

    public PublishRedPageDialog(Context context, PublishnoteModel model) {
        this.context = context;
        this.model = model;
    }

    public PublishRedPageDialog init() {
        dialog = new ChatRoomAllDialog(context);
        dialog.isHaveTitle(true);
        dialog.setTitleText("红包推广");
        dialog.setLeftBtnText("取消");
        dialog.setRightBtnText("确定");
        dialog.setOnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.close();
            }
        });
        dialog.setOnRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double fen;
                try {
                    // Yuan becomes fen with rounding, e.g. "1.5" gives 150 and "0.123" gives 12.
                    fen = Math.round(Double.parseDouble(money.getText().toString().trim()) * 100);
                } catch (NumberFormatException e) {
                    // Empty or unparsable input counts as 0, so it fails the range check below
                    // instead of throwing.
                    fen = 0;
                }
                // Valid amounts run from 1 fen up to and including adMaxMoney; on failure the
                // dialog stays open with a toast.
                if (fen <= 0 || fen > model.adMaxMoney) {
                    MyToast.addToast(context, "请输入0-" + PriceUtil.showMoney100(model.adMaxMoney) + "元的红包金额");
                    return;
                }
                // The model is updated before the dialog closes and before the listener runs, so
                // sureClick can already read the new amount.
                model.adMoney = fen;
                dialog.close();
                if (onSureClick != null) {
                    onSureClick.sureClick();
                }
            }
        });
        money = new EditText(context);
        // The decimal flag allows input such as 12.50.
        money.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dialog.addContentView(money);
        return this;
    }

    public void showDialog() {
        // The limit text is set at each show, not in init, so a change to adMaxMoney between shows
        // is reflected.
        dialog.setContentText("最多可设置" + PriceUtil.showMoney100(model.adMaxMoney) + "元");
        money.setHint("红包金额(元)");
        dialog.show();
    }

    public void setOnSureClick(OnSureClick onSureClick) {
        this.onSureClick = onSureClick;
    }

    public interface OnSureClick {
        void sureClick();
    }
}
