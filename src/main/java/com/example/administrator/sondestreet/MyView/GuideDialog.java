/*
 * Builds a full-screen guide dialog that shows one image and reports taps to a caller-supplied
 * callback, with its behaviour chosen by a page key string. The constructor stores the key,
 * context and callback and then builds the dialog at once through initView, so show and dismiss
 * can be called right after construction. initView sets the image's scale type for the key, wires
 * the image and the top view to the callback, and sizes the window to fill the screen. The click
 * count is kept across taps for the keys whose first tap is ignored.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

/**
 * 类名: GuideDialog
 * 描述: 引导图片弹窗
 */

public class GuideDialog {
    private Context context;
    private Dialog dialog;
    private ImageView pic;
    private View topView;
    /**
     * Counts image taps for the "home" and "nopublish" keys; it is never reset, so for those keys
     * the callback fires on every tap after the first for the life of this object.
     */
    private int clickCount=0;
    //页面名称标识
    private String pageName;
    //图片点击监听
    private setOnPicListener onPicListener;
    private boolean isHave;
    /**
     * @description : 点击回调
     */
    public interface setOnPicListener{
        void mListen();
    }

    /**
     * pageName must be non-null because every branch calls equals on it; onPicListener is called
     * without a null check whenever a matching tap occurs.
     */
    public GuideDialog(Context context, String pageName, setOnPicListener onPicListener) {
        this.pageName=pageName;
        this.context=context;
        this.onPicListener=onPicListener;
        initView();
    }

    /**
     * @description : 初始化弹窗
     */
    public void initView(){
        dialog = new Dialog(context, R.style.loadingDialog);
        // 设置不能点击背景取消
        dialog.setCanceledOnTouchOutside(false);
        // Inflated with no parent, so the root's own layout params are ignored; the window
        // attributes set at the end decide the dialog size.
        View show_pic = LayoutInflater.from(context).inflate(R.layout.guide_pic_laout, null);
        pic = (ImageView) show_pic.findViewById(R.id.pic);
        topView=show_pic.findViewById(R.id.topView);
        // The five home keys are separate ifs, so after one of them matches, the else-if chain
        // below still runs but finds no match; each of them ends with FIT_XY.
        if(pageName.equals("home1")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        if(pageName.equals("home2")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        if(pageName.equals("home3")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        if(pageName.equals("home4")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        if(pageName.equals("home5")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        // Every key in this chain except "map_one" stretches the image with FIT_XY; keys listed
        // nowhere, such as "home", "nopublish" and "buy", keep the scale type from the layout.
        if(pageName.equals("my")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("guide_publish1")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("msg")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("guide_publish2")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("firstshop")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("myshop_one")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("myshop_two")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("myshop_three")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("othershop_one")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("othershop_two")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("othershop_three")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("pt_guide")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("new_home_jd")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("new_othershop_pager")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("new_main_page")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("tj_fragment")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("note_main_dialog")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("main_one_show")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("main_two_show")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }else if(pageName.equals("map_one")){
            // Only "map_one" shows the top view and sets its image in code, cropped to fill; its
            // callback comes from a top view tap, not from the image.
            topView.setVisibility(View.VISIBLE);
            pic.setImageResource(R.drawable.map_one_guide);
            pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else if(pageName.equals("map_two")){
            pic.setScaleType(ImageView.ScaleType.FIT_XY);
        }


        // Taps go through OnMultiClickListener's onMultiClick; keys absent from this chain,
        // including "map_one" and "map_two", make image taps do nothing.
        pic.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // For "home" each tap also switches the image to FIT_END. Example: tap 1 sees
                // clickCount 0, so no callback, and the count becomes 1; tap 2 sees 1 and calls
                // mListen.
                if(pageName.equals("home")){
                    // 第二次点击起才回调
                    pic.setScaleType(ImageView.ScaleType.FIT_END);
                    if(clickCount>0){
                        onPicListener.mListen();
                    }
                    clickCount++;
                }else if(pageName.equals("nopublish")){
                    // Same first-tap skip as "home", but without the scale change.
                    if(clickCount>0){
                        onPicListener.mListen();
                    }
                    clickCount++;
                }else if(pageName.equals("msg")){
                    // Each key from here down calls back on every tap, with no counting.
                    onPicListener.mListen();
                }else if(pageName.equals("buy")){
                    onPicListener.mListen();
                }else if(pageName.equals("guide_publish2")){
                    onPicListener.mListen();
                }else if(pageName.equals("guide_publish1")){
                    onPicListener.mListen();
                }else if(pageName.equals("home1")){
                    onPicListener.mListen();
                }else if(pageName.equals("home2")){
                    onPicListener.mListen();
                }else if(pageName.equals("home3")){
                    onPicListener.mListen();
                }else if(pageName.equals("my")){
                    onPicListener.mListen();
                }else if(pageName.equals("home4")){
                    onPicListener.mListen();
                }else if(pageName.equals("home5")){
                    onPicListener.mListen();
                }else if(pageName.equals("firstshop")){
                    onPicListener.mListen();
                }else if(pageName.equals("myshop_one")){
                    onPicListener.mListen();
                }else if(pageName.equals("myshop_two")){
                    onPicListener.mListen();
                }else if(pageName.equals("myshop_three")){
                    onPicListener.mListen();
                }else if(pageName.equals("othershop_one")){
                    onPicListener.mListen();
                }else if(pageName.equals("othershop_two")){
                    onPicListener.mListen();
                }else if(pageName.equals("othershop_three")){
                    onPicListener.mListen();
                }else if(pageName.equals("pt_guide")){
                    onPicListener.mListen();
                }else if(pageName.equals("new_home_jd")){
                    onPicListener.mListen();
                }else if(pageName.equals("new_othershop_pager")){
                    onPicListener.mListen();
                }else if(pageName.equals("new_main_page")){
                    onPicListener.mListen();
                }else if(pageName.equals("tj_fragment")){
                    onPicListener.mListen();
                }else if(pageName.equals("note_main_dialog")){
                    onPicListener.mListen();
                }else if(pageName.equals("main_one_show")){
                    onPicListener.mListen();
                }else if(pageName.equals("main_two_show")){
                    onPicListener.mListen();
                }
            }
        });
        topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The top view reacts only for "map_one", the one key that makes it visible.
                if(pageName.equals("map_one")){
                    onPicListener.mListen();
                }
            }
        });
        dialog.setContentView(show_pic);
        // The window is read after setContentView, and FILL_PARENT on both sides makes the dialog
        // cover the whole screen.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // 弹窗铺满屏幕
        p.width = ViewGroup.LayoutParams.FILL_PARENT;
        p.height=ViewGroup.LayoutParams.FILL_PARENT;
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER);
    }
    /**
     * Shows the Dialog built in the constructor; it can be shown again after dismiss because the
     * same instance is kept.
     */
    public void show(){
        dialog.show();
    }
    public void dismiss(){
        dialog.dismiss();
    }
}
