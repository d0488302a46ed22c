/*
 * One click listener serves two adapters, chosen by type. Type 0 hands the CountryBean at the
 * position to the country adapter's selectListener; every other type opens MoldTopicActivity for
 * the IndexAdapter item there. The adapter is stored as a plain RecyclerView.Adapter and cast on
 * click, so a mismatched type fails with ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.net.data.CountryBean;
import com.renlefen.create.ui.MoldTopicActivity;

public final class CategoryClick implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public CategoryClick(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CountryCodeAdapter countryAdapter = (CountryCodeAdapter) this.adapter;
                int i = this.position;
                countryAdapter.selectListener.onCountrySelected((CountryBean) countryAdapter.countries.get(i));
                return;
            default:
                IndexAdapter topicAdapter = (IndexAdapter) this.adapter;
                int i2 = this.position;
                Intent intent = new Intent(topicAdapter.context, MoldTopicActivity.class);
                intent.putExtra("childType", topicAdapter.items.get(i2).getChildType());
                // The id extra is sent as a String built from getId2, so the receiving screen has
                // to read it as a string, not a number.
                intent.putExtra("id", String.valueOf(topicAdapter.items.get(i2).getId2()));
                intent.putExtra("title", topicAdapter.items.get(i2).getTitle());
                topicAdapter.context.startActivity(intent);
                return;
        }
    }
}
