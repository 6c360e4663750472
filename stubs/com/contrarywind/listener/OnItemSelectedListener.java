// Stands in for WheelView's OnItemSelectedListener (com.contrarywind:wheelview, not served by a registry).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
