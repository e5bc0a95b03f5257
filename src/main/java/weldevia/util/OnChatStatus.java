/*
 * Generic callback passing one status value of type T to its receiver.
 */
package weldevia.util;

public interface OnChatStatus<T> {
    void onStatus(T status);
}
