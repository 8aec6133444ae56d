/*
 * Shows the withdrawn amount taken from the "money" intent extra. Whether the user leaves by the
 * title bar's back action or by the commit button, it posts a TakeMoneySuccessEven on the default
 * EventBus and then finishes.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.event.TakeMoneySuccessEven;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public class TakeMoneySuccess extends BaseActivity {
  @BindView(R.id.bar)
  YYTitleBar bar;
  @BindView(R.id.money)
  TextView money;

  @BindView(R.id.commit)
  Button commit;

  @Override
  public void addlayout() {
// ButterKnife.bind must follow setContentView, because it looks the views up in the window's decor
// view.
ImmersionBar.with(this).statusBarDarkFont(true).init();
    setContentView(R.layout.activity_takemoneyok);
    ButterKnife.bind(this);
  }

  @Override
  public void initView() {
    // With extra "50" this reads "提现金额：50元"; if the extra is missing, getStringExtra returns null
    // and the text shows "null".
    money.setText("提现金额："+getIntent().getStringExtra("money")+"元");
    bar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
      @Override
      public void titleBackClick() {
        // Both exits post the same event before finish, so subscribers hear of the withdrawal
        // whichever way the user leaves.
        EventBus.getDefault().post(new TakeMoneySuccessEven());
        finish();
      }
    });
    commit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        EventBus.getDefault().post(new TakeMoneySuccessEven());
        finish();
      }
    });

  }
}
