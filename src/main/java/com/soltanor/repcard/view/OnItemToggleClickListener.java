/*
 * Callback receiving the toggled view and its bound row item.
 */
package com.soltanor.repcard.view;

import android.view.View;

public interface OnItemToggleClickListener<T> {
    void onToggleClick(View view,T item);
}
