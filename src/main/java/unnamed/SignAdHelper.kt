/*
 * All state lives in SettingsStore: the sign sits under key sign, and the task and reward lists
 * are stored as Gson JSON that reads back as null until written. init rebuilds the task list
 * whenever findCurrentTask finds no task for today. calcAmount prices the next reward from the
 * amounts the tasks already hold, flooring it with calcCashValue.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * The sign-in rewards: the device's sign, made once per process start while none is held, and the 7-day task store
 * (one SignTask a day of the current seven-day period, up to 10 rewards a day) with its reward record, kept as JSON in
 * SettingsStore. Cash counts toward 100: the first reward gives 80% of what is left, each later one 10%.
 */
object SignAdHelper {
    var sign: String? = null

    private const val KEY_TASKS = "sign_task_list"
    private const val KEY_REWARDS = "sign_reward_list"
    private const val DAYS = 7
    private const val TARGET = 100.0
    private const val FIRST_SHARE = 0.8
    private const val VIDEO_SHARE = 0.1

    private val gson: Gson = Gson()

    /**
     * An empty stored value counts as none, so the first call stores a random UUID and later calls
     * return that same one.
     */
    fun generateSign(): String = SettingsStore.get("sign", "").ifEmpty {
        UUID.randomUUID().toString().also { SettingsStore.put("sign", it) }
    }

    /**
     * Starts a seven-day period when no stored day is today (a first start, or the last period is over, its tasks and
     * cash replaced): day 1 is today, day 7 six days later.
     */
    fun init() {
        // A missing list and a list with no task for today both go on to build a fresh list,
        // replacing the stored one.
        if (getTaskList()?.let { findCurrentTask(it) } != null) return
        val day = startOfDay(currentCalendar())
        // also advances the one calendar after each SignTask takes its time; adding to
        // DAY_OF_MONTH carries into the next month, so a period can span two months.
        saveTaskList((1..DAYS).map { n ->
            SignTask(n, day.timeInMillis).also { day.add(Calendar.DAY_OF_MONTH, 1) }
        })
    }

    fun currentCalendar(): Calendar = Calendar.getInstance()

    fun getTaskList(): ArrayList<SignTask>? = read(KEY_TASKS, object : TypeToken<ArrayList<SignTask>>() {})

    fun saveTaskList(list: List<SignTask>) = SettingsStore.put(KEY_TASKS, gson.toJson(list))

    /** Today's task, or null once the seven days are over. */
    fun findCurrentTask(list: List<SignTask>): SignTask? {
        val today = startOfDay(currentCalendar()).timeInMillis
        return list.firstOrNull {
            // Both sides pass through startOfDay, so a task time at any hour of a day matches that
            // day.
            startOfDay(Calendar.getInstance().apply { timeInMillis = it.startTimeMillis() }).timeInMillis == today
        }
    }

    /** The cash the next reward gives: a share of what is left to 100, floored to cents (0.0 once nothing is left). */
    fun calcAmount(list: List<SignTask>): Double {
        val total = list.sumOf { it.amount() }
        // Total 0 gives 100 × 0.8 = 80.00; then total 80 gives 20 × 0.1 = 2.00 and total 82 gives
        // 1.80, so the sum approaches 100 without passing it.
        return calcCashValue((TARGET - total) * if (total == 0.0) FIRST_SHARE else VIDEO_SHARE)
    }

    /** The stored cash of all days, toward 100. */
    fun getProgressValue(): Double = getTaskList()?.sumOf { it.amount() } ?: 0.0

    /**
     * Locale.US keeps a dot as the decimal separator whatever the device locale.
     */
    fun formatMoney(value: Double): String = String.format(Locale.US, "%.2f", value)

    /**
     * BigDecimal takes the double's exact binary value before flooring, so 1.8000000000000003
     * becomes 1.80.
     */
    fun calcCashValue(value: Double): Double = BigDecimal(value).setScale(2, RoundingMode.FLOOR).toDouble()

    fun getRewardList(): ArrayList<RewardItem>? = read(KEY_REWARDS, object : TypeToken<ArrayList<RewardItem>>() {})

    fun saveRewardList(list: List<RewardItem>) = SettingsStore.put(KEY_REWARDS, gson.toJson(list))

    /** Shakes a sign button a few times. */
    fun animateButton(view: View) {
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 0.95f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 0.95f, 1f),
            PropertyValuesHolder.ofFloat(View.ROTATION, 0f, -8f, 8f, 0f)
        ).apply {
            duration = 600L
            repeatCount = 3
        }.start()
    }

    fun showSignBanner(banner: View) {
        banner.visibility = View.VISIBLE
    }

    /** Closing the new-user dialog: its content shrinks into the sign banner (1 s), then the dialog goes and the banner shows. */
    fun bindNewUserDialog(rootView: View, banner: View, dialog: DialogFragment) {
        val from = IntArray(2).also { rootView.getLocationOnScreen(it) }
        val to = IntArray(2).also { banner.getLocationOnScreen(it) }
        // Moves the content's centre onto the banner's: content at x 100 with width 400 and a
        // banner at x 900 with width 100 give 900 + 50 − 100 − 200 = 650.
        rootView.animate()
            .translationX(to[0] + banner.width / 2f - from[0] - rootView.width / 2f)
            .translationY(to[1] + banner.height / 2f - from[1] - rootView.height / 2f)
            .scaleX(0f).scaleY(0f)
            .setDuration(1000L)
            .withEndAction {
                dialog.dismiss()
                showSignBanner(banner)
            }
            .start()
    }

    private fun <T> read(key: String, type: TypeToken<T>): T? =
        SettingsStore.get(key, "").takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, type.type) }

    /**
     * Changes and returns the same Calendar. init depends on that to step its own day, and
     * findCurrentTask builds fresh instances so none is shared.
     */
    private fun startOfDay(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
