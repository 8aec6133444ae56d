/*
 * Screen that sends a report about a group. addlayout inflates the layout and has ButterKnife bind
 * the back button and the four reason texts. initView reads groupId and gives all four texts one
 * shared listener. report then sends the tapped text as the reason, with type 3 and groupId as the
 * code, serialized by Gson and posted through YYHttp. Only a reply status of 200 moves on; any
 * other status leaves the screen as it is.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MinutelyPage.ReportPage.Report_Ar_Dispose;
import com.example.administrator.sondestreet.PublishNote.bean.NotenewReportFunctionBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Report a chat room ("groupId"): a tap on one of the four reasons sends the report (type 3) and
 * shows the report-received page.
 */
public class ChatRoomJubaoList extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.t4)
    TextView t4;
    /**
     * Set in initView from the intent; null if the extra is missing, and then sent as the code.
     */
    private String groupId;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_chat_room_jubao_list);
        // Must follow setContentView so the annotated views exist; initView uses these fields, so
        // binding has to run before it.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        groupId = getIntent().getStringExtra("groupId");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View.OnClickListener reasonClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast holds because this listener is set only on t1 to t4; the shown label
                // becomes the reason, so editing a label changes what is reported.
                report(((TextView) v).getText().toString());
            }
        };
        t1.setOnClickListener(reasonClick);
        t2.setOnClickListener(reasonClick);
        t3.setOnClickListener(reasonClick);
        t4.setOnClickListener(reasonClick);
    }

    private void report(String reason) {
        NotenewReportFunctionBean bean = new NotenewReportFunctionBean();
        // Type 3 is fixed for every reason on this screen.
        bean.setType(3);
        bean.setReason(reason);
        bean.setCode(groupId);
        // Gson turns the bean into JSON, which is posted as the body; the reply is read as
        // GetBaseBean.
        new YYHttp(this).josn("content/newReportFunction", new Gson().toJson(bean), GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                // Any other status is dropped with no message, and the screen stays open so
                // another reason can be tapped.
                if (bean.getStatus() == 200) {
                    startActivity(new Intent(ChatRoomJubaoList.this, Report_Ar_Dispose.class));
                    finish();
                }
            }
        });
    }
}
