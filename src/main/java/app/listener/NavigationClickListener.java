/*
 * Handles clicks for several fragments, chosen by the kind given at construction. Most kinds only
 * touch a fragment's static Companion, one releases a shared activity record, and three pass a new
 * event object to EventBus.getDefault().post.
 */
package app.listener;

import android.view.View;

import com.renlefen.create.event.CompareProFunctionEvent;
import com.renlefen.create.event.CreatorAllSelectContent;
import com.renlefen.create.ui.fragment.CategoryChildFragment;
import com.renlefen.create.ui.fragment.CourseDetailFragment;
import com.renlefen.create.ui.fragment.CreatorMaterialFolderFragment;
import com.renlefen.create.ui.fragment.DrawsDetailFragment;
import com.renlefen.create.ui.fragment.MemberCenterFragment;
import com.renlefen.create.ui.fragment.MemberFunctionFragment;
import com.renlefen.create.ui.fragment.MemberResourceFragment;
import com.renlefen.create.ui.fragment.SpecialTopicFragment;
import com.renlefen.create.utils.MultiActivityRecord;

import org.greenrobot.eventbus.EventBus;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;

    public NavigationClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 6 do nothing. Kinds 2, 4 and 5, and any value above 8, only read a Companion
        // field, which at most triggers class initialization.
        switch (kind) {
            case 0:
            case 6:
                return;
            case 1: {
                CategoryChildFragment.Companion companion = CategoryChildFragment.Companion;
                MultiActivityRecord current = MultiActivityRecord.Companion.getInstance();
                // The record instance may be null, in which case nothing is released.
                if (current != null) current.releaseAll(null);
                return;
            }
            case 2: {
                CourseDetailFragment.Companion companion = CourseDetailFragment.Companion;
                return;
            }
            case 3: {
                CreatorMaterialFolderFragment.Companion companion = CreatorMaterialFolderFragment.Companion;
                // A new CreatorAllSelectContent is created on every click, so listeners never
                // share an event object.
                EventBus.getDefault().post(new CreatorAllSelectContent());
                return;
            }
            case 4: {
                DrawsDetailFragment.Companion companion = DrawsDetailFragment.Companion;
                return;
            }
            case 5: {
                MemberCenterFragment.Companion companion = MemberCenterFragment.Companion;
                return;
            }
            case 7: {
                // Kinds 7 and 8 send the same CompareProFunctionEvent; they differ only in which
                // static field is read first.
                int level = MemberFunctionFragment.FREE_LEVEL;
                EventBus.getDefault().post(new CompareProFunctionEvent());
                return;
            }
            case 8: {
                int type = MemberResourceFragment.defaultType;
                EventBus.getDefault().post(new CompareProFunctionEvent());
                return;
            }
            default: {
                SpecialTopicFragment.Companion companion = SpecialTopicFragment.Companion;
                return;
            }
        }
    }
}
