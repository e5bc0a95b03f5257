/*
 * Generic long-press callback with action code, item, position and anchor View.
 */
package weldevia.util;

import android.view.View;

public interface OnItemLongClickListener<T> {

    void onLongPressOne(int action, T obj, int position, View anchor);

}
