package base

/**
 * The base of the weather service's result beans.
 */
open class BaseBean<T>
