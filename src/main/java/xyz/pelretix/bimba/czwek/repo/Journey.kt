package xyz.pelretix.bimba.czwek.repo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A way from an origin to a destination: rides and walks, in order.
 */
@Parcelize
data class Journey(val legs: List<Leg>) : Parcelable
