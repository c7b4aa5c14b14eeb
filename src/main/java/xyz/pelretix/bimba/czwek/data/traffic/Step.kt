package xyz.pelretix.bimba.czwek.data.traffic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import xyz.pelretix.bimba.czwek.api.transitous.model.Direction
import xyz.pelretix.bimba.czwek.api.transitous.model.StepInstruction
import xyz.pelretix.bimba.czwek.repo.Position
import xyz.pelretix.bimba.czwek.repo.toPositions

/**
 * One instruction of a walk: which way to turn, then how many metres along which street, on the
 * shape whose first point is where the step begins.
 */
@Parcelize
data class Step(
    val direction: Direction, val distance: Double, val streetName: String, val shape: List<Position> = listOf()
) : Parcelable {
    constructor(instruction: StepInstruction) : this(
        instruction.relativeDirection, instruction.distance.toDouble(), instruction.streetName,
        instruction.polyline.toPositions()
    )
}
