/*
 * Opens the main layout and does nothing else.
 */
package xyz.pelretix.bimba.czwek.dashboard

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import xyz.pelretix.bimba.czwek.R

/**
 * The main screen.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
