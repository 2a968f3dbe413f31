/*
 * Returns the Java wrapper class for a primitive reflected class, for example int to
 * java.lang.Integer and void to java.lang.Void; a non-primitive class is returned unchanged.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
public fun <T> ReflectedClass<T>.getBoxedClass(): Class<T> {
    // The receiver must be a JavaClassHolder, or this cast throws.
    val runtimeClass = (this as JavaClassHolder).boundClass

    return (if (!runtimeClass.isPrimitive) runtimeClass
    else
        when (runtimeClass.name) {
            "boolean" -> java.lang.Boolean::class.java
            "char" -> java.lang.Character::class.java
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> runtimeClass
        }) as Class<T>
}
