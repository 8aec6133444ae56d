/*
 * A Dialog subclass with a single commit button that runs a caller-set callback and then hides
 * itself. Its layout is set in onCreate, so the commit view exists only after the first show.
 * Every show first resets MyApplicition.inJifen to 0.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.R;

public class CollectDialog extends Dialog {
    View commit;
    private OnOkClickLisenter onOkClickLisenter;
    Context mContext;

    public CollectDialog(Context context) {
        super(context, R.style.dialog_dyna);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_collect);
        commit = findViewById(R.id.commit);
        // Without a listener the click does nothing and the dialog stays open. With one, it calls
        // the listener and then hides the dialog rather than dismissing it.
        commit.setOnClickListener(view -> {
            if (onOkClickLisenter != null) {
                onOkClickLisenter.onOkClick();
                hide();
            }
        });
    }

    /**
     * Returns this so the setter can be chained, for example with show().
     */
    public CollectDialog setOnOkClickLisenter(OnOkClickLisenter lisenter){
        this.onOkClickLisenter=lisenter;
        return this;
    }

    public interface OnOkClickLisenter {
        void onOkClick();
    }

    @Override
    public void show() {
        MyApplicition.inJifen = 0;
        super.show();
    }


    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void dismiss() {

        super.dismiss();
    }
}
