/*
 * Implements several unrelated library callback interfaces in one class: Firebase component
 * processing and deferred handlers, transport scheduling, Play services task completion, a Guava
 * function, and ExoPlayer listener events, DRM provision and codec selection. The methods share no
 * state and each acts alone. Some are empty, and others build or forward a single object. DRM
 * acquisition returns a fallback DRM instead of letting a framework construction failure escape.
 */
package app.ui.listeners

import android.media.UnsupportedSchemeException
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.drm.DummyExoMediaDrm
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.base.Function
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import java.util.UUID

class MediaLibraryAdapter() :OnCompleteListener<Any>,TransportScheduleCallback,Function<Any?,Any?> ,ListenerSet.Event<Any>,Deferred.DeferredHandler<Any>,
    ComponentRegistrarProcessor,ExoMediaDrm.Provider,MediaCodecSelector {

    /**
     * Both arguments are ignored, so the instance is the same as one made with the no-argument
     * constructor.
     */
    constructor(time: AnalyticsListener.EventTime, f: Float) : this()

    override fun onSchedule(p0: Exception?) {
    }

    override fun onComplete(p0: Task<Any>) {
    }

    override fun apply(p0: Any?): Any? {
        // The argument must be a Clock; null or any other type fails the cast before the collector
        // is built.
        return DefaultAnalyticsCollector(p0 as Clock)
    }

    override fun invoke(p0: Any) {
        (p0 as AnalyticsListener).n0()
    }

    override fun handle(p0: Provider<Any>) {
    }

    /**
     * Returns the registrar's components unchanged, with no filtering or wrapping.
     */
    override fun processRegistrar(p0: ComponentRegistrar): List<Component<*>> {
        return p0.components
    }

    override fun acquireExoMediaDrm(p0: UUID): ExoMediaDrm {
        try {
            // The inner catches turn an unsupported scheme and any other construction error into
            // an UnsupportedDrmException with different reason values. The outer catch then
            // handles both alike.
            try {
                return FrameworkMediaDrm(p0)
            } catch (e: UnsupportedSchemeException) {
                throw UnsupportedDrmException(1, e)
            } catch (e: Exception) {
                throw UnsupportedDrmException(2, e)
            }
        } catch (e: UnsupportedDrmException) {
            // fall back to a no-op DRM when the framework one cannot be created
            Log.c("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: $p0.")
            return DummyExoMediaDrm()
        }
    }

    override fun getDecoderInfos(
        mimeType: String,
        requiresSecureDecoder: Boolean,
        requiresTunnelingDecoder: Boolean
    ): List<MediaCodecInfo> {
        // Delegates directly, so any exception from the codec query reaches the caller.
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
    }

}
