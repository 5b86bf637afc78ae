/*
 * FqName and ClassId constants for suspend, the latter under Names.kotlinPackage.
 */
package unnamed

val suspendFqName = FqName("kotlin.suspend")
val suspendClassId = ClassId(Names.kotlinPackage, Name.identifier("suspend"))
