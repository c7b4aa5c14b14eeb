package xyz.pelretix.bimba.czwek.journeys.companion

import xyz.pelretix.bimba.czwek.repo.Position

/**
 * Where the walker is, put on the walk's shape; null when there is no such place to show.
 */
class SnapPositionMessage(val position: Position?)
