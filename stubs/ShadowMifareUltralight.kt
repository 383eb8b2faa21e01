// Stand-in for the NFC tag, a device that cannot be had here: a Robolectric shadow of
// android.nfc.tech.MifareUltralight that plays an NTAG215 (135 pages of 4 bytes, 540 in all),
// one memory image per tag id, and builds the android.nfc.Tag that Android hands to the app.
// Registered for every Robolectric run in src/test/resources/robolectric.properties.
// It keeps no passwords, lock bits or one-time-programmable rules of the real chip.
package stubs

import android.nfc.Tag
import android.nfc.tech.MifareUltralight
import android.nfc.tech.NfcA
import android.nfc.tech.TagTechnology
import android.os.Bundle
import java.io.IOException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowBasicTagTechnology

@Implements(MifareUltralight::class)
class ShadowMifareUltralight : ShadowBasicTagTechnology() {

    @RealObject
    private lateinit var realObject: MifareUltralight

    private fun memory(): ByteArray {
        if (!realObject.isConnected) throw IOException("Tag non connecté")
        return memory(realObject.tag.id)
    }

    /** Reads 4 pages from [pageOffset], rolling over to page 0 past the last page, as the chip does. */
    @Implementation
    protected fun readPages(pageOffset: Int): ByteArray {
        val memory = memory()
        return ByteArray(4 * PAGE_SIZE) { memory[(pageOffset * PAGE_SIZE + it) % memory.size] }
    }

    @Implementation
    protected fun writePage(pageOffset: Int, data: ByteArray) {
        data.copyInto(memory(), pageOffset * PAGE_SIZE, 0, PAGE_SIZE)
    }

    companion object {
        private const val PAGE_SIZE = 4
        const val NTAG215_SIZE = 135 * PAGE_SIZE

        private val memories = mutableMapOf<String, ByteArray>()

        private fun ByteArray.toHex() = joinToString("") { "%02X".format(it) }

        /**
         * The Tag that Android hands over for a tag with [uid] holding [memory] (blank by default);
         * without [ultralight], a tag that offers NfcA only.
         */
        fun createTag(uid: ByteArray, memory: ByteArray = ByteArray(NTAG215_SIZE), ultralight: Boolean = true): Tag {
            memories[uid.toHex()] = memory
            val nfcA = Bundle().apply {
                putShort(NfcA.EXTRA_SAK, 0)
                putByteArray(NfcA.EXTRA_ATQA, byteArrayOf(0x44, 0x00))
            }
            return if (ultralight) {
                Tag.createMockTag(uid, intArrayOf(TagTechnology.NFC_A, TagTechnology.MIFARE_ULTRALIGHT), arrayOf(nfcA, Bundle()), 0L)
            } else {
                Tag.createMockTag(uid, intArrayOf(TagTechnology.NFC_A), arrayOf(nfcA), 0L)
            }
        }

        /** The memory image of the tag with [uid]. */
        fun memory(uid: ByteArray): ByteArray = memories.getValue(uid.toHex())
    }
}
