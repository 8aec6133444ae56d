/*
 * Callbacks that report, by list position, that an add or delete request has finished.
 */
package com.example.administrator.sondestreet.ThPage;

public interface IViewRequest {
    void addFansOver(int position);

    void deleteOver(int position);
}
