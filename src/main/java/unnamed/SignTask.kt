package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One day of the 7-day sign-in (SignAdHelper's task store): its day (1..7), the millis its day starts, whether it was
 * signed, how many rewards were taken on it (10 a day at most) and the cash they added up to.
 */
class SignTask(
    @SerializedName("day") private var day: Int,
    @SerializedName("startTime") private var startTime: Long,
    @SerializedName("signed") private var signed: Boolean = false,
    @SerializedName("signCount") private var signCount: Int = 0,
    @SerializedName("amount") private var amount: Double = 0.0
) {
    fun day(): Int = day

    fun startTimeMillis(): Long = startTime

    fun isSigned(): Boolean = signed

    fun setSigned(signed: Boolean) {
        this.signed = signed
    }

    fun signCount(): Int = signCount

    fun setSignCount(signCount: Int) {
        this.signCount = signCount
    }

    fun amount(): Double = amount

    fun setAmount(amount: Double) {
        this.amount = amount
    }
}
