/*
 * Hosts the UI kit's recent-contacts list as a child fragment inside the
 * messages_list_fragment_container frame, which ButterKnife binds. initView attaches the list, and
 * initData and initListener are empty. The attached list is a MyPrivateRecentContactsFragment
 * unless the container already holds a RecentContactsFragment.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.IMChatList;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.base.BaseFragmentNewest;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;

public class IMRecentContactsFragment extends BaseFragmentNewest {
    @BindView(R.id.messages_list_fragment_container)
    FrameLayout messagesFragment;
    private RecentContactsFragment fragment;
    @Override
    public int initLayout() {
        return R.layout.fragment_im_recent_contacts;
    }

    @Override
    public void initView(View view) {
        // The child fragment is added when the view is built, unless one is already in the
        // container.
        addRecentContactsFragment();

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initListener() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * The reuse check catches a list the child manager has already restored after the host was
     * recreated, so a second copy is not placed on top of it.
     */
    private void addRecentContactsFragment() {
        try
        {
            Fragment existing = getChildFragmentManager().findFragmentById(R.id.messages_list_fragment_container);
            if (existing instanceof RecentContactsFragment) {
                fragment = (RecentContactsFragment) existing;
                return;
            }
            fragment=new MyPrivateRecentContactsFragment();
            // The transaction goes through the child fragment manager, so the list is owned by
            // this fragment.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.messages_list_fragment_container, fragment);
            // commitAllowingStateLoss lets the add go through even when the host's state has
            // already been saved, but then the addition is not part of that saved state.
            transaction.commitAllowingStateLoss();
        } catch (Exception e)
        {
            // Any exception goes only to the log under this method's name and is not rethrown, so
            // view setup carries on.
            MyLoge.addLoge("addRecentContactsFragment",e.getMessage());
        }

    }

}
