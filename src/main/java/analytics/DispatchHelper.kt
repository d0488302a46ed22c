/*
 * One class answers several unrelated callback and factory interfaces from ExoPlayer, Google Play
 * services, ObjectBox and AndroidX, so a single object can be registered at any of them. The kind
 * fixed at construction is its only state: then branches on it, while keep and createExtractors act
 * the same for every kind. (Branches written against library internals this build cannot reach
 * were dropped: Firebase/data-transport encoders, ExoPlayer Bundle creators and analytics events.)
 */
package analytics

import android.net.Uri

import androidx.activity.result.ActivityResultCallback

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.wav.WavExtractor
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.db.ResourceDB
import com.renlefen.create.utils.getLocalValue

import io.objectbox.query.QueryFilter


// kind selects which behaviour the shared callback methods take
class DispatchHelper(@JvmField val kind: Int) : ExtractorsFactory, Continuation<Any, Any>,
    ActivityResultCallback<Any>,
    QueryFilter<ResourceDB> {

    /**
     * Only kind reaches the primary constructor, so an instance built here acts exactly like
     * DispatchHelper(kind).
     */
    constructor(
        kind: Int,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        mediaItemTransition: AnalyticsListener.EventTime
    ) : this(kind)

    /**
     * Keeps an entity only when isNeedCarryObj is true and userUid (the comma-ended list of the users
     * who downloaded it) holds the stored uid, or is "all". The
     * parentheses make the OR bind before the AND.
     */
    override fun keep(entity: ResourceDB): Boolean {
        return  (entity.userUid.split(",").contains(PofiApplication.instance.getLocalValue("uid",0L).toString()) ||
                entity.userUid.equals("all") )&& entity.isNeedCarryObj
    }

    /**
     * The task is not read; kind 26 yields 403 and every other kind -1.
     */
    override fun then(task: Task<Any>): Any {
        return when (kind) {
            26 -> 403
            else -> -1
        }
    }

    override fun onActivityResult(result: Any) {
    }

    /**
     * The uri and response headers do not change the result: it is whatever createExtractors() builds.
     */
    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
        return createExtractors()
    }

    /**
     * Each call builds a new WavExtractor, so callers never share one instance.
     */
    override fun createExtractors(): Array<Extractor> {
        return arrayOf(WavExtractor())
    }

}
