package unnamed

/**
 * A class as Kotlin reflection sees it.
 */
interface ReflectedClass<T>

/**
 * Holds the Java class that a reflected class stands for.
 */
interface JavaClassHolder {
    /**
     * The Class object itself, for work that needs plain Java reflection.
     */
    val boundClass: Class<*>
}
