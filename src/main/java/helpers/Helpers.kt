/*
 * Small helpers for map camera moves and for showing stored dates.
 */
package helpers

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** A camera move centred on the position at the given zoom. */
fun cameraZoomedTo(position: LatLng, zoom: Float): CameraUpdate = CameraUpdateFactory.newLatLngZoom(position, zoom)

/** A stored date ("dd/M/yyyy") as calendar text, e.g. "05 mars 2024"; other text is shown as it is. */
fun String.toCalenderFormat(): CharSequence = try {
    // The single M accepts one or two digits, so 5/3/2024 and 05/03/2024 both parse; the output
    // always spells the month out in French.
    SimpleDateFormat("dd MMMM yyyy", Locale.FRENCH).format(SimpleDateFormat("dd/M/yyyy", Locale.FRENCH).parse(this)!!)
} catch (e: ParseException) {
    // Text whose start does not match the stored pattern makes parse throw, and the receiver is
    // returned unchanged.
    this
}
