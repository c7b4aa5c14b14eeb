package xyz.pelretix.bimba.czwek.data

/**
 * An item of a search: a result, or an error met on the way.
 */
interface ResultFlowItem

/**
 * An item of a trip: a leg, or an error met on the way.
 */
interface LegFlowItem
