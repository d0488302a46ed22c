/*
 * Routes a click to one of four confirmation handlers, picked by a kind code fixed at
 * construction; every handler gets the same helper and dialog.
 */
package app.richtext;

import android.view.View;

import com.renlefen.create.utils.Creator3DOperateHelp;
import com.renlefen.create.widget.dialog.TipsDialog;

public final class HelperClickListener implements View.OnClickListener {
    /**
     * Chooses the handler in onClick: 0, 1 and 2 pick fixed cases, and any other value, including
     * negatives, falls through to the rename handler.
     */
    public final int kind;

    public final Creator3DOperateHelp help;

    public final TipsDialog dialog;

    public HelperClickListener(Creator3DOperateHelp creator3DOperateHelp, TipsDialog tipsDialog, int i) {
        this.kind = i;
        this.help = creator3DOperateHelp;
        this.dialog = tipsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns right away, so only one handler runs per click.
        switch (this.kind) {
            case 0:
                Creator3DOperateHelp.confirmDeleteSync(this.help, this.dialog);
                return;
            case 1:
                Creator3DOperateHelp.confirmUpload(this.help, this.dialog);
                return;
            case 2:
                Creator3DOperateHelp.confirmCancelSync(this.help, this.dialog);
                return;
            default:
                Creator3DOperateHelp.confirmRename(this.help, this.dialog);
                return;
        }
    }
}
