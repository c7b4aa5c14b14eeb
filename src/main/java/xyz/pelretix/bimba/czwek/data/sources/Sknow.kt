package xyz.pelretix.bimba.czwek.data.sources

import android.content.Context
import android.util.Log

import androidx.preference.PreferenceManager

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.cbor.Cbor

import xyz.pelretix.bimba.czwek.data.sknow.StopResponse
import xyz.pelretix.bimba.czwek.data.sknow.StopResponseA
import xyz.pelretix.bimba.czwek.data.sknow.StopUpdate

/**
 * The connection for one stop to the Sknow server, at {address}/stops/{latitude},{longitude}: GET
 * reads the stop's problem state, POST sends an update (CBOR) and reads back its result. Each
 * answer is a CBOR tag naming its StopKind, then a StopResponseA.
 */
class Sknow(
    private val context: Context,
    private val latitude: Double,
    private val longitude: Double,
    private val updates: ReceiveChannel<StopUpdate>,
    private val stops: SendChannel<StopResponse>,
) {
    private val _running = MutableStateFlow(false)
    val running: StateFlow<Boolean> = _running
    private var job: Job? = null

    fun startStop() {
        _running.value = true
        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                stops.send(exchange(null))
                for (update in updates) {
                    val result = exchange(update)
                    stops.send(result)
                    // An accepted update changes the state, so it is read again.
                    if (result.errorMessage == "success") {
                        stops.send(exchange(null))
                    }
                }
            } finally {
                _running.value = false
            }
        }
    }

    fun stopStop() {
        job?.cancel()
        _running.value = false
    }

    /**
     * Reads the state when update is null, else sends it. A failed exchange becomes a response
     * whose error message tells why.
     */
    private fun exchange(update: StopUpdate?): StopResponse = try {
        val base = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(ADDRESS_KEY, DEFAULT_ADDRESS) ?: DEFAULT_ADDRESS
        val connection = URL("$base/stops/$latitude,$longitude").openConnection() as HttpURLConnection
        if (update != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/cbor")
            connection.outputStream.use { it.write(Cbor.encodeToByteArray(StopUpdate.serializer(), update)) }
        }
        decode(connection.inputStream.use { it.readBytes() })
    } catch (e: Exception) {
        Log.w("sknow", "exchange with $latitude,$longitude failed: $e")
        StopResponse("", e.message ?: e.toString(), emptyMap(), emptyMap(), null)
    }

    private fun decode(message: ByteArray): StopResponse {
        // Both tags need a 4-byte argument: the head is major type 6 with additional info 26.
        if (message.size < 5 || message[0] != TAG_HEAD) {
            throw IOException("untagged Sknow message")
        }
        val tag = ByteBuffer.wrap(message, 1, 4).int.toLong()
        if (StopKind.entries.none { it.tag() == tag }) {
            throw IOException("unknown Sknow message kind $tag")
        }
        return StopResponse(Cbor.decodeFromByteArray(StopResponseA.serializer(), message.copyOfRange(5, message.size)))
    }

    companion object {
        const val ADDRESS_KEY = "sknow_address"
        const val DEFAULT_ADDRESS = "https://sknow.example"
        private const val TAG_HEAD = 0xda.toByte()
    }
}
