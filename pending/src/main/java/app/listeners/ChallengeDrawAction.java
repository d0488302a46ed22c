/*
 * Claims a mission challenge when invoked, ignoring its one argument. It shows the activity's
 * loading dialog, then posts the challenge id as "idStr" to the draw endpoint. The reply goes to a
 * ChallengeReceiveCallback that holds the activity, the challenge and a CompleteStateUpdater for
 * the item binding. It returns Unit so it fits Kotlin's one-argument function type.
 */
package app.listeners;

import com.renlefen.create.net.data.AssignmentCenterBean;
import com.renlefen.create.ui.AssignmentCenterActivity;

import app.binding.ImageTextItemBinding;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.net.ApiService;
import app.net.RequestParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChallengeDrawAction extends Lambda implements Function1 {

    public final AssignmentCenterActivity activity;
    public final AssignmentCenterBean.Challenge challenge;
    public final ImageTextItemBinding binding;

    public ChallengeDrawAction(AssignmentCenterActivity activity, AssignmentCenterBean.Challenge challenge, ImageTextItemBinding binding) {
        // super(1) gives the Kotlin Lambda base its arity of one.
        super(1);
        this.activity = activity;
        this.challenge = challenge;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1) {
        AssignmentCenterActivity assignmentCenterActivity = activity;
        AssignmentCenterBean.Challenge challenge = this.challenge;
        // The updater wraps the binding passed in, which ties the reply back to this item.
        CompleteStateUpdater updater = new CompleteStateUpdater(binding);

        ((LoadingDialogUtil) assignmentCenterActivity.loadingDialog.a()).show();
        ApiService api = ApiService.holder.getInstance();
        // The numeric id is sent as text, so id 42 is posted as "42".
        String valueOf = String.valueOf(challenge.getId());
        ChallengeReceiveCallback callback = new ChallengeReceiveCallback(updater, challenge, assignmentCenterActivity);
        api.sendRequest("/api/event/missionChallenge/draw", RequestParams.holder.of("idStr", valueOf), callback);
        return Unit.INSTANCE;
    }

}
