/*
 * Checks how mapHttpError pairs status codes with a message and an image, and that askTransitous
 * with no way out to the network returns no stream and a connecting error with code 0.
 */
package xyz.pelretix.bimba.czwek.api

import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xyz.pelretix.bimba.czwek.R

@RunWith(RobolectricTestRunner::class)
class ErrorTest {
    @Test
    fun httpCodesMapToTheirClass() {
        assertEquals(Pair(R.string.error_404, R.drawable.error_search), mapHttpError(404))
        assertEquals(Pair(R.string.error_401, R.drawable.error_sec), mapHttpError(401))
        assertEquals(Pair(R.string.error_41, R.drawable.error_app), mapHttpError(415))
        // 415 and 451 map to error_41 and error_44, and both use error_app.
        assertEquals(Pair(R.string.error_44, R.drawable.error_app), mapHttpError(451))
        assertEquals(Pair(R.string.error_50x, R.drawable.error_server), mapHttpError(503))
        // A redirect code matches none of the classes, so it falls to the unknown pair.
        assertEquals(Pair(R.string.error_unknown, R.drawable.error_other), mapHttpError(302))
        assertEquals(503, Error(503, 0, 0).statusCode)
    }

    @Test
    fun askingTransitousWithNoWayOutGivesTheConnectingError() {
        // The only way out is a proxy on a closed port, as on a device with no network.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", closed.toString())
        try {
            val result = runBlocking { askTransitous(RuntimeEnvironment.getApplication(), "{}") }
            assertNull(result.stream)
            assertEquals(Error(0, R.string.error_connecting, R.drawable.error_server), result.error)
        } finally {
            // These proxy settings are JVM-wide, so they are cleared even when an assertion fails,
            // keeping the refused proxy from affecting other tests.
            System.clearProperty("https.proxyHost")
            System.clearProperty("https.proxyPort")
        }
    }
}
