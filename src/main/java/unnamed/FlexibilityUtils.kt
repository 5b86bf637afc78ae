/*
 * Every Flexibility value other than INFLEXIBLE counts as flexible.
 */
package unnamed

fun Flexibility.isFlexible(): Boolean = this != Flexibility.INFLEXIBLE
