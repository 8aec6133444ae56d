/*
 * Lets the user pick one of four cancel reasons for the order given in the "orderId" extra, then
 * posts it to shop/applyCancelOrder. Tapping a label selects the icon at the same index, and the
 * chosen reason is read back from the icons, not stored in a field. commitChange recomputes
 * isClick and the commit colour after each selection and each edit of e4, and the commit handler
 * sends nothing while isClick is false. A 200 response returns result code 200 with the reason and
 * closes the screen.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.ImageConstantStateUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CancelOrder extends BaseActivityNewest implements View.OnClickListener{
    @BindView(R.id.bar)
    YYTitleBar bar;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.commit)
    ShapeTextView commit;
    private Context context;
    /**
     * Labels and icons at matching indexes 0 to 3. Index 3 is the custom reason typed into e4.
     */
    private List<TextView>  tList=new ArrayList<>();
    private List<ImageView>  iList=new ArrayList<>();
    @BindView(R.id.i1)
    ImageView i1;
    @BindView(R.id.i2)
    ImageView i2;
    @BindView(R.id.i3)
    ImageView i3;
    @BindView(R.id.i4)
    ImageView i4;
    @BindView(R.id.e4)
    EditText e4;
    /**
     * Starts true, so before any selection commit passes this check, but the loop finds no
     * selected icon and sends nothing.
     */
    private  boolean isClick=true;
    private String orderId;
    private MyLoardingDialog myLoardingDialog;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_cancelorder;
    }

    @Override
    protected void initView() {
        orderId=getIntent().getStringExtra("orderId");
        context=CancelOrder.this;
        myLoardingDialog=new MyLoardingDialog(context,false);
            tList.add(t1);
            tList.add(t2);
            tList.add(t3);
            tList.add(t4);

        iList.add(i1);
        iList.add(i2);
        iList.add(i3);
        iList.add(i4);

        // Only the labels get click listeners, so tapping an icon itself does nothing.
        for (TextView t:tList){
            t.setOnClickListener(this);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        bar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                finish();
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClick){
                    return;
                }
                // The first icon showing the selected drawable decides the reason. The return
                // after sending ends the handler.
                for (int k=0;k<iList.size();k++){
                    if (ImageConstantStateUtil.constantState(context,iList.get(k),R.drawable.order_icon_select)){
                        if (k==3){
                            // For the custom option, an empty field shows a toast and nothing is
                            // sent.
                            if (e4.getText().toString().length()==0){
                                MyToast.addToast("请输入自定义原因");
                                return;
                            }
                            applyCancelOrder(e4.getText().toString());
                        }else {
                            applyCancelOrder(tList.get(k).getText().toString());
                        }
                        return;
                    }
                }
            }
        });

        e4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit of e4 rechecks whether commit may be enabled, which matters when the
                // custom option is selected.
                commitChange();
            }
        });
    }

    @Override
    protected int setStatusBar() {
        return 0;
    }

    private void applyCancelOrder(final String reason){
        // The loading dialog is closed once the request finishes, whatever the outcome.
        myLoardingDialog.show();
        HashMap<String,Object> map=new HashMap<>();
        map.put("orderId",orderId);
        // The reason goes out under the key "reson". On success the caller gets the same string
        // under "reason".
        map.put("reson",reason);
        MyEasyHttp.post("shop/applyCancelOrder", map, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean >() {
            @Override
            public void onSuccess(GetBaseBean  bean) {
                // Stops before touching the dialog when the screen is no longer usable.
                if (!JudgeActivtiy.isUseable(context)){
                    return;
                }
                if (bean.getStatus()==200){
                    myLoardingDialog.close();
                    Intent intent=new Intent();
                    intent.putExtra("reason",reason);
                    // The caller receives result code 200 with the sent reason in the intent.
                    setResult(200,intent);
                    finish();
                }else {
                    myLoardingDialog.close();
                    // Shows the server's message and keeps the screen open so the user can try
                    // again.
                    MyToast.addToast(bean.getMessage());
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (!JudgeActivtiy.isUseable(context)){
                    return;
                }
                myLoardingDialog.close();
                MyToast.addToast(errorMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.t1:
                selectImg(0);
                break;
            case R.id.t2:
                selectImg(1);
                break;
            case R.id.t3:
                selectImg(2);
                break;
            case R.id.t4:
                selectImg(3);
                break;
        }
    }
    /**
     * Clears all four icons before marking index p, so at most one reason is ever selected. Then
     * it refreshes the commit state.
     */
    private void selectImg(int p ){
        for (ImageView imageView:iList){
            imageView.setImageResource(R.drawable.order_icon_unchecked);
        }
        iList.get(p).setImageResource(R.drawable.order_icon_select);
           commitChange();
    }
    private void commitChange(){
                // Resetting first leaves the button disabled when no icon is selected.
                isClick=false;
                for (int k=0;k<iList.size();k++){
                    if (ImageConstantStateUtil.constantState(context,iList.get(k),R.drawable.order_icon_select)){

                        // The custom option enables commit only once e4 holds text. For example,
                        // choosing it with an empty field gives false, and typing one character
                        // runs this again through the watcher and gives true.
                        if (k==3){
                            if (e4.getText().toString().length()>0){
                                isClick=true;
                            }
                        }else {
                            isClick=true;
                        }
                        break;
                    }
                }
                // Enabled uses opaque 0xFFF55050. Disabled uses alpha 0x7F, about half opacity.
                commit.setShapeSolidColor(isClick?0xFFF55050:0x7FD8D8D8).setUseShape();
    }
    }
