/*
 * Keeps at most one Sknow source per position, started on first request and removed when stopped.
 */
package xyz.pelretix.bimba.czwek.data.sknow

import android.content.Context

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

import xyz.pelretix.bimba.czwek.data.sources.Sknow
import xyz.pelretix.bimba.czwek.repo.Position

class SknowRepository {
  companion object {
    /**
     * Held in the companion, so every repository instance shares the same map.
     */
    private val sources : MutableMap<Position, Sknow> = mutableMapOf()
  }

  suspend fun startStop(context: Context, position: Position, updates: ReceiveChannel<StopUpdate>, stops: SendChannel<StopResponse>) {
    // A repeated call for a position already present is ignored, keeping the first channels.
    if (position !in sources) {
      sources[position] = Sknow(context, position.positionLatitude, position.positionLongitude, updates, stops)
      sources[position]!!.startStop()
    }
  }

  fun isStopRunning(position: Position): Boolean =
      sources[position]?.running?.value ?: false

  fun stopStop(position: Position) {
    sources.remove(position)?.stopStop()
  }
}
