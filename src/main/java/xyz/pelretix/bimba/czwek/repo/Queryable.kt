package xyz.pelretix.bimba.czwek.repo

/**
 * Implemented by things that can report a position, which may be null.
 */
interface Queryable {
    fun location(): Position?
}
