// Stand-in for the Android-PickerView wheel (com.contrarywind:wheelview): the items of a WheelView.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
