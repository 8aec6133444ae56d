/*
 * Dialog that shows a given address text with two actions. success only closes the dialog; gotoMap
 * closes it and then calls OnGoToSelectClick.goClick.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.YYBaseDialog;

    public class TakeOutLocationDialog extends YYBaseDialog {
        private View success;
        private View gotoMap;
        private String address;
        private TextView adress_text;
        private OnGoToSelectClick onGoToSelectClick;
        /**
         * The address is shown as given in adress_text; onGoToSelectClick must be non-null,
         * because gotoMap calls it without a check.
         */
        public TakeOutLocationDialog(@NonNull Context context,String address,OnGoToSelectClick onGoToSelectClick) {
            super(context);
            this.address = address;
            this.onGoToSelectClick = onGoToSelectClick;
        }

        @Override
        protected void initData(View view) {
            success = view.findViewById(R.id.success);
            gotoMap = view.findViewById(R.id.gotoMap);
            adress_text = view.findViewById(R.id.adress_text);
            adress_text.setText(address);

            success.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeDialog();
                }
            });

            gotoMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dismissal is requested before the callback runs, so the callback starts
                    // with the dialog already closing.
                    closeDialog();
                    onGoToSelectClick.goClick();
                }
            });

        }

        @Override
        public int layoutRes() {
            return R.layout.dialog_takeout_location;
        }

        /**
         * Implemented by the caller to react when gotoMap is chosen.
         */
        public interface OnGoToSelectClick{
            void goClick();
        }

    }
