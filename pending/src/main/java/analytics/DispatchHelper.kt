/*
 * One class answers many unrelated callback and factory interfaces from ExoPlayer, Google Play
 * services, Firebase, Play Billing, SmartRefresh, ObjectBox and AndroidX, so a single object can
 * be registered at any of them. The kind fixed at construction is its only state: apply, then and
 * d branch on it, while invoke, g, e and b act the same for every kind. Most branches cast their
 * untyped argument to the one type they expect, so each kind must be paired with matching input or
 * a ClassCastException follows. The d method rebuilds ExoPlayer objects from Bundle entries, using
 * defaults for absent keys.
 */
package analytics

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Layout

import androidx.activity.result.ActivityResultCallback

import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.wav.WavExtractor
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.ColorInfo
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.encoders.proto.ProtobufEncoder
import com.google.firebase.messaging.ProtoEncoderDoNotUse
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.db.ResourceDB
import com.renlefen.create.utils.getLocalValue
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer

import io.objectbox.query.QueryFilter

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset

// kind selects which behaviour the shared callback methods take
class DispatchHelper(@JvmField val kind: Int) : ListenerSet.Event<Any>, ExtractorsFactory, Id3Decoder.FramePredicate,
    Bundleable.Creator<Bundleable>, ChunkExtractor.Factory, TextInputLayout.LengthCounter,
    LibraryVersionComponent.VersionExtractor<Any>, Transformer<Any, Any>, Continuation<Any, Any>,
    DefaultRefreshInitializer,
    DefaultRefreshHeaderCreator,
    DefaultRefreshFooterCreator, ActivityResultCallback<Any>,
    QueryFilter<ResourceDB>, PurchasesUpdatedListener {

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
     * Every listener in the set must be an AnalyticsListener or the cast throws; h() is called
     * before o receives kind.
     */
    override fun invoke(listener: Any) {
        val analyticsListener = listener as AnalyticsListener
        analyticsListener.h()
        analyticsListener.o(this.kind)
    }

    /**
     * Kind 25 turns a CrashlyticsReport into JSON text through CrashlyticsReportJsonTransform and
     * returns its UTF-8 bytes; every other kind encodes a MessagingClientEventExtension into a
     * byte stream and returns those bytes.
     */
    override fun apply(report: Any): Any {
        when (this.kind) {
            25 -> {
                val crashlyticsReport = report as CrashlyticsReport
                val json:String = CrashlyticsReportJsonTransform.a.b(crashlyticsReport)
                return json.toByteArray(Charset.forName("UTF-8"))
            }
            else -> {
                val ext = report as MessagingClientEventExtension
                val encoder :ProtobufEncoder = ProtoEncoderDoNotUse.a
                val os :ByteArrayOutputStream= ByteArrayOutputStream()
                // An IOException is caught here, so whatever bytes were written before it are
                // returned, possibly none.
                try {
                    encoder.a(ext,os)
                }catch (e:IOException){
                }
                return  os.toByteArray()
            }
        }

    }

    /**
     * Keeps an entity only when isNeedCarryObj is true and userUid matches either "all" or the
     * stored uid as text; with uid 42 stored, "42" and "all" pass while "7" does not. The
     * parentheses make the OR bind before the AND.
     */
    override fun g(entity: ResourceDB): Boolean {
        return  (entity.userUid.equals(PofiApplication.instance.getLocalValue("uid",0L).toString()) ||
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

    override fun a(result: Any) {
    }

    /**
     * The uri and response headers do not change the result: it is whatever b builds.
     */
    override fun e(uri: Uri, responseHeaders: MutableMap<String, MutableList<String?>>): Array<Extractor> {
        return b()
    }

    /**
     * Each call builds a new WavExtractor, so callers never share one instance.
     */
    override fun b(): Array<Extractor> {
        return arrayOf(WavExtractor())
    }

    /**
     * Kind 12 rebuilds an AdPlaybackState, 13 an AdPlaybackState.AdGroup, 16 a Cue, 18 a ColorInfo
     * and every other kind a VideoSize; each branch reads keys made by that class's own key
     * function.
     */
    override fun d(bundle: Bundle): Bundleable {
        return when (kind) {
            12 ->{
                val adGroupBundles:ArrayList<Bundle>? = bundle.getParcelableArrayList<Bundle>(AdPlaybackState.c(1))
                // A missing list becomes an empty ad-group array; each child Bundle is passed to
                // AdPlaybackState.AdGroup.h.d and cast to AdGroup.
                val adGroups:Array<AdPlaybackState.AdGroup> =
                    adGroupBundles?.map { AdPlaybackState.AdGroup.h.d(it) as AdPlaybackState.AdGroup }
                        ?.toTypedArray()?:arrayOf()
                // Absent keys fall back to 0 for the resume position, C.TIME_UNSET for the content
                // duration and 0 for the removed count.
                val adResumePositionUs = bundle.getLong(AdPlaybackState.c(2), 0L)
                val contentDurationUs = bundle.getLong(AdPlaybackState.c(3), C.TIME_UNSET)
                val removedAdGroupCount = bundle.getInt(AdPlaybackState.c(4))
                return AdPlaybackState(null, adGroups, adResumePositionUs, contentDurationUs,removedAdGroupCount)
            }
            13 ->{
                val timeUs = bundle.getLong(AdPlaybackState.AdGroup.c(0))
                // An absent count reads as C.LENGTH_UNSET, and absent uri, state or duration
                // arrays become empty arrays.
                val count = bundle.getInt(AdPlaybackState.AdGroup.c(1), C.LENGTH_UNSET)
                val uris:ArrayList<Uri>? = bundle.getParcelableArrayList(AdPlaybackState.AdGroup.c(2))
                val states =
                    bundle.getIntArray(AdPlaybackState.AdGroup.c(3))
                val durationsUs = bundle.getLongArray(AdPlaybackState.AdGroup.c(4))
                val contentResumeOffsetUs = bundle.getLong(AdPlaybackState.AdGroup.c(5))
                val isServerSideInserted = bundle.getBoolean(AdPlaybackState.AdGroup.c(6))

                return AdPlaybackState.AdGroup(
                timeUs,
                count,
                states ?: IntArray(0),
                uris?.toTypedArray()?:arrayOf(),
                durationsUs ?: LongArray(0),
                contentResumeOffsetUs,
                isServerSideInserted)
            }
            16 ->{
                val EMPTY: Cue = Cue.r
                val builder = Cue.Builder()
                // Each property is copied only when its key is present, so the builder keeps its
                // own value for every absent key.
                var text:CharSequence ?= bundle.getCharSequence(Cue.b(0))
                if (text != null) {
                    builder.a = text
                }
                val textAlignment: Layout.Alignment? =
                    bundle.getSerializable(Cue.b(1)) as Layout.Alignment?
                if (textAlignment != null) {
                    builder.c = textAlignment
                }
                val multiRowAlignment: Layout.Alignment? =
                    bundle.getSerializable(Cue.b(2)) as Layout.Alignment?
                if (multiRowAlignment != null) {
                    builder.d = multiRowAlignment
                }
                var bitmap: Bitmap ?= bundle.getParcelable(Cue.b(3))
                if (bitmap != null) {
                    builder.b = bitmap
                }
                // Size and unit are set together only when both keys exist, so a lone size or unit
                // is dropped.
                if (bundle.containsKey(Cue.b(4)) && bundle.containsKey(Cue.b(5))) {
                    val size:Float = bundle.getFloat(Cue.b(4))
                    val unit:Int = bundle.getInt(Cue.b(5))
                    builder.e = size
                    builder.f = unit
                }
                if (bundle.containsKey(Cue.b(6))) {
                    builder.g = bundle.getInt(Cue.b(6))
                }
                if (bundle.containsKey(Cue.b(7))) {
                    builder.h = bundle.getFloat(Cue.b(7))
                }
                if (bundle.containsKey(Cue.b(8))) {
                    builder.i = bundle.getInt(Cue.b(8))
                }
                // In this pair the size sits under index 10 and its unit under index 9.
                if (bundle.containsKey(Cue.b(10)) && bundle.containsKey(Cue.b(9))) {
                    val size:Float = bundle.getFloat(Cue.b(10))
                    val unit:Int = bundle.getInt(Cue.b(9))
                    builder.k = size
                    builder.j = unit
                }
                if (bundle.containsKey(Cue.b(11))) {
                    builder.l = bundle.getFloat(Cue.b(11))
                }
                if (bundle.containsKey(Cue.b(12))) {
                    builder.m = bundle.getFloat(Cue.b(12))
                }
                // n is set true when key 13 exists, then forced false unless key 14 holds true:
                // key 13 without key 14 keeps o but leaves n false, while key 14 alone leaves n
                // untouched.
                if (bundle.containsKey(Cue.b(13))) {
                    builder.o = bundle.getInt(Cue.b(13))
                    builder.n = true
                }
                val windowColorSet:Boolean = bundle.getBoolean(Cue.b(14), false)
                if (!windowColorSet) {
                    builder.n = false
                }
                if (bundle.containsKey(Cue.b(15))) {
                    builder.p = bundle.getInt(Cue.b(15))
                }
                if (bundle.containsKey(Cue.b(16))) {
                    builder.q = bundle.getFloat(Cue.b(16))
                }
                return builder.a()
            }
            18 ->{
                // Missing color values read as Format.NO_VALUE and missing hdrStaticInfo as null.
                val colorSpace = bundle.getInt(ColorInfo.b(0), Format.NO_VALUE)
                val colorRange = bundle.getInt(ColorInfo.b(1), Format.NO_VALUE)
                val colorTransfer = bundle.getInt(ColorInfo.b(2), Format.NO_VALUE)
                val hdrStaticInfo = bundle.getByteArray(ColorInfo.b(3))
                return  ColorInfo(colorSpace, colorRange, colorTransfer, hdrStaticInfo)
            }
            else ->{
                // Missing fields default to 0 for size and rotation and to 1f for the pixel ratio,
                // so an empty Bundle gives a 0 by 0 VideoSize.
                val width = bundle.getInt(VideoSize.b(0), 0)
                val height = bundle.getInt(VideoSize.b(1), 0)
                val unappliedRotationDegrees = bundle.getInt(VideoSize.b(2), 0)
                val pixelWidthHeightRatio = bundle.getFloat(VideoSize.b(3), 1f)
                return VideoSize(width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
            }
        }
    }
}
