/*
 * Immutable message that carries one int position, set at construction, with no getter.
 */
package com.example.administrator.sondestreet.event;

public class DeletepeEvent {

    private int position;

    public DeletepeEvent(int position) {
        this.position = position;
    }
}
