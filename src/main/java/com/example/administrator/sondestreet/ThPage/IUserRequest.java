/*
 * Declares two actions that take a friend id together with a list position for the caller to
 * track.
 */
package com.example.administrator.sondestreet.ThPage;

public interface IUserRequest {
    void addFans(String friendId,int position);

    void deleteFans(String friendId,int position);
}
