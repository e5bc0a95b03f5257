/*
 * Long-press callback with the same arguments; its distinct method name lets one class implement
 * both.
 */
package weldevia.util;

import android.view.View;

public interface OnItemLongClickListenerOne<T> {

    void onLongPressTwo(int action, T obj, int position, View anchor);

}
