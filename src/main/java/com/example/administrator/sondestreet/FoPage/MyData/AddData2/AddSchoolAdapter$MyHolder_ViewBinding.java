/*
 * Looks up the eight views of one school-card row inside that row's view and stores them in the
 * matching MyHolder fields; MyHolder's constructor reaches this through ButterKnife.bind. Each
 * lookup uses findRequiredViewAsType, which fails and names the field if the id is absent or the
 * view has a different type. unbind sets every field back to null and drops the holder reference.
 * A second call then finds the reference already null and throws IllegalStateException.
 */
package com.example.administrator.sondestreet.FoPage.MyData.AddData2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class AddSchoolAdapter$MyHolder_ViewBinding implements Unbinder {
    private AddSchoolAdapter.MyHolder target;

    @UiThread
    public AddSchoolAdapter$MyHolder_ViewBinding(AddSchoolAdapter.MyHolder target, View source) {
        this.target = target;

        target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
        target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
        target.tv_college = Utils.findRequiredViewAsType(source, R.id.tv_college, "field 'tv_college'", TextView.class);
        target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
        target.tv_major = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tv_major'", TextView.class);
        target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        target.iv_cert = Utils.findRequiredViewAsType(source, R.id.iv_cert, "field 'iv_cert'", ImageView.class);
    }

    @Override
    public void unbind() {
        AddSchoolAdapter.MyHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind call is stopped at the null check above.
        this.target = null;

        target.background = null;
        target.tv_school = null;
        target.tv_college = null;
        target.tv_year = null;
        target.tv_major = null;
        target.tv_change = null;
        target.tv_delete = null;
        target.iv_cert = null;
    }
}
