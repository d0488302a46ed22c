/*
 * A Runnable that carries out one of many unrelated deferred actions on a single target object.
 * mode selects both the cast applied to target and the call made on it. Callers must pair each
 * mode with a target of the matching type, or run throws ClassCastException. The branches call the
 * target directly, so their exceptions reach whatever runs the runnable. (Modes written against
 * library internals this build cannot reach were dropped: 0, 1, 4-10, 12-16 and 18.)
 */
package androidx.activity

import androidx.camera.core.impl.CameraStateRegistry
import com.facebook.internal.FetchedAppSettingsManager
import com.google.common.util.concurrent.ListenableFuture
import com.renlefen.create.adapter.viewpager.SmallLineTypeMoldResourceAdapter
import com.renlefen.create.callback.ByteArrayListener
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.unity.UnityNativePlayer
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.VerifyCodeCountDownTimer
import com.renlefen.create.widget.player.PofiVideoPlayer
import kotlin.jvm.internal.Ref

class DeferredActionRunnable(private val target:Any,private val mode:Int): Runnable {
    override fun run() {
        // Mode 17 has no branch of its own, so it falls to else and casts target to
        // PofiVideoPlayer.
        when(mode){
            2->{
                (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            }

            // Passing true allows the future's running thread to be interrupted if the work has
            // already started.
            3->{
                (target as ListenableFuture<*>).cancel(true)
            }

            // Nothing is called in this branch, but a target of another type still fails the cast.
            11->{
                // Only the type check is left for this callback
                target as FetchedAppSettingsManager.FetchedAppSettingsCallback
            }


            19->{
                val holder = target as SmallLineTypeMoldResourceAdapter.IndexFourVerticalGridViewHolder
                val wd = holder.binding.contentImage.layoutParams
                // The image gets a third of the root width after 20f.dpToPx() is subtracted. For
                // example, a root of 1080 and an offset of 60 give 1020, so each image is 340
                // wide, and integer division drops any remainder.
                val parentWidth = holder.binding.root.width - 20f.dpToPx().toInt()
                wd.width = parentWidth / 3
                // Assigning layoutParams back, rather than only mutating wd, is what makes the
                // view apply the new width.
                holder.binding.contentImage.layoutParams = wd
            }

            20->{
                val callbacks =  target as PofiNetCallback<*>
                // onError always receives an empty message, and onComplete always follows it.
                val errorMessage = ""
                callbacks.onError(errorMessage)
                callbacks.onComplete()
            }

            21->{
                (target as UnityNativePlayer).showMemberSlideView(1)
            }

            22->{
                (target as ByteArrayListener).onFailed()
            }

            23->{
                (target as VerifyCodeCountDownTimer).start()
            }

            // IntRef is a shared mutable box, so every holder of this same object sees element
            // become 0.
            24->{
                (target as Ref.IntRef).element = 0
            }

            else->{
                (target as PofiVideoPlayer).updateProgress()
            }
        }
    }
}
