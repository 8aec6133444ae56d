package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

/**
 * Binds the six link views of YYTest by id; each lookup is required, so a layout missing any of
 * these ids fails at bind time.
 */
public class YYTest_ViewBinding implements Unbinder {
  private YYTest target;

  public YYTest_ViewBinding(YYTest target) {
    // Without an explicit root, the activity's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public YYTest_ViewBinding(YYTest target, View source) {
    this.target = target;

    target.linkEt = Utils.findRequiredViewAsType(source, R.id.linkEt, "field 'linkEt'", EditText.class);
    target.linkSure = Utils.findRequiredViewAsType(source, R.id.linkSure, "field 'linkSure'", Button.class);
    target.linkSure2 = Utils.findRequiredViewAsType(source, R.id.linkSure2, "field 'linkSure2'", Button.class);
    target.linkOutUrl = Utils.findRequiredViewAsType(source, R.id.linkOutUrl, "field 'linkOutUrl'", TextView.class);
    target.linkImg = Utils.findRequiredViewAsType(source, R.id.linkImg, "field 'linkImg'", ImageView.class);
    target.linkContent = Utils.findRequiredViewAsType(source, R.id.linkContent, "field 'linkContent'", TextView.class);
  }

  @Override
  public void unbind() {
    YYTest target = this.target;
    // Unbind works only once; a second call throws, and afterwards all bound fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkEt = null;
    target.linkSure = null;
    target.linkSure2 = null;
    target.linkOutUrl = null;
    target.linkImg = null;
    target.linkContent = null;
  }
}
