/*
 * Dialog with a title, a text field and two buttons. Setters store their values in fields, and
 * onCreate copies whatever was stored into the views once the layout is inflated. Only setTitle
 * also updates its view directly after that point, so button texts must be set before the dialog
 * is first shown. The yes button passes the field's current text to its listener, and the no
 * button calls its listener with no argument. Neither button dismisses the dialog, so the
 * listeners have to close it themselves.
 */
package com.example.administrator.sondestreet.ThPage.ShouCang;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

/**
 * Input dialog (e.g. a remark name): a title, a text field and yes/no buttons; yes hands on the text.
 */
public class MyDialog extends Dialog {
    private TextView titleTv;
    private EditText editText;
    private Button yes, no;
    /**
     * Pending texts held until onCreate applies them; null means the layout's own text is kept.
     */
    private String titleStr, yesStr, noStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public MyDialog(Context context) {
        super(context);
    }

    /**
     * A call with a String argument picks this overload over Dialog.setTitle(CharSequence), so the
     * text goes to the layout's title view instead of the window title.
     */
    public void setTitle(String title) {
        titleStr = title;
        // titleTv is null before onCreate; in that case the stored titleStr is applied there
        // instead.
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        // A null text keeps any earlier text, so only the listener is replaced.
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_dialog_edit);
        // Taps outside do not close the dialog, but the back key still can, since cancelable is
        // left at its default.
        setCanceledOnTouchOutside(false);
        titleTv = findViewById(R.id.title);
        editText = findViewById(R.id.editText);
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        // Applies values set before the dialog was shown, now that the views exist.
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    // Hands over the text as typed, untrimmed and possibly empty; the dialog stays
                    // open.
                    yesOnclickListener.onYesClick(editText.getText().toString());
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    /**
     * The interface names are lower-case as declared; the yes listener receives the field's text.
     */
    public interface onYesOnclickListener {
        void onYesClick(String str);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
