/*
 * Callback receiving the clicked view and its bound row item.
 */
package com.soltanor.repcard.view;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view,T item);
}
