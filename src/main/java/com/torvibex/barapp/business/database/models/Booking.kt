/*
 * Represents one reservation as a Room entity keyed by id, read from JSON under snake_case names
 * and passed between Android components as a Parcelable. The raw numeric status code goes through
 * status(), and both modStatusText() and statusBackgroundColor() build their output from that enum
 * rather than from statusText. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.torvibex.barapp.business.database.models

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torvibex.barapp.business.utils.StableObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@Entity
@JsonClass(generateAdapter = true)
data class Booking (
    @PrimaryKey @Json(name = "id")               val id: Int,
    @Json(name = "time")                    val time: String?,
    @Json(name = "table")                   val table: String?,
    @Json(name = "customer_name")           val customerName: String?,
    @Json(name = "guests")                  val guests: Int?,
    @Json(name = "status_text")             val statusText: String?,
    @Json(name = "status")                  val status: Int?,
    @Json(name = "amount_redeemed")         val amountRedeemed: Double?,
    @Json(name = "redeemed_at")             val redeemedAt: Long?,
    @Json(name = "remaining_balance")       val remainingBalance: Double?
) : Parcelable, StableObject {

    /**
     * Reuses the Room primary key, so stable ids are unique exactly as far as booking ids are.
     */
    override fun getStableId(): Int = id

    /**
     * Nulls are put in as the text "null"; for example, customerName "Guest" with time null gives
     * "Guest at null".
     */
    fun getNameAndTimeSlot(): String{
        return "$customerName at $time"
    }

    /**
     * Example: redeemedAt 90 becomes 90000 milliseconds since the epoch, which is then printed in
     * the short time style of the default locale and time zone.
     */
    fun formattedRedeemedAt(): String{
        // redeemedAt is in seconds; a null instant makes DateTime use the current time
        return DateTimeFormat.shortTime().print(DateTime(redeemedAt?.let { it * 1000 }))
    }

    /**
     * Only codes 3, 4 and 8 are recognised; null and any other code, such as 5, fall back to
     * NotArrived.
     */
    fun status(): Status {
        return when(status){
            3 -> Status.NotArrived
            4 -> Status.Arrived
            8 -> Status.Left
            else -> Status.NotArrived
        }
    }

    /**
     * Labels come from the mapped enum, so an unrecognised status code reads "Not Arrived"
     * whatever statusText says.
     */
    fun modStatusText(): String{
        return when(status()){
            Status.Arrived -> "Arrived"
            Status.NotArrived -> "Not Arrived"
            Status.Left -> "Left"
        }
    }

    /**
     * Only Arrived gets the first colour, while NotArrived and Left share the second; the hex
     * string is parsed again on every call.
     */
    fun statusBackgroundColor(): Int{
        return when(status()){
            Status.Arrived -> Color.parseColor("#7290FF")
            else -> Color.parseColor("#A3AFC0")
        }
    }

    enum class Status{
        NotArrived,
        Arrived,
        Left
    }

    /**
     * Each nullable number is preceded by a presence flag: a nonzero int means the value follows,
     * and zero means null with nothing after it. Strings are read directly because readString
     * returns null for a string that was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null
    )

    /**
     * Must write in the same order the Parcel constructor reads. Adding a field means changing
     * both in step, or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(time)
        parcel.writeString(table)
        parcel.writeString(customerName)
        if (guests != null) {
            parcel.writeInt(1)
            parcel.writeInt(guests)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(statusText)
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
        if (amountRedeemed != null) {
            parcel.writeInt(1)
            parcel.writeDouble(amountRedeemed)
        } else {
            parcel.writeInt(0)
        }
        if (redeemedAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(redeemedAt)
        } else {
            parcel.writeInt(0)
        }
        if (remainingBalance != null) {
            parcel.writeInt(1)
            parcel.writeDouble(remainingBalance)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can find it as the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<Booking> {
        override fun createFromParcel(parcel: Parcel): Booking {
            return Booking(parcel)
        }

        override fun newArray(size: Int): Array<Booking?> {
            return arrayOfNulls(size)
        }
    }


}
