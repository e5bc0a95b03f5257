/*
 * Generic click callback carrying an action code, the clicked item and its position.
 */
package weldevia.util;

public interface OnItemClickListener<T> {

    void onItemClick(int action, T obj, int position);
}
