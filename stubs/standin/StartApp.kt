// The start command (see README.md): runs the app as its users start it, with Robolectric as its
// host. It starts the stand-in server, points the app's settings at it, starts the launcher
// activity, and saves a picture of what the screen shows to target/screen.png.
package standin

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.preference.PreferenceManager
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import xyz.pelretix.bimba.czwek.data.sources.Server
import xyz.pelretix.bimba.czwek.data.sources.Sknow
import xyz.pelretix.bimba.czwek.data.sources.Transitous
import xyz.pelretix.bimba.czwek.onboarding.FirstRunActivity

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        StandIn().use { standIn ->
            val context = RuntimeEnvironment.getApplication()
            Server.get(context).apply { setHost(standIn.host) }.save(context)
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(Transitous.ADDRESS_KEY, standIn.base)
                .putString(Transitous.CROWDSOURCING_KEY, "${standIn.base}/api/v1/submit")
                .putString(Sknow.ADDRESS_KEY, "${standIn.base}/sknow")
                .apply()
            val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            Robolectric.buildActivity(FirstRunActivity::class.java, Intent(launcher)).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val shown = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(Class.forName(shown.component!!.className) as Class<android.app.Activity>, shown)
                .setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File(System.getProperty("standin.dir", "stubs"), "../target/screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("The app shows ${activity.javaClass.simpleName}; its screen is in ${file.canonicalPath}")
        }
    }
}
