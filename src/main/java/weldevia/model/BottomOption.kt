/*
 * Model holding one bottom option's name, empty until it is set.
 */
package weldevia.model

class BottomOption {
    var name: String = ""

    override fun toString(): String {
        return "BottomOption(name='$name')"
    }
}
