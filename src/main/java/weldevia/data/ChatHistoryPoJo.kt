/*
 * Gives chat history a named list type of ChatMessagePojo. Every override here only delegates to
 * ArrayList, so it behaves exactly like a plain ArrayList, and lookups and removals by element
 * rest on the element's own equals.
 */
package weldevia.data

class ChatHistoryPoJo : ArrayList<ChatMessagePojo>() {
    override fun contains(element: ChatMessagePojo): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ChatMessagePojo): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ChatMessagePojo): Int {
        return super.lastIndexOf(element)
    }


    override fun removeAt(index: Int): ChatMessagePojo {
        return super.removeAt(index)
    }

    override fun remove(element: ChatMessagePojo): Boolean {
        return super.remove(element)
    }
}
