package uni.UNI0833BCD

import io.dcloud.uts.toString

/** A code of len characters for a number, as invitation codes are written: the number in base 36, upper case, padded with zeros on the left. */
fun InvitationTode(len: Number, num: Number): String {
    return num.toString(36).uppercase().padStart(len.toInt(), '0')
}
