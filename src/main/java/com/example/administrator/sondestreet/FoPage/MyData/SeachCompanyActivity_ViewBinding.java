/*
 * Fills each bound view field of SeachCompanyActivity by looking up its id under a root view and
 * checking its type. unbind nulls the same fields and refuses to run twice.
 */
package com.example.administrator.sondestreet.FoPage.MyData;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

import pl.droidsonroids.gif.GifImageView;

public class SeachCompanyActivity_ViewBinding implements Unbinder {
    private SeachCompanyActivity target;

    public SeachCompanyActivity_ViewBinding(SeachCompanyActivity target) {
        // Searches the window's decor view, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public SeachCompanyActivity_ViewBinding(SeachCompanyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name appears in that error message.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
        target.seachImg = Utils.findRequiredViewAsType(source, R.id.seach_img, "field 'seachImg'", ImageView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
        target.seachBtn = Utils.findRequiredViewAsType(source, R.id.seach_btn, "field 'seachBtn'", TextView.class);
        target.oneLayout = Utils.findRequiredViewAsType(source, R.id.one_layout, "field 'oneLayout'", RelativeLayout.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", RelativeLayout.class);
        target.no_data_gif = Utils.findRequiredViewAsType(source, R.id.no_data_gif, "field 'no_data_gif'", RelativeLayout.class);
        target.recycleview_five = Utils.findRequiredViewAsType(source, R.id.recycleview_five, "field 'recycleview_five'", RecyclerView.class);
        target.five_layout = Utils.findRequiredViewAsType(source, R.id.five_layout, "field 'five_layout'", RelativeLayout.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
        target.gifimg = Utils.findRequiredViewAsType(source, R.id.gifimg, "field 'gifimg'", GifImageView.class);
        target.twoLayout = Utils.findRequiredViewAsType(source, R.id.two_layout, "field 'twoLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SeachCompanyActivity target = this.target;
        // A second unbind call throws here, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so the activity holds no view
        // references after unbinding.
        target.back = null;
        target.title = null;
        target.edittext = null;
        target.seachImg = null;
        target.delete = null;
        target.seachBtn = null;
        target.oneLayout = null;
        target.number = null;
        target.recycleview = null;
        target.no_data_layout = null;
        target.no_data_gif = null;
        target.recycleview_five = null;
        target.five_layout = null;
        target.noData = null;
        target.gifimg = null;
        target.twoLayout = null;
    }
}
