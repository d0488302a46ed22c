/*
 * A single Comparator whose mode picks both the element type it expects and the ordering rule, so
 * an instance must only sort elements of its matching type or the cast throws ClassCastException.
 * Modes 0 and 1 use InstrumentData's own compareTo, and mode 0 adds the crash-shield guard. Mode 2
 * uses ErrorReportData's compareTo, and mode 4 orders BaseUrl values by c and then by b. Mode 5
 * orders files by a fixed-length name prefix, and every other mode, including 3, orders files by
 * full name in descending order.
 */
package app.reports

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File

class SortComparator(private val mode: Int) : Comparator<Any> {

    override fun compare(o1: Any?, o2: Any?): Int {
        when(mode){
            0->{
                val instrumentData1 = o1 as InstrumentData
                val instrumentData2 = o2 as InstrumentData
                // If ANRHandler is flagged as crashing, every pair compares equal, and a stable
                // sort then keeps the input order.
                if (CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) return 0
                try {
                    return instrumentData1.compareTo(instrumentData2)
                } catch (th: Throwable) {
                    // A throwable from compareTo is reported to the crash shield, and the pair is
                    // treated as equal instead of aborting the sort.
                    CrashShieldHandler.handleThrowable(th, ANRHandler::class.java)
                    return 0
                }
            }

            1-> {
                val instrumentData3 = o1 as InstrumentData
                val instrumentData4 = o2 as InstrumentData
                return instrumentData3.compareTo(instrumentData4)
            }

            2->{
                val errorReportData1 = o1 as ErrorReportData
                val errorReportData2 = o2 as ErrorReportData
                return errorReportData1.compareTo(errorReportData2)
            }

            4->{
                val url1 = o1 as BaseUrl
                val url2 = o2 as BaseUrl
                val key1 = url1.c
                val key2 = url2.c
                val compare = key1.compareTo(key2)
                // b only breaks ties: two urls with equal c are ordered by b, and otherwise the
                // result of comparing c stands.
                return if (compare == 0) url1.b.compareTo(url2.b) else compare
            }

            5->{
                val file1 = o1 as File
                val file2 = o2 as File
                // substring throws StringIndexOutOfBoundsException for any file name shorter than
                // CrashlyticsReportPersistence.f characters. Characters after the prefix are
                // ignored, so names that share the prefix compare equal.
                val substring = file1.name.substring(0, CrashlyticsReportPersistence.f)
                val substring2 = file2.name.substring(0, CrashlyticsReportPersistence.f)
                return substring.compareTo(substring2)
            }

            else->{
                val file3 = o1 as File
                val file4 = o2 as File
                // The operands are swapped, which gives descending order: names "a" and "b" sort
                // with "b" first.
                return file4.name.compareTo(file3.name)
            }
        }
    }
}
