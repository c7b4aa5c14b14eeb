/*
 * Pairs each stop kind with its own fixed Long tag.
 */
package xyz.pelretix.bimba.czwek.data.sources

enum class StopKind {
    STOP_RESPONSE, STOP_A;

    fun tag(): Long {
        // Exhaustive when: adding a constant requires giving it a tag.
        return when (this) {
            STOP_RESPONSE -> 80000L
            STOP_A -> 80001L
        }
    }
}
