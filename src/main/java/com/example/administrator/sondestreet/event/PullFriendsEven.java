/*
 * Holds four int counters (friendAllDot, friendDot, codeDot, txlDot), all starting at 0 because no
 * constructor takes them. Each setter returns this, so an instance can be built in a chain such as
 * new PullFriendsEven().setFriendDot(2).setTxlDot(1), which leaves the other two counters at 0.
 */
package com.example.administrator.sondestreet.event;

public class PullFriendsEven {
    private int friendAllDot;
    private int friendDot;
    private int codeDot;
    private int txlDot;

    public int getFriendAllDot() {
        return friendAllDot;
    }

    public PullFriendsEven setFriendAllDot(int friendAllDot) {
        this.friendAllDot = friendAllDot;
        return this;
    }

    public int getFriendDot() {
        return friendDot;
    }

    public PullFriendsEven setFriendDot(int friendDot) {
        this.friendDot = friendDot;
        return this;
    }

    public int getCodeDot() {
        return codeDot;
    }

    public PullFriendsEven setCodeDot(int codeDot) {
        this.codeDot = codeDot;
        return this;
    }

    public int getTxlDot() {
        return txlDot;
    }

    public PullFriendsEven setTxlDot(int txlDot) {
        this.txlDot = txlDot;
        return this;
    }
}
