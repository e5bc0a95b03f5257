package weldevia.listener

/**
 * Body is empty by default, so implementers may ignore it.
 */
interface OnUpdateGroupName<T> {
    fun onUpdateGroupName(t:T?){
        // no-op by default
    }
}
