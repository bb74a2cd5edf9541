/*
 * Turns order and product values into display strings. displayDaysAgo takes timestamps in
 * milliseconds, while durationFrom and orderAt take them in seconds.
 */
package com.torvibex.barapp.business.utils

import com.torvibex.barapp.business.database.models.Order
import com.torvibex.barapp.business.database.models.Product

import java.text.NumberFormat
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.PeriodFormatterBuilder

object Formatter {

    @JvmStatic
    fun tableNumber(tableNumber: String): String {
        return "Table $tableNumber"
    }

    @JvmStatic
    fun displayDaysAgo(createdAt: Long): String {
        val currentTime = Date().time - createdAt
        // Whole days, rounded down: a time 36 hours ago gives 1, so the text is "Purchased 1 day
        // ago".
        val days = currentTime / (24 * 60 * 60 * 1000)
        if (days == 0L) return "Purchased Today"
        if (days == 1L) return "Purchased 1 day ago"
        return "Purchased $days days ago"
    }

    @JvmStatic
    fun durationFrom(createdAt: Long): String {
        // createdAt is in seconds, and anything under one minute old reads "Ordered Just Now".
        if ((DateTime().millis - DateTime(createdAt * 1000L).millis) < (60 * 1000)) {
            return "Ordered Just Now"
        }
        // Days, hours and minutes only: the formatter prints no weeks, months or years.
        val period = Period(DateTime(1000 * createdAt), DateTime(), PeriodType.dayTime())
        val periodFormatter = PeriodFormatterBuilder()
                .appendLiteral("Ordered ")
                .appendDays()
                .appendSeparatorIfFieldsBefore(" days, ")
                .appendHours()
                .appendSeparatorIfFieldsBefore(" hours, ")
                .appendMinutes()
                .appendSeparatorIfFieldsBefore(" mins ago")
                .toFormatter()
        // For a time 1 day, 2 hours and 5 minutes ago this prints "Ordered 1 days, 2 hours, 5 mins
        // ago".
        return periodFormatter.print(period)
    }

    @JvmStatic
    fun orderAt(createdAt: Int): String {
        // Multiplying by 1000L widens the value to Long first, so large second counts don't
        // overflow Int.
        val jodaDateTime = DateTime(createdAt * 1000L)
        return "Order at ${DateTimeFormat.shortTime().print(jodaDateTime)}"
    }

    @JvmStatic
    fun takeLastSixChars(uuid: String): String {
        return buildString {
            // Strings shorter than six characters are used whole.
            append("Order #").append(uuid.takeLast(6).toUpperCase(Locale.getDefault()))
        }
    }

    @JvmStatic
    fun amountOfProducts(order: Order): String {
        return buildString {
            // Sums quantities rather than counting products: quantities 2 and 3 give "5 Items",
            // and an empty order gives "0 Items".
            var quantity = 0
            order.products.forEach { product: Product ->
                quantity += product.quantity
            }
            append(quantity).append(" Items")
        }
    }

    @JvmStatic
    fun formatPrice(price: Double): String {
        val numberFormat = NumberFormat.getCurrencyInstance()
        numberFormat.minimumFractionDigits = 2
        numberFormat.maximumFractionDigits = 2
        // price is in hundredths of the currency unit, so 1250.0 becomes 12.50, shown with the
        // default locale's currency symbol and exactly two decimals.
        return numberFormat.format(price / 100)
    }
}
