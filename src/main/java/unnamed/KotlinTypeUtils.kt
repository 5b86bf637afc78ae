package unnamed

fun KotlinType.isCheckedType(): Boolean = TypeChecks.isMarked(this)


/**
 * After unwrap(), only one wrapper level is looked through.
 */
val KotlinType.isLeafType: Boolean
    // Leaf types and type wrappers around leaf types.
    get() { val unwrapped = this.unwrap(); return unwrapped is Leaf || unwrapped is Wrapper && unwrapped.inner() is Leaf }
