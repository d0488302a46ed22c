/*
 * Handles a click according to type. For type 0 it treats first as a RecommendTopicAdapter and
 * second as a topic column, and starts SpecialTopicActivity with the topic's mtId under the "id"
 * extra; any other type does nothing.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.databinding.ExchangeCodeScanSlideViewBinding;

import com.renlefen.create.net.data.TopicResourceColumnBean;
import com.renlefen.create.ui.SpecialTopicActivity;
import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView;

public final class GenericClickListener implements View.OnClickListener {
    /**
     * Typed as Object; onClick casts first and second according to type.
     */
    public final Object first;
    public final Object second;
    // selects how first and second are interpreted on click
    public final int type;

    public GenericClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                // These casts throw ClassCastException if a type-0 listener was built with other
                // object types.
                RecommendTopicAdapter adapter = (RecommendTopicAdapter)this.first;
                TopicResourceColumnBean.TopicResourceColumn topic = (TopicResourceColumnBean.TopicResourceColumn)this.second;

                Context context = adapter.context;
                // The intent is built with, and started from, the adapter's context.
                context.startActivity(new Intent(adapter.context, SpecialTopicActivity.class).putExtra("id", topic.getMtId()));
                return;
        }
    }
}
