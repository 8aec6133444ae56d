/*
 * Implements IUserRequest by passing the friend id to a CommonUserRequest. When that helper's
 * callback fires, it reports the same list position to the IViewRequest given at construction.
 * Nothing calls the view when the helper does not invoke its callback.
 */
package com.example.administrator.sondestreet.ThPage;

import android.content.Context;

import com.example.administrator.sondestreet.Common.CommonUserRequest;

public class UserRequest implements IUserRequest{

    private Context context;
    private IViewRequest iViewRequest;
    private CommonUserRequest commonUserRequest;

    public UserRequest(Context context, IViewRequest iViewRequest){
        this.context = context;
        this.iViewRequest = iViewRequest;
        // Each UserRequest builds its own helper with the same context.
        commonUserRequest = new CommonUserRequest(context);
    }

    @Override
    public void addFans(String friendId, final int position) {
        commonUserRequest.setComAddFans(friendId, new CommonUserRequest.OnAddFans() {
            @Override
            public void addFans() {
                // The position was captured when the request was made, so it refers to the row as
                // it was at that moment.
                iViewRequest.addFansOver(position);
            }
        });
    }

    @Override
    public void deleteFans(String friendId, final int position) {
        commonUserRequest.setComDeleteFans(friendId, new CommonUserRequest.OnDeleteFans() {
            @Override
            public void deleteFans() {
                // Reports completion for the same captured position through the view's delete
                // callback.
                iViewRequest.deleteOver(position);
            }
        });
    }
}
