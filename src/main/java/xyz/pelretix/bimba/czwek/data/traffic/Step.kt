package xyz.pelretix.bimba.czwek.data.traffic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import xyz.pelretix.bimba.czwek.api.transitous.model.Direction
import xyz.pelretix.bimba.czwek.api.transitous.model.StepInstruction

/**
 * One instruction of a walk: which way to turn, then how many metres along which street.
 */
@Parcelize
data class Step(val direction: Direction, val distance: Double, val streetName: String) : Parcelable {
    constructor(instruction: StepInstruction) : this(
        instruction.relativeDirection, instruction.distance.toDouble(), instruction.streetName
    )
}
