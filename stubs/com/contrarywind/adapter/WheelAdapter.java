// Stands in for WheelView's WheelAdapter (com.contrarywind:wheelview, not served by a registry).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
