/*
 * Binds and releases the nine annotated view fields of EditSchoolnActivity. Each lookup uses
 * findRequiredViewAsType, which throws when a view is missing or has the wrong type. unbind nulls
 * every field and the stored target so the views can be released.
 */
package com.example.administrator.sondestreet.FoPage.MyData.AddData2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;

public class EditSchoolnActivity_ViewBinding implements Unbinder {
    private EditSchoolnActivity target;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set
     * when this runs.
     */
    public EditSchoolnActivity_ViewBinding(EditSchoolnActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every id under source and assigns it straight to the activity's package-visible
     * fields.
     */
    public EditSchoolnActivity_ViewBinding(EditSchoolnActivity target, View source) {
        this.target = target;

        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", YYTitleBar.class);
        target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
        target.school_edit = Utils.findRequiredViewAsType(source, R.id.school_edit, "field 'school_edit'", TextView.class);
        target.college_layout = Utils.findRequiredViewAsType(source, R.id.college_layout, "field 'college_layout'", LinearLayout.class);
        target.college = Utils.findRequiredViewAsType(source, R.id.college, "field 'college'", TextView.class);
        target.major_layout = Utils.findRequiredViewAsType(source, R.id.major_layout, "field 'major_layout'", LinearLayout.class);
        target.major = Utils.findRequiredViewAsType(source, R.id.major, "field 'major'", TextView.class);
        target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    }

    @Override
    public void unbind() {
        EditSchoolnActivity target = this.target;
        // The null target marks bindings already released, so a second unbind fails instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_save = null;
        target.titleBar = null;
        target.school = null;
        target.school_edit = null;
        target.college_layout = null;
        target.college = null;
        target.major_layout = null;
        target.major = null;
        target.year = null;
    }
}
