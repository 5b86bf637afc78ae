package unnamed

import android.app.Application
import android.widget.Toast

/**
 * Short toasts on the application context set by init.
 */
object ToastUtil {
    private lateinit var app: Application

    fun init(application: Application) {
        app = application
    }

    fun show(text: String) {
        Toast.makeText(app, text, Toast.LENGTH_SHORT).show()
    }

    fun showToast(text: String) = show(text)
}
