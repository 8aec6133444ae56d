/*
 * Carries one boolean flag, isGo, set in the constructor and changeable through setGo.
 */
package com.example.administrator.sondestreet.event;

public class SelectBgEventBus {

    private boolean isGo;

    public SelectBgEventBus(boolean isGo) {
        this.isGo = isGo;
    }

    public boolean isGo() {
        return isGo;
    }

    public void setGo(boolean go) {
        isGo = go;
    }
}
