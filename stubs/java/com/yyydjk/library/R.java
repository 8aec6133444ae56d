// Stand-in for DropDownMenu's resources (com.github.dongjunkun:DropDownMenu): the styleable the app reads,
// taken from the app's own declare-styleable of the same name.
package com.yyydjk.library;

public final class R {
    public static final class styleable {
        public static final int[] DropDownMenu = com.example.administrator.sondestreet.R.styleable.DropDownMenu;
    }
}
