/*
 * Shows a live hours:minutes:seconds countdown. Each resume reloads the battery estimate and
 * restarts a one-second loop posted on the text view, and each pause removes that loop.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cssg.onetouch.R

/**
 * Home-screen panel counting down the battery's estimated remaining time, second by second, from
 * the estimate taken on each resume.
 */
class CountdownFragment : Fragment() {
    private lateinit var tvCountdown: TextView
    /**
     * Seconds still to show; each tick displays this value, then decrements it.
     */
    private var seconds = 0L

    private val tick = object : Runnable {
        override fun run() {
            tvCountdown.text = getString(
                R.string.countdown,
                String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
            )
            // At 0 it shows zeros once and stops reposting.
            if (seconds > 0) {
                seconds--
                tvCountdown.postDelayed(this, 1000)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_countdown, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvCountdown = view.findViewById(R.id.tv_countdown)
    }

    override fun onResume() {
        super.onResume()
        seconds = BatteryTimeHelper.getRemainingTime() * 60L
        // Clears a pending tick first so that repeated resumes never run two loops.
        tvCountdown.removeCallbacks(tick)
        tick.run()
    }

    override fun onPause() {
        tvCountdown.removeCallbacks(tick)
        super.onPause()
    }

    companion object {
        fun newInstance() = CountdownFragment()
    }
}
