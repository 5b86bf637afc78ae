package unnamed

object StringUtils {
    /**
     * A battery voltage given in millivolt digits ("4215", or already cut to "421") as volts with
     * length digits, e.g. ("4215", 3) gives "4.21"; no digits give "".
     */
    fun formatDecimal(value: String, length: Int): String {
        val digits = value.filter { it.isDigit() }.take(length)
        return if (digits.length < 2) digits else "${digits[0]}.${digits.substring(1)}"
    }
}
