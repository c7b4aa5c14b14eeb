package xyz.pelretix.bimba.czwek.api

import org.junit.Assert.assertEquals
import org.junit.Test
import xyz.pelretix.bimba.czwek.R

class ErrorTest {
    @Test
    fun httpCodesMapToTheirClass() {
        assertEquals(Pair(R.string.error_404, R.drawable.error_search), mapHttpError(404))
        assertEquals(Pair(R.string.error_401, R.drawable.error_sec), mapHttpError(401))
        assertEquals(Pair(R.string.error_41, R.drawable.error_app), mapHttpError(415))
        assertEquals(Pair(R.string.error_44, R.drawable.error_app), mapHttpError(451))
        assertEquals(Pair(R.string.error_50x, R.drawable.error_server), mapHttpError(503))
        assertEquals(Pair(R.string.error_unknown, R.drawable.error_other), mapHttpError(302))
        assertEquals(503, Error(503, 0, 0).statusCode)
    }
}
